/*
 * Handles a tab index by making the fragment at that position in HomeViewModel's fragments list
 * the visible page of the viewpager_main container. That fragment is added on first use, or shown
 * again if it is hidden. Every other fragment that is added and currently visible is hidden. Each
 * change is committed as its own transaction.
 */
package com.master.pro.home.activity;

import androidx.lifecycle.MutableLiveData;

import com.master.pro.base.fragment.BaseFragment;
import com.monster.magic.box.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TabVisibilityHandler extends Lambda implements Function1 {
    public final HomeActivity homeActivity;

    public TabVisibilityHandler(HomeActivity homeActivity) {
        super(1);
        this.homeActivity = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The boxed argument is read as a Number, so a non-numeric argument throws
        // ClassCastException.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    // 显示所选下标的fragment，隐藏其他fragment
    public final void invoke(int i) {
        final HomeActivity activity = homeActivity;
        List<BaseFragment> fragments = (List<BaseFragment>) ((MutableLiveData) activity.getHomeViewModel().fragments.getValue()).getValue();

        if (fragments != null) {
            int index = 0;
            for (BaseFragment fragment : fragments) {
                final int tempIndex = index++;
                // Once the activity is destroyed or finishing, every iteration is skipped, so no
                // transaction is begun.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    continue;
                }
                if (i != tempIndex) {
                    // For example, choosing index 3 while fragment 0 is visible and the others are
                    // hidden or never added hides only fragment 0.
                    if (!fragment.isAdded() || fragment.isHidden() || !fragment.isVisible()) {
                        // 当前fragment，既没有在页面中，或者当前为隐藏转态，或者fragment不可见
                        continue;
                    }
                    // hide() itself rejects a fragment owned by a different manager.
                    activity.getSupportFragmentManager().beginTransaction().hide(fragment).commit();

                } else {
                    // The add uses no tag. The first click on a tab adds its fragment, and later
                    // clicks on that tab show it again after it has been hidden.
                    if (!fragment.isAdded()) {
                        // 当前fragment是第一次创建，直接执行add
                        activity.getSupportFragmentManager().beginTransaction().add(R.id.viewpager_main, fragment).commit();

                    } else if (fragment.isHidden() && !fragment.isVisible() && !fragment.isDetached()) {
                        // 隐藏转态的fragment，重新可见
                        // Same ownership rule as for hide, applied by show(). A fragment that is
                        // added but detached is left as it is.
                        activity.getSupportFragmentManager().beginTransaction().show(fragment).commit();
                    }
                }
            }
        }
    }
}
