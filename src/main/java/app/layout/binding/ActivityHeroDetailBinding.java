/*
 * Holds the views of the hero detail screen, including four DeviceLocationBinding objects for the
 * included rows, each with its own nested views. Everything arrives through the constructor, and
 * the class neither inflates nor looks up anything itself. Whoever builds it must therefore find
 * the views and build the nested bindings first.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.monster.magic.box.R;

/** Binding for activity_hero_detail (HeroDetailActivity builds it): hero, four platform rows, ad slot. */
public final class ActivityHeroDetailBinding implements ViewBinding {
    public final @NonNull ConstraintLayout rootView;
    public final @NonNull FrameLayout flAdContainer;
    /**
     * Each include is its own DeviceLocationBinding, so one piece of code can fill all four rows
     * with different data. Only the field name tells which row is which.
     */
    public final @NonNull DeviceLocationBinding qqInclude;
    public final @NonNull DeviceLocationBinding wxInclude;
    public final @NonNull DeviceLocationBinding iosQqInclude;
    public final @NonNull DeviceLocationBinding iosWxInclude;
    public final @NonNull AppCompatImageView ivBack;
    public final @NonNull AppCompatImageView ivCrystalBall;
    public final @NonNull AppCompatImageView ivCrystalBallHd;
    public final @NonNull ShapeableImageView ivMonsterLogo;
    public final @NonNull ShapeableImageView ivSelectHero;
    public final @NonNull AppCompatTextView tvPageTitle;

    /**
     * Twelve arguments are assigned by position. The four DeviceLocationBinding arguments share
     * one type, and so do the two ShapeableImageView ones, so a change of order compiles but sends
     * data to the wrong row or image.
     */
    public ActivityHeroDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdContainer, @NonNull DeviceLocationBinding qqInclude, @NonNull DeviceLocationBinding wxInclude, @NonNull DeviceLocationBinding iosQqInclude, @NonNull DeviceLocationBinding iosWxInclude, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCrystalBall, @NonNull AppCompatImageView ivCrystalBallHd, @NonNull ShapeableImageView ivMonsterLogo, @NonNull ShapeableImageView ivSelectHero, @NonNull AppCompatTextView tvPageTitle) {
        this.rootView = rootView;
        this.flAdContainer = flAdContainer;
        this.qqInclude = qqInclude;
        this.wxInclude = wxInclude;
        this.iosQqInclude = iosQqInclude;
        this.iosWxInclude = iosWxInclude;
        this.ivBack = ivBack;
        this.ivCrystalBall = ivCrystalBall;
        this.ivCrystalBallHd = ivCrystalBallHd;
        this.ivMonsterLogo = ivMonsterLogo;
        this.ivSelectHero = ivSelectHero;
        this.tvPageTitle = tvPageTitle;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        // Returns rootView, the top ConstraintLayout that was passed in.
        return rootView;
    }
}
