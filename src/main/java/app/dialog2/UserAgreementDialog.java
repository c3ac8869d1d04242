/*
 * Full-screen consent dialog, built from SplashActivity. It shows a greeting and a sentence with
 * two tappable links, one for the privacy page and one for the user agreement page. Each link is a
 * span that runs its page-opening action and then a listener from a lazy factory. agree stores the
 * consent in shared preferences and sets isKeyOk. It then closes the dialog and runs the callback
 * given to show(onAgree).
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.Lazy;
import app.dialog.FullScreenDialog;
import app.core.AppUtils;
import app.layout.binding.AgreementDialogBinding;
import util.CollectionUtils;

import com.master.pro.activity.SplashActivity;
import com.monster.magic.box.R;

public final class UserAgreementDialog extends FullScreenDialog {

    /**
     * Inflated on the first getBinding call, which onCreate makes.
     */
    public final Lazy agreementBinding$delegate;

    /**
     * Both listener holders are resolved once in onCreate and handed to the spans.
     */
    public final Lazy privacyListener;

    public final Lazy agreementListener;

    public static final int DEFAULT_VALUE = 0;

    /** True once the user agreed; read when the dialog is dismissed. */
    public boolean isKeyOk;

    /**
     * Set by show(onAgree); it stays null when the plain show() is used, which agree allows for.
     */
    private kotlin.jvm.functions.Function0<kotlin.Unit> onAgree;

    public UserAgreementDialog(SplashActivity context) {
        super(context);
        this.agreementBinding$delegate = CollectionUtils.lazy(new AgreementBindingInitializer(this));
        this.privacyListener = CollectionUtils.lazy(new PrivacyLinkListenerFactory(context));
        this.agreementListener = CollectionUtils.lazy(new AgreementLinkListenerFactory(context));
    }

    /** Runs onDismiss whenever the dialog closes, agreed or not. */
    public final UserAgreementDialog setOnDismiss(kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss) {
        // A Dialog holds one dismiss listener, so a later call replaces this one; the dialog
        // argument is ignored.
        setOnDismissListener(dialog -> onDismiss.invoke());
        return this;
    }

    public final void show(kotlin.jvm.functions.Function0<kotlin.Unit> onAgree) {
        this.onAgree = onAgree;
        show();
    }

    /** The agree button: remembers the consent, closes the dialog, then runs onAgree. */
    public final void agree() {
        // apply updates the in-memory value at once and writes agreement_dialog_show to the data
        // preferences file in the background.
        getContext().getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("agreement_dialog_show", true).apply();
        // Set before dismiss, so code that reads isKeyOk from the dismiss callback already sees
        // true.
        isKeyOk = true;
        dismiss();
        if (onAgree != null) {
            onAgree.invoke();
        }
    }

    public final AgreementDialogBinding getBinding() {
        return (AgreementDialogBinding) this.agreementBinding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding call inflates the layout, and its root becomes the content.
        setContentView(getBinding().root);
        TextView textView = getBinding().tvContent;
        String str = "";
        if (AppUtils.isHuawei()) {
            str = "欢迎使用画质魔盒专业版APP";
        } else {
            str = "欢迎使用画质魔盒专业版APP";
        }
        textView.setText(str);
        getBinding().tvUnlockNow.setOnClickListener(new com.google.android.material.textfield.ClickDispatcher(14, this));
        getBinding().tvExit.setOnClickListener(new com.google.android.material.textfield.SecondClickDispatcher(16, this));
        TextView textView2 = getBinding().tvSubContent;
        Lazy lazy = this.privacyListener;
        // getValue runs each factory once; both listeners hold the context given to the
        // constructor.
        View.OnClickListener onClickListener = (View.OnClickListener) lazy.getValue();
        Lazy lazy2 = this.agreementListener;
        View.OnClickListener onClickListener2 = (View.OnClickListener) lazy2.getValue();
        OpenPrivacyAction openPrivacyAction = new OpenPrivacyAction(this);
        OpenAgreementAction openAgreementAction = new OpenAgreementAction(this);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        // The five parts are 22, 13, 1, 13 and 18 characters long, 67 in total; every span offset
        // below depends on these lengths.
        spannableStringBuilder.append("在你使用画质魔盒专业版前，请你认真阅读并了解")
                .append("《画质魔盒专业版隐私协议》")
                .append("及")
                .append("《画质魔盒专业版用户协议》")
                .append("点击同意即表示你已阅读并同意全部条款");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AppUtils.getColor(R.color.color_40_percent_000000));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(AppUtils.getColor(R.color.color_000000));
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(AppUtils.getColor(R.color.color_40_percent_000000));
        ForegroundColorSpan foregroundColorSpan4 = new ForegroundColorSpan(AppUtils.getColor(R.color.color_000000));
        ForegroundColorSpan foregroundColorSpan5 = new ForegroundColorSpan(AppUtils.getColor(R.color.color_40_percent_000000));
        PrivacySpan privacySpan = new PrivacySpan(openPrivacyAction, onClickListener);
        AgreementSpan agreementSpan = new AgreementSpan(openAgreementAction, onClickListener2);
        // Offsets follow the appended parts: intro, privacy link, "及", agreement link, closing sentence.
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, 22, 17);
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. The privacy link covers 22 to 35, the 13
        // characters of its bracketed title, and its colour span and clickable span share that
        // range.
        spannableStringBuilder.setSpan(foregroundColorSpan2, 22, 35, 17);
        spannableStringBuilder.setSpan(privacySpan, 22, 35, 17);
        // 35 to 36 is the single connector character between the two links.
        spannableStringBuilder.setSpan(foregroundColorSpan3, 35, 36, 17);
        spannableStringBuilder.setSpan(foregroundColorSpan4, 36, 49, 17);
        // The agreement link ends at 36 + 13 = 49, and the closing sentence runs from 49 to 67.
        spannableStringBuilder.setSpan(agreementSpan, 36, 49, 17);
        spannableStringBuilder.setSpan(foregroundColorSpan5, 49, 67, 17);
        textView2.setText(spannableStringBuilder);
        // LinkMovementMethod passes taps on the text to the ClickableSpans; without it the links
        // would not respond.
        getBinding().tvSubContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight colour of 0 is fully transparent, so a tapped link shows no selection
        // background.
        getBinding().tvSubContent.setHighlightColor(0);
    }
}
