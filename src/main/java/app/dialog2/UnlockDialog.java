/*
 * Full-screen dialog that bounces five icons in turn and offers a card-number entry, an unlock
 * button and closing by tapping the root. The binding, the animator set, one shared translation
 * holder and one animator per icon are each created lazily on first read. onCreate inflates the
 * binding before any icon animator is built. playAnimations chains the five animators and restarts
 * the set from its end callback, so the bounce loops. The loop stops only when show or dismiss
 * removes that callback before cancelling.
 */
package app.dialog2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.dialog.FullScreenDialog;
import app.core.AppUtils;
import app.layout.binding.UnlockDialogBinding;
import com.monster.magic.box.R;
import util.CollectionUtils;

public final class UnlockDialog extends FullScreenDialog {

    public final Function0<Unit> onConfirm;

    /**
     * Each Lazy here runs its initializer on the first getValue and returns that same object
     * afterwards.
     */
    public final Lazy binding$delegate = CollectionUtils.lazy(new BindingInitializer());

    public final Lazy animatorSet$delegate = CollectionUtils.lazy(AnimatorSetInitializer.INSTANCE);

    /**
     * One PropertyValuesHolder instance is passed to all five icon animators.
     */
    public final Lazy translationHolder$delegate = CollectionUtils.lazy(TranslationHolderInitializer.INSTANCE);

    /**
     * Each icon animator targets an icon from the binding, so reading one forces the binding to
     * inflate if it has not already.
     */
    public final Lazy iconAnimator1$delegate = CollectionUtils.lazy(new Icon1AnimatorInitializer());

    public final Lazy iconAnimator2$delegate = CollectionUtils.lazy(new Icon2AnimatorInitializer());

    public final Lazy iconAnimator3$delegate = CollectionUtils.lazy(new Icon3AnimatorInitializer());

    public final Lazy iconAnimator4$delegate = CollectionUtils.lazy(new Icon4AnimatorInitializer());

    public final Lazy iconAnimator5$delegate = CollectionUtils.lazy(new Icon5AnimatorInitializer());

    public static final int DEFAULT_VALUE = 0;

    /**
     * Nothing is inflated or animated here; that waits until onCreate reads the binding.
     */
    public UnlockDialog(Context context, Function0<Unit> function0) {
        super(context);
        this.onConfirm = function0;
    }

    public final AnimatorSet getAnimatorSet() {
        return (AnimatorSet) this.animatorSet$delegate.getValue();
    }

    public final UnlockDialogBinding getBinding() {
        return (UnlockDialogBinding) this.binding$delegate.getValue();
    }

    /**
     * Builds UnlockDialogBinding from dialog_task by checking nine children in order. id tracks
     * the current lookup so the exception names the first one missing.
     */
    public final class BindingInitializer extends Lambda<UnlockDialogBinding> implements Function0<UnlockDialogBinding> {
        public BindingInitializer() {
            super(0);
        }

