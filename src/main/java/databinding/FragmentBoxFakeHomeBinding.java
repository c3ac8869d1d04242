/*
 * Binds the views of a home-page layout (a banner, three containers, a more container, an ad
 * container, a notice list and a title) to final fields. inflate builds the layout with no parent
 * and hands it to bind, which finds each child by id and fails at once, naming the missing id, if
 * any is absent; only after every lookup succeeds is the holder built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.monster.magic.box.R;
import com.youth.banner.Banner;

/**
 * View binding of fragment_box_fake_home (FakeBoxHomeFragment).
 */
public final class FragmentBoxFakeHomeBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's top view must be one.
   */
  public final @NonNull ConstraintLayout root;

  public final @NonNull Banner banner;

  /**
   * fl120, fl144 and fl90 are bound from the ids fl_120, fl_144 and fl_90.
   */
  public final @NonNull FrameLayout fl120;

  public final @NonNull FrameLayout fl144;

  public final @NonNull FrameLayout fl90;

  public final @NonNull FrameLayout flAdContainer;

  public final @NonNull FrameLayout flMore;

  public final @NonNull RecyclerView rlvNoticeList;

  public final @NonNull TextView tvTitle;

  public FragmentBoxFakeHomeBinding(@NonNull ConstraintLayout root,
      @NonNull Banner banner,
      @NonNull FrameLayout fl120,
      @NonNull FrameLayout fl144,
      @NonNull FrameLayout fl90,
      @NonNull FrameLayout flAdContainer,
      @NonNull FrameLayout flMore,
      @NonNull RecyclerView rlvNoticeList,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.banner = banner;
    this.fl120 = fl120;
    this.fl144 = fl144;
    this.fl90 = fl90;
    this.flAdContainer = flAdContainer;
    this.flMore = flMore;
    this.rlvNoticeList = rlvNoticeList;
    this.tvTitle = tvTitle;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }

  /**
   * A null parent with attachToRoot false leaves the root unattached; the caller adds it to its
   * own hierarchy.
   */
  public static @NonNull FragmentBoxFakeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_box_fake_home, null, false));
  }

  /**
   * findChildViewById searches below rootView, not rootView itself; checks run in field order and
   * the first missing view stops binding.
   */
  public static @NonNull FragmentBoxFakeHomeBinding bind(@NonNull View rootView) {
    Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner_data);
    if (banner == null) {
      // getResourceName turns the id into its package:type/name form so the message says which
      // view is missing.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.banner_data)));
    }
    FrameLayout fl120 = ViewBindings.findChildViewById(rootView, R.id.fl_120);
    if (fl120 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_120)));
    }
    FrameLayout fl144 = ViewBindings.findChildViewById(rootView, R.id.fl_144);
    if (fl144 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_144)));
    }
    FrameLayout fl90 = ViewBindings.findChildViewById(rootView, R.id.fl_90);
    if (fl90 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_90)));
    }
    FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, R.id.fl_ad_container);
    if (flAdContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_ad_container)));
    }
    FrameLayout flMore = ViewBindings.findChildViewById(rootView, R.id.fl_more);
    if (flMore == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_more)));
    }
    RecyclerView rlvNoticeList = ViewBindings.findChildViewById(rootView, R.id.rlv_notice_list);
    if (rlvNoticeList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rlv_notice_list)));
    }
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
    }
    // Reached only when all eight lookups succeeded, so every field of the holder is non-null.
    return new FragmentBoxFakeHomeBinding((ConstraintLayout) rootView, banner, fl120, fl144, fl90, flAdContainer, flMore, rlvNoticeList, tvTitle);
  }
}
