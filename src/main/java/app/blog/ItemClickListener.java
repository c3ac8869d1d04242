/*
 * One click-listener class serves two adapters and picks its behaviour from the type fixed at
 * construction. Type 1 hands the BlogInfo item to the BlogAdapter favourite callback. Type 0 plays
 * a short press animation on the tapped view and posts the CpuInfo assets path on the default
 * EventBus. Target and data must match the classes for the chosen type, or the casts throw
 * ClassCastException.
 */
package app.blog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.master.pro.helper.BlogInfo;
import com.master.pro.mvvm.response.CpuInfo;

import event.CpuAssetsEvent;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter target;
    public final int type;
    public final Object data;

    public ItemClickListener(RecyclerView.Adapter target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {

        switch (type) {
            case 1:
                BlogAdapter blogAdapter = ((BlogAdapter) target);
                BlogInfo item = ((BlogInfo) data);
                int defaultValue = BlogAdapter.BlogViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(blogAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$data");
                // onFavoriteClick is a function held by BlogAdapter; the item is passed to it
                // unchanged.
                blogAdapter.onFavoriteClick.invoke(item);
                break;
            case 0:
                CpuListAdapter cpuListAdapter = (CpuListAdapter) target;
                CpuInfo cpuInfo = (CpuInfo) data;
                Intrinsics.checkNotNullParameter(cpuListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(cpuInfo, "$data");
                Intrinsics.checkNotNullExpressionValue(v, "it");
                final View it = v;
                // Both axes scale from 1.0 down to 0.8 and back to 1.0, so the view shrinks to 80%
                // and returns.
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(it, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(
                                View.SCALE_X, new float[]{1.0F, 0.8F, 1.0F}), PropertyValuesHolder.ofFloat(
                                View.SCALE_Y,
                                new float[]{
                                        1.0F, 0.8F, 1.0F}
                        )
                });

                // The animation runs for 300 ms at constant speed.
                animator.setDuration(300L);
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
                // The event is posted right after start, without waiting for the animation, so
                // subscribers react while the button is still moving.
                EventBus.getDefault().post(new CpuAssetsEvent(cpuInfo.getCpuAssetsFilePath()));
                break;
            default:
                // youth banner's own item click (a private lambda of BannerAdapter) has no public
                // entry, and no listener is built with this kind.
                break;
        }
    }
}
