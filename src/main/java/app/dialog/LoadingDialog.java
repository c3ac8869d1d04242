/*
 * Full-screen modal that inflates its layout in the constructor, so setMessage works before the
 * dialog is first shown.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.monster.magic.box.R;

/** A spinner with one line of text, over the whole screen. */
public final class LoadingDialog extends FullScreenDialog {
    private final View content;
    private final TextView message;

    public LoadingDialog(Context context) {
        super(context);
        // The layout is inflated without a parent and is attached only in onCreate.
        content = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null, false);
        message = content.findViewById(R.id.tv_loading_message);
        // Back presses and outside taps do not close it, so the owner must dismiss it.
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view built in the constructor is reused, so text set earlier survives into the shown
        // dialog.
        setContentView(content);
    }

    public void setMessage(int textColor, String text) {
        message.setTextColor(textColor);
        message.setText(text);
    }
}
