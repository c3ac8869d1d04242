package com.master.pro.home.activity;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.s_2;

import com.master.pro.base.fragment.BaseFragment;
import com.monster.magic.box.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Switches pages for a tab index. It adds or shows the fragment at that position in the view
 * model's list and hides every other visible fragment, using one transaction per fragment.
 */
public final class TabVisibilityHandler extends Lambda implements Function1 {
    public final HomeActivity homeActivity;

    public TabVisibilityHandler(HomeActivity homeActivity) {
        super(1);
        this.homeActivity = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    // 显示所选下标的fragment，隐藏其他fragment
    public final void invoke(int i) {
        final HomeActivity activity = homeActivity;
        // A null list does nothing. An index outside the list shows nothing and only hides the
        // visible pages.
        List<BaseFragment> fragments = (List<BaseFragment>) ((s_2) activity.getHomeViewModel().fragments.getValue()).getValue();

        if (fragments != null) {
            int index = 0;
            for (BaseFragment fragment : fragments) {
                final int tempIndex = index++;
                // Once the activity is destroyed or finishing, no fragment gets a transaction.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    continue;
                }
                if (i != tempIndex) {
                    // Fragments that are not added, already hidden or not visible need no hide.
                    if (!fragment.isAdded() || fragment.isHidden() || !fragment.isVisible()) {
                        // 当前fragment，既没有在页面中，或者当前为隐藏转态，或者fragment不可见
                        continue;
                    }
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    supportFragmentManager = fragment.mFragmentManager;
                    // This repeats the check FragmentTransaction.hide makes: a fragment owned by a
                    // different manager throws instead of being hidden.
                    if (supportFragmentManager != null && supportFragmentManager != transaction.mManager) {
                        throw new IllegalStateException(new StringBuilder("Cannot hide Fragment attached to a different FragmentManager. Fragment ").append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
                    }
                    // Op code 4 is FragmentTransaction's hide.
                    transaction.addOp(new FragmentTransaction.Op(fragment, 4));
                    transaction.g();

                } else {
                    // On first selection the fragment is added into viewpager_main. Later
                    // selections show it again instead of adding it twice.
                    if (!fragment.isAdded()) {
                        // 当前fragment是第一次创建，直接执行add
                        FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                        BackStackRecord transaction2 = new BackStackRecord(supportFragmentManager2);
                        transaction2.doAddOp(R.id.viewpager_main, fragment, null, 1);
                        transaction2.g();

                    } else if (fragment.isHidden() && !fragment.isVisible() && !fragment.isDetached()) {
                        // 隐藏转态的fragment，重新可见
                        FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
                        BackStackRecord transaction3 = new BackStackRecord(supportFragmentManager3);
                        supportFragmentManager3 = fragment.mFragmentManager;
                        // Same ownership rule as for hide, applied to show.
                        if (supportFragmentManager3 != null && supportFragmentManager3 != transaction3.mManager) {
                            throw new IllegalStateException(new StringBuilder("Cannot show Fragment attached to a different FragmentManager. Fragment ").append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
                        }
                        // Op code 5 is FragmentTransaction's show. A fragment that is added but
                        // detached is left as it is.
                        transaction3.addOp(new FragmentTransaction.Op(fragment, 5));
                        transaction3.g();
                    }
                }
            }
        }
    }
}
