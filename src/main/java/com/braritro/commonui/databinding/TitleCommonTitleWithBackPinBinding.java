/*
 * Binds a title bar layout whose root is a Toolbar to typed fields, including a nested binding for
 * an included title section. Either inflate overload inflates the layout and hands its root to
 * bind. bind casts the root, looks up the include_title child and binds it through
 * TitleBarWithBackBinding.bind. If that child is absent, bind throws a NullPointerException naming
 * the id.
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

public final class TitleCommonTitleWithBackPinBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView, held under its own name; both come from the one cast in bind.
   */
  @NonNull
  public final Toolbar clPlantDetailTitleBar;

  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  private TitleCommonTitleWithBackPinBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar clPlantDetailTitleBar, @NonNull TitleBarWithBackBinding includeTitle) {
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
  public static TitleCommonTitleWithBackPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCommonTitleWithBackPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, so bind
    // receives the Toolbar; attaching happens below, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.title_common_title_with_back_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCommonTitleWithBackPinBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in "id".
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a Toolbar, before any id is checked.
      Toolbar clPlantDetailTitleBar = (Toolbar) rootView;

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      return new TitleCommonTitleWithBackPinBinding((Toolbar) rootView, clPlantDetailTitleBar,
          binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
