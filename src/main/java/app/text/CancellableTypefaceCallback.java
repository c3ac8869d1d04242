package app.text;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/** A {@link TextAppearanceFontCallback} that can be cancelled. */
public final class CancellableTypefaceCallback extends TextAppearanceFontCallback {
  /**
   * On failure the listener still receives a typeface, the fallback given at construction.
   */
  public final Listener listener;
  public final Typeface typeface;
  /** When set, the listener is no longer called. */
  public boolean cancelled;

  /**
   * Constructs a {@link CancellableTypefaceCallback}.
   *
   * @param listener The {@link Listener}.
   * @param fallbackTypeface The font passed to the listener when loading fails.
   */
  public CancellableTypefaceCallback(
      Listener listener, Typeface fallbackTypeface) {
    this.typeface = fallbackTypeface;
    this.listener = listener;
  }

  @Override
  public void onFontRetrieved(Typeface typeface, boolean isPreloadedFont) {
    // The flag is checked when a result arrives, so cancelling after delivery has no effect.
    if (!cancelled) {
      listener.apply(typeface);
    }
  }

  @Override
  public void onFontRetrievalFailed(int reason) {
    if (!cancelled) {
      listener.apply(typeface);
    }
  }

  /** Listener to listen for font load result. */
  public interface Listener {

    /** Called when the font load succeeds or fails. */
    void apply(Typeface typeface);
  }
}
