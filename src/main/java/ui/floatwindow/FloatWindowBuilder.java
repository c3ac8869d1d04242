/*
 * Gathers float-window settings in a FloatConfig and shows the window through EasyFloat once its
 * preconditions hold. checkPermissionAndShow is the entry point: it rejects a config with no
 * layout and shows CURRENT_ACTIVITY windows at once. Other patterns need overlay permission, and
 * the answer to the request arrives in permissionResult. show then settles the tag, waits for a
 * window token where needed and builds the window. Failures reach the config's createdResult
 * callback, and showError also throws for three known messages.
 */
package ui.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.Window;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;

import app.dispatch.ActionRunnable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FloatWindowBuilder implements OnPermissionResult {
  /**
   * Activity-bound windows and the permission request both work only when this context is an
   * Activity.
   */
  public final Context context;
  
  /**
   * A fresh config per builder: applyGravity writes into it, and show reads it.
   */
  public final FloatConfig config;
  
  public FloatWindowBuilder(Context activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.context = activity;
    this.config = new FloatConfig();
  }

  /**
   * Any earlier offset is dropped in favour of (0, 0), and show passes both offset values to
   * EasyFloat.
   */
  public static void applyGravity(final FloatWindowBuilder instance, final int i) {
    instance.config.setGravity(i);
    instance.config.setOffsetPair(new Pair<>(0, 0));
  }

  public final void showError(String message) {
    try {
      OnFloatCallbacks callbacks = this.config.getCallbacks();
      if (callbacks != null)
        callbacks.createdResult(false, message, null);
      Intrinsics.checkNotNullParameter(message.toString(), "msg");
      // The hash codes are only a fast pre-check, as in a compiled string switch, and equals
      // decides. Only the activity-float context, layout and uninitialized messages throw. Others,
      // such as the permission message or the "Request Permission" context message, reach the
      // callback and return.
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
      // The thrown Exception is checked, so sneakyThrow passes it on undeclared, and callers of
      // show and checkPermissionAndShow can receive it without a throws clause.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * A window whose tag is already registered is never replaced; the call reports failure instead.
   * EasyFloat adds the window, which needs the activity the builder was given.
   */
  public final void show() {
    Context context = this.context;
    FloatConfig floatConfig = this.config;
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(floatConfig, "config");
    String str = floatConfig.getFloatTag();
    // Untagged windows all become "default", so a second untagged window is refused by the isShow
    // check.
    if (str == null)
      str = "default"; 
    floatConfig.setFloatTag(str);
    String tag = floatConfig.getFloatTag();
    Intrinsics.checkNotNull(tag);
    if (!EasyFloat.isShow(tag)) {
      Activity activity = context instanceof Activity ? (Activity) context : null;
      // Only CURRENT_ACTIVITY windows need the activity's window token; other patterns go straight
      // to building.
      if (floatConfig.getShowPattern() == ShowPattern.CURRENT_ACTIVITY) {
        IBinder windowToken = null;
        if (activity != null) {
          Window window = activity.getWindow();
          if (window != null) {
            View view = window.getDecorView();
            if (view != null)
              windowToken = view.getWindowToken(); 
          } 
        } 
        if (windowToken == null) {
          if (activity != null) {
            View view = activity.findViewById(android.R.id.content);
            if (view != null) {
              // retry once the content view is attached and has a window token
              view.post(new ActionRunnable(1, this, null));
              return;
            } 
          } 
          // Without a token or a content view, the failure goes only to the callback and nothing
          // is thrown, unlike the null-activity check below.
          OnFloatCallbacks callbacks = floatConfig.getCallbacks();
          if (callbacks != null)
            callbacks.createdResult(false, "Context exception. Activity float need to pass in a activity context.", null); 
          return;
        } 
      } 
      // A non-Activity context reaches here only for patterns other than CURRENT_ACTIVITY, and
      // showError then throws.
      if (activity == null) {
        showError("Context exception. Activity float need to pass in a activity context.");
        return;
      }
      EasyFloat.Builder builder = EasyFloat.with(activity)
          .setTag(tag)
          .setShowPattern(floatConfig.getShowPattern())
          .setGravity(floatConfig.getGravity(), floatConfig.getOffsetPair().getFirst(), floatConfig.getOffsetPair().getSecond())
          .registerCallbacks(floatConfig.getCallbacks());
      // layoutId wins when both are set; with neither, no layout is set, a case
      // checkPermissionAndShow rejects up front.
      if (floatConfig.getLayoutId() != null)
        builder.setLayout(floatConfig.getLayoutId(), floatConfig.getInvokeView());
      else if (floatConfig.getLayoutView() != null)
        builder.setLayout(floatConfig.getLayoutView(), floatConfig.getInvokeView());
      builder.show();
      return;
    } 
    OnFloatCallbacks callbacks = floatConfig.getCallbacks();
    if (callbacks != null)
      callbacks.createdResult(false, "Tag exception. You need to set different EasyFloat tag.", null); 
  }

  public final void checkPermissionAndShow() {
    // Checked first, so a config with no layout fails before any permission prompt.
    if (this.config.getLayoutId() == null && this.config.getLayoutView() == null) {
      showError("No layout exception. You need to set up the layout file.");
    } else if (this.config.getShowPattern() == ShowPattern.CURRENT_ACTIVITY) {
      show();
    } else if (PermissionUtils.checkPermission(this.context)) {
      show();
    } else {
      Context context = this.context;
      if (context instanceof Activity) {
        Activity activity = (Activity) context;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // This builder receives the answer in permissionResult.
        PermissionUtils.requestPermission(activity, this);
      } else {
        showError("Context exception. Request Permission need to pass in a activity context.");
      } 
    } 
  }
  
  @Override
  public final void permissionResult(boolean granted) {
    // A grant goes straight to show, so the layout check in checkPermissionAndShow is not
    // repeated.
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
