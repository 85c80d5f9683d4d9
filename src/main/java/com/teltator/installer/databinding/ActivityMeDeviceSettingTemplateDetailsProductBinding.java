/*
 * Binds the product template page layout to a typed object holding its toolbar and a RecyclerView
 * under rv_products. Inflation always funnels into bind. bind looks the two views up in order:
 * first top_bar, wrapped in a Toolbar2LayoutBinding, then the list. The root must be a
 * LinearLayout. The first view not found stops the lookups, and a NullPointerException naming that
 * view's resource is thrown, so a caller never gets a binding with a null field.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltator.installer.R;

/**
 * The product page of a device setting template: its toolbar and product list.
 */
public final class ActivityMeDeviceSettingTemplateDetailsProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar2LayoutBinding topBar;

  @NonNull
  public final RecyclerView rvProducts;

  private ActivityMeDeviceSettingTemplateDetailsProductBinding(@NonNull LinearLayout rootView, @NonNull Toolbar2LayoutBinding topBar, @NonNull RecyclerView rvProducts) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.rvProducts = rvProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeDeviceSettingTemplateDetailsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeDeviceSettingTemplateDetailsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root gets layout parameters from parent without being attached; attachment is left to
    // attachToParent, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_me_device_setting_template_details_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeDeviceSettingTemplateDetailsProductBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the resource just
    // searched for, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.top_bar;
      View topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }
      Toolbar2LayoutBinding topBar = Toolbar2LayoutBinding.bind(topBarView);

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      return new ActivityMeDeviceSettingTemplateDetailsProductBinding((LinearLayout) rootView, topBar, rvProducts);
    }
    // For example, if top_bar is found but rv_products is not, id still holds R.id.rv_products,
    // and the message ends in id/rv_products.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
