// Stand-in for the Pangle (CSJ) ad SDK, which the registry does not serve: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** The placeholder ad view and the main-thread delivery that every callback goes through. */
final class Placeholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Placeholder() {
    }

    /** Runs r on the main looper after the current call returns, as an SDK callback would. */
    static void post(Runnable r) {
        MAIN.post(r);
    }

    /** A solid dark-blue block with a white "AD"; height in dp, 0 fills the parent. */
    static TextView view(Context context, float heightDp) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0x1A, 0x3D, 0x7C));
        int height = heightDp > 0
                ? Math.round(heightDp * context.getResources().getDisplayMetrics().density)
                : ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
