/*
 * Lazily supplies the listener that the privacy link span calls after its own action. It also
 * holds a static path that opens the privacy page by starting PrivacyActivity with title and URL
 * extras.
 */
package app.dialog2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.master.pro.home.activity.PrivacyActivity;

import app.core.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrivacyLinkListenerFactory extends Lambda<View.OnClickListener> implements Function0<View.OnClickListener> {
    /**
     * Captured once and passed to every listener that invoke builds.
     */
    public final Context context;

    public PrivacyLinkListenerFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final View.OnClickListener invoke() {
        Context context = this.context;
        // Builds a new listener on each call; the dialog's lazy holder makes this run once per
        // dialog.
        return new com.google.android.material.textfield.SecondClickDispatcher(17, context);
    }

    /**
     * The view argument is not read; the context alone builds and starts the intent with the
     * page_title and page_url extras.
     */
    private static final void openPrivacy(Context context, View view) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        AppUtils.isHuawei();
        intent.putExtra("page_title", "画质魔盒专业版隐私协议");
        intent.putExtra("page_url", "https://policy.example/privacyclone.html");
        context.startActivity(intent);
    }

    public static void onLinkClick(Context context, View view) {
        openPrivacy(context, view);
    }
}
