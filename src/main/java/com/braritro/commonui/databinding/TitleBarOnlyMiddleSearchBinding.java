/*
 * Binds a title bar holding an EditTextSearch field and a search text view inside a
 * ConstraintLayout root. A binding comes from inflate, which builds the tree and may attach it, or
 * from bind called directly on an existing root. bind looks up the field, reuses the root as
 * titleBarContainer, then looks up the text view. As a result, rootView and titleBarContainer
 * always refer to the same object.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;
import com.braritro.commonui.edittext.EditTextSearch;

public final class TitleBarOnlyMiddleSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextSearch etSearchEdittext;

  /**
   * This view is not found by id; it is the root itself.
   */
  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final TextView tvSearch;

  private TitleBarOnlyMiddleSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextSearch etSearchEdittext, @NonNull ConstraintLayout titleBarContainer,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchEdittext = etSearchEdittext;
    this.titleBarContainer = titleBarContainer;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarOnlyMiddleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarOnlyMiddleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params here. addView below adds the root only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.title_bar_only_middle_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarOnlyMiddleSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_search_edittext;
      EditTextSearch etSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (etSearchEdittext == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A missing edit field is reported first, but a root
      // of the wrong type then throws ClassCastException before the text view is checked.
      ConstraintLayout titleBarContainer = (ConstraintLayout) rootView;

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new TitleBarOnlyMiddleSearchBinding((ConstraintLayout) rootView, etSearchEdittext,
          titleBarContainer, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
