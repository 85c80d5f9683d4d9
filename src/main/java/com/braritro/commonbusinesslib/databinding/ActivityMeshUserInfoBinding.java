/*
 * Wraps the mesh user info layout in one object that holds typed references to its views, so
 * callers skip repeated lookups. Either inflate overload builds the layout from
 * R.layout.activity_mesh_user_info and hands the root to bind. bind finds each required child by
 * id and wraps the included title bar in its own TitleBarWithBackBinding. It then builds the
 * instance, or stops at the first missing child with a NullPointerException naming that resource.
 * Every field is final, so the references stay fixed for the life of the binding.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;

public final class ActivityMeshUserInfoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout. A layout whose root has another type
   * therefore fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressValue;

  @NonNull
  public final ConstraintLayout clFullName;

  @NonNull
  public final ConstraintLayout clRegionValue;

  /**
   * Holds the title bar's binding rather than its raw view, so callers reach the title bar's own
   * children through this object.
   */
  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvFullNameValue;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvRegionValue;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvUserFirst;

  /**
   * Only stores references. When reached through bind, every argument has already passed a null
   * check.
   */
  public ActivityMeshUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressValue, @NonNull ConstraintLayout clFullName,
      @NonNull ConstraintLayout clRegionValue, @NonNull TitleBarWithBackBinding includeTitle,
      @NonNull AppCompatImageView ivHead, @NonNull TextView tvAddressValue,
      @NonNull TextView tvFullName, @NonNull TextView tvFullNameValue, @NonNull TextView tvLogout,
      @NonNull TextView tvRegionValue, @NonNull TextView tvRole, @NonNull TextView tvUserFirst) {
    this.rootView = rootView;
    this.clAddressValue = clAddressValue;
    this.clFullName = clFullName;
    this.clRegionValue = clRegionValue;
    this.includeTitle = includeTitle;
    this.ivHead = ivHead;
    this.tvAddressValue = tvAddressValue;
    this.tvFullName = tvFullName;
    this.tvFullNameValue = tvFullNameValue;
    this.tvLogout = tvLogout;
    this.tvRegionValue = tvRegionValue;
    this.tvRole = tvRole;
    this.tvUserFirst = tvUserFirst;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same view that bind received, which is the one to attach to a window or parent.
    return rootView;
  }

  @NonNull
  public static ActivityMeshUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the XML root are not turned
    // into LayoutParams and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeshUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that suit it. attachToRoot is
    // always false, so the result is the layout root itself and attaching happens separately
    // below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mesh_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMeshUserInfoBinding bind(@NonNull View rootView) {
    // Every listed child must exist; the first missing id is reported below.
    int id;
    // Each lookup stores its id in id before searching, so after a break, id names the view that
    // was not found. A successful pass returns from inside the block and never reaches the code
    // after it.
    missingId: {
      id = R.id.cl_address_value;
      ConstraintLayout clAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (clAddressValue == null) {
        break missingId;
      }

      // A layout without this view still fails bind, even though no field of the binding keeps it.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_full_name;
      ConstraintLayout clFullName = ViewBindings.findChildViewById(rootView, id);
      if (clFullName == null) {
        break missingId;
      }

      id = R.id.cl_region_value;
      ConstraintLayout clRegionValue = ViewBindings.findChildViewById(rootView, id);
      if (clRegionValue == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title bar is found first as a plain View and then wrapped, and the wrapped binding is
      // what the constructor receives.
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.iv_address_next;
      AppCompatImageView ivAddressNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressNext == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line_full_name;
      View lineFullName = ViewBindings.findChildViewById(rootView, id);
      if (lineFullName == null) {
        break missingId;
      }

      id = R.id.line_region;
      View lineRegion = ViewBindings.findChildViewById(rootView, id);
      if (lineRegion == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_value;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_full_name_value;
      TextView tvFullNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameValue == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_region_value;
      TextView tvRegionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionValue == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_user_first;
      TextView tvUserFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFirst == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityMeshUserInfoBinding((ConstraintLayout) rootView, clAddressValue,
          clFullName, clRegionValue, binding_includeTitle, ivHead, tvAddressValue, tvFullName,
          tvFullNameValue, tvLogout, tvRegionValue, tvRole, tvUserFirst);
    }
    // getResourceName turns the failing id into its package-qualified name, such as
    // package:id/tv_role when the tv_role lookup breaks out, so the message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
