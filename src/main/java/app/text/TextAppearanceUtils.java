/*
 * Resolves styled attributes to ColorStateList or Drawable values, preferring an
 * AppCompatResources lookup of a referenced resource id and falling back to the typed array's own
 * getter; also tests for a large font scale.
 */
package app.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.StyleableRes;
import androidx.appcompat.widget.TintTypedArray;

import androidx.appcompat.content.res.AppCompatResources;

public final class TextAppearanceUtils {

  public static boolean isFontScaleLarge(Context context) {
    Configuration configuration = context.getResources().getConfiguration();

    // A scale of exactly 1.3 counts as large.
    return configuration.fontScale >= 1.3f;
  }

  /**
   * A resource reference loads through AppCompatResources; a literal color, a zero id or a null
   * lookup falls back to array.getColorStateList, which gives null for an absent attribute.
   */
  public static ColorStateList getColorStateListFromArray(Context context, TypedArray array, @StyleableRes int index) {
    if (array.hasValue(index)) {
      int resourceId = array.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return array.getColorStateList(index);
  }

  /**
   * Same lookup order as above, for a TintTypedArray.
   */
  public static ColorStateList getColorStateListFromCompat(Context context, TintTypedArray array, @StyleableRes int index) {
    if (array.hasValue(index)) {
      int resourceId = array.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return array.getColorStateList(index);
  }

  /**
   * Same order for drawables, ending at array.getDrawable.
   */
  public static Drawable getDrawableFromArray(Context context, TypedArray array, @StyleableRes int index) {
    if (array.hasValue(index)) {
      int resourceId = array.getResourceId(index, 0);
      if (resourceId != 0) {
        Drawable value = AppCompatResources.getDrawable(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return array.getDrawable(index);
  }
}
