/*
 * Links async font loading to one TextPaint: when TextAppearance delivers a font, applyTypeface
 * sets it on the paint before the wrapped callback is told, so that callback sees an updated
 * paint. A failure leaves the paint as it was and is only forwarded.
 */
package app.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class PaintUpdateCallback extends TextAppearanceFontCallback {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;

    public PaintUpdateCallback(TextAppearance appearance, Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface tf, boolean fontResolvedSynchronously) {
        appearance.applyTypeface(context, paint, tf);
        this.callback.onFontRetrieved(tf, fontResolvedSynchronously);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }
}
