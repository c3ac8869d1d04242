/*
 * Binding for the device ratio screen that finds its own views: inflate creates the layout with no
 * parent, and the private constructor fills each field with findViewById on the root. Unlike
 * ActivitySplashBinding.inflate, it checks none of the lookups.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.master.pro.base.widget.NoticeView;
import com.monster.magic.box.R;

/** Binding for activity_device_ratio_change. */
public final class DeviceRatioChangeBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull ImageView ivBack;
    public final @NonNull ImageView ivAbout;
    public final @NonNull ImageView ivStartGame;
    public final @NonNull TextView tvShizuku;
    public final @NonNull TextView tvSamHelper;
    public final @NonNull View noticeLayout;
    public final @NonNull NoticeView noticeView;
    public final @NonNull ImageView ivNoticeClose;
    public final @NonNull FrameLayout panelContainer;

    private DeviceRatioChangeBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        // findViewById returns null for a missing id and nothing here checks the result. A missing
        // view therefore shows up later as a NullPointerException, despite @NonNull.
        ivBack = root.findViewById(R.id.iv_back);
        ivAbout = root.findViewById(R.id.iv_about);
        ivStartGame = root.findViewById(R.id.iv_start_game);
        tvShizuku = root.findViewById(R.id.tv_shizuku);
        tvSamHelper = root.findViewById(R.id.tv_sam_helper);
        // noticeLayout is typed as plain View, so only View methods are available on it without a
        // cast.
        noticeLayout = root.findViewById(R.id.ll_notice);
        noticeView = root.findViewById(R.id.tv_notice);
        ivNoticeClose = root.findViewById(R.id.iv_notice_close);
        // The field name and the id differ: panelContainer is the view with id fl_ad_container.
        panelContainer = root.findViewById(R.id.fl_ad_container);
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    public static @NonNull DeviceRatioChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast needs the layout root to be a ConstraintLayout, and any other root throws
        // ClassCastException.
        return new DeviceRatioChangeBinding((ConstraintLayout) inflater.inflate(R.layout.activity_device_ratio_change, null, false));
    }
}
