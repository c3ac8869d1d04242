package app.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.google.android.material.R;
import app.core.FontResources;
import app.font.FontLoadCallback;

/**
 * Text style attributes read once from a style resource, plus a typeface resolved on demand.
 */
public final class TextAppearance {
  public float textSize;
  public ColorStateList textColor;
  /* Resolves to an int with values like Typeface.BOLD. */
  public final int textStyle;

  /* Selects sans serif (1), serif (2) or monospace (3); other values use the default typeface. */
  public final int typefaceIndex;


  public final int fontResId;
  public final String familyName;

  public boolean fontResolved = false;
  public Typeface font;


  public final boolean hasLetterSpacing;
  public final float letterSpacing;

  public final ColorStateList textColorLink;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

  public TextAppearance(Context context, @StyleRes int id){
      // The indices below are positions in R.styleable.TextAppearance, so that array's
      // order must match them.
      @SuppressLint("Recycle") TypedArray textTypeArray = context.obtainStyledAttributes(id, R.styleable.TextAppearance);

      textSize = textTypeArray.getDimension(0, 0);

      textColor = TextAppearanceUtils.getColorStateListFromArray(context, textTypeArray, 3);

      TextAppearanceUtils.getColorStateListFromArray(context, textTypeArray, 4);
      TextAppearanceUtils.getColorStateListFromArray(context, textTypeArray, 5);


      textStyle = textTypeArray.getInt(2, Typeface.NORMAL);
      typefaceIndex = textTypeArray.getInt(1, 1);
      // Index 12 wins over 10 when it has a value. The chosen index supplies both the font
      // resource id and the family name.
      int ffVal = textTypeArray.hasValue(12) ? 12 : 10;
      fontResId = textTypeArray.getResourceId(ffVal, 0);
      familyName = textTypeArray.getString(ffVal);

      textTypeArray.getBoolean(14, false);

      textColorLink = TextAppearanceUtils.getColorStateListFromArray(context, textTypeArray, 6);
      shadowDx = textTypeArray.getFloat(7, 0);
      shadowDy = textTypeArray.getFloat(8, 0);
      shadowRadius = textTypeArray.getFloat(9, 0);
      // All needed values are copied into fields before recycling, and the array is not read
      // afterwards.
      textTypeArray.recycle();

      @SuppressLint("Recycle") TypedArray letterSpacingArray =
              context.obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);


      // Keeps an unset value apart from an explicit 0, so applyTypeface leaves the paint's spacing
      // alone when unset.
      hasLetterSpacing = letterSpacingArray.hasValue(0);

