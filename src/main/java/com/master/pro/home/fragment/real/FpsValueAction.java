/*
 * Writes a frame rate into the tv_fps label of the float window tagged sightBeadFloatTagFps;
 * string concatenation prints a double such as 59.5 as 59.5 and 60 as 60.0. Nothing happens when
 * the window or the label is missing. Its shared INSTANCE is handed to the FpsAverager of the
 * first sampling run that FpsToggleAction starts when FPS monitoring is switched on.
 */
package com.master.pro.home.fragment.real;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lzf.easyfloat.EasyFloat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * FPS值更新器
 * 在悬浮窗中显示FPS帧率
 */
public final class FpsValueAction extends Lambda implements Function1 {
    public static final FpsValueAction INSTANCE = new FpsValueAction();

    public FpsValueAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).doubleValue());
        return Unit.INSTANCE;
    }

    /**
     * 更新FPS值
     * @param fps FPS帧率
     */
    public final void invoke(double fps) {
        TextView fpsView = null;

        View layoutView = EasyFloat.getFloatView("sightBeadFloatTagFps");

        if (layoutView != null) {
            fpsView = (AppCompatTextView) layoutView.findViewById(com.monster.magic.box.R.id.tv_fps);
        }

        if (fpsView != null) {
            fpsView.setText("FPS帧率：" + fps);
        }
    }
}
