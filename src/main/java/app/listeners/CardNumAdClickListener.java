/*
 * Handles the back button and the half-price button of the card activation ad screen, chosen by
 * type. Type 0 closes the screen. Other types count down halfPriceAdCount: each click above zero
 * shows a rewarded video. Once the count is zero, the click opens the half-price purchase page
 * from the cached red packet config, or a built-in shop address when the config or its link is
 * null.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.AppConfigHolder;
import app.ads.TtAdHelper;

import com.master.pro.home.activity.CardNumAdActivity;
import com.master.pro.mvvm.response.AppRedPackageInfo;

public final class CardNumAdClickListener implements View.OnClickListener {
    public final int type;
    public final CardNumAdActivity activity;

    public CardNumAdClickListener(CardNumAdActivity cardNumAdActivity, int type) {
        this.type = type;
        this.activity = cardNumAdActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0: {
                Activity cardNumAdActivity = this.activity;
                cardNumAdActivity.finish();
                return;
            }
            default: {
                CardNumAdActivity cardNumAdActivity = this.activity;
                cardNumAdActivity.pulseView(it, 300L, false);
                if (cardNumAdActivity.halfPriceAdCount <= 0) {
                    cardNumAdActivity.getBinding().tvPurchase3.setText("\u606d\u559c\u4e94\u6298\u8d2d\u4e70");
                    AppRedPackageInfo info = AppConfigHolder.redPackageInfo;
                    String halfCardPurchaseLink;
                    // The assignment sits inside the condition, so the fallback is used when no
                    // config is cached or it has no link; an empty link is still passed on.
                    if (info == null || (halfCardPurchaseLink = info.getHalfCardPurchaseLink()) == null) {
                        halfCardPurchaseLink = "http://shop.example/?classify_id=800&goods_id=1210";
                    }
                    // Any failure to parse the link or to find an app for the VIEW intent is
                    // printed and swallowed, so the click then does nothing visible.
                    try {
                        Uri uri = Uri.parse(halfCardPurchaseLink);
                        cardNumAdActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    cardNumAdActivity.getBinding().tvPurchase3.setText("\u518d\u770b" + cardNumAdActivity.halfPriceAdCount--
                            + "\u6b21\uff0c\u53ef5\u6298\u6fc0\u6d3b");
                    TtAdHelper.loadRewardVideoAd(CardNumAdActivity.HalfPriceAdCallback.INSTANCE, cardNumAdActivity,
                            CardNumAdActivity.HalfPriceAdDoneCallback.INSTANCE);
                }
                return;
            }
        }
    }
}
