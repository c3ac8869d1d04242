package ui.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.Window;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.permission.PermissionFragment;

import app.dispatch.ActionRunnable;

import floatcallback.FloatCreateCallbacks;
import floatcallback.PermissionResultListener;

import floatcore.CreateResultHandler;
import floatcore.WindowHelper;
import floatcore.WindowRegistry;

import floatmode.ShowScope;

import java.lang.ref.Reference;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import util.FloatUtils;

/**
 * Gathers settings into one FloatConfig and shows the float window, asking for overlay permission
 * first when the show mode needs it.
 */
public final class FloatWindowBuilder implements PermissionResultListener {
  public final Context context;
  
  public final FloatConfig config;
  
  public FloatWindowBuilder(Context activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.context = activity;
    this.config = new FloatConfig(null, null, null, false, false, false, false, false, false, null, null, false, false, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null, false, false, 0, 536870911, null);
  }

  /**
   * Setting a gravity also resets the offset to zero, so the window sits at the new anchor instead
   * of being shifted by an earlier offset.
   */
  public static void applyGravity(final FloatWindowBuilder instance, final int i) {
    instance.config.setGravity(i);
    instance.config.setOffsetPair(new Pair<>(0, 0));
  }

  /**
   * The create callback always hears of the failure first; an exception follows only for the three
   * listed messages, and any other message returns normally.
   */
  public final void showError(String message) {
    try {
      FloatCreateCallbacks callbacks = this.config.getCallbacks();
      if (callbacks != null)
        callbacks.onCreateFailed();
      this.config.getFloatCallbacks();
      Intrinsics.checkNotNullParameter(message.toString(), "msg");
      // The hash narrows the choice and equals confirms it, so a different string with a matching
      // hash returns without throwing.
      int i = message.hashCode();
      if (i != 324317221) {
        if (i != 832581388) {
          if (i == 952571600) {
            if (message.equals("Uninitialized exception. You need to initialize in the application.")) {
              throw new Exception(message);
            }
          } else {
            return;
          }
        } else if (message.equals("No layout exception. You need to set up the layout file.")) {
          throw new Exception(message);
        }
      } else if (message.equals("Context exception. Activity float need to pass in a activity context.")) {
        throw new Exception(message);
      }
    } catch (Throwable throwable) {
      // Rethrown as is, so callers get the original Exception although this method declares none.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * A window whose tag is already registered is never replaced; the call reports failure instead.
   */
  public final void show() {
    Context context = this.context;
    FloatConfig floatConfig = this.config;
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(floatConfig, "config");
    String str = floatConfig.getFloatTag();
    // Untagged builders all share "default", so a second one fails as a duplicate.
    if (str == null)
      str = "default"; 
    floatConfig.setFloatTag(str);
    ConcurrentHashMap<String, WindowHelper> map = WindowRegistry.windows;
    String tag = floatConfig.getFloatTag();
    Intrinsics.checkNotNull(tag);
    if (!map.containsKey(tag)) {
      WindowHelper helper = new WindowHelper(context, floatConfig);
      CreateResultHandler handler = new CreateResultHandler(floatConfig, helper);
      // Current-activity windows need the activity's window token; until the decor view is
      // attached there is none.
      if (helper.config.getShowPattern() == ShowScope.CURRENT_ACTIVITY) {
        Activity activity1;
        // The passed context wins; otherwise the top-activity reference is used, which may be
        // empty or cleared.
        if (context instanceof Activity) {
          activity1 = (Activity) context;
        } else {
          Reference reference = FloatUtils.topActivity;
          if (reference == null) {
            activity1 = null;
          } else {
            activity1 = (Activity) reference.get();
          } 
        } 
        IBinder windowToken = null;
        if (activity1 != null) {
          Window window = activity1.getWindow();
          if (window != null) {
            View view = window.getDecorView();
            if (view != null)
              windowToken = view.getWindowToken(); 
          } 
        } 
        if (windowToken == null) {
          Activity activity = null;
          if (context instanceof Activity) {
            activity = (Activity) context;
          } else {
            Reference reference = FloatUtils.topActivity;
            if (reference != null)
              activity = (Activity) reference.get();
          } 
          if (activity != null) {
            View view = activity.findViewById(android.R.id.content);
            if (view != null) {
              // retry once the content view is attached and has a window token
              view.post(new ActionRunnable(1, handler, helper));
              return;
            } 
          } 
          // With no activity to wait on, creation fails at once through the callback.
          FloatCreateCallbacks callbacks = helper.config.getCallbacks();
          if (callbacks != null)
            callbacks.onCreateFailed(); 
          helper.config.getFloatCallbacks();
          return;
        } 
      } 
      handler.handle(helper.createWindow());
      return;
    } 
    FloatCreateCallbacks callbacks = floatConfig.getCallbacks();
    if (callbacks != null)
      callbacks.onCreateFailed(); 
    floatConfig.getFloatCallbacks();
    // For a duplicate tag only the callback is told; nothing is thrown here.
    Intrinsics.checkNotNullParameter("Tag exception. You need to set different EasyFloat tag.".toString(), "msg");
  }

  public final void checkPermissionAndShow() {
    // Either a layout id or a layout view must be set.
    if (this.config.getLayoutId() == null && this.config.getLayoutView() == null) {
      showError("No layout exception. You need to set up the layout file.");
    } else if (this.config.getShowPattern() == ShowScope.CURRENT_ACTIVITY) {
      show();
    } else if (FloatUtils.hasOverlayPermission(this.context)) {
      show();
    } else {
      Context context = this.context;
      // The permission request needs an activity to host its fragment; the answer arrives in
      // onPermissionResult.
      if (context instanceof Activity) {
        Activity activity = (Activity) context;
        Intrinsics.checkNotNullParameter(activity, "activity");
        PermissionFragment.a = this;
        // commitAllowingStateLoss lets the request go through even after the activity has saved
        // its state.
        activity.getFragmentManager().beginTransaction().add(new PermissionFragment(), activity.getLocalClassName()).commitAllowingStateLoss();
      } else {
        showError("Context exception. Request Permission need to pass in a activity context.");
      } 
    } 
  }
  
  @Override
  public final void onPermissionResult(boolean granted) {
    if (granted) {
      show();
      return;
    } 
    showError("No permission exception. You need to turn on overlay permissions.");
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
