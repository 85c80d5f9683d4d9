/*
 * Binds the include_no_data_for_now layout, keeping only its ConstraintLayout root as a field.
 * inflate loads the layout unattached, optionally adds it to a parent, and passes the root to
 * bind. bind requires five child ids to be present and throws at the first one missing, naming it,
 * even though none of those children is stored.
 */
package com.braritro.plant.databinding;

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

import com.braritro.plant.R;

public final class IncludeNoDataForNowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public IncludeNoDataForNowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoDataForNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoDataForNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays out of the inflater call; a parent only supplies layout params, and addView
    // attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_no_data_for_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoDataForNowBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched, so a break leaves the id of the missing view for the
    // message.
    missingId: {
      id = R.id.cl_create_a_template;
      ConstraintLayout clCreateATemplate = ViewBindings.findChildViewById(rootView, id);
      if (clCreateATemplate == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing cl_create_a_template is reported
      // before a wrong root type. A root that is not a ConstraintLayout but does contain that
      // child fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_no_data_for_now;
      AppCompatImageView ivNoDataForNow = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataForNow == null) {
        break missingId;
      }

      id = R.id.tv_create_a_template;
      TextView tvCreateATemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateATemplate == null) {
        break missingId;
      }

      id = R.id.tv_no_data_for_now;
      TextView tvNoDataForNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataForNow == null) {
        break missingId;
      }

      id = R.id.tv_please_create_template_first;
      TextView tvPleaseCreateTemplateFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseCreateTemplateFirst == null) {
        break missingId;
      }

      // Only the root is kept; the four children checked after the cast are reached through it.
      return new IncludeNoDataForNowBinding(rootLayout);
    }
    // Resolves the failing id to its full resource name and reports the miss as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
