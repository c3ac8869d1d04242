/*
 * Lets the user style a crosshair image and show it as an always-on-top float window. Four indexes
 * (style, color, size, position) select entries in parallel constant arrays; each click class
 * advances one index modulo its array length and calls refresh, which rewrites the option labels,
 * redraws the preview and restyles a showing float window. showFloat records the position and size
 * each window was built with, so refresh can tell when they changed and rebuild the window. The
 * chosen bead arrives as a serialized extra read in initData.
 */
package com.master.pro.home.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.master.pro.mvvm.response.SightBeadInfo;
import com.monster.magic.box.R;

import app.ads.AppConfigHolder;
import app.ads.TtAdHelper;
import app.layout.binding.SightBeadSettingBinding;
import app.listeners.ForwardClickListener;
import app.listeners.SightBeadHideAction;
import app.listeners.SightBeadItemClickListener;
import app.listeners.SightBeadSettingClickListener;
import app.listeners.SightBeadViewSetter;
import app.listeners.VoidAction1;
import app.base.BaseActivity;
import app.core.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import permission.overlay.OverlayPermissionUtil;

/**
 * Crosshair settings: the bead chosen in the list ("bundle_key_slight_bead") gets a style, colour,
 * size and position, is previewed on the screen and shown over the game as the float window
 * "sightBeadFloatTag".
 */
public final class SightBeadSettingActivity extends BaseActivity {
    /**
     * EasyFloat finds the window by this tag; showFloat, refresh and toggleFloat must all use it
     * to reach the same window.
     */
    public static final String FLOAT_TAG = "sightBeadFloatTag";
    /**
     * Name and value arrays are read with the same index, so STYLE_NAMES and STYLE_ALPHAS, and
     * each pair below, must keep equal lengths.
     */
    private static final String[] STYLE_NAMES = {"实心", "半透明", "淡色"};
    private static final float[] STYLE_ALPHAS = {1f, 0.6f, 0.3f};
    private static final String[] COLOR_NAMES = {"原色", "红色", "绿色", "黄色", "蓝色"};
    /**
     * 0 means no tint: applyLook clears the colour filter for it instead of tinting with a fully
     * transparent colour.
     */
    private static final int[] COLORS = {0, Color.RED, Color.GREEN, Color.YELLOW, Color.BLUE};
    private static final String[] SIZE_NAMES = {"小", "中", "大", "特大"};
    /**
     * Edge lengths in dp; at density 2.0 the default index 1 gives 36 * 2 = 72 px.
     */
    private static final int[] SIZES_DP = {24, 36, 48, 64};
    private static final String[] POSITION_NAMES = {"屏幕中心", "偏上", "偏下", "偏左", "偏右"};
    /**
     * x and y offsets in dp from the screen centre for the matching POSITION_NAMES entry; a
     * negative y moves up, a negative x moves left.
     */
    private static final int[][] OFFSETS_DP = {{0, 0}, {0, -20}, {0, 20}, {-20, 0}, {20, 0}};
    /**
     * Start and reset value of size, i.e. the 36 dp entry.
     */
    private static final int DEFAULT_SIZE = 1;

