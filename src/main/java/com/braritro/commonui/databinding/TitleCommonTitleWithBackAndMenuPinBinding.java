/*
 * Binds a layout whose root is a Toolbar and which includes the back-and-menu title bar under
 * include_title. bind first takes the root as clPlantDetailTitleBar, then finds the included view
 * and binds it with TitleBarWithBackAndMenuBinding.bind, so the nested binding's own checks also
 * apply. Failures can come from either level: a missing include here, or a missing child inside
 * it.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class TitleCommonTitleWithBackAndMenuPinBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar clPlantDetailTitleBar;

  /**
   * Nested binding over the included layout's views.
   */
  @NonNull
  public final TitleBarWithBackAndMenuBinding includeTitle;

  private TitleCommonTitleWithBackAndMenuPinBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar clPlantDetailTitleBar,
      @NonNull TitleBarWithBackAndMenuBinding includeTitle) {
    this.rootView = rootView;
    this.clPlantDetailTitleBar = clPlantDetailTitleBar;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCommonTitleWithBackAndMenuPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCommonTitleWithBackAndMenuPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_common_title_with_back_and_menu_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCommonTitleWithBackAndMenuPinBinding bind(@NonNull View rootView) {
    Toolbar clPlantDetailTitleBar = (Toolbar) rootView;

    // Checked before the nested bind so an absent include gets a message naming include_title.
    int includeId = R.id.include_title;
    View includeView = ViewBindings.findChildViewById(rootView, includeId);
    if (includeView == null) {
      String missingId = rootView.getResources().getResourceName(includeId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Can itself throw: the included root must be a ConstraintLayout and contain the back, more
    // and title views.
    TitleBarWithBackAndMenuBinding includeTitle = TitleBarWithBackAndMenuBinding.bind(includeView);

    return new TitleCommonTitleWithBackAndMenuPinBinding((Toolbar) rootView, clPlantDetailTitleBar,
        includeTitle);
  }
}
