/*
 * Binds the search layout by inflating it straight into a container the caller supplies and using
 * that container as the root. Unlike the other bindings here, it has no parent-less inflate and no
 * attach flag, so a parent is required. The layout's views are added to that parent. bind then
 * finds the text field, the delete icon and the search icon beneath it.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

import java.util.Objects;

public final class SearchLayoutBinding implements ViewBinding {
  /**
   * This is typed as a plain View because it is whatever container the caller passed, not a view
   * taken from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText viewEtContent;

  @NonNull
  public final ImageView viewIvDelete;

  @NonNull
  public final ImageView viewIvSearch;

  private SearchLayoutBinding(@NonNull View rootView, @NonNull EditText viewEtContent,
      @NonNull ImageView viewIvDelete, @NonNull ImageView viewIvSearch) {
    this.rootView = rootView;
    this.viewEtContent = viewEtContent;
    this.viewIvDelete = viewIvDelete;
    this.viewIvSearch = viewIvSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the layout's views to parent. Its return value is not kept,
    // because bind searches the parent.
    inflater.inflate(R.layout.search_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order: text field, then delete icon, then search icon. The first one missing
    // is the one named in the exception.
    missingId: {
      id = R.id.view_et_content;
      EditText viewEtContent = ViewBindings.findChildViewById(rootView, id);
      if (viewEtContent == null) {
        break missingId;
      }

      id = R.id.view_iv_delete;
      ImageView viewIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewIvDelete == null) {
        break missingId;
      }

      id = R.id.view_iv_search;
      ImageView viewIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewIvSearch == null) {
        break missingId;
      }

      return new SearchLayoutBinding(rootView, viewEtContent, viewIvDelete, viewIvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
