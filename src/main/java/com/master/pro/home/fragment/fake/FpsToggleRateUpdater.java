/*
 * A shared singleton that writes a measured frame rate into the tv_fps line of the float window
 * tagged sightBeadFloatTagFps. FpsToggleProvider passes it as the listener for the measurement
 * started when FPS is enabled.
 */
package com.master.pro.home.fragment.fake;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lzf.easyfloat.EasyFloat;
import com.monster.magic.box.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FpsToggleRateUpdater extends Lambda implements Function1 {
   public static final FpsToggleRateUpdater INSTANCE = new FpsToggleRateUpdater();

   public FpsToggleRateUpdater() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // Kotlin function calls arrive boxed; any Number is converted to double, and a non-Number
      // argument would fail the cast.
      this.invoke(((Number)value).doubleValue());
      return Unit.INSTANCE;
   }

   /**
    * Returns without writing when the window or its tv_fps is absent.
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
         // The double is appended unrounded: a whole 60 shows as FPS帧率：60.0, and 59.5238 as
         // FPS帧率：59.5238.
         builder.append(fps);
         fpsView.setText((CharSequence)builder.toString());
      }

   }
}