        @Override
        public final UnlockDialogBinding invoke() {
            // A null parent with attachToRoot false returns the unattached root, which onCreate
            // passes to setContentView.
            View view = UnlockDialog.this.getLayoutInflater().inflate(R.layout.dialog_task, null, false);
            int id = R.id.iv_icon_1;
            AppCompatImageView ivIcon1 = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_icon_1, view);
            if (ivIcon1 != null) {
                id = R.id.iv_icon_2;
                AppCompatImageView ivIcon2 = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_icon_2, view);
                if (ivIcon2 != null) {
                    id = R.id.iv_icon_3;
                    AppCompatImageView ivIcon3 = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_icon_3, view);
                    if (ivIcon3 != null) {
                        id = R.id.iv_icon_4;
                        AppCompatImageView ivIcon4 = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_icon_4, view);
                        if (ivIcon4 != null) {
                            id = R.id.iv_icon_5;
                            AppCompatImageView ivIcon5 = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_icon_5, view);
                            if (ivIcon5 != null) {
                                id = R.id.tv_card_num;
                                AppCompatTextView tvCardNum = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_card_num, view);
                                if (tvCardNum != null) {
                                    id = R.id.tv_content;
                                    AppCompatTextView tvContent = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_content, view);
                                    if (tvContent != null) {
                                        id = R.id.tv_unlock_now;
                                        AppCompatTextView tvUnlockNow = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_unlock_now, view);
                                        if (tvUnlockNow != null) {
                                            id = R.id.view_bg;
                                            // view_bg must exist but is not stored; the cast means
                                            // the layout's top element must be a ConstraintLayout.
                                            if ((ConstraintLayout) CollectionUtils.findChildViewById(R.id.view_bg, view) != null) {
                                                return new UnlockDialogBinding((ConstraintLayout) view, ivIcon1, ivIcon2, ivIcon3, ivIcon4,
                                                        ivIcon5, tvCardNum, tvContent, tvUnlockNow);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed lookup; e.g. with tv_content missing, id is
            // R.id.tv_content and its full resource name goes into the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view is set before playAnimations, whose icon animators read the bound image
        // views.
        setContentView(getBinding().root);
        playAnimations();
        // Type 0: tapping the root only closes the dialog.
        getBinding().root.setOnClickListener(new CardPurchaseClickListener(this, 0));
        getBinding().tvUnlockNow.setOnClickListener(new com.google.android.material.textfield.ClickDispatcher(13, this));
        // Type 1: closes the dialog, then opens CardNumPurchaseActivity.
        getBinding().tvCardNum.setOnClickListener(new CardPurchaseClickListener(this, 1));
        // Whitelisted channels get the shorter text, and the card-number entry is removed from
        // layout. Otherwise the entry is shown.
        if (AppUtils.isChannelWhitelisted()) {
            getBinding().tvContent.setText("画质提升我们是专业的\n完成任务,轻松解锁高清画质!");
            getBinding().tvCardNum.setVisibility(View.GONE);
        } else {
            getBinding().tvContent.setText("画质提升我们是专业的\n完成任务,轻松解锁高清画质!\n推荐使用卡密可完全解锁VIP");
            getBinding().tvCardNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void show() {
        // On the first show, super.show() runs onCreate, which has already started the set.
        super.show();
        // cancel also delivers onAnimationEnd, so the restart listener is removed first. Otherwise
        // that callback would call playAnimations and start another pass besides the one below.
        if (!getAnimatorSet().isRunning()) {
            playAnimations();
        } else {
            getAnimatorSet().removeAllListeners();
            getAnimatorSet().cancel();
            playAnimations();
        }
    }

    @Override
    public final void dismiss() {
        // Stops the loop after closing. Listeners are removed before cancel so the end callback
        // that cancel fires cannot restart the icons on a closed dialog.
        super.dismiss();
        getAnimatorSet().pause();
        getAnimatorSet().removeAllListeners();
        getAnimatorSet().cancel();
    }

    // Bounces the five icons one after another and starts over when the set ends.
    @SuppressLint({"Recycle"})
    public final void playAnimations() {
        // Icons 1 to 5 run one after another at 400 ms each, so one pass lasts 5 × 400 = 2000 ms
        // before the end callback restarts it.
        getAnimatorSet().playSequentially((ObjectAnimator) this.iconAnimator1$delegate.getValue(),
                (ObjectAnimator) this.iconAnimator2$delegate.getValue(), (ObjectAnimator) this.iconAnimator3$delegate.getValue(),
                (ObjectAnimator) this.iconAnimator4$delegate.getValue(), (ObjectAnimator) this.iconAnimator5$delegate.getValue());
        // On an AnimatorSet this duration is applied to every child animator, replacing their own.
        getAnimatorSet().setDuration(400L);
        // Cleared before adding, so repeated calls leave at most one restart listener attached.
        getAnimatorSet().removeAllListeners();
        getAnimatorSet().addListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationRepeat(Animator animation) {
            }

            @Override
            public final void onAnimationCancel(Animator animation) {
            }

            @Override
            public final void onAnimationStart(Animator animation) {
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                // Restarting from the end callback is what makes the bounce endless.
                UnlockDialog.this.playAnimations();
            }
        });
        getAnimatorSet().start();
    }

    /**
     * Animator for the first icon. The four initializers below differ only in the icon they
     * target.
     */
    public final class Icon1AnimatorInitializer extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {
        public Icon1AnimatorInitializer() {
            super(0);
        }

        @Override
        public final ObjectAnimator invoke() {
            ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(UnlockDialog.this.getBinding().ivIcon1,
                    (PropertyValuesHolder) UnlockDialog.this.translationHolder$delegate.getValue());
            // A repeat count of 0 plays the bounce once per pass; the looping comes from
            // playAnimations restarting the whole set.
            ofPropertyValuesHolder.setRepeatCount(0);
            return ofPropertyValuesHolder;
        }
    }

    /**
     * Same as the first icon's initializer, targeting the second icon.
     */
    public final class Icon2AnimatorInitializer extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {
        public Icon2AnimatorInitializer() {
            super(0);
        }

        @Override
        public final ObjectAnimator invoke() {
            ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(UnlockDialog.this.getBinding().ivIcon2,
                    (PropertyValuesHolder) UnlockDialog.this.translationHolder$delegate.getValue());
            ofPropertyValuesHolder.setRepeatCount(0);
            return ofPropertyValuesHolder;
        }
    }

    /**
     * Same as the first icon's initializer, targeting the third icon.
     */
    public final class Icon3AnimatorInitializer extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {
        public Icon3AnimatorInitializer() {
            super(0);
        }

        @Override
        public final ObjectAnimator invoke() {
            ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(UnlockDialog.this.getBinding().ivIcon3,
                    (PropertyValuesHolder) UnlockDialog.this.translationHolder$delegate.getValue());
            ofPropertyValuesHolder.setRepeatCount(0);
            return ofPropertyValuesHolder;
        }
    }

    /**
     * Same as the first icon's initializer, targeting the fourth icon.
     */
    public final class Icon4AnimatorInitializer extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {
        public Icon4AnimatorInitializer() {
            super(0);
        }

        @Override
        public final ObjectAnimator invoke() {
            ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(UnlockDialog.this.getBinding().ivIcon4,
                    (PropertyValuesHolder) UnlockDialog.this.translationHolder$delegate.getValue());
            ofPropertyValuesHolder.setRepeatCount(0);
            return ofPropertyValuesHolder;
        }
    }

    /**
     * Same as the first icon's initializer, targeting the fifth icon.
     */
    public final class Icon5AnimatorInitializer extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {
        public Icon5AnimatorInitializer() {
            super(0);
        }

        @Override
        public final ObjectAnimator invoke() {
            ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(UnlockDialog.this.getBinding().ivIcon5,
                    (PropertyValuesHolder) UnlockDialog.this.translationHolder$delegate.getValue());
            ofPropertyValuesHolder.setRepeatCount(0);
            return ofPropertyValuesHolder;
        }
    }
}
