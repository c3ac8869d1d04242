// Stand-in for EasyFloat (com.lzf.easyfloat), which the registry does not serve: a small working float-window library with only the members the app calls.
package com.lzf.easyfloat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.permission.PermissionUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

/** Float windows added through WindowManager and kept by tag. */
public final class EasyFloat {
    private static final String TAG = "EasyFloat";
    private static final Map<String, Entry> WINDOWS = new ConcurrentHashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static void dismiss(String tag) {
        dismiss(tag, false);
    }

    /** Removes the window with this tag, if any; force only skips an exit animation, which this library has none of. */
    public static void dismiss(String tag, boolean force) {
        Entry entry = tag == null ? null : WINDOWS.remove(tag);
        if (entry == null) {
            return;
        }
        entry.config.setShow(false);
        if (entry.watcher != null) {
            entry.watcher.activity.getApplication().unregisterActivityLifecycleCallbacks(entry.watcher);
        }
        try {
            entry.windowManager.removeViewImmediate(entry.config.getLayoutView());
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "float view of " + tag + " was not attached");
        }
    }

    public static boolean isShow(String tag) {
        Entry entry = tag == null ? null : WINDOWS.get(tag);
        return entry != null && entry.config.isShow();
    }

    public static View getFloatView(String tag) {
        Entry entry = tag == null ? null : WINDOWS.get(tag);
        return entry == null ? null : entry.config.getLayoutView();
    }

    /** Collects one window's settings; show() adds it. */
    public static final class Builder {
        private final Activity activity;
        private final FloatConfig config = new FloatConfig();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTag(String tag) {
            config.setFloatTag(tag);
            return this;
        }

        public Builder setLayout(int layoutId) {
            return setLayout(layoutId, null);
        }

        /** invokeView sees the inflated view before it is added. */
        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            config.setLayoutId(layoutId);
            config.setInvokeView(invokeView);
            return this;
        }

        public Builder setLayout(View layoutView, OnInvokeView invokeView) {
            config.setLayoutView(layoutView);
            config.setInvokeView(invokeView);
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            config.setShowPattern(showPattern);
            return this;
        }

        /** Anchor (android.view.Gravity) and pixel offset from it. */
        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            config.setGravity(gravity);
            config.setOffsetPair(new Pair<>(offsetX, offsetY));
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            config.setCallbacks(callbacks);
            return this;
        }

        /**
         * Adds the window: over other apps for ALL_TIME with the overlay permission, else as a
         * window of the activity. A tag already showing is not replaced; the callbacks hear of it.
         */
        public void show() {
            String tag = config.getFloatTag() == null ? "default" : config.getFloatTag();
            config.setFloatTag(tag);
            if (config.getLayoutId() == null && config.getLayoutView() == null) {
                fail("No layout exception. You need to set up the layout file.");
                return;
            }
            if (WINDOWS.containsKey(tag)) {
                fail("Tag exception. You need to set different EasyFloat tag.");
                return;
            }
            // In this stub, ALL_TIME without the overlay permission quietly falls back to a window
            // of the activity. The EasyFloat library instead asks for the permission first and
            // creates the window only once it is granted.
            boolean overlay = config.getShowPattern() == ShowPattern.ALL_TIME
                    && PermissionUtils.checkPermission(activity);
            View view = config.getLayoutView();
            if (view == null) {
                // Inflated against a parent so the root keeps the size its layout file gives.
                view = LayoutInflater.from(activity).inflate(config.getLayoutId(), new FrameLayout(activity), false);
                config.setLayoutView(view);
            }
            if (config.getInvokeView() != null) {
                config.getInvokeView().invoke(view);
            }
            WindowManager.LayoutParams params = params(view, overlay);
            WindowManager windowManager = overlay
                    ? (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)
                    : activity.getWindowManager();
            try {
                // An activity's window manager fills in the activity's token.
                windowManager.addView(view, params);
            } catch (RuntimeException e) {
                fail("Add window exception. " + e.getMessage());
                return;
            }
            config.setShow(true);
            DestroyWatcher watcher = overlay ? null : new DestroyWatcher(activity, tag);
            if (watcher != null) {
                activity.getApplication().registerActivityLifecycleCallbacks(watcher);
            }
            WINDOWS.put(tag, new Entry(config, windowManager, watcher));
            if (config.getCallbacks() != null) {
                config.getCallbacks().createdResult(true, null, view);
            }
        }

        @SuppressWarnings("deprecation")
        private WindowManager.LayoutParams params(View view, boolean overlay) {
            int type = !overlay ? WindowManager.LayoutParams.TYPE_APPLICATION
                    : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            // A fixed root size is kept; match_parent would cover the screen, so it wraps instead.
            ViewGroup.LayoutParams size = view.getLayoutParams();
            // Nothing here lets the user drag the window, so the float view stays where its
            // gravity and offset put it. In the EasyFloat library, float windows can be dragged by
            // default.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    size != null && size.width > 0 ? size.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    size != null && size.height > 0 ? size.height : ViewGroup.LayoutParams.WRAP_CONTENT,
                    type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
            params.gravity = config.getGravity();
            params.x = config.getOffsetPair().getFirst();
            params.y = config.getOffsetPair().getSecond();
            return params;
        }

        private void fail(String msg) {
            Log.w(TAG, msg);
            if (config.getCallbacks() != null) {
                config.getCallbacks().createdResult(false, msg, null);
            }
        }
    }

    /** A shown window and what removes it. */
    private static final class Entry {
        final FloatConfig config;
        final WindowManager windowManager;
        final DestroyWatcher watcher;

        Entry(FloatConfig config, WindowManager windowManager, DestroyWatcher watcher) {
            this.config = config;
            this.windowManager = windowManager;
            this.watcher = watcher;
        }
    }

    /** Dismisses an activity's window when that activity is destroyed, so the tag is free again. */
    private static final class DestroyWatcher implements Application.ActivityLifecycleCallbacks {
        final Activity activity;
        final String tag;

        DestroyWatcher(Activity activity, String tag) {
            this.activity = activity;
            this.tag = tag;
        }

        @Override
        public void onActivityDestroyed(Activity destroyed) {
            if (destroyed == activity) {
                dismiss(tag, true);
            }
        }

        @Override
        public void onActivityCreated(Activity a, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle state) {
        }
    }
}
