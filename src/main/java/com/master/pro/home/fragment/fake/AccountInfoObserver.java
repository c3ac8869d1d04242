/*
 * Receives the account map that FakeProfileFragment observes, copies five platform entries into
 * that fragment's public fields, and shows or hides its QQ-group row depending on whether the
 * group entry carries a value. The untyped Function1 invoke casts its argument and forwards it to
 * the typed overload. onQqGroupClick reads qqGroupAccount at click time, so it uses whatever the
 * latest non-empty map stored.
 */
package com.master.pro.home.fragment.fake;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.home.ui.FakeProfileClickListener;

import com.master.pro.mvvm.response.AccountInfo;
import com.monster.magic.box.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.Unit;

public final class AccountInfoObserver extends Lambda implements Function1 {
    public final FakeProfileFragment fragment;

    public AccountInfoObserver(FakeProfileFragment fakeProfileFragment) {
        // Arity 1 tells Kotlin's Lambda base that this function takes one argument.
        super(1);
        this.fragment = fakeProfileFragment;
    }

    private static final void invoke$lambda$1(FakeProfileFragment fakeProfileFragment, View view) {
        // A detached fragment returns null here, and the click then does nothing.
        Context activity = fakeProfileFragment.getActivity();
        if (activity != null) {
            AccountInfo accountInfo = fakeProfileFragment.qqGroupAccount;
            String accountValue = accountInfo != null ? accountInfo.getAccountValue() : null;
            // A missing qq_group entry or a null value falls back to the fixed key literal, which
            // is appended to the deep link without encoding.
            if (accountValue == null) {
                accountValue = "YOUR_QQ_GROUP_KEY";
            }
            Intent intent = new Intent();
            intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + accountValue));
            // If no installed app handles the mqqopensdkapi scheme, startActivity throws; the
            // exception is swallowed so the tap just has no effect.
            try {
                activity.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Map<String, AccountInfo>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Map<String, AccountInfo> map) {
        // An empty map leaves every field and the row as they were; a non-empty map overwrites all
        // five fields, setting any absent key's field to null.
        if (!map.isEmpty()) {
            this.fragment.douyinAccount = map.get("douyin");
            this.fragment.kuaishouAccount = map.get("kuaishou");
            this.fragment.qqAccount = map.get("qq");
            this.fragment.qqGroupAccount = map.get("qq_group");
            this.fragment.wechatAccount = map.get("wechat");
            AccountInfo accountInfo = this.fragment.qqGroupAccount;
            // A null entry, a null value and an empty string all hide the row; only a non-empty
            // value makes it visible and gives it a label, an icon and listener index 3.
            if (TextUtils.isEmpty(accountInfo != null ? accountInfo.getAccountValue() : null)) {
                this.fragment.getViewBinding().includeProfileQqGroup.getRoot().setVisibility(View.GONE);
                return;
            }
            this.fragment.getViewBinding().includeProfileQqGroup.getRoot().setVisibility(View.VISIBLE);
            this.fragment.getViewBinding().includeProfileQqGroup.tvItemName.setText("官方QQ群");
            this.fragment.getViewBinding().includeProfileQqGroup.ivIconItem.setImageResource(R.drawable.icon_qq);
            this.fragment.getViewBinding().includeProfileQqGroup.getRoot().setOnClickListener(new FakeProfileClickListener(this.fragment, 3));
        }
    }

    // Entry point for the QQ group row click listener
    public static void onQqGroupClick(FakeProfileFragment fragment, View view) {
        invoke$lambda$1(fragment, view);
    }
}
