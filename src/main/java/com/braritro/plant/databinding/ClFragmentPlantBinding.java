/*
 * Binds a layout whose root is a DrawerLayout holding a refresh layout, two RecyclerViews, a
 * search field, an image, two text buttons and two included layouts. Both inflate overloads create
 * the view tree and delegate to bind, which checks thirteen ids in a fixed order and throws on the
 * first one missing. On success the constructor stores the root, nine child views or nested
 * bindings, and a second reference to the root as drawerLayout.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithAddBinding;
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;
import com.braritro.commonui.edittext.EditTextSearch;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class ClFragmentPlantBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final BGARefreshLayout bgaPlantRefreshLayout;

  @NonNull
  public final TextView btnDrawerConfirm;

  @NonNull
  public final TextView btnDrawerReset;

  /**
   * Holds the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding for the layout included under include_empty, made by calling that binding's own
   * bind on the included root view.
   */
  @NonNull
  public final ViewPowerCommonEmptyBinding includeEmpty;

  @NonNull
  public final ImageView ivPlantStatus;

  @NonNull
  public final EditTextSearch ivSearchEdittext;

  /**
   * Nested binding for the layout included under layout_title_bar, made the same way as
   * includeEmpty.
   */
  @NonNull
  public final TitleBarWithAddBinding layoutTitleBar;

  @NonNull
  public final RecyclerView rlDrawerList;

  @NonNull
  public final RecyclerView rvPlant;

  public ClFragmentPlantBinding(@NonNull DrawerLayout rootView,
      @NonNull BGARefreshLayout bgaPlantRefreshLayout, @NonNull TextView btnDrawerConfirm,
      @NonNull TextView btnDrawerReset, @NonNull DrawerLayout drawerLayout,
      @NonNull ViewPowerCommonEmptyBinding includeEmpty, @NonNull ImageView ivPlantStatus,
      @NonNull EditTextSearch ivSearchEdittext, @NonNull TitleBarWithAddBinding layoutTitleBar,
      @NonNull RecyclerView rlDrawerList, @NonNull RecyclerView rvPlant) {
    this.rootView = rootView;
    this.bgaPlantRefreshLayout = bgaPlantRefreshLayout;
    this.btnDrawerConfirm = btnDrawerConfirm;
    this.btnDrawerReset = btnDrawerReset;
    this.drawerLayout = drawerLayout;
    this.includeEmpty = includeEmpty;
    this.ivPlantStatus = ivPlantStatus;
    this.ivSearchEdittext = ivSearchEdittext;
    this.layoutTitleBar = layoutTitleBar;
    this.rlDrawerList = rlDrawerList;
    this.rvPlant = rvPlant;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClFragmentPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClFragmentPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.cl_fragment_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClFragmentPlantBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id naming the view that was not found, and the code
    // after the block turns that id into the exception message.
    missingId: {
      id = R$id.bga_plant_refresh_layout;
      BGARefreshLayout bgaPlantRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgaPlantRefreshLayout == null) {
        break missingId;
      }

      id = R$id.btn_drawer_confirm;
      TextView btnDrawerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerConfirm == null) {
        break missingId;
      }

      id = R$id.btn_drawer_reset;
      TextView btnDrawerReset = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerReset == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the child lookup only searches below the
      // root; a root that is not a DrawerLayout throws ClassCastException here, after the first
      // three lookups have passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R$id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      ViewPowerCommonEmptyBinding binding_includeEmpty = ViewPowerCommonEmptyBinding.bind(includeEmpty);

      id = R$id.iv_plant_status;
      ImageView ivPlantStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlantStatus == null) {
        break missingId;
      }

      id = R$id.iv_search_edittext;
      EditTextSearch ivSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchEdittext == null) {
        break missingId;
      }

      id = R$id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      TitleBarWithAddBinding binding_layoutTitleBar = TitleBarWithAddBinding.bind(layoutTitleBar);

      // This view and those at sift_container, tv_drawer_title and v_line must exist for bind to
      // succeed, even though the binding keeps no field for them.
      id = R$id.ll_drawer_btn;
      LinearLayout llDrawerBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerBtn == null) {
        break missingId;
      }

      id = R$id.rl_drawer_list;
      RecyclerView rlDrawerList = ViewBindings.findChildViewById(rootView, id);
      if (rlDrawerList == null) {
        break missingId;
      }

      id = R$id.rv_plant;
      RecyclerView rvPlant = ViewBindings.findChildViewById(rootView, id);
      if (rvPlant == null) {
        break missingId;
      }

      id = R$id.sift_container;
      // The result is cast to the declared type, so a view with this id that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      ConstraintLayout siftContainer = ViewBindings.findChildViewById(rootView, id);
      if (siftContainer == null) {
        break missingId;
      }

      id = R$id.tv_drawer_title;
      TextView tvDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTitle == null) {
        break missingId;
      }

      id = R$id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Several parameters share a type, so argument order must match the constructor exactly;
      // swapping btnDrawerConfirm and btnDrawerReset, or the two RecyclerViews, would still
      // compile but expose the wrong views.
      return new ClFragmentPlantBinding((DrawerLayout) rootView, bgaPlantRefreshLayout,
          btnDrawerConfirm, btnDrawerReset, drawerLayout, binding_includeEmpty, ivPlantStatus,
          ivSearchEdittext, binding_layoutTitleBar, rlDrawerList, rvPlant);
    }
    // For example, if only rv_plant is absent, id holds R$id.rv_plant here and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
