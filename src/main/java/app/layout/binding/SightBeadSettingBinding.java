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

/** Binding for activity_sight_bead_setting: the crosshair preview, its setting buttons and the ad slot. */
public final class SightBeadSettingBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull FrameLayout bannerContainer;
    public final @NonNull AppCompatImageView ivBack;
    public final @NonNull AppCompatImageView ivSightBead;
    public final @NonNull AppCompatTextView tvName;
    public final @NonNull AppCompatTextView tvStyle;
    public final @NonNull AppCompatTextView tvColor;
    public final @NonNull AppCompatTextView tvSize;
    public final @NonNull AppCompatTextView tvPosition;
    public final @NonNull AppCompatTextView tvPreview;
    public final @NonNull AppCompatTextView tvEnable;
    public final @NonNull AppCompatTextView tvReset;

    private SightBeadSettingBinding(@NonNull ConstraintLayout root, @NonNull View[] views) {
        this.root = root;
        this.bannerContainer = (FrameLayout) views[0];
        this.ivBack = (AppCompatImageView) views[1];
        this.ivSightBead = (AppCompatImageView) views[2];
        this.tvName = (AppCompatTextView) views[3];
        this.tvStyle = (AppCompatTextView) views[4];
        this.tvColor = (AppCompatTextView) views[5];
        this.tvSize = (AppCompatTextView) views[6];
        this.tvPosition = (AppCompatTextView) views[7];
        this.tvPreview = (AppCompatTextView) views[8];
        this.tvEnable = (AppCompatTextView) views[9];
        this.tvReset = (AppCompatTextView) views[10];
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    public static @NonNull SightBeadSettingBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_sight_bead_setting, null, false);
        int[] ids = {R.id.fl_ad_container, R.id.iv_back, R.id.iv_sight_bead, R.id.tv_name, R.id.tv_style,
                R.id.tv_color, R.id.tv_size, R.id.tv_position, R.id.tv_preview, R.id.tv_enable, R.id.tv_reset};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new SightBeadSettingBinding((ConstraintLayout) root, views);
    }
}
