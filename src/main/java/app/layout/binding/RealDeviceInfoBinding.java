/*
 * Inflates the device-information screen and collects typed references to its ad container, four
 * included FPS rows, two action icons, the CPU and phone text views and four marker views. inflate
 * walks a fixed sequence of child IDs and stops at the first one that cannot be found, throwing
 * with its name. Each included row is handed to FpsItemBinding.bind as soon as its view is found,
 * so a row's own children are checked before the next outer ID. getRoot returns the inflated root.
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

import com.monster.magic.box.R;

import util.CollectionUtils;

public final class RealDeviceInfoBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull FrameLayout flAdContainer;

  /**
   * A nested binding for the first included row; its getRoot is the included view itself, not this
   * screen's root.
   */
  public final @NonNull FpsItemBinding includeFps0;

  public final @NonNull FpsItemBinding includeFps1;

  public final @NonNull FpsItemBinding includeFps2;

  public final @NonNull FpsItemBinding includeFps3;

  public final @NonNull AppCompatImageView ivAbout;

  public final @NonNull AppCompatImageView ivStartGame;

  public final @NonNull AppCompatTextView tvCpuJiagou;

  public final @NonNull AppCompatTextView tvCpuMax;

  public final @NonNull AppCompatTextView tvCpuMin;

  public final @NonNull AppCompatTextView tvCpuXinghao;

  public final @NonNull AppCompatTextView tvPhoneAndroid;

  public final @NonNull AppCompatTextView tvPhoneBand;

  public final @NonNull AppCompatTextView tvPhoneBandDetail;

  public final @NonNull AppCompatTextView tvPhoneCpu;

  public final @NonNull View viewFirst;

  public final @NonNull View viewFourth;

  public final @NonNull View viewSecond;

  public final @NonNull View viewThird;

  /**
   * Takes FpsItemBinding objects, not raw views, for the four included rows. The last four
   * parameters run first, fourth, second, third, so positional callers must keep that order.
   */
  public RealDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull FpsItemBinding includeFps0,
      @NonNull FpsItemBinding includeFps1, @NonNull FpsItemBinding includeFps2,
      @NonNull FpsItemBinding includeFps3, @NonNull AppCompatImageView ivAbout,
      @NonNull AppCompatImageView ivStartGame, @NonNull AppCompatTextView tvCpuJiagou,
      @NonNull AppCompatTextView tvCpuMax, @NonNull AppCompatTextView tvCpuMin,
      @NonNull AppCompatTextView tvCpuXinghao, @NonNull AppCompatTextView tvPhoneAndroid,
      @NonNull AppCompatTextView tvPhoneBand, @NonNull AppCompatTextView tvPhoneBandDetail,
      @NonNull AppCompatTextView tvPhoneCpu, @NonNull View viewFirst, @NonNull View viewFourth,
      @NonNull View viewSecond, @NonNull View viewThird) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.includeFps0 = includeFps0;
    this.includeFps1 = includeFps1;
    this.includeFps2 = includeFps2;
    this.includeFps3 = includeFps3;
    this.ivAbout = ivAbout;
    this.ivStartGame = ivStartGame;
    this.tvCpuJiagou = tvCpuJiagou;
    this.tvCpuMax = tvCpuMax;
    this.tvCpuMin = tvCpuMin;
    this.tvCpuXinghao = tvCpuXinghao;
    this.tvPhoneAndroid = tvPhoneAndroid;
    this.tvPhoneBand = tvPhoneBand;
    this.tvPhoneBandDetail = tvPhoneBandDetail;
    this.tvPhoneCpu = tvPhoneCpu;
    this.viewFirst = viewFirst;
    this.viewFourth = viewFourth;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the whole layout first, then checks IDs one by one; nothing is attached to a parent,
   * so the caller adds getRoot() to its container.
   */
  public static @NonNull RealDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflate returns the XML root itself; that is the view searched below and
    // cast to ConstraintLayout at the end.
    View rootView = inflater.inflate(R.layout.fragment_real_device_info, null, false);
    // Holds the ID under test; when a lookup fails, the block is left with this still naming it.
    int id;
    missingId: {
      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = CollectionUtils.findChildViewById(R.id.fl_ad_container, rootView);
      if (flAdContainer == null) {
        break missingId;
      }
      // Each included row is first found as a plain View here; the row type is applied only by the
      // bind call that follows.
      id = R.id.include_fps_0;
      View includeFps0 = CollectionUtils.findChildViewById(R.id.include_fps_0, rootView);
      if (includeFps0 == null) {
        break missingId;
      }
      // Binding the row right after finding it means a row that lacks one of its own children
      // fails inside FpsItemBinding.bind. The message then names the inner ID, such as view_line,
      // before any later ID in this method is checked.
      FpsItemBinding binding_includeFps0 = FpsItemBinding.bind(includeFps0);
      id = R.id.include_fps_1;
      View includeFps1 = CollectionUtils.findChildViewById(R.id.include_fps_1, rootView);
      if (includeFps1 == null) {
        break missingId;
      }
      FpsItemBinding binding_includeFps1 = FpsItemBinding.bind(includeFps1);
      id = R.id.include_fps_2;
      View includeFps2 = CollectionUtils.findChildViewById(R.id.include_fps_2, rootView);
      if (includeFps2 == null) {
        break missingId;
      }
      FpsItemBinding binding_includeFps2 = FpsItemBinding.bind(includeFps2);
      id = R.id.include_fps_3;
      View includeFps3 = CollectionUtils.findChildViewById(R.id.include_fps_3, rootView);
      if (includeFps3 == null) {
        break missingId;
      }
      FpsItemBinding binding_includeFps3 = FpsItemBinding.bind(includeFps3);
      id = R.id.iv_about;
      AppCompatImageView ivAbout = CollectionUtils.findChildViewById(R.id.iv_about, rootView);
      if (ivAbout == null) {
        break missingId;
      }
      id = R.id.iv_start_game;
      AppCompatImageView ivStartGame = CollectionUtils.findChildViewById(R.id.iv_start_game, rootView);
      if (ivStartGame == null) {
        break missingId;
      }
      // Checked for presence like the others; a layout without tv_app_name_back fails here with
      // that name in the message.
      id = R.id.tv_app_name_back;
      AppCompatTextView tvAppNameBack = CollectionUtils.findChildViewById(R.id.tv_app_name_back, rootView);
      if (tvAppNameBack == null) {
        break missingId;
      }
      id = R.id.tv_cpu_jiagou;
      AppCompatTextView tvCpuJiagou = CollectionUtils.findChildViewById(R.id.tv_cpu_jiagou, rootView);
      if (tvCpuJiagou == null) {
        break missingId;
      }
      id = R.id.tv_cpu_max;
      AppCompatTextView tvCpuMax = CollectionUtils.findChildViewById(R.id.tv_cpu_max, rootView);
      if (tvCpuMax == null) {
        break missingId;
      }
      id = R.id.tv_cpu_min;
      AppCompatTextView tvCpuMin = CollectionUtils.findChildViewById(R.id.tv_cpu_min, rootView);
      if (tvCpuMin == null) {
        break missingId;
      }
      id = R.id.tv_cpu_xinghao;
      AppCompatTextView tvCpuXinghao = CollectionUtils.findChildViewById(R.id.tv_cpu_xinghao, rootView);
      if (tvCpuXinghao == null) {
        break missingId;
      }
      id = R.id.tv_phone_android;
      AppCompatTextView tvPhoneAndroid = CollectionUtils.findChildViewById(R.id.tv_phone_android, rootView);
      if (tvPhoneAndroid == null) {
        break missingId;
      }
      id = R.id.tv_phone_band;
      AppCompatTextView tvPhoneBand = CollectionUtils.findChildViewById(R.id.tv_phone_band, rootView);
      if (tvPhoneBand == null) {
        break missingId;
      }
      id = R.id.tv_phone_band_detail;
      AppCompatTextView tvPhoneBandDetail = CollectionUtils.findChildViewById(R.id.tv_phone_band_detail, rootView);
      if (tvPhoneBandDetail == null) {
        break missingId;
      }
      id = R.id.tv_phone_cpu;
      AppCompatTextView tvPhoneCpu = CollectionUtils.findChildViewById(R.id.tv_phone_cpu, rootView);
      if (tvPhoneCpu == null) {
        break missingId;
      }
      // Lookups run in this sequence, not in field order: view_b_first through view_cpu_bg are
      // checked before view_first, so with both view_bg and view_first absent, the message names
      // view_bg.
      id = R.id.view_b_first;
      View viewBFirst = CollectionUtils.findChildViewById(R.id.view_b_first, rootView);
      if (viewBFirst == null) {
        break missingId;
      }
      id = R.id.view_b_second;
      View viewBSecond = CollectionUtils.findChildViewById(R.id.view_b_second, rootView);
      if (viewBSecond == null) {
        break missingId;
      }
      id = R.id.view_b_zero;
      View viewBZero = CollectionUtils.findChildViewById(R.id.view_b_zero, rootView);
      if (viewBZero == null) {
        break missingId;
      }
      id = R.id.view_bg;
      View viewBg = CollectionUtils.findChildViewById(R.id.view_bg, rootView);
      if (viewBg == null) {
        break missingId;
      }
      id = R.id.view_cpu_bg;
      View viewCpuBg = CollectionUtils.findChildViewById(R.id.view_cpu_bg, rootView);
      if (viewCpuBg == null) {
        break missingId;
      }
      id = R.id.view_first;
      View viewFirst = CollectionUtils.findChildViewById(R.id.view_first, rootView);
      if (viewFirst == null) {
        break missingId;
      }
      id = R.id.view_fourth;
      View viewFourth = CollectionUtils.findChildViewById(R.id.view_fourth, rootView);
      if (viewFourth == null) {
        break missingId;
      }
      id = R.id.view_h_center;
      View viewHCenter = CollectionUtils.findChildViewById(R.id.view_h_center, rootView);
      if (viewHCenter == null) {
        break missingId;
      }
      id = R.id.view_second;
      View viewSecond = CollectionUtils.findChildViewById(R.id.view_second, rootView);
      if (viewSecond == null) {
        break missingId;
      }
      id = R.id.view_third;
      View viewThird = CollectionUtils.findChildViewById(R.id.view_third, rootView);
      if (viewThird == null) {
        break missingId;
      }
      id = R.id.view_top_center;
      View viewTopCenter = CollectionUtils.findChildViewById(R.id.view_top_center, rootView);
      if (viewTopCenter == null) {
        break missingId;
      }

      // Reached only after every lookup above and all four nested binds succeed; rootView must be
      // a ConstraintLayout, or this cast throws ClassCastException.
      return new RealDeviceInfoBinding((ConstraintLayout) rootView, flAdContainer,
          binding_includeFps0, binding_includeFps1, binding_includeFps2, binding_includeFps3,
          ivAbout, ivStartGame, tvCpuJiagou, tvCpuMax, tvCpuMin, tvCpuXinghao, tvPhoneAndroid,
          tvPhoneBand, tvPhoneBandDetail, tvPhoneCpu, viewFirst, viewFourth, viewSecond, viewThird);
    }
    // Resolves only IDs checked in this method; a failure inside FpsItemBinding.bind propagates
    // directly with that method's own message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
