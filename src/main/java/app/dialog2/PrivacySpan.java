/*
 * Clickable span for the privacy link text. A tap runs the page-opening action and then an
 * optional extra listener. The span draws in a fixed colour with no underline.
 */
package app.dialog2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.monster.magic.box.R;

import app.core.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacySpan extends ClickableSpan {
    public final Function0<Unit> action;
    public final View.OnClickListener listener;

    public PrivacySpan(OpenPrivacyAction function0, View.OnClickListener onClickListener) {
        this.action = function0;
        this.listener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        // The action always runs first; the listener is called afterwards only when it is
        // non-null.
        this.action.invoke();
        View.OnClickListener onClickListener = this.listener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // super applies the default link colour and underline, and the next lines override both
        // and drop any shadow.
        super.updateDrawState(ds);
        ds.setColor(AppUtils.getColor(R.color.color_000000));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
