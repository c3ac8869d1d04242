package com.master.pro.home.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.master.pro.mvvm.response.SightBeadInfo;
import com.monster.magic.box.R;

import app.ads.TtAdHelper;
import app.base.BaseActivity;
import app.layout.binding.SightBeadSettingBinding;
import app.listeners.SightBeadHideAction;
import app.listeners.SightBeadItemClickListener;
import app.listeners.SightBeadSettingClickListener;
import app.listeners.SightBeadViewSetter;
import app.listeners.VoidAction1;
import kotlin.Lazy;
import kotlin.LazyKt;
import permission.overlay.OverlayPermissionUtil;
import ui.toast.ToastUtil;

/**
 * Crosshair settings: the chosen bead (extra "bundle_key_slight_bead") is previewed here and shown
 * as the float window "sightBeadFloatTag"; style, colour, size and position change both.
 */
public final class SightBeadSettingActivity extends BaseActivity {
    public static final String FLOAT_TAG = "sightBeadFloatTag";
    private static final int[] STYLES = {R.drawable.icon_bead_1, R.drawable.icon_bead_2, R.drawable.icon_bead_3,
            R.drawable.icon_bead_4, R.drawable.icon_bead_5, R.drawable.icon_bead_6, R.drawable.icon_bead_7,
            R.drawable.icon_bead_8, R.drawable.icon_bead_9, R.drawable.icon_bead_10, R.drawable.icon_bead_11,
            R.drawable.icon_bead_12};
    /** 0 keeps the icon's own colours. */
    private static final int[] COLORS = {0, Color.RED, Color.GREEN, Color.CYAN, Color.YELLOW, Color.WHITE};
    private static final int[] SIZES_DP = {48, 32, 24, 64};
    /** Vertical offset from the screen centre. */
    private static final int[] OFFSETS_DP = {0, -30, -60, 30, 60};

    public final Lazy<SightBeadSettingBinding> binding = LazyKt.lazy(() -> SightBeadSettingBinding.inflate(getLayoutInflater()));

    private int beadIcon = STYLES[0];
    private int iconRes = STYLES[0];
    private int colorIndex;
    private int sizeIndex;
    private int positionIndex;
    private boolean overApps;

    public final SightBeadSettingBinding getBinding() {
        return binding.getValue();
    }

    @Override
    public final ConstraintLayout createLayout() {
        return getBinding().root;
    }

    @Override
    public final void initData() {
        Object extra = getIntent().getSerializableExtra("bundle_key_slight_bead");
        if (extra instanceof SightBeadInfo) {
            SightBeadInfo info = (SightBeadInfo) extra;
            beadIcon = info.getIconRes();
            iconRes = beadIcon;
            getBinding().tvName.setText(info.getName());
        }
    }

    @Override
    public final void initEvents() {
        SightBeadSettingBinding b = getBinding();
        b.ivBack.setOnClickListener(new SightBeadSettingClickListener(this, 0));
        b.tvStyle.setOnClickListener(new SightBeadSettingClickListener(this, 1));
        b.tvColor.setOnClickListener(new SightBeadSettingClickListener(this, 2));
        b.tvSize.setOnClickListener(new SightBeadSettingClickListener(this, 3));
        b.tvPosition.setOnClickListener(new SightBeadSettingClickListener(this, 4));
        b.tvEnable.setOnClickListener(new SightBeadItemClickListener(this, 0));
        b.tvReset.setOnClickListener(new SightBeadItemClickListener(this, 1));
        b.tvPreview.setOnClickListener(PreviewClick::handle);
        applyTo(b.ivSightBead);
        TtAdHelper.loadFullScreenAd(VoidAction1.INSTANCE, this, Boolean.TRUE,
                new SightBeadViewSetter(this), new SightBeadHideAction(this), Boolean.TRUE);
    }

    /** Draws the current settings into a bead image (the preview or the float window's). */
    private void applyTo(ImageView image) {
        image.setImageResource(iconRes);
        if (COLORS[colorIndex] == 0) {
            image.clearColorFilter();
        } else {
            image.setColorFilter(COLORS[colorIndex], PorterDuff.Mode.SRC_IN);
        }
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = dp(SIZES_DP[sizeIndex]);
        params.height = params.width;
        image.setLayoutParams(params);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Shows the crosshair float window: over other apps when enabled, else inside this screen. */
    private void showFloat(boolean allTime) {
        overApps = allTime;
        EasyFloat.dismiss(FLOAT_TAG);
        EasyFloat.with(this)
                .setTag(FLOAT_TAG)
                .setLayout(R.layout.float_sight_bead, view -> applyTo(view.findViewById(R.id.iv_float_bead)))
                .setShowPattern(allTime ? ShowPattern.ALL_TIME : ShowPattern.CURRENT_ACTIVITY)
                .setGravity(Gravity.CENTER, 0, dp(OFFSETS_DP[positionIndex]))
                .show();
    }

    /** After a change: redraw the preview and a showing float window. */
    private void refresh() {
        applyTo(getBinding().ivSightBead);
        if (EasyFloat.isShow(FLOAT_TAG)) {
            showFloat(overApps);
        }
    }

    private static SightBeadSettingActivity activityOf(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof SightBeadSettingActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof SightBeadSettingActivity ? (SightBeadSettingActivity) context : null;
    }

    public static final class PreviewClick {
        public static void handle(View view) {
            SightBeadSettingActivity activity = activityOf(view);
            if (activity != null) {
                activity.showFloat(false);
            }
        }
    }

    public static final class EnableClick {
        public static void handle(SightBeadSettingActivity activity, View view) {
            if (!OverlayPermissionUtil.canDrawOverlays(activity)) {
                ToastUtil.showCenterToast("请先授予悬浮窗权限");
                OverlayPermissionUtil.requestOverlayPermission(activity);
                return;
            }
            activity.showFloat(true);
            ToastUtil.showCenterToast("准星已开启");
        }
    }

    public static final class ResetClick {
        public static void handle(SightBeadSettingActivity activity, View view) {
            activity.iconRes = activity.beadIcon;
            activity.colorIndex = 0;
            activity.sizeIndex = 0;
            activity.positionIndex = 0;
            EasyFloat.dismiss(FLOAT_TAG);
            activity.refresh();
        }
    }

    public static final class StyleClick {
        public static void handle(SightBeadSettingActivity activity, View view) {
            int next = 0;
            for (int i = 0; i < STYLES.length; i++) {
                if (STYLES[i] == activity.iconRes) {
                    next = (i + 1) % STYLES.length;
                }
            }
            activity.iconRes = STYLES[next];
            activity.refresh();
        }
    }

    public static final class ColorClick {
        public static void handle(SightBeadSettingActivity activity, View view) {
            activity.colorIndex = (activity.colorIndex + 1) % COLORS.length;
            activity.refresh();
        }
    }

    public static final class SizeClick {
        public static void handle(SightBeadSettingActivity activity, View view) {
            activity.sizeIndex = (activity.sizeIndex + 1) % SIZES_DP.length;
            activity.refresh();
        }
    }

    public static final class PositionClick {
        public static void handle(SightBeadSettingActivity activity, View view) {
            activity.positionIndex = (activity.positionIndex + 1) % OFFSETS_DP.length;
            activity.refresh();
        }
    }
}
