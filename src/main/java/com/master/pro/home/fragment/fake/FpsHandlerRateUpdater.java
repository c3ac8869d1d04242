package com.master.pro.home.fragment.fake;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lzf.easyfloat.EasyFloat;
import com.monster.magic.box.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton that writes FPS values from the handler-driven sampler into tv_fps of the
 * window found under "sightBeadFloatTagFps".
 */
public final class FpsHandlerRateUpdater extends Lambda implements Function1 {
   public static final FpsHandlerRateUpdater INSTANCE = new FpsHandlerRateUpdater();

   public FpsHandlerRateUpdater() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // Accepts any Number and converts it to double. A non-Number argument throws
      // ClassCastException.
      this.invoke(((Number)value).doubleValue());
      return Unit.INSTANCE;
   }

   /**
    * No window under the tag, or no tv_fps in it, ends the call silently without writing
    * text.
    */
   public final void invoke(double fps) {
      // The float window under the tag, or null when none is shown.
      View layoutView = EasyFloat.getFloatView("sightBeadFloatTagFps");

      AppCompatTextView fpsView = null;
      if (layoutView != null) {
         fpsView = (AppCompatTextView)layoutView.findViewById(R.id.tv_fps);
      }

      if (fpsView != null) {
         StringBuilder builder = new StringBuilder();
         builder.append("FPS帧率：");
         // The double is appended unformatted: 59.5 shows as "59.5" and 60 shows as "60.0".
         builder.append(fps);
         fpsView.setText((CharSequence)builder.toString());
      }

   }
}
