/*
 * Handles two buttons on the card purchase screen, chosen by type. Type 0 pulses the button,
 * rotates the free-name label, opens the card activation ad screen and closes this one. Any other
 * type pulses the button and opens the card purchase page from the cached red packet config,
 * falling back to a built-in shop address.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads.AppConfigHolder;

import com.master.pro.home.activity.CardNumAdActivity;
import com.master.pro.home.activity.CardNumPurchaseActivity;
import com.master.pro.mvvm.response.AppRedPackageInfo;

public final class CardNumPurchaseButtonListener implements View.OnClickListener {
    public final int type;
    public final CardNumPurchaseActivity activity;

    public CardNumPurchaseButtonListener(CardNumPurchaseActivity cardNumPurchaseActivity, int type) {
        this.type = type;
        this.activity = cardNumPurchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                CardNumPurchaseActivity cardNumPurchaseActivity = this.activity;
                cardNumPurchaseActivity.pulseView(view, 300L, false);
                AppCompatTextView appCompatTextView = cardNumPurchaseActivity.getBinding().tvFreeName;
                CardNumPurchaseActivity.rotateView(appCompatTextView, Boolean.FALSE, 300L);
                Intent intent = new Intent(cardNumPurchaseActivity, CardNumAdActivity.class);
                cardNumPurchaseActivity.startActivity(intent);
                // Finishing after starting the ad screen replaces this screen instead of stacking
                // the new one on top of it.
                cardNumPurchaseActivity.finish();
                return;
            }
            default: {
                CardNumPurchaseActivity cardNumPurchaseActivity = this.activity;
                cardNumPurchaseActivity.pulseView(view, 300L, false);
                AppRedPackageInfo info = AppConfigHolder.redPackageInfo;
                String cardPurchaseLink;
                // The fallback applies when no config is cached or its purchase link is null.
                if (info == null || (cardPurchaseLink = info.getCardPurchaseLink()) == null) {
                    cardPurchaseLink = "http://shop.example/?classify_id=799";
                }
                // Parse or launch failures, such as no app handling the VIEW intent, are printed
                // and ignored.
                try {
                    Uri uri = Uri.parse(cardPurchaseLink);
                    cardNumPurchaseActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
