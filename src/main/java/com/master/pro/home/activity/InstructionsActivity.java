/*
 * Builds the instructions screen from activity_instructions and attaches click handlers and, when
 * a store or device check allows it, a full-screen ad. The layout is inflated lazily: six child
 * views must exist, and the root plus four of them are wrapped in an InstructionsBinding.
 * createLayout hands the binding's root to BaseActivity, and initEvents wires the title text, the
 * about image and the start image. Every binding access goes through getViewBinding, so the first
 * caller triggers the inflation and later callers share the same view tree.
 */
package com.master.pro.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AppConfigHolder;
import app.ads.TtAdHelper;
import app.base.BaseActivity;
import binding.InstructionsBinding;
import app.core.AppUtils;
import app.listeners.ClickHandler;
import app.listeners.VoidAction1;
import app.listeners.InstructionsHideAction;
import app.listeners.InstructionsViewSetter;

import util.CollectionUtils;

import com.google.android.material.textfield.SecondClickDispatcher;
import com.monster.magic.box.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionsActivity
extends BaseActivity {

    public static final int INITIAL_INDEX = 0;
    /**
     * The lookups run in a fixed order, and the first missing view breaks the chain while id still
     * holds its resource ID, so the exception names that view; for example, if iv_about is absent,
     * id is R.id.iv_about and the message ends with that resource's full name.
     */
    public final Lazy viewBinding = CollectionUtils.lazy(new Function0<InstructionsBinding>() {
        public final InstructionsBinding invoke() {
            // The null parent and false attachToRoot leave the inflated tree unattached; it
            // reaches the screen only when createLayout returns it.
            final View constraintLayout = getLayoutInflater().inflate(R.layout.activity_instructions, null, false);
            // Tracks the view being looked up so a missing one can be reported by name
            int id = R.id.fl_ad_container;
            final FrameLayout fl_ad_container = (FrameLayout)CollectionUtils.findChildViewById(R.id.fl_ad_container, constraintLayout);
            if (fl_ad_container != null) {
                id = R.id.iv_about;
                final AppCompatImageView iv_about = (AppCompatImageView)CollectionUtils.findChildViewById(R.id.iv_about, constraintLayout);
                if (iv_about != null) {
                    id = R.id.iv_start_game;
                    final AppCompatImageView iv_start_game = (AppCompatImageView)CollectionUtils.findChildViewById(R.id.iv_start_game, constraintLayout);
                    if (iv_start_game != null) {
                        id = R.id.tv_app_name_back;
                        final AppCompatTextView tv_app_name_back = (AppCompatTextView)CollectionUtils.findChildViewById(R.id.tv_app_name_back, constraintLayout);
                        if (tv_app_name_back != null) {
                            id = R.id.tv_first;
                            final AppCompatTextView tv_first = (AppCompatTextView)CollectionUtils.findChildViewById(R.id.tv_first, constraintLayout);
                            if (tv_first != null) {
                                id = R.id.view_bg;
                                final View view_bg = CollectionUtils.findChildViewById(R.id.view_bg, constraintLayout);
                                if (view_bg != null) {
                                    return new InstructionsBinding((ConstraintLayout)constraintLayout, fl_ad_container, iv_about, iv_start_game, tv_app_name_back);
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(constraintLayout.getResources().getResourceName(id)));
        }
    });


    @Override
    public final void initEvents() {
        // The two ClickHandler instances differ only in their integer argument: 0 for the title
        // text and 1 for the start image.
        this.getViewBinding().tvAppNameBack.setOnClickListener(new ClickHandler(this, 0));
        this.getViewBinding().ivAbout.setOnClickListener(new SecondClickDispatcher(11, this));
        this.getViewBinding().ivStartGame.setOnClickListener(new ClickHandler(this, 1));
        // The ad is requested when hasRealInStore() is true or AppUtils.isHuawei() is false, so
        // only the pairing of false and true skips it; the activity-bound InstructionsViewSetter
        // and InstructionsHideAction are passed alongside two Boolean flags.
        if ((AppConfigHolder.appConfigInfo.hasRealInStore() || !AppUtils.isHuawei())) {
            TtAdHelper.INSTANCE.loadFullScreenAd(VoidAction1.INSTANCE, this, Boolean.FALSE, new InstructionsViewSetter(this), new InstructionsHideAction(this), Boolean.TRUE);
        }

    }

    @Override
    public final ConstraintLayout createLayout() {
        // Reading root forces the lazy binding, so if createLayout runs before initEvents, the
        // inflation and view checks happen here.
        ConstraintLayout constraintLayout6 = getViewBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout6, "viewBinding.root");
        return constraintLayout6;
    }

    @Override
    public final void initData() {
    }

    /**
     * Casting is needed because the field is a raw Lazy; all four binding uses in this class pass
     * through here.
     */
    public final InstructionsBinding getViewBinding() {
        return (InstructionsBinding)this.viewBinding.getValue();
    }
}
