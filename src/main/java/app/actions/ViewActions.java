package app.actions;

import android.view.View;

/**
 * Target of ForwardClickListener's kinds other than 0 (preview). No screen builds such a kind and
 * the code does not tell its action, so a click there does nothing.
 */
public final class ViewActions {
    private ViewActions() {
    }

    public static void onViewClick(View view) {
    }
}
