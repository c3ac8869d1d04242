/*
 * Splash binding with two ways in: the public constructor, for callers that already hold the four
 * views, and inflate, which builds activity_splash and finds the three children by id. inflate
 * checks the children one by one and stops at the first missing one. A broken layout therefore
 * fails at once with that view's resource name, instead of failing later on a null field.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.monster.magic.box.R;

/** Binding for activity_splash: the ad container, the app name and the spinning ink-wash image. */
public final class ActivitySplashBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull FrameLayout flSplashContainer;
    public final @NonNull TextView tvAppName;
    public final @NonNull ImageView ivShuimo;

    /**
     * The constructor checks nothing, so this path has none of the missing-view checks that
     * inflate makes.
     */
    public ActivitySplashBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flSplashContainer,
            @NonNull TextView tvAppName, @NonNull ImageView ivShuimo) {
        this.root = root;
        this.flSplashContainer = flSplashContainer;
        this.tvAppName = tvAppName;
        this.ivShuimo = ivShuimo;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    public static @NonNull ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, and the cast to ConstraintLayout happens only
        // once all lookups succeed.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        // id always holds the id currently being looked up, so after a failed lookup it names the
        // missing view.
        int id = R.id.fl_splash_container;
        // findChildViewById searches only below root and returns null when the id is absent.
        FrameLayout flSplashContainer = ViewBindings.findChildViewById(root, id);
        if (flSplashContainer != null) {
            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(root, id);
            if (tvAppName != null) {
                id = R.id.iv_shuimo;
                ImageView ivShuimo = ViewBindings.findChildViewById(root, id);
                if (ivShuimo != null) {
                    return new ActivitySplashBinding((ConstraintLayout) root, flSplashContainer, tvAppName, ivShuimo);
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout lacking tv_app_name
        // throws with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
