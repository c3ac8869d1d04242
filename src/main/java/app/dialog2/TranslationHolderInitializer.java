/*
 * Provides the icon bounce: translationY goes from 0 up to -100 pixels and back to 0, in evenly
 * spaced keyframes, so over 400 ms the peak is at 200 ms.
 */
package app.dialog2;

import android.animation.PropertyValuesHolder;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TranslationHolderInitializer extends Lambda<PropertyValuesHolder> implements Function0<PropertyValuesHolder> {
    public static final TranslationHolderInitializer INSTANCE = new TranslationHolderInitializer();

    public TranslationHolderInitializer() {
        super(0);
    }

    @Override
    public final PropertyValuesHolder invoke() {
        return PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0.0f, -100.0f, 0.0f);
    }
}
