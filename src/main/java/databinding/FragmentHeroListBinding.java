/*
 * Binds the real hero list layout: a back button, start and about icons, a RecyclerView and an ad
 * container, all held in final fields. The constructor is private, so instances come only from
 * inflate or bind. inflate creates the tree without a parent and passes it to bind. bind looks
 * each child up by id below the root, throws NullPointerException at the first one that is absent,
 * and then casts the root to ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.monster.magic.box.R;

/** Binding for fragment_hero_list (real hero list). */
public final class FragmentHeroListBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull AppCompatImageView ivBack;
    public final @NonNull AppCompatImageView ivStartGame;
    public final @NonNull AppCompatImageView ivAbout;
    /**
     * Found under the id rlv_hero_list, so the field name and the layout id differ.
     */
    public final @NonNull RecyclerView recyclerView;
    public final @NonNull FrameLayout flAdContainer;

    private FragmentHeroListBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivStartGame, @NonNull AppCompatImageView ivAbout, @NonNull RecyclerView recyclerView, @NonNull FrameLayout flAdContainer) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivStartGame = ivStartGame;
        this.ivAbout = ivAbout;
        this.recyclerView = recyclerView;
        this.flAdContainer = flAdContainer;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    public static @NonNull FragmentHeroListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied, and the returned root
        // is not attached anywhere.
        return bind(inflater.inflate(R.layout.fragment_hero_list, null, false));
    }

    /**
     * Lookup order is back, start, about, list, ad container; for example, a layout missing both
     * iv_about and fl_ad_container fails with a message naming iv_about. findChildViewById
     * searches only beneath root, so an id set on root itself is not matched.
     */
    public static @NonNull FragmentHeroListBinding bind(@NonNull View root) {
        AppCompatImageView ivBack = ViewBindings.findChildViewById(root, R.id.iv_back);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iv_back));
        }
        AppCompatImageView ivStartGame = ViewBindings.findChildViewById(root, R.id.iv_start_game);
        if (ivStartGame == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iv_start_game));
        }
        AppCompatImageView ivAbout = ViewBindings.findChildViewById(root, R.id.iv_about);
        if (ivAbout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iv_about));
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.rlv_hero_list);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.rlv_hero_list));
        }
        FrameLayout flAdContainer = ViewBindings.findChildViewById(root, R.id.fl_ad_container);
        if (flAdContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.fl_ad_container));
        }
        return new FragmentHeroListBinding((ConstraintLayout) root, ivBack, ivStartGame, ivAbout, recyclerView, flAdContainer);
    }
}
