/*
 * Confirms that a template configuration layout has its container and its list view, then wraps
 * the root. The bind method checks the two ids in order and throws with the name of the first one
 * missing.
 */
package com.braritro.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class IncludeCreateTemplateConfigurationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public IncludeCreateTemplateConfigurationBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCreateTemplateConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return, and id keeps the value of the failed lookup.
    missingId: {
      id = R.id.cl_config_all;
      ConstraintLayout clConfigAll = ViewBindings.findChildViewById(rootView, id);
      if (clConfigAll == null) {
        break missingId;
      }

      id = R.id.rv_template_time;
      RecyclerView rvTemplateTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateTime == null) {
        break missingId;
      }

      // Only the root is stored; the container and list references are dropped after the check.
      return new IncludeCreateTemplateConfigurationBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
