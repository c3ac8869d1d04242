/*
 * Click handler for the about screen whose behaviour is picked by the type code given at
 * construction. Type 0 closes the screen. Any other value opens the privacy page screen, passing a
 * fixed title and address as intent extras.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.master.pro.home.activity.AboutActivity;
import com.master.pro.home.activity.PrivacyActivity;

public final class AboutClickListener implements View.OnClickListener {
    public final int type;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity aboutActivity, int type) {
        this.type = type;
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 is special; every other type, including negative ones, takes the privacy branch.
        switch (type) {
            case 0: {
                Activity aboutActivity = this.activity;
                aboutActivity.finish();
                return;
            }
            default: {
                Context context = this.activity;
                Intent intent = new Intent(context, PrivacyActivity.class);
                intent.putExtra("page_title", "\u753b\u8d28\u602a\u7269\u9690\u79c1\u534f\u8bae");
                intent.putExtra("page_url", "https://privacy.example/privacyclone.html");
                context.startActivity(intent);
                return;
            }
        }
    }
}
