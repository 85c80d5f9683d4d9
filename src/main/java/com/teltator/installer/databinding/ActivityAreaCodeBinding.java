/*
 * Validates the area-code screen layout and wraps its LinearLayoutCompat root. bind requires a
 * title include, a PageRefreshLayout, a RecyclerView and a text view, and throws with the name of
 * the first missing ID. None of these views is kept, so the binding offers only getRoot.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.teltator.installer.R;
import com.braritro.commonui.databinding.TitleBarWithBackConfirmBinding;

public final class ActivityAreaCodeBinding implements ViewBinding {
  /**
   * This is the only field. bind casts the bound view to LinearLayoutCompat, so this layout's root
   * must be that type, unlike the ConstraintLayout roots used by the other screens here.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  public ActivityAreaCodeBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The view is attached afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title include here is bound with TitleBarWithBackConfirmBinding, a different binding
      // class from the one used for include_title on the commercial-site screen.
      TitleBarWithBackConfirmBinding binding_includeTitle = TitleBarWithBackConfirmBinding.bind(includeTitle);

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv_region_code;
      RecyclerView rvRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (rvRegionCode == null) {
        break missingId;
      }

      id = R.id.tv_mine_address;
      TextView tvMineAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAddress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the found views are then dropped.
      return new ActivityAreaCodeBinding((LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