    private final Lazy<SightBeadSettingBinding> binding =
            LazyKt.lazy(() -> SightBeadSettingBinding.inflate(getLayoutInflater()));
    /**
     * Stays null when the extra is missing or of another type; the title then falls back to a
     * fixed text and applyLook keeps the layout's own image.
     */
    private SightBeadInfo bead;
    private int style;
    private int color;
    private int size = DEFAULT_SIZE;
    private int position;
    private boolean previewShown = true;
    /**
     * Position and size the showing float window was built with, written in showFloat's layout
     * callback and compared by refresh with the current choices.
     */
    private int floatPosition;
    private int floatSize;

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
            bead = (SightBeadInfo) extra;
        }
    }

    @Override
    public final void initEvents() {
        SightBeadSettingBinding b = getBinding();
        b.tvBeadName.setText(bead == null ? "准星设置" : bead.getName());
        b.ivBack.setOnClickListener(new SightBeadSettingClickListener(this, 0));
        b.tvStyle.setOnClickListener(new SightBeadSettingClickListener(this, 1));
        b.tvColor.setOnClickListener(new SightBeadSettingClickListener(this, 2));
        b.tvSize.setOnClickListener(new SightBeadSettingClickListener(this, 3));
        b.tvPosition.setOnClickListener(new SightBeadSettingClickListener(this, 4));
        b.tvEnable.setOnClickListener(new SightBeadItemClickListener(this, 0));
        b.tvReset.setOnClickListener(new SightBeadItemClickListener(this, 1));
        b.tvPreview.setOnClickListener(new ForwardClickListener(0));
        // Fills labels and preview before the first draw; every default index is in range for its
        // arrays.
        refresh();
        // The ad is skipped on huawei unless the store config allows it, as on the instructions page.
        if (AppConfigHolder.appConfigInfo.hasRealInStore() || !AppUtils.isHuawei()) {
            TtAdHelper.INSTANCE.loadFullScreenAd(VoidAction1.INSTANCE, this, Boolean.FALSE,
                    new SightBeadViewSetter(this), new SightBeadHideAction(this), Boolean.TRUE);
        }
    }

    /** Puts the current choices on the option rows, the preview and a showing float window. */
    private void refresh() {
        SightBeadSettingBinding b = getBinding();
        b.tvStyle.setText("样式：" + STYLE_NAMES[style]);
        b.tvColor.setText("颜色：" + COLOR_NAMES[color]);
        b.tvSize.setText("大小：" + SIZE_NAMES[size]);
        b.tvPosition.setText("位置：" + POSITION_NAMES[position]);
        b.tvPreview.setText(previewShown ? R.string.sight_bead_preview_on : R.string.sight_bead_preview_off);
        // Reads whether the window is really showing instead of a stored flag, so the label stays
        // right after toggleFloat or a permission detour.
        b.tvEnable.setText(EasyFloat.isShow(FLOAT_TAG) ? R.string.sight_bead_disable : R.string.sight_bead_enable);
        // INVISIBLE rather than GONE keeps the preview's space, so the layout does not shift when
        // it is toggled.
        b.ivPreview.setVisibility(previewShown ? View.VISIBLE : View.INVISIBLE);
        // Example: position 1 moves the preview 20 dp up, -40 px at density 2.0.
        b.ivPreview.setTranslationX(dp(OFFSETS_DP[position][0]));
        b.ivPreview.setTranslationY(dp(OFFSETS_DP[position][1]));
        applyLook(b.ivPreview);
        View floatView = EasyFloat.getFloatView(FLOAT_TAG);
        // The instanceof check also rejects null, so with no float window only the preview is
        // updated.
        if (floatView instanceof ImageView) {
            applyLook((ImageView) floatView);
            // Position and size belong to the window; a change of either needs a new one.
            if (floatPosition != position || floatSize != size) {
                // showFloat then builds the window again from the current position and size.
                EasyFloat.dismiss(FLOAT_TAG, false);
                showFloat();
            }
        }
    }

    /**
     * Applies the bead icon, style alpha, colour tint and size to either the preview or the float
     * image, so both share one look.
     */
    private void applyLook(ImageView view) {
        if (bead != null) {
            view.setImageResource(bead.getIconRes());
        }
        view.setAlpha(STYLE_ALPHAS[style]);
        if (COLORS[color] == 0) {
            view.clearColorFilter();
        } else {
            // SRC_IN keeps the icon's shape and fills it with the chosen colour.
            view.setColorFilter(COLORS[color], PorterDuff.Mode.SRC_IN);
        }
        int px = (int) dp(SIZES_DP[size]);
        // A view without layout params keeps its inflated size.
        if (view.getLayoutParams() != null) {
            view.getLayoutParams().width = px;
            view.getLayoutParams().height = px;
            view.requestLayout();
        }
    }

    /**
     * Inflates float_sight_bead as an always-shown window centred on screen and shifted by the
     * position offset; the layout callback stores the position and size used so refresh can detect
     * a later change.
     */
    private void showFloat() {
        EasyFloat.with(this)
                .setTag(FLOAT_TAG)
                .setLayout(R.layout.float_sight_bead, view -> {
                    floatPosition = position;
                    floatSize = size;
                    applyLook((ImageView) view);
                })
                .setShowPattern(ShowPattern.ALL_TIME)
                .setGravity(Gravity.CENTER, (int) dp(OFFSETS_DP[position][0]), (int) dp(OFFSETS_DP[position][1]))
                .show();
    }

    /**
     * Converts dp to px with the screen density, e.g. 20 dp at density 3.0 gives 60.0.
     */
    private float dp(int value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Shows the crosshair over the game, or takes it away; the overlay permission is asked for first. */
    private void toggleFloat() {
        if (EasyFloat.isShow(FLOAT_TAG)) {
            EasyFloat.dismiss(FLOAT_TAG, false);
        } else if (OverlayPermissionUtil.canDrawOverlays(this)) {
            showFloat();
        } else {
            // Without overlay permission only a request is made; nothing is shown, and the user
            // must tap again after granting it.
            OverlayPermissionUtil.requestOverlayPermission(this);
        }
        // Runs after every branch so the enable label follows the window state.
        refresh();
    }

    /**
     * Restores the defaults but leaves a showing float window up; refresh restyles it and rebuilds
     * it if its position or size changed.
     */
    private void reset() {
        style = 0;
        color = 0;
        size = DEFAULT_SIZE;
        position = 0;
        previewShown = true;
        refresh();
    }

    public static final class PreviewClick {
        public static void handle(View view) {
            Context context = view.getContext();
            // A view whose context is not this activity, for example a wrapper context, makes the
            // click do nothing.
            if (context instanceof SightBeadSettingActivity) {
                SightBeadSettingActivity activity = (SightBeadSettingActivity) context;
                activity.previewShown = !activity.previewShown;
                activity.refresh();
            }
        }
    }

    public static final class EnableClick {
        public static void handle(SightBeadSettingActivity activity, View view) {
            activity.pulseView(view, 300L, false);
            activity.toggleFloat();
        }
    }

    public static final class ResetClick {
        public static void handle(SightBeadSettingActivity activity, View view) {
            activity.reset();
        }
    }

    public static final class StyleClick {
        public static void handle(SightBeadSettingActivity activity, View view) {
            // Cycles 0, 1, 2, 0: from 2 the next index is (2 + 1) % 3 = 0.
            activity.style = (activity.style + 1) % STYLE_NAMES.length;
            activity.refresh();
        }
    }

    public static final class ColorClick {
        public static void handle(SightBeadSettingActivity activity, View view) {
            // From the last colour, 4, it wraps to 0, the untinted original.
            activity.color = (activity.color + 1) % COLOR_NAMES.length;
            activity.refresh();
        }
    }

    public static final class SizeClick {
        public static void handle(SightBeadSettingActivity activity, View view) {
            // From 3 the next size is (3 + 1) % 4 = 0, the 24 dp entry.
            activity.size = (activity.size + 1) % SIZE_NAMES.length;
            activity.refresh();
        }
    }

    public static final class PositionClick {
        public static void handle(SightBeadSettingActivity activity, View view) {
            // A new position also moves a showing float window, which refresh does by rebuilding
            // it.
            activity.position = (activity.position + 1) % POSITION_NAMES.length;
            activity.refresh();
        }
    }
}