      letterSpacing = letterSpacingArray.getFloat(0, 0);
      letterSpacingArray.recycle();
  }

  /**
   * Fills font only while it is null: first from the family name, then from typefaceIndex. Both
   * paths apply textStyle.
   */
  public void resolveTypeface() {

    if (font == null) {
        String familyName = this.familyName;
        if (familyName != null) font = Typeface.create(familyName, textStyle);
    }

    if (font == null) {
      switch (typefaceIndex) {
        case 1:
          font = Typeface.SANS_SERIF;
          break;
        case 2:
          font = Typeface.SERIF;
          break;
        case 3:
          font = Typeface.MONOSPACE;
          break;
        default:
          font = Typeface.DEFAULT;
      }
      font = Typeface.create(font, textStyle);
    }
  }


  @SuppressLint("NewApi")
  public Typeface getFont(@NonNull Context context) {

    // Once resolved, the cached font is returned without retrying the resource load.
    if (fontResolved) {
      return font;
    }

    // Restricted contexts skip the resource lookup. A missing or unsupported font is ignored
    // silently and other errors are logged; in every case resolveTypeface supplies the fallback.
    if (!context.isRestricted()) {
      try {
        font = FontResources.getFont(context, fontResId);
        if (font != null) {
          font = Typeface.create(font, textStyle);
        }
      } catch (UnsupportedOperationException
          | Resources.NotFoundException e) {
      } catch (Exception e) {
        Log.d(
            "TextAppearance",
            androidx.activity.e_2.l("Error loading font ").append(familyName).toString(),
            e);
      }
    }
    resolveTypeface();
    fontResolved = true;
    return font;
  }

  /**
   * Delivers a font to fontCallback either at once (second argument true) or when FontResources
   * reports back (false). Every path sets fontResolved before reporting.
   */
  public void loadFontAsync(@NonNull Context context, FontLoadCallback fontCallback) {

    if(hasFontResource(context)) {
      getFont(context);
    } else {
      resolveTypeface();
    }

    // Without a font resource there is nothing to load, so the fallback already resolved is
    // delivered at once.
    if (fontResId == 0) {
      fontResolved = true;
    }
    if (fontResolved) {
      fontCallback.onFontRetrieved(font, true);
      return;
    }

    try {
      FontResources.FontCallback callback =
              new FontResources.FontCallback() {
                @Override
                public void onFontRetrieved(@NonNull Typeface typeface) {

                  font = Typeface.create(typeface, textStyle);
                  fontResolved = true;
                  fontCallback.onFontRetrieved(font, false);
                }

                @Override
                public void onFontRetrievalFailed(int reason) {
                  fontResolved = true;
                  fontCallback.onFontRetrievalFailed(reason);
                }
              };

        ThreadLocal<TypedValue> sTempValue = FontResources.TEMP_VALUE;

      if (context.isRestricted()) {
        // A restricted context reports a failure through the callback instead of attempting a
        // load.
        callback.callbackFailAsync(-4);
      } else {
        Typeface typeface =
            FontResources.loadFont(context, fontResId, new TypedValue(), Typeface.NORMAL, callback, false, false);
      }
    } catch (Resources.NotFoundException e) {
      // A missing resource reports reason 1. Any other error is logged and reports -3.
      fontResolved = true;
      fontCallback.onFontRetrievalFailed(1);
    } catch (Exception e) {
      Log.d(
          "TextAppearance",
          androidx.activity.e_2.l("Error loading font ").append(familyName).toString(),
          e);

      fontResolved = true;
      fontCallback.onFontRetrievalFailed(-3);
    }
  }

  /**
   * Tries to load fontResId with no callback and the final flag set. Returns false for a zero id,
   * a restricted context or a null result.
   */
  public boolean hasFontResource(@NonNull Context context) {
    Typeface typeface;

    if(fontResId != 0) {
        ThreadLocal<TypedValue> sTempValue = FontResources.TEMP_VALUE;
        typeface = !context.isRestricted() ? FontResources.loadFont(context, fontResId, new TypedValue(), Typeface.NORMAL, null, false, true) : null;
    } else typeface = null;


    return typeface != null;
  }

  public void updateDrawState(Context context, TextPaint textPaint, FontLoadCallback fontCallback) {
    prepareDrawState(context, textPaint, fontCallback);
    ColorStateList textColorValue = textColor;
    // The color is chosen for the paint's current drawableState, falling back to the list's
    // default. Without a text color, black is used.
    textPaint.setColor( textColorValue != null ? textColorValue.getColorForState(textPaint.drawableState, textColorValue.getDefaultColor()) : Color.BLACK);

    // The shadow color comes from textColorLink; when that is null the shadow color is 0.
    textPaint.setShadowLayer( shadowRadius, shadowDx, shadowDy, textColorLink != null ? textColorLink.getColorForState(textPaint.drawableState, textColorLink.getDefaultColor()) : 0);
  }

  public void prepareDrawState(Context context, TextPaint textPaint, FontLoadCallback textPaintFontCallback){
      // A font available now is applied directly. Otherwise the fallback is applied first so text
      // draws at once, and PaintUpdateCallback later updates the paint with the loaded font.
      if(this.hasFontResource(context)){
          TextAppearance.this.applyTypeface(context, textPaint, getFont(context));
      } else {
          resolveTypeface();
          TextAppearance.this.applyTypeface(context, textPaint, font);
          TextAppearance.this.loadFontAsync(context, new PaintUpdateCallback(this, context, textPaint, textPaintFontCallback));
      }
  }

  public void applyTypeface(Context context, TextPaint textPaint, Typeface font){
      // On API 31 and above, a nonzero system font weight adjustment replaces the font with a
      // reweighted one.
      Typeface fontResource = FontWeightCompat.createWeightAdjustedTypeface(context.getResources().getConfiguration(), font);
      if (fontResource != null) {
          font = fontResource;
      }
      textPaint.setTypeface(font);

      // Requested style bits the font lacks are simulated. For example, BOLD_ITALIC on a bold-only
      // font leaves ITALIC, giving a -0.25 skew and no fake bold.
      int oldStyle = textStyle & ~font.getStyle();


      textPaint.setFakeBoldText((oldStyle & Typeface.BOLD) != 0);
      textPaint.setTextSkewX((oldStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
      textPaint.setTextSize(textSize);

      if (hasLetterSpacing) {
          textPaint.setLetterSpacing(letterSpacing);
      }
  }
}
