/*
 * Handles the back button and the activate button of the card purchase screen, chosen by type.
 * Type 0 closes the screen. Other types read the typed card code and, unless it is empty, launch
 * an activation request on the screen's view model. The response goes to a handler bound to that
 * model, and errors go to a toast callback.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.launch.BaseViewModel;
import app.viewmodel.CardNumActivateCoroutine;
import app.viewmodel.ServerDownToastCallback;
import app.viewmodel.TaskOwnerActivationResponseHandler;
import app.viewmodel.TaskOwnerViewModel;

import com.master.pro.home.activity.CardNumPurchaseActivity;

import ui.toast.ToastUtil;

public final class CardNumPurchaseClickListener implements View.OnClickListener {
    public final int type;
    public final CardNumPurchaseActivity activity;

    public CardNumPurchaseClickListener(CardNumPurchaseActivity cardNumPurchaseActivity, int type) {
        this.type = type;
        this.activity = cardNumPurchaseActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0: {
                Activity cardNumPurchaseActivity = this.activity;
                cardNumPurchaseActivity.finish();
                return;
            }
            default: {
                CardNumPurchaseActivity cardNumPurchaseActivity = this.activity;
                cardNumPurchaseActivity.pulseView(it, 300L, false);
                // String.valueOf turns a null text into the string "null", so the emptiness check
                // below only catches a truly empty field.
                String cardCode = String.valueOf(cardNumPurchaseActivity.getBinding().etCardNumInput.getText());
                // An empty code shows a hint toast and sends nothing.
                if (cardCode.length() == 0) {
                    ToastUtil.showCenterToast("\u8bf7\u8f93\u5165\u5361\u5bc6\u5728\u6fc0\u6d3b\u54e6\u3002");
                } else {
                    TaskOwnerViewModel viewModel = (TaskOwnerViewModel) cardNumPurchaseActivity.viewModel.getValue();
                    if (cardCode.length() == 0) {
                        ToastUtil.showCenterToast("\u8bf7\u8f93\u5165\u6fc0\u6d3b\u5361\u5bc6");
                    } else {
                        BaseViewModel.launchRequest(viewModel, new CardNumActivateCoroutine(viewModel, cardCode, null),
                                new TaskOwnerActivationResponseHandler(viewModel), true, true,
                                ServerDownToastCallback.INSTANCE, 32);
                    }
                }
                return;
            }
        }
    }
}
