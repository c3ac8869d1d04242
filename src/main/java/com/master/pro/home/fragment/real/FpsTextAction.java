/*
 * Writes a frame rate into the tv_fps label of the float window tagged sightBeadFloatTagFps, as
 * the FPS caption followed by the double as Java prints it, so 60 shows as 60.0. When the window
 * or the label is absent the value is dropped. Its shared INSTANCE is the result callback that
 * FpsHandler builds into each one-second sampling run.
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
 * FPS文本操作类
 * 在悬浮窗中显示FPS帧率
 */
public final class FpsTextAction extends Lambda implements Function1 {
    public static final FpsTextAction INSTANCE = new FpsTextAction();

    public FpsTextAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).doubleValue());
        return Unit.INSTANCE;
    }

    /**
     * 更新FPS文本
     * @param fps 帧率值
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
