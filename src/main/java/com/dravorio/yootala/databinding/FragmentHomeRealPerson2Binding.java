/*
 * Binds the views of the fragment_home_real_person2 layout, whose root is a CoordinatorLayout, to
 * typed fields so callers can reach them without their own findViewById calls. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up twenty-eight views under
 * that root by resource id, in a fixed order, and passes them to the private constructor. If any
 * lookup returns null, bind stops there and throws a NullPointerException carrying the missing
 * id's resource name, so an instance never exists with a null field. Apart from these final
 * references the object keeps no state.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravorio.yootala.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.youth.banner.Banner;

import crypto.StringDecoder;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing which
 * layout this binding belongs to.
 */
public final class FragmentHomeRealPerson2Binding implements ViewBinding {
  /**
   * The bound root is kept private and reached only through getRoot. It is the same object passed
   * to bind, narrowed to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, from a lookup that bind has
   * already checked for null. Callers can therefore dereference it without a null check for as
   * long as they hold this binding.
   */
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final ConstraintLayout clVisitorContainer;

  @NonNull
  public final ShapeLinearLayout fsSllHomeSearch;

  @NonNull
  public final TextView fsTvHomeRiskControlTips;

  @NonNull
  public final ImageView fusuDailyTaskSmallIv;

  @NonNull
  public final LinearLayout fusuHomeTopLine1;

  @NonNull
  public final LinearLayout fusuHomeTopLine2;

  @NonNull
  public final ImageView fusuRealManVideoSmallIv;

  @NonNull
  public final ImageView fusuVideoMatchSmallIv;

  @NonNull
  public final ImageView fusuVisitorSmallIv;

  @NonNull
  public final TabLayout homeTab;

  @NonNull
  public final ViewPager2 homeVp;

  @NonNull
  public final ConstraintLayout ivHomeEverydayTask;

  @NonNull
  public final ConstraintLayout ivHomeRealPeopleVideoLayout;

  @NonNull
  public final ConstraintLayout ivHomeVideoMate;

  @NonNull
  public final ImageView ivRealManVideoBg;

  @NonNull
  public final ImageView ivTaskBg;

  @NonNull
  public final ImageView ivVideoMatchBg;

  @NonNull
  public final ImageView ivVisitorBg;

  @NonNull
  public final AppBarLayout lmxqHomeAppBarLayout;

  /**
   * This field is held as an ImageView, so the view with this id in the layout must be an
   * ImageView or a subclass. The generic lookup result is cast when bind assigns it, and a
   * different widget type would fail there with a ClassCastException.
   */
  @NonNull
  public final ImageView tvRealManVideoText;

  @NonNull
  public final ShapeTextView tvRealManVideoTextIv;

  @NonNull
  public final ShapeTextView tvTaskDailyTextIv;

  @NonNull
  public final ImageView tvTaskText;

  @NonNull
  public final ImageView tvVideoMatchText;

  @NonNull
  public final ImageView tvVideoMatchTextIv;

  @NonNull
  public final ImageView tvVisitorText;

  @NonNull
  public final ShapeTextView tvVisitorTextIv;

  /**
   * This form passes no parent, so the root is inflated detached and LayoutInflater does not turn
   * the root's layout_* attributes into layout params. The caller has to attach getRoot() itself.
   */
  @NonNull
  public static FragmentHomeRealPerson2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRealPerson2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets LayoutInflater build layout params that suit the
    // parent. It also makes inflate return the layout's own root rather than the parent, and bind
    // and the CoordinatorLayout cast need that root.
    View root = inflater.inflate(R.layout.fragment_home_real_person2, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must not be
    // null, because parent.addView dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can also be called directly on a root inflated elsewhere, as long as that root carries
    // all the required ids.
    return bind(root);
  }

