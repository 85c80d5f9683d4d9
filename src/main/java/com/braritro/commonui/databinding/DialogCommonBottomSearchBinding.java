/*
 * Wraps the bottom search dialog layout, a LinearLayout root that holds an EditTextSearch field,
 * two ImageViews and a RecyclerView list. inflate builds the tree from
 * R.layout.dialog_common_bottom_search and passes it to bind. bind fetches the children in a fixed
 * order and returns a new instance only when all four are present. llBottomSheep is not looked up
 * by ID; it is taken from the root itself.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;
import com.braritro.commonui.edittext.EditTextSearch;

public final class DialogCommonBottomSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextSearch edSearchEdittext;

  @NonNull
  public final ImageView ivSearchBarBack;

  @NonNull
  public final ImageView ivSearchOpenClose;

  /**
   * This is the same object as rootView; bind assigns it by casting the root, not by looking up an
   * ID.
   */
  @NonNull
  public final LinearLayout llBottomSheep;

  @NonNull
  public final RecyclerView rlBottomList;

  private DialogCommonBottomSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextSearch edSearchEdittext, @NonNull ImageView ivSearchBarBack,
      @NonNull ImageView ivSearchOpenClose, @NonNull LinearLayout llBottomSheep,
      @NonNull RecyclerView rlBottomList) {
    this.rootView = rootView;
    this.edSearchEdittext = edSearchEdittext;
    this.ivSearchBarBack = ivSearchBarBack;
    this.ivSearchOpenClose = ivSearchOpenClose;
    this.llBottomSheep = llBottomSheep;
    this.rlBottomList = rlBottomList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is attached by the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_bottom_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ed_search_edittext;
      // The generic lookup casts to the declared type, so a view with this ID but a different
      // class throws ClassCastException instead of breaking out of the block.
      EditTextSearch edSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (edSearchEdittext == null) {
        break missingId;
      }

      id = R.id.iv_search_bar_back;
      ImageView ivSearchBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBarBack == null) {
        break missingId;
      }

      id = R.id.iv_search_open_close;
      ImageView ivSearchOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchOpenClose == null) {
        break missingId;
      }

      // This cast sits between the lookups, so it throws ClassCastException when the root is not a
      // LinearLayout, but only after the first three children have been found.
      LinearLayout llBottomSheep = (LinearLayout) rootView;

      id = R.id.rl_bottom_list;
      RecyclerView rlBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomList == null) {
        break missingId;
      }

      return new DialogCommonBottomSearchBinding((LinearLayout) rootView, edSearchEdittext,
          ivSearchBarBack, ivSearchOpenClose, llBottomSheep, rlBottomList);
    }
    // id still holds the last ID tried, so if ed_search_edittext and rl_bottom_list are both
    // absent, the message names ed_search_edittext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
