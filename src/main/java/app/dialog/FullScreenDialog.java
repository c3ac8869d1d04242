/*
 * Dialog that fills the whole window: it uses the full-screen dialog style, removes the title and
 * window background, and lets its content draw under transparent status and navigation bars.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.monster.magic.box.R;

import kotlin.jvm.internal.Intrinsics;

public class FullScreenDialog extends Dialog {


    public FullScreenDialog(Context context) {
        super(context, R.style.bbc_dialog_full_screen);
        // Rejects a null context with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any content view is set, or the window rejects the feature request.
        requestWindowFeature(1);//取消标题
        Window w = getWindow();
        // getWindow can return null, so each window call below has its own guard.
        View decorView = w != null ? w.getDecorView() : null;
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(0));
        }
        if (decorView != null) {
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content extend under the status bar while
            // the insets stay fixed as bars show or hide.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }
        if (w != null) {
            // The bar colors set next take effect only with this flag, so it is added first.
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (w != null) {
            w.setStatusBarColor(Color.TRANSPARENT);
        }
        if (w != null) {
            w.setNavigationBarColor(Color.TRANSPARENT);
        }
        if (w != null) {
            w.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        }
        if (w != null) {
            // Match-parent in both directions makes the dialog window fill the screen instead of
            // wrapping its content.
            w.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
            );
        }
    }

}
