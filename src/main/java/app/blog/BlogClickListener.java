/*
 * Turns a View click into one of several actions, chosen by an integer kind, so one listener class
 * serves a blog row, a face-code item and an IKun item. The constructor stores the kind with an
 * untyped target and a Serializable payload. onClick casts both to the types its branch expects,
 * so a kind paired with the wrong target or data fails with a ClassCastException at click time.
 */
package app.blog;

import android.view.View;

import app.core.AppUtils;
import event.PicSelectEvent;
import app.home.ui2.StoreOpenCallback;
import app.dalreria.adapter.IKunAdapter;
import app.launch.BaseViewModel;
import app.viewmodel.ActivationKeyErrorCallback;
import app.viewmodel.ActivationKeyValidityCallback;
import app.viewmodel.ActivationQueryBlockCoroutine;
import app.viewmodel.TaskViewModel;
import ui.toast.ToastUtil;

import com.master.pro.helper.BlogInfo;
import com.master.pro.home.fragment.real.FaceCodeCopyAction;
import com.master.pro.home.fragment.real.FaceCodeFragment;
import com.master.pro.ikun.mvvm.response.IKunInfo;
import com.master.pro.mvvm.response.FaceCodeInfo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class BlogClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;
    /**
     * The object the action runs against, such as the adapter, fragment or view holder that
     * created the listener.
     */
    public final Object target;
    /**
     * The item the click concerns; its expected type depends on kind.
     */
    public final Serializable data;

    @Override
    public final void onClick(View view) {
        // 0 is a tap on a blog row (the full image), 1 copies a face code, and any other value posts an
        // PicSelectEvent for the item.
        switch (this.kind) {
            case 0: {
                BlogAdapter blogAdapter = (BlogAdapter) this.target;
                BlogInfo blogInfo = (BlogInfo) this.data;
                Intrinsics.checkNotNullParameter(blogAdapter, "this$0");
                Intrinsics.checkNotNullParameter(blogInfo, "$data");
                blogAdapter.onItemClick.invoke(blogInfo);
                return;
            }
            case 1: {
                FaceCodeFragment fragment = (FaceCodeFragment) this.target;
                FaceCodeInfo faceCodeInfo = (FaceCodeInfo) this.data;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(faceCodeInfo, "$data");
                FaceCodeCopyAction copyAction = new FaceCodeCopyAction(fragment, faceCodeInfo);
                // Without a network, only a centered toast is shown and the copy action is not
                // started.
                if (!AppUtils.isNetworkAvailable()) {
                    ToastUtil.showCenterToast("\u8bf7\u68c0\u67e5\u4f60\u7684\u7f51\u7edc\u54e6~\ud83d\ude2f");
                } else {
                    // The shared view model is read from the fragment's lazy shareHandler at click
                    // time.
                    TaskViewModel viewModel = (TaskViewModel) fragment.shareHandler.getValue();
                    String activationKey = AppUtils.getActivationKey();
                    StoreOpenCallback callback = new StoreOpenCallback(copyAction);
                    // A null activation key ends the click with no request and no message.
                    if (activationKey != null) {
                        // The success and error callbacks both wrap the same StoreOpenCallback,
                        // which holds the copy action for this FaceCodeInfo.
                        BaseViewModel.launchRequest(viewModel, new ActivationQueryBlockCoroutine(viewModel, activationKey, null),
                                new ActivationKeyValidityCallback(callback), true, true,
                                new ActivationKeyErrorCallback(callback), 32);
                    }
                }
                return;
            }
            default: {
                IKunAdapter.IKunViewHolder viewHolder = (IKunAdapter.IKunViewHolder) this.target;
                IKunInfo iKunInfo = (IKunInfo) this.data;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(iKunInfo, "$data");
                // The view holder is only null-checked; the item reaches subscribers of the
                // default EventBus as a PicSelectEvent.
                EventBus.getDefault().post(new PicSelectEvent(iKunInfo));
                return;
            }
        }
    }

    public BlogClickListener(Object object, Serializable serializable, int n) {
        this.kind = n;
        this.target = object;
        this.data = serializable;
    }
}
