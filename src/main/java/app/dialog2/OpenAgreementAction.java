/*
 * Action handed to AgreementSpan. Invoking it opens the user agreement page from the dialog's
 * context and returns Unit, so it fits the span's Function0<Unit> slot.
 */
package app.dialog2;

import android.content.Context;
import android.content.Intent;

import com.master.pro.home.activity.AgreementActivity;

import app.core.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAgreementAction extends Lambda implements Function0 {
    public final UserAgreementDialog dialog;

    public OpenAgreementAction(UserAgreementDialog userAgreementDialog) {
        super(0);
        this.dialog = userAgreementDialog;
    }

    @Override
    public Object invoke() {
        launchPage();
        return Unit.INSTANCE;
    }

    public final void launchPage() {
        // The dialog's context both builds and starts the intent; page_title and page_url are the
        // extras AgreementActivity receives.
        Context context = this.dialog.getContext();
        Intent intent = new Intent(this.dialog.getContext(), AgreementActivity.class);
        AppUtils.isHuawei();
        intent.putExtra("page_title", "画质魔盒专业版用户协议");
        intent.putExtra("page_url", "https://policy.example/privacyclone.html");
        context.startActivity(intent);
    }
}
