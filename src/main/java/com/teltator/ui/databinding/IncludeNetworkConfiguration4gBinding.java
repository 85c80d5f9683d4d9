/*
 * Binds the 4G network configuration layout to typed fields. inflate builds the layout and calls
 * bind, which looks up the two children by id; the constructor then stores them together with the
 * root. getRoot returns the view that was inflated or passed to bind.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

/**
 * Handles to the views of the 4G network configuration include.
 */
public final class IncludeNetworkConfiguration4gBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clConfig4g;

  @NonNull
  public final RecyclerView rvConfig4g;

  public IncludeNetworkConfiguration4gBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clConfig4g,
      @NonNull RecyclerView rvConfig4g) {
    this.rootView = rootView;
    this.clConfig4g = clConfig4g;
    this.rvConfig4g = rvConfig4g;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNetworkConfiguration4gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNetworkConfiguration4gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, while attaching
    // is done by hand below. root is therefore the inflated layout itself, not the parent. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_network_configuration_4g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child of rootView by id and throws naming the first one missing.
   */
  @NonNull
  public static IncludeNetworkConfiguration4gBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cl_config_4g;
      // findChildViewById searches the views under rootView, so the root itself never matches.
      ConstraintLayout clConfig4g = ViewBindings.findChildViewById(rootView, id);
      if (clConfig4g == null) {
        break missingId;
      }

      id = R.id.rv_config_4g;
      RecyclerView rvConfig4g = ViewBindings.findChildViewById(rootView, id);
      if (rvConfig4g == null) {
        break missingId;
      }

      return new IncludeNetworkConfiguration4gBinding(rootView, clConfig4g, rvConfig4g);
    }
    // getResourceName turns the numeric id into a readable name for the message, such as the form
    // package:id/rv_config_4g.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
