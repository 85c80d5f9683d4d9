/*
 * Inflates or wraps the plant search screen layout and confirms that its required children are
 * present before returning a binding whose only field is the root LinearLayout. Both inflate
 * overloads end in bind, which looks up the history include, the tab include, the title bar and a
 * divider line in that order and stops at the first one that is missing.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.databinding.IncludeFragmentTabBinding;
import com.braritro.commonbusinesslib.databinding.IncludeSearchHistoryBinding;
import com.braritro.commonui.databinding.TitleBarSearchWithBackBinding;
import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class ActivitySearchPlantBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivitySearchPlantBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPlantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the addView below then attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R$layout.activity_search_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPlantBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing, so the error below names the first absent view in check order.
    missingId: {
      id = R$id.include_history_common;
      View includeHistoryCommon = ViewBindings.findChildViewById(rootView, id);
      if (includeHistoryCommon == null) {
        break missingId;
      }
      IncludeSearchHistoryBinding binding_includeHistoryCommon = IncludeSearchHistoryBinding.bind(includeHistoryCommon);

      id = R$id.include_viewpager_tab;
      View includeViewpagerTab = ViewBindings.findChildViewById(rootView, id);
      if (includeViewpagerTab == null) {
        break missingId;
      }
      IncludeFragmentTabBinding binding_includeViewpagerTab = IncludeFragmentTabBinding.bind(includeViewpagerTab);

      id = R$id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleBarSearchWithBackBinding binding_layoutTitle = TitleBarSearchWithBackBinding.bind(layoutTitle);

      id = R$id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown after all four checks pass.
      return new ActivitySearchPlantBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
