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
 * Stateless singleton fed by the sampler that the FPS toggle starts directly. It writes the value
 * into tv_fps of the FPS-tagged window.
 */
public final class FpsToggleRateUpdater extends Lambda implements Function1 {
   public static final FpsToggleRateUpdater INSTANCE = new FpsToggleRateUpdater();

   public FpsToggleRateUpdater() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      this.invoke(((Number)value).doubleValue());
      return Unit.INSTANCE;
   }

   /**
    * Returns without writing when the helper, config, layout view or tv_fps is absent.
    */
   public final void invoke(double fps) {
      b_2 helper = f_2.b("sightBeadFloatTagFps");
      View noView = null;
      FloatConfig config;
      if (helper == null) {
         config = null;
      } else {
         config = helper.b;
      }

      View layoutView;
      if (config == null) {
         layoutView = null;
      } else {
         layoutView = config.getLayoutView();
      }

      AppCompatTextView fpsView = (AppCompatTextView)noView;
      if (layoutView != null) {
         fpsView = (AppCompatTextView)layoutView.findViewById(R.id.tv_fps);
      }

      if (fpsView != null) {
         StringBuilder builder = new StringBuilder();
         builder.append("FPS帧率：");
         // Unformatted double, e.g. 60 becomes "FPS帧率：60.0".
         builder.append(fps);
         fpsView.setText((CharSequence)builder.toString());
      }

   }
}
