/*
 * Maps the activity_academy layout to typed references for the views its screen uses. Both inflate
 * overloads build the view tree and pass it to bind(). bind() looks up each required child by id,
 * wraps the three included module layouts in their own bindings, and throws as soon as one
 * required child is absent. The resulting object only holds references, and getRoot() returns the
 * ConstraintLayout that callers set as content or attach themselves.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

/**
 * View binding for the activity_academy layout.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ActivityAcademyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBacks;

  /**
   * Wraps the included view found under id module_installations_video, using the linear template's
   * binding.
   */
  @NonNull
  public final FragmentAcademyContentLinearTemplateBinding moduleInstallationsVideo;

  /**
   * module_solution and module_webinar are two includes of the same grid template, so they share
   * one binding type.
   */
  @NonNull
  public final FragmentAcademyContentGridTemplateBinding moduleSolution;

  @NonNull
  public final FragmentAcademyContentGridTemplateBinding moduleWebinar;

  @NonNull
  public final RecyclerView rvIconList;

  @NonNull
  public final TextView textAccountName;

  @NonNull
  public final TextView textAccountType;

  /**
   * Stores references only; bind() is the path that checks that each view exists before calling
   * this.
   */
  public ActivityAcademyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBacks,
      @NonNull FragmentAcademyContentLinearTemplateBinding moduleInstallationsVideo,
      @NonNull FragmentAcademyContentGridTemplateBinding moduleSolution,
      @NonNull FragmentAcademyContentGridTemplateBinding moduleWebinar,
      @NonNull RecyclerView rvIconList, @NonNull TextView textAccountName,
      @NonNull TextView textAccountType) {
    this.rootView = rootView;
    this.ivBacks = ivBacks;
    this.moduleInstallationsVideo = moduleInstallationsVideo;
    this.moduleSolution = moduleSolution;
    this.moduleWebinar = moduleWebinar;
    this.rvIconList = rvIconList;
    this.textAccountName = textAccountName;
    this.textAccountType = textAccountType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, and attaching is done by addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_academy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcademyBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Ids are tried in alphabetical order and id always holds the one just tried, so if iv_backs
    // and rv_icon_list were both absent, the exception would name only iv_backs.
    missingId: {
      // cl_head, linear_my_academy and ll_layout must be present for bind to return, though no
      // field of the binding holds them.
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_backs;
      AppCompatImageView ivBacks = ViewBindings.findChildViewById(rootView, id);
      if (ivBacks == null) {
        break missingId;
      }

      id = R.id.linear_my_academy;
      LinearLayoutCompat linearMyAcademy = ViewBindings.findChildViewById(rootView, id);
      if (linearMyAcademy == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      ConstraintLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.module_installations_video;
      // The view under an include id is the root of the included layout, so it is handed to that
      // layout's bind() instead of being stored directly.
      View moduleInstallationsVideo = ViewBindings.findChildViewById(rootView, id);
      if (moduleInstallationsVideo == null) {
        break missingId;
      }
      FragmentAcademyContentLinearTemplateBinding binding_moduleInstallationsVideo = FragmentAcademyContentLinearTemplateBinding.bind(moduleInstallationsVideo);

      id = R.id.module_solution;
      View moduleSolution = ViewBindings.findChildViewById(rootView, id);
      if (moduleSolution == null) {
        break missingId;
      }
      FragmentAcademyContentGridTemplateBinding binding_moduleSolution = FragmentAcademyContentGridTemplateBinding.bind(moduleSolution);

      id = R.id.module_webinar;
      View moduleWebinar = ViewBindings.findChildViewById(rootView, id);
      if (moduleWebinar == null) {
        break missingId;
      }
      FragmentAcademyContentGridTemplateBinding binding_moduleWebinar = FragmentAcademyContentGridTemplateBinding.bind(moduleWebinar);

      id = R.id.rv_icon_list;
      // Each lookup is assigned to a typed local, so a view of a different class under this id
      // fails with ClassCastException here.
      RecyclerView rvIconList = ViewBindings.findChildViewById(rootView, id);
      if (rvIconList == null) {
        break missingId;
      }

      id = R.id.text_account_name;
      TextView textAccountName = ViewBindings.findChildViewById(rootView, id);
      if (textAccountName == null) {
        break missingId;
      }

      id = R.id.text_account_type;
      TextView textAccountType = ViewBindings.findChildViewById(rootView, id);
      if (textAccountType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAcademyBinding((ConstraintLayout) rootView, ivBacks,
          binding_moduleInstallationsVideo, binding_moduleSolution, binding_moduleWebinar,
          rvIconList, textAccountName, textAccountType);
    }
    // Reached only through a break; getResourceName turns the failed id into a name such as
    // com.teltator.installer:id/rv_icon_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
