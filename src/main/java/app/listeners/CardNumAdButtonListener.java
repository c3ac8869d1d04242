/*
 * Handles the two buttons of the card activation ad screen, chosen by type. Type 0 pulses the
 * button and opens the purchase screen. Any other type counts down a free allowance of reward
 * videos held in the activity's freeAdCount field. While the count is above zero, each click shows
 * one more rewarded video and updates the label. Once it reaches zero, the click requests
 * activation for the current user and starts the activity's free activation task.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.TtAdHelper;
import app.core.AppUtils;
import app.launch.BaseViewModel;
import app.viewmodel.ActivationTaskCoroutine;
import app.viewmodel.IgnoreErrorCallback;
import app.viewmodel.NoOpTaskOwnerCallback;
import app.viewmodel.TaskViewModel;

import com.master.pro.home.activity.CardNumAdActivity;
import com.master.pro.home.activity.CardNumPurchaseActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class CardNumAdButtonListener implements View.OnClickListener {
    public final int type;
    public final CardNumAdActivity activity;

    public CardNumAdButtonListener(CardNumAdActivity cardNumAdActivity, int type) {
        this.type = type;
        this.activity = cardNumAdActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                CardNumAdActivity cardNumAdActivity = this.activity;
                cardNumAdActivity.pulseView(view, 300L, false);
                Intent intent = new Intent(cardNumAdActivity, CardNumPurchaseActivity.class);
                cardNumAdActivity.startActivity(intent);
                return;
            }
            default: {
                CardNumAdActivity cardNumAdActivity = this.activity;
                cardNumAdActivity.pulseView(view, 300L, false);
                // Zero or less means enough videos were watched, so the label is replaced and no
                // further video loads.
                if (cardNumAdActivity.freeAdCount <= 0) {
                    cardNumAdActivity.getBinding().tvPurchase2.setText("\u606d\u559c\u83b7\u53d6\u514d\u8d39\u6fc0\u6d3b\u8d44\u683c");
                    TaskViewModel viewModel = (TaskViewModel) cardNumAdActivity.viewModelLazy.getValue();
                    String userId = AppUtils.getUserId();
                    // Without a user id no activation request is sent, but the free activation
                    // task below still starts.
                    if (userId != null) {
                        BaseViewModel.launchRequest(viewModel, new ActivationTaskCoroutine(viewModel, userId, null),
                                NoOpTaskOwnerCallback.INSTANCE, true, true, IgnoreErrorCallback.INSTANCE, 32);
                    }
                    // Runs detached from the activity; without a dispatcher in the context it uses the default one
                    CardNumAdActivity.FreeActivateTask task = new CardNumAdActivity.FreeActivateTask(cardNumAdActivity, null);
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                } else {
                    // The decrement happens after the value is read, so the label shows the count
                    // before the click. For example, with 3 left it reads 3 and the field drops to
                    // 2. After the click that shows 1, the next click takes the zero branch.
                    cardNumAdActivity.getBinding().tvPurchase2.setText("\u518d\u770b" + cardNumAdActivity.freeAdCount--
                            + "\u6b21\uff0c\u53ef\u514d\u8d39\u6fc0\u6d3b");
                    TtAdHelper.loadRewardVideoAd(CardNumAdActivity.FreeAdCallback.INSTANCE, cardNumAdActivity,
                            CardNumAdActivity.FreeAdDoneCallback.INSTANCE);
                }
                return;
            }
        }
    }
}
