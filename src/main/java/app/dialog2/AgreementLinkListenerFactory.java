/*
 * Lazily supplies the listener that the user-agreement link span calls after its own action. It
 * also holds a static path that opens the agreement page by starting AgreementActivity with title
 * and URL extras.
 */
package app.dialog2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.master.pro.home.activity.AgreementActivity;

import app.core.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementLinkListenerFactory extends Lambda<View.OnClickListener> implements Function0<View.OnClickListener> {
    /**
     * Captured once and passed to every listener that invoke builds.
     */
    public final Context context;

    public AgreementLinkListenerFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final View.OnClickListener invoke() {
        Context context = this.context;
        // Builds a new listener on each call; the dialog wraps this factory in a lazy holder, so
        // it runs once per dialog.
        return new com.google.android.material.textfield.ClickDispatcher(15, context);
    }

    /**
     * The view argument is not read; the context alone builds and starts the intent, and
     * page_title and page_url are the extras the activity receives.
     */
    private static final void openAgreement(Context context, View view) {
        Intent intent = new Intent(context, AgreementActivity.class);
        AppUtils.isHuawei();
        intent.putExtra("page_title", "画质魔盒专业版用户协议");
        intent.putExtra("page_url", "https://policy.example/privacyclone.html");
        context.startActivity(intent);
    }

    public static void onLinkClick(Context context, View view) {
        openAgreement(context, view);
    }
}
