/*
 * Gives typed, non-null access to 45 child views of the fragment_mine layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree from R.layout.fragment_mine and pass its
 * root to bind. bind looks up each child id in a fixed order, stops at the first one that is
 * absent, and otherwise hands every found view to the private constructor. The fields are final,
 * so a binding stays tied to one inflated tree. A missing child shows up at once as a
 * NullPointerException naming its resource, not later as a null field.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.youth.banner.Banner;

import crypto.StringDecoder;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clGold;

  @NonNull
  public final ConstraintLayout clJiFen;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final LinearLayout ffLlSexId;

  @NonNull
  public final ShapeFrameLayout flLayout;

  /**
   * Declared as the Banner widget type, so the fs_banner element in the layout must be a Banner or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Banner fsBanner;

  @NonNull
  public final ImageView fsIvMineVip;

  @NonNull
  public final ImageView fsIvRealPerson;

  @NonNull
  public final ConstraintLayout fsLlName;

  @NonNull
  public final ShapeLinearLayout fsSllMineShopping;

  @NonNull
  public final ImageView ivAuthIcon;

  /**
   * ivAvatar and ivAvatarVip share the YOSafetySimpleDraweeView type, so a swap between them in
   * the constructor call would still compile.
   */
  @NonNull
  public final YOSafetySimpleDraweeView ivAvatar;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatarVip;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llChatCardCenter;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFashionMall;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llLevelVip;

  @NonNull
  public final LinearLayout llMoments;

  @NonNull
  public final LinearLayout llMyNumber;

  @NonNull
  public final LinearLayout llMyOutfit;

  @NonNull
  public final LinearLayout llVistor;

  /**
   * A child of the root, not the root itself; getRoot returns the enclosing RelativeLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshView;

  /**
   * Only the view reference is held; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvMineMenu;

  @NonNull
  public final ShapeConstraintLayout slAccount;

  @NonNull
  public final ConstraintLayout slAuthView;

  @NonNull
  public final ShapeLinearLayout slFuns;

  /**
   * tvAuthBtn and tvSex are typed ShapeTextView, not TextView; changing their XML elements to
   * plain TextView makes the lookups in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvAuthBtn;

  @NonNull
  public final TextView tvAuthText1;

  @NonNull
  public final TextView tvFollowedNum;

  @NonNull
  public final TextView tvFsUserCharmLeve;

  @NonNull
  public final TextView tvFunTitle;

  @NonNull
  public final TextView tvJiFen;

  @NonNull
  public final TextView tvJiFenTitle;

  @NonNull
  public final TextView tvJinBi;

  @NonNull
  public final TextView tvJinBiTitle;

  @NonNull
  public final TextView tvMomentTotal;

  @NonNull
  public final ShapeTextView tvSex;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTask2;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVistor;

  @NonNull
  public final TextView tvVistorToday;

  /**
   * Parameters follow the same order as the lookups in bind, which walk the ids alphabetically.
   * Adding a view means adding a field, a parameter, an assignment and a lookup together. The call
   * at the end of bind passes arguments by position, and most of them share the type TextView or
   * LinearLayout, so a swapped pair would still compile and silently bind the wrong views.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clGold,
      @NonNull ConstraintLayout clJiFen, @NonNull ConstraintLayout clTask,
      @NonNull LinearLayout ffLlSexId, @NonNull ShapeFrameLayout flLayout,
      @NonNull Banner fsBanner, @NonNull ImageView fsIvMineVip, @NonNull ImageView fsIvRealPerson,
      @NonNull ConstraintLayout fsLlName, @NonNull ShapeLinearLayout fsSllMineShopping,
      @NonNull ImageView ivAuthIcon, @NonNull YOSafetySimpleDraweeView ivAvatar,
      @NonNull YOSafetySimpleDraweeView ivAvatarVip, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llChatCardCenter, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFashionMall, @NonNull LinearLayout llFollowing,
      @NonNull LinearLayout llLevelVip, @NonNull LinearLayout llMoments,
      @NonNull LinearLayout llMyNumber, @NonNull LinearLayout llMyOutfit,
      @NonNull LinearLayout llVistor, @NonNull SwipeRefreshLayout refreshView,
      @NonNull RecyclerView rvMineMenu, @NonNull ShapeConstraintLayout slAccount,
      @NonNull ConstraintLayout slAuthView, @NonNull ShapeLinearLayout slFuns,
      @NonNull ShapeTextView tvAuthBtn, @NonNull TextView tvAuthText1,
      @NonNull TextView tvFollowedNum, @NonNull TextView tvFsUserCharmLeve,
      @NonNull TextView tvFunTitle, @NonNull TextView tvJiFen, @NonNull TextView tvJiFenTitle,
      @NonNull TextView tvJinBi, @NonNull TextView tvJinBiTitle,
      @NonNull TextView tvMomentTotal, @NonNull ShapeTextView tvSex, @NonNull TextView tvTask,
      @NonNull TextView tvTask2, @NonNull TextView tvUserId, @NonNull TextView tvUserName,
      @NonNull TextView tvVistor, @NonNull TextView tvVistorToday) {
    // No null checks are needed because bind reaches this constructor only after every lookup
    // succeeded.
    this.rootView = rootView;
    this.clGold = clGold;
    this.clJiFen = clJiFen;
    this.clTask = clTask;
    this.ffLlSexId = ffLlSexId;
    this.flLayout = flLayout;
    this.fsBanner = fsBanner;
    this.fsIvMineVip = fsIvMineVip;
    this.fsIvRealPerson = fsIvRealPerson;
    this.fsLlName = fsLlName;
    this.fsSllMineShopping = fsSllMineShopping;
    this.ivAuthIcon = ivAuthIcon;
    this.ivAvatar = ivAvatar;
    this.ivAvatarVip = ivAvatarVip;
    this.ivEdit = ivEdit;
    this.llChatCardCenter = llChatCardCenter;
    this.llContent = llContent;
    this.llFashionMall = llFashionMall;
    this.llFollowing = llFollowing;
    this.llLevelVip = llLevelVip;
    this.llMoments = llMoments;
    this.llMyNumber = llMyNumber;
    this.llMyOutfit = llMyOutfit;
    this.llVistor = llVistor;
    this.refreshView = refreshView;
    this.rvMineMenu = rvMineMenu;
    this.slAccount = slAccount;
    this.slAuthView = slAuthView;
    this.slFuns = slFuns;
    this.tvAuthBtn = tvAuthBtn;
    this.tvAuthText1 = tvAuthText1;
    this.tvFollowedNum = tvFollowedNum;
    this.tvFsUserCharmLeve = tvFsUserCharmLeve;
    this.tvFunTitle = tvFunTitle;
    this.tvJiFen = tvJiFen;
    this.tvJiFenTitle = tvJiFenTitle;
    this.tvJinBi = tvJinBi;
    this.tvJinBiTitle = tvJinBiTitle;
    this.tvMomentTotal = tvMomentTotal;
    this.tvSex = tvSex;
    this.tvTask = tvTask;
    this.tvTask2 = tvTask2;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvVistor = tvVistor;
    this.tvVistorToday = tvVistorToday;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without parent layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; a non-null parent still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // With attachToParent true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses bind so inflated and pre-existing trees go through the same checks.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as it is a RelativeLayout with every listed id
   * somewhere below it. findChildViewById searches the root's descendants, not the root view
   * itself. If an id occurs more than once, the first match found in child order is used.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The labeled block gives one exit for every failed lookup. Example: if tv_task and tv_user_id
    // are both absent, tv_task is checked first, so the break happens with id equal to
    // R.id.tv_task and the exception names only tv_task; tv_user_id is reported on the next
    // attempt, after tv_task is restored.
    missingId: {
      // id is assigned before each lookup so that, at a break, it identifies exactly the view that
      // was not found.
      id = R.id.cl_gold;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of an unrelated type under this id throws ClassCastException instead of breaking
      // out.
      ConstraintLayout clGold = ViewBindings.findChildViewById(rootView, id);
      if (clGold == null) {
        break missingId;
      }

      id = R.id.cl_ji_fen;
      ConstraintLayout clJiFen = ViewBindings.findChildViewById(rootView, id);
      if (clJiFen == null) {
        break missingId;
      }

      id = R.id.cl_task;
      ConstraintLayout clTask = ViewBindings.findChildViewById(rootView, id);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.ff_ll_sex_id;
      LinearLayout ffLlSexId = ViewBindings.findChildViewById(rootView, id);
      if (ffLlSexId == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      ShapeFrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.fs_banner;
      Banner fsBanner = ViewBindings.findChildViewById(rootView, id);
      if (fsBanner == null) {
        break missingId;
      }

      id = R.id.fs_iv_mine_vip;
      ImageView fsIvMineVip = ViewBindings.findChildViewById(rootView, id);
      if (fsIvMineVip == null) {
        break missingId;
      }

      id = R.id.fs_iv_real_person;
      ImageView fsIvRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (fsIvRealPerson == null) {
        break missingId;
      }

      id = R.id.fs_ll_name;
      ConstraintLayout fsLlName = ViewBindings.findChildViewById(rootView, id);
      if (fsLlName == null) {
        break missingId;
      }

      id = R.id.fs_sll_mine_shopping;
      ShapeLinearLayout fsSllMineShopping = ViewBindings.findChildViewById(rootView, id);
      if (fsSllMineShopping == null) {
        break missingId;
      }

      id = R.id.iv_auth_icon;
      ImageView ivAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      YOSafetySimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_vip;
      YOSafetySimpleDraweeView ivAvatarVip = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarVip == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_chat_card_center;
      LinearLayout llChatCardCenter = ViewBindings.findChildViewById(rootView, id);
      if (llChatCardCenter == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_fashion_mall;
      LinearLayout llFashionMall = ViewBindings.findChildViewById(rootView, id);
      if (llFashionMall == null) {
        break missingId;
      }

      id = R.id.ll_following;
      LinearLayout llFollowing = ViewBindings.findChildViewById(rootView, id);
      if (llFollowing == null) {
        break missingId;
      }

      id = R.id.ll_level_vip;
      LinearLayout llLevelVip = ViewBindings.findChildViewById(rootView, id);
      if (llLevelVip == null) {
        break missingId;
      }

      id = R.id.ll_moments;
      LinearLayout llMoments = ViewBindings.findChildViewById(rootView, id);
      if (llMoments == null) {
        break missingId;
      }

      id = R.id.ll_my_number;
      LinearLayout llMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMyNumber == null) {
        break missingId;
      }

      id = R.id.ll_my_outfit;
      LinearLayout llMyOutfit = ViewBindings.findChildViewById(rootView, id);
      if (llMyOutfit == null) {
        break missingId;
      }

      id = R.id.ll_vistor;
      LinearLayout llVistor = ViewBindings.findChildViewById(rootView, id);
      if (llVistor == null) {
        break missingId;
      }

      // refresh_view is checked like any other child. Views nested inside it are still found,
      // because the search covers the whole subtree.
      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_mine_menu;
      RecyclerView rvMineMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMineMenu == null) {
        break missingId;
      }

      id = R.id.sl_account;
      ShapeConstraintLayout slAccount = ViewBindings.findChildViewById(rootView, id);
      if (slAccount == null) {
        break missingId;
      }

      id = R.id.sl_auth_view;
      ConstraintLayout slAuthView = ViewBindings.findChildViewById(rootView, id);
      if (slAuthView == null) {
        break missingId;
      }

      id = R.id.sl_funs;
      ShapeLinearLayout slFuns = ViewBindings.findChildViewById(rootView, id);
      if (slFuns == null) {
        break missingId;
      }

      id = R.id.tv_auth_btn;
      ShapeTextView tvAuthBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthBtn == null) {
        break missingId;
      }

      id = R.id.tv_auth_text1;
      TextView tvAuthText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthText1 == null) {
        break missingId;
      }

      id = R.id.tv_followed_num;
      TextView tvFollowedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowedNum == null) {
        break missingId;
      }

      id = R.id.tv_fs_user_charm_leve;
      TextView tvFsUserCharmLeve = ViewBindings.findChildViewById(rootView, id);
      if (tvFsUserCharmLeve == null) {
        break missingId;
      }

      id = R.id.tv_fun_title;
      TextView tvFunTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunTitle == null) {
        break missingId;
      }

      id = R.id.tv_ji_fen;
      TextView tvJiFen = ViewBindings.findChildViewById(rootView, id);
      if (tvJiFen == null) {
        break missingId;
      }

      id = R.id.tv_ji_fen_title;
      TextView tvJiFenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJiFenTitle == null) {
        break missingId;
      }

      id = R.id.tv_jin_bi;
      TextView tvJinBi = ViewBindings.findChildViewById(rootView, id);
      if (tvJinBi == null) {
        break missingId;
      }

      id = R.id.tv_jin_bi_title;
      TextView tvJinBiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJinBiTitle == null) {
        break missingId;
      }

      id = R.id.tv_moment_total;
      TextView tvMomentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTotal == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      ShapeTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_task2;
      TextView tvTask2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask2 == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vistor;
      TextView tvVistor = ViewBindings.findChildViewById(rootView, id);
      if (tvVistor == null) {
        break missingId;
      }

      id = R.id.tv_vistor_today;
      TextView tvVistorToday = ViewBindings.findChildViewById(rootView, id);
      if (tvVistorToday == null) {
        break missingId;
      }

      // Reached only when all 45 lookups succeeded. The cast requires the layout's root element to
      // be a RelativeLayout; any other type throws ClassCastException here.
      return new FragmentMineBinding((RelativeLayout) rootView, clGold, clJiFen, clTask,
          ffLlSexId, flLayout, fsBanner, fsIvMineVip, fsIvRealPerson, fsLlName, fsSllMineShopping,
          ivAuthIcon, ivAvatar, ivAvatarVip, ivEdit, llChatCardCenter, llContent, llFashionMall,
          llFollowing, llLevelVip, llMoments, llMyNumber, llMyOutfit, llVistor, refreshView,
          rvMineMenu, slAccount, slAuthView, slFuns, tvAuthBtn, tvAuthText1, tvFollowedNum,
          tvFsUserCharmLeve, tvFunTitle, tvJiFen, tvJiFenTitle, tvJinBi, tvJinBiTitle, tvMomentTotal,
          tvSex, tvTask, tvTask2, tvUserId, tvUserName, tvVistor, tvVistorToday);
    }
    // Only the break path arrives here. getResourceName turns the stored id into a readable
    // resource name, which is appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
