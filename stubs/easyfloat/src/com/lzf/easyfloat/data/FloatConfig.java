// Stand-in for EasyFloat (com.lzf.easyfloat), which the registry does not serve: a small working float-window library with only the members the app calls.
package com.lzf.easyfloat.data;

import android.view.Gravity;
import android.view.View;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import kotlin.Pair;

/** Settings and state of one float window. */
public final class FloatConfig {
    private String floatTag;
    private Integer layoutId;
    private View layoutView;
    private OnInvokeView invokeView;
    private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
    private int gravity = Gravity.TOP | Gravity.START;
    private Pair<Integer, Integer> offsetPair = new Pair<>(0, 0);
    private OnFloatCallbacks callbacks;
    private boolean show;

    public String getFloatTag() {
        return floatTag;
    }

    public void setFloatTag(String floatTag) {
        this.floatTag = floatTag;
    }

    /** The layout resource to inflate, or null when a view is given instead. */
    public Integer getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(Integer layoutId) {
        this.layoutId = layoutId;
    }

    /** The float view; set once the window is created from a layout id. */
    public View getLayoutView() {
        return layoutView;
    }

    public void setLayoutView(View layoutView) {
        this.layoutView = layoutView;
    }

    public OnInvokeView getInvokeView() {
        return invokeView;
    }

    public void setInvokeView(OnInvokeView invokeView) {
        this.invokeView = invokeView;
    }

    public ShowPattern getShowPattern() {
        return showPattern;
    }

    public void setShowPattern(ShowPattern showPattern) {
        this.showPattern = showPattern;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /** x and y offset in pixels from the gravity anchor. */
    public Pair<Integer, Integer> getOffsetPair() {
        return offsetPair;
    }

    public void setOffsetPair(Pair<Integer, Integer> offsetPair) {
        this.offsetPair = offsetPair;
    }

    public OnFloatCallbacks getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(OnFloatCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** The same callbacks as {@link #getCallbacks()}; the app reads both names. */
    public OnFloatCallbacks getFloatCallbacks() {
        return callbacks;
    }

    /** True while the window is added. */
    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
