/*
 * Holds typed references to the views of a location-display layout, so callers can reach them
 * without repeated lookups. bind takes a root that is already inflated and looks up ten child
 * views by resource ID in a fixed order. It then either builds the binding from all ten or throws,
 * naming the first ID that could not be found. The constructor only stores references, and getRoot
 * hands back the root that was given to bind.
 */
package app.layout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.monster.magic.box.R;

import util.CollectionUtils;

public final class DeviceLocationBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull AppCompatImageView ivOsLogo;

  public final @NonNull AppCompatImageView ivQqOrWx;

  public final @NonNull AppCompatTextView tvCity;

  public final @NonNull AppCompatTextView tvCityValue;

  public final @NonNull AppCompatTextView tvCountryValue;

  public final @NonNull AppCompatTextView tvProvince;

  public final @NonNull AppCompatTextView tvProvinceValue;

  public final @NonNull AppCompatTextView tvUpdateTime;

  public final @NonNull AppCompatTextView tvXiancheng;

  public final @NonNull AppCompatTextView tvXianchengValue;

  /**
   * Stores each reference as given, with no checks of its own; bind is the path that ensures every
   * argument was actually found in the layout.
   */
  public DeviceLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOsLogo, @NonNull AppCompatImageView ivQqOrWx,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvCityValue,
      @NonNull AppCompatTextView tvCountryValue, @NonNull AppCompatTextView tvProvince,
      @NonNull AppCompatTextView tvProvinceValue, @NonNull AppCompatTextView tvUpdateTime,
      @NonNull AppCompatTextView tvXiancheng, @NonNull AppCompatTextView tvXianchengValue) {
    this.rootView = rootView;
    this.ivOsLogo = ivOsLogo;
    this.ivQqOrWx = ivQqOrWx;
    this.tvCity = tvCity;
    this.tvCityValue = tvCityValue;
    this.tvCountryValue = tvCountryValue;
    this.tvProvince = tvProvince;
    this.tvProvinceValue = tvProvinceValue;
    this.tvUpdateTime = tvUpdateTime;
    this.tvXiancheng = tvXiancheng;
    this.tvXianchengValue = tvXianchengValue;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the cast on the return line throws
   * ClassCastException after all lookups have passed. Lookups are checked in field order, so if
   * both tv_city and tv_province are absent, the message names tv_city.
   */
  public static @NonNull DeviceLocationBinding bind(@NonNull View rootView) {
    // Tracks the ID under test, so after a break it still holds the ID whose lookup returned null.
    int id;
    // The block ends in a return, so the only other way out is a break, and that lands on the
    // exception below.
    missingId: {
      // Set before the lookup so the error path can report this ID if the lookup fails.
      id = R.id.iv_os_logo;
      AppCompatImageView ivOsLogo = CollectionUtils.findChildViewById(R.id.iv_os_logo, rootView);
      if (ivOsLogo == null) {
        break missingId;
      }
      id = R.id.iv_qq_or_wx;
      AppCompatImageView ivQqOrWx = CollectionUtils.findChildViewById(R.id.iv_qq_or_wx, rootView);
      if (ivQqOrWx == null) {
        break missingId;
      }
      id = R.id.tv_city;
      AppCompatTextView tvCity = CollectionUtils.findChildViewById(R.id.tv_city, rootView);
      if (tvCity == null) {
        break missingId;
      }
      id = R.id.tv_city_value;
      AppCompatTextView tvCityValue = CollectionUtils.findChildViewById(R.id.tv_city_value, rootView);
      if (tvCityValue == null) {
        break missingId;
      }
      id = R.id.tv_country_value;
      AppCompatTextView tvCountryValue = CollectionUtils.findChildViewById(R.id.tv_country_value, rootView);
      if (tvCountryValue == null) {
        break missingId;
      }
      id = R.id.tv_province;
      AppCompatTextView tvProvince = CollectionUtils.findChildViewById(R.id.tv_province, rootView);
      if (tvProvince == null) {
        break missingId;
      }
      id = R.id.tv_province_value;
      AppCompatTextView tvProvinceValue = CollectionUtils.findChildViewById(R.id.tv_province_value, rootView);
      if (tvProvinceValue == null) {
        break missingId;
      }
      id = R.id.tv_update_time;
      AppCompatTextView tvUpdateTime = CollectionUtils.findChildViewById(R.id.tv_update_time, rootView);
      if (tvUpdateTime == null) {
        break missingId;
      }
      id = R.id.tv_xiancheng;
      AppCompatTextView tvXiancheng = CollectionUtils.findChildViewById(R.id.tv_xiancheng, rootView);
      if (tvXiancheng == null) {
        break missingId;
      }
      id = R.id.tv_xiancheng_value;
      AppCompatTextView tvXianchengValue = CollectionUtils.findChildViewById(R.id.tv_xiancheng_value, rootView);
      if (tvXianchengValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new DeviceLocationBinding((ConstraintLayout) rootView, ivOsLogo, ivQqOrWx, tvCity,
          tvCityValue, tvCountryValue, tvProvince, tvProvinceValue, tvUpdateTime, tvXiancheng,
          tvXianchengValue);
    }
    // Turns the numeric ID into its full resource name in Android's package:type/entry form, so
    // the message ends in something like id/tv_update_time rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing view's name, instead of leaving a null reference to
    // surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
