/*
 * An AlertDialog built entirely in its constructor, with its message and both buttons set there,
 * so it is ready for show() as soon as it exists.
 */
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/** Asks before leaving the app; confirming runs onExit. */
public final class ExitDialog extends AlertDialog {

    public ExitDialog(Context context, Function0<?> onExit) {
        super(context);
        setMessage("确定要退出吗？");
        setButton(BUTTON_POSITIVE, "退出", (dialog, which) -> onExit.invoke());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dialog.dismiss());
    }
}
