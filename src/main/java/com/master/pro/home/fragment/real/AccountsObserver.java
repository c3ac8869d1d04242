/*
 * Copies account entries delivered to RealProfileFragment into its fields and shows or hides the
 * QQ group row. The static click handler later reads the stored qqGroupAccount to build a QQ deep
 * link, so those fields are the state shared between the two paths.
 */
package com.master.pro.home.fragment.real;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.home.ui2.ProfileItemClickListener;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.master.pro.mvvm.response.AccountInfo;
import com.monster.magic.box.R;

import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * 接收账号信息并刷新QQ群入口
 */
public final class AccountsObserver extends Lambda implements Function1 {

    public final RealProfileFragment profileFragment;

    public AccountsObserver(RealProfileFragment profileFragment) {
        super(1);
        this.profileFragment = profileFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridges the untyped Function1 call to the typed overload; the unchecked cast only checks
        // for a Map and throws ClassCastException otherwise.
        invoke((Map<String, AccountInfo>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Map<String, AccountInfo> accounts) {
        Intrinsics.checkNotNullExpressionValue(accounts, "it");
        // An empty map leaves every field and the row untouched, so earlier values survive; a key
        // missing from a non-empty map stores null.
        if (!accounts.isEmpty()) {
            profileFragment.douyinAccount = accounts.get("douyin");
            profileFragment.kuaishouAccount = accounts.get("kuaishou");
            profileFragment.qqAccount = accounts.get("qq");
            profileFragment.qqGroupAccount = accounts.get("qq_group");
            profileFragment.wechatAccount = accounts.get("wechat");
            AccountInfo accountInfo = profileFragment.qqGroupAccount;
            // The row is hidden when the entry is absent or its value is null or empty; unlike
            // initData, no app-config check applies here.
            if (TextUtils.isEmpty(accountInfo != null ? accountInfo.getAccountValue() : null)) {
                profileFragment.getBinding().qqGroupItem.getRootLayout().setVisibility(View.GONE);
                return;
            }
            profileFragment.getBinding().qqGroupItem.getRootLayout().setVisibility(View.VISIBLE);
            profileFragment.getBinding().qqGroupItem.tvItemName.setText("官方QQ群");
            profileFragment.getBinding().qqGroupItem.ivIconItem.setImageResource(R.drawable.icon_qq);
            profileFragment.getBinding().qqGroupItem.getRootLayout().setOnClickListener(new ProfileItemClickListener(profileFragment, 6));
        }
    }

    private static final void openQqGroupChat(RealProfileFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context activity = fragment.getActivity();
        if (activity != null) {
            AccountInfo accountInfo = fragment.qqGroupAccount;
            String accountValue = accountInfo != null ? accountInfo.getAccountValue() : null;
            // With no stored account value, a fixed literal key is used instead.
            if (accountValue == null) {
                accountValue = "YOUR_QQ_GROUP_KEY";
            }
            Intent intent = new Intent();
            // The value is appended unencoded to the end of the already URL-encoded query.
            intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + accountValue));
            try {
                // Any exception, such as no installed app handling this scheme, is swallowed, so
                // the tap silently does nothing.
                activity.startActivity(intent);
            } catch (Exception unused) {
            }
        }
    }

    // 对外入口：打开QQ群
    public static void onQqGroupClick(RealProfileFragment fragment, View view) {
        openQqGroupChat(fragment, view);
    }
}