  /**
   * Returns a binding only when every one of the twenty-eight ids is found under rootView.
   * rootView itself must be a CoordinatorLayout, otherwise the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentHomeRealPerson2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Every null check breaks out of this labeled block to the shared error path below it. Lookups
    // run in declaration order and stop at the first miss, so only one missing id is reported even
    // when several are absent.
    missingId: {
      id = R.id.banner_home;
      // ViewBindings.findChildViewById returns null when no view under rootView has the id, and
      // that null is what triggers the break.
      Banner bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.cl_visitor_container;
      ConstraintLayout clVisitorContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVisitorContainer == null) {
        break missingId;
      }

      id = R.id.fs_sll_home_search;
      ShapeLinearLayout fsSllHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (fsSllHomeSearch == null) {
        break missingId;
      }

      id = R.id.fs_tv_home_risk_control_tips;
      TextView fsTvHomeRiskControlTips = ViewBindings.findChildViewById(rootView, id);
      if (fsTvHomeRiskControlTips == null) {
        break missingId;
      }

      id = R.id.fusu_daily_task_small_iv;
      ImageView fusuDailyTaskSmallIv = ViewBindings.findChildViewById(rootView, id);
      if (fusuDailyTaskSmallIv == null) {
        break missingId;
      }

      id = R.id.fusu_home_top_line1;
      LinearLayout fusuHomeTopLine1 = ViewBindings.findChildViewById(rootView, id);
      if (fusuHomeTopLine1 == null) {
        break missingId;
      }

      id = R.id.fusu_home_top_line2;
      LinearLayout fusuHomeTopLine2 = ViewBindings.findChildViewById(rootView, id);
      if (fusuHomeTopLine2 == null) {
        break missingId;
      }

      id = R.id.fusu_real_man_video_small_iv;
      ImageView fusuRealManVideoSmallIv = ViewBindings.findChildViewById(rootView, id);
      if (fusuRealManVideoSmallIv == null) {
        break missingId;
      }

      id = R.id.fusu_video_match_small_iv;
      ImageView fusuVideoMatchSmallIv = ViewBindings.findChildViewById(rootView, id);
      if (fusuVideoMatchSmallIv == null) {
        break missingId;
      }

      id = R.id.fusu_visitor_small_iv;
      ImageView fusuVisitorSmallIv = ViewBindings.findChildViewById(rootView, id);
      if (fusuVisitorSmallIv == null) {
        break missingId;
      }

      id = R.id.home_tab;
      TabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_vp;
      // bind only finds the TabLayout and the ViewPager2; it does not link the tabs to the pager.
      ViewPager2 homeVp = ViewBindings.findChildViewById(rootView, id);
      if (homeVp == null) {
        break missingId;
      }

      id = R.id.iv_home_everyday_task;
      ConstraintLayout ivHomeEverydayTask = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeEverydayTask == null) {
        break missingId;
      }

      id = R.id.iv_home_real_people_video_layout;
      ConstraintLayout ivHomeRealPeopleVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRealPeopleVideoLayout == null) {
        break missingId;
      }

      id = R.id.iv_home_video_mate;
      ConstraintLayout ivHomeVideoMate = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeVideoMate == null) {
        break missingId;
      }

      id = R.id.iv_real_man_video_bg;
      ImageView ivRealManVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRealManVideoBg == null) {
        break missingId;
      }

      id = R.id.iv_task_bg;
      ImageView ivTaskBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskBg == null) {
        break missingId;
      }

      id = R.id.iv_video_match_bg;
      ImageView ivVideoMatchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMatchBg == null) {
        break missingId;
      }

      id = R.id.iv_visitor_bg;
      ImageView ivVisitorBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitorBg == null) {
        break missingId;
      }

      id = R.id.lmxq_home_appBarLayout;
      AppBarLayout lmxqHomeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (lmxqHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_real_man_video_text;
      ImageView tvRealManVideoText = ViewBindings.findChildViewById(rootView, id);
      if (tvRealManVideoText == null) {
        break missingId;
      }

      id = R.id.tv_real_man_video_text_iv;
      ShapeTextView tvRealManVideoTextIv = ViewBindings.findChildViewById(rootView, id);
      if (tvRealManVideoTextIv == null) {
        break missingId;
      }

      id = R.id.tv_task_daily_text_iv;
      ShapeTextView tvTaskDailyTextIv = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDailyTextIv == null) {
        break missingId;
      }

      id = R.id.tv_task_text;
      ImageView tvTaskText = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskText == null) {
        break missingId;
      }

      id = R.id.tv_video_match_text;
      ImageView tvVideoMatchText = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMatchText == null) {
        break missingId;
      }

      id = R.id.tv_video_match_text_iv;
      ImageView tvVideoMatchTextIv = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMatchTextIv == null) {
        break missingId;
      }

      id = R.id.tv_visitor_text;
      ImageView tvVisitorText = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorText == null) {
        break missingId;
      }

      id = R.id.tv_visitor_text_iv;
      ShapeTextView tvVisitorTextIv = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorTextIv == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The cast assumes the layout's root
      // element is a CoordinatorLayout, which matches the type getRoot returns.
      return new FragmentHomeRealPerson2Binding((CoordinatorLayout) rootView, bannerHome,
          clVisitorContainer, fsSllHomeSearch, fsTvHomeRiskControlTips, fusuDailyTaskSmallIv,
          fusuHomeTopLine1, fusuHomeTopLine2, fusuRealManVideoSmallIv, fusuVideoMatchSmallIv,
          fusuVisitorSmallIv, homeTab, homeVp, ivHomeEverydayTask, ivHomeRealPeopleVideoLayout,
          ivHomeVideoMate, ivRealManVideoBg, ivTaskBg, ivVideoMatchBg, ivVisitorBg,
          lmxqHomeAppBarLayout, tvRealManVideoText, tvRealManVideoTextIv, tvTaskDailyTextIv,
          tvTaskText, tvVideoMatchText, tvVideoMatchTextIv, tvVisitorText, tvVisitorTextIv);
    }
    // Code here runs only after a break, so id holds the first resource that was not found.
    // getResourceName turns it into a name of the form package:type/entry. For example, if the ten
    // lookups before home_tab succeed and home_tab fails, the name ends in id/home_tab.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result with the missing resource name appended.
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  /**
   * The constructor is private, so an instance can only come from bind or inflate, and both check
   * every argument for null before calling it.
   */
  private FragmentHomeRealPerson2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Banner bannerHome, @NonNull ConstraintLayout clVisitorContainer,
      @NonNull ShapeLinearLayout fsSllHomeSearch, @NonNull TextView fsTvHomeRiskControlTips,
      @NonNull ImageView fusuDailyTaskSmallIv, @NonNull LinearLayout fusuHomeTopLine1,
      @NonNull LinearLayout fusuHomeTopLine2, @NonNull ImageView fusuRealManVideoSmallIv,
      @NonNull ImageView fusuVideoMatchSmallIv, @NonNull ImageView fusuVisitorSmallIv,
      @NonNull TabLayout homeTab, @NonNull ViewPager2 homeVp,
      @NonNull ConstraintLayout ivHomeEverydayTask,
      @NonNull ConstraintLayout ivHomeRealPeopleVideoLayout,
      @NonNull ConstraintLayout ivHomeVideoMate, @NonNull ImageView ivRealManVideoBg,
      @NonNull ImageView ivTaskBg, @NonNull ImageView ivVideoMatchBg,
      @NonNull ImageView ivVisitorBg, @NonNull AppBarLayout lmxqHomeAppBarLayout,
      @NonNull ImageView tvRealManVideoText, @NonNull ShapeTextView tvRealManVideoTextIv,
      @NonNull ShapeTextView tvTaskDailyTextIv, @NonNull ImageView tvTaskText,
      @NonNull ImageView tvVideoMatchText, @NonNull ImageView tvVideoMatchTextIv,
      @NonNull ImageView tvVisitorText, @NonNull ShapeTextView tvVisitorTextIv) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.clVisitorContainer = clVisitorContainer;
    this.fsSllHomeSearch = fsSllHomeSearch;
    this.fsTvHomeRiskControlTips = fsTvHomeRiskControlTips;
    this.fusuDailyTaskSmallIv = fusuDailyTaskSmallIv;
    this.fusuHomeTopLine1 = fusuHomeTopLine1;
    this.fusuHomeTopLine2 = fusuHomeTopLine2;
    this.fusuRealManVideoSmallIv = fusuRealManVideoSmallIv;
    this.fusuVideoMatchSmallIv = fusuVideoMatchSmallIv;
    this.fusuVisitorSmallIv = fusuVisitorSmallIv;
    this.homeTab = homeTab;
    this.homeVp = homeVp;
    this.ivHomeEverydayTask = ivHomeEverydayTask;
    this.ivHomeRealPeopleVideoLayout = ivHomeRealPeopleVideoLayout;
    this.ivHomeVideoMate = ivHomeVideoMate;
    this.ivRealManVideoBg = ivRealManVideoBg;
    this.ivTaskBg = ivTaskBg;
    this.ivVideoMatchBg = ivVideoMatchBg;
    this.ivVisitorBg = ivVisitorBg;
    this.lmxqHomeAppBarLayout = lmxqHomeAppBarLayout;
    this.tvRealManVideoText = tvRealManVideoText;
    this.tvRealManVideoTextIv = tvRealManVideoTextIv;
    this.tvTaskDailyTextIv = tvTaskDailyTextIv;
    this.tvTaskText = tvTaskText;
    this.tvVideoMatchText = tvVideoMatchText;
    this.tvVideoMatchTextIv = tvVideoMatchTextIv;
    this.tvVisitorText = tvVisitorText;
    this.tvVisitorTextIv = tvVisitorTextIv;
  }

  /**
   * Returns the same root for the binding's whole life, typed as CoordinatorLayout rather than
   * plain View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
