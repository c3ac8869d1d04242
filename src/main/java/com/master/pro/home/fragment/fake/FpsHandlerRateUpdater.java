package com.master.pro.home.fragment.fake;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lzf.easyfloat.data.FloatConfig;
import com.monster.magic.box.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import q3.b_2;
import q3.f_2;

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
    * A missing helper, config, layout view or tv_fps each ends the call silently without writing
    * text.
    */
   public final void invoke(double fps) {
      b_2 helper = f_2.b("sightBeadFloatTagFps");
      FloatConfig config = null;
      byte present;
      if (helper == null) {
         present = 0;
      } else {
         present = 1;
      }

      Object existingConfig;
      if (present != 0) {
         existingConfig = helper.b;
      } else {
         existingConfig = null;
      }

      if (existingConfig == null) {
         present = 0;
      } else {
         present = 1;
      }

      if (present != 0) {
         config = helper.b;
      }

      Object noView = null;
      if (config == null) {
         present = 0;
      } else {
         present = 1;
      }

      View layoutView;
      if (present != 0) {
         layoutView = config.getLayoutView();
      } else {
         layoutView = null;
      }

      AppCompatTextView fpsView = (AppCompatTextView)noView;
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
