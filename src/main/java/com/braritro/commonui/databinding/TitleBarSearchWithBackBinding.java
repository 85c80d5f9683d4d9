/*
 * Binds a search title bar inside a ConstraintLayout root, holding a back image, an EditTextSearch
 * field and a search image. inflate creates the tree, may attach it to a parent, and hands the
 * root to bind. bind looks up the back image and the field, reuses the root as titleBarContainer,
 * then looks up the search image. It returns the binding only when all three lookups succeed.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;
import com.braritro.commonui.edittext.EditTextSearch;

public final class TitleBarSearchWithBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchBarBack;

  @NonNull
  public final EditTextSearch ivSearchEdittext;

  /**
   * This is the same object as rootView; bind sets it from the root rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout titleBarContainer;

  /**
   * This view is looked up as an ImageView. The view with id tv_search in this layout must be an
   * image view for the assignment in bind to hold.
   */
  @NonNull
  public final ImageView tvSearch;

  private TitleBarSearchWithBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchBarBack, @NonNull EditTextSearch ivSearchEdittext,
      @NonNull ConstraintLayout titleBarContainer, @NonNull ImageView tvSearch) {
    this.rootView = rootView;
    this.ivSearchBarBack = ivSearchBarBack;
    this.ivSearchEdittext = ivSearchEdittext;
    this.titleBarContainer = titleBarContainer;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarSearchWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarSearchWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. addView needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.title_bar_search_with_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarSearchWithBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order: back image, then field, then search image. The first null breaks out
    // with id still naming that view, and the exception reports it.
    missingId: {
      id = R.id.iv_search_bar_back;
      ImageView ivSearchBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBarBack == null) {
        break missingId;
      }

      id = R.id.iv_search_edittext;
      EditTextSearch ivSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchEdittext == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the first two children were
      // found but before the search image is checked.
      ConstraintLayout titleBarContainer = (ConstraintLayout) rootView;

      id = R.id.tv_search;
      ImageView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new TitleBarSearchWithBackBinding((ConstraintLayout) rootView, ivSearchBarBack,
          ivSearchEdittext, titleBarContainer, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
