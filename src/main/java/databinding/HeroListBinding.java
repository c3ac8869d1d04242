/*
 * Binds fragment_fake_hero_list, which holds an ad container, a back label, a hero RecyclerView
 * and start and about icons. The constructor is private, so instances come only from inflate,
 * which builds the tree with no parent, or from bind. bind looks each child up by id under the
 * root in declaration order, throws NullPointerException naming the first missing id, and then
 * casts the root to ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.monster.magic.box.R;

/** Binding for fragment_fake_hero_list (fake hero list). */
public final class HeroListBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull FrameLayout flAdContainer;
    /**
     * Looked up as tv_app_name_back; unlike FragmentHeroListBinding, this binding does not look
     * for an iv_back view.
     */
    public final @NonNull AppCompatTextView tvAppNameBack;
    public final @NonNull RecyclerView rlvHeroList;
    public final @NonNull AppCompatImageView ivStartGame;
    public final @NonNull AppCompatImageView ivAbout;

    private HeroListBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flAdContainer, @NonNull AppCompatTextView tvAppNameBack, @NonNull RecyclerView rlvHeroList, @NonNull AppCompatImageView ivStartGame, @NonNull AppCompatImageView ivAbout) {
        this.root = root;
        this.flAdContainer = flAdContainer;
        this.tvAppNameBack = tvAppNameBack;
        this.rlvHeroList = rlvHeroList;
        this.ivStartGame = ivStartGame;
        this.ivAbout = ivAbout;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    public static @NonNull HeroListBinding inflate(@NonNull LayoutInflater inflater) {
        // The root's layout_ attributes are ignored since no parent is passed, so callers attach
        // getRoot() themselves.
        return bind(inflater.inflate(R.layout.fragment_fake_hero_list, null, false));
    }

    /**
     * Checks run in the order ad container, back label, list, start icon, about icon; for example,
     * a root lacking both tv_app_name_back and iv_about throws naming tv_app_name_back. Only views
     * below root are searched. A root that is not a ConstraintLayout fails at the final cast,
     * after all the lookups have succeeded.
     */
    public static @NonNull HeroListBinding bind(@NonNull View root) {
        FrameLayout flAdContainer = ViewBindings.findChildViewById(root, R.id.fl_ad_container);
        if (flAdContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.fl_ad_container));
        }
        AppCompatTextView tvAppNameBack = ViewBindings.findChildViewById(root, R.id.tv_app_name_back);
        if (tvAppNameBack == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_app_name_back));
        }
        RecyclerView rlvHeroList = ViewBindings.findChildViewById(root, R.id.rlv_hero_list);
        if (rlvHeroList == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.rlv_hero_list));
        }
        AppCompatImageView ivStartGame = ViewBindings.findChildViewById(root, R.id.iv_start_game);
        if (ivStartGame == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iv_start_game));
        }
        AppCompatImageView ivAbout = ViewBindings.findChildViewById(root, R.id.iv_about);
        if (ivAbout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iv_about));
        }
        return new HeroListBinding((ConstraintLayout) root, flAdContainer, tvAppNameBack, rlvHeroList, ivStartGame, ivAbout);
    }
}
