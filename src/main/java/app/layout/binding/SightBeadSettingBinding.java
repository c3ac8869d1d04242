/*
 * Binds the crosshair settings screen: inflate builds activity_sight_bead_setting with no parent,
 * and bind finds eleven children through one id array. bind checks each child for null, then casts
 * each to its field type in array order. The private constructor means each instance has passed
 * those checks.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.monster.magic.box.R;

/** Binding for activity_sight_bead_setting: the crosshair preview, its option buttons and the ad slot. */
public final class SightBeadSettingBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;
    /**
     * Filled from R.id.fl_ad_container (index 0 of the id array), not an id named after the field.
     */
    public final @NonNull FrameLayout bannerContainer;
    public final @NonNull AppCompatImageView ivBack;
    public final @NonNull AppCompatImageView ivPreview;
    public final @NonNull AppCompatTextView tvBeadName;
    public final @NonNull AppCompatTextView tvPreview;
    public final @NonNull AppCompatTextView tvStyle;
    public final @NonNull AppCompatTextView tvColor;
    public final @NonNull AppCompatTextView tvSize;
    public final @NonNull AppCompatTextView tvPosition;
    public final @NonNull AppCompatTextView tvEnable;
    public final @NonNull AppCompatTextView tvReset;

    private SightBeadSettingBinding(ConstraintLayout root, FrameLayout bannerContainer, AppCompatImageView ivBack,
            AppCompatImageView ivPreview, AppCompatTextView tvBeadName, AppCompatTextView tvPreview,
            AppCompatTextView tvStyle, AppCompatTextView tvColor, AppCompatTextView tvSize,
            AppCompatTextView tvPosition, AppCompatTextView tvEnable, AppCompatTextView tvReset) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.tvBeadName = tvBeadName;
        this.tvPreview = tvPreview;
        this.tvStyle = tvStyle;
        this.tvColor = tvColor;
        this.tvSize = tvSize;
        this.tvPosition = tvPosition;
        this.tvEnable = tvEnable;
        this.tvReset = tvReset;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    public static @NonNull SightBeadSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout params are not applied until the view is attached,
        // as with setContentView.
        return bind(inflater.inflate(R.layout.activity_sight_bead_setting, null, false));
    }

    public static @NonNull SightBeadSettingBinding bind(@NonNull View root) {
        // The array order is the contract with the constructor call below: index 0 is
        // fl_ad_container, 1 is iv_back, and so on up to 10 for tv_reset. A new view needs its id
        // appended here and its cast added at the same index below.
        int[] ids = {R.id.fl_ad_container, R.id.iv_back, R.id.iv_preview, R.id.tv_bead_name, R.id.tv_preview,
                R.id.tv_style, R.id.tv_color, R.id.tv_size, R.id.tv_position, R.id.tv_enable, R.id.tv_reset};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The loop throws at the first missing id, so later ids are not looked up.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Each element is cast to its field's type by index; for example views[3] comes from
        // tv_bead_name and becomes tvBeadName. A view of another class at an id passes the null
        // check and throws ClassCastException here.
        return new SightBeadSettingBinding((ConstraintLayout) root, (FrameLayout) views[0], (AppCompatImageView) views[1],
                (AppCompatImageView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[4],
                (AppCompatTextView) views[5], (AppCompatTextView) views[6], (AppCompatTextView) views[7],
                (AppCompatTextView) views[8], (AppCompatTextView) views[9], (AppCompatTextView) views[10]);
    }
}
