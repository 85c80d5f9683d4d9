/*
 * Wraps item_history_tag, whose only bound child is a tag name text inside a FrameLayout. inflate
 * builds the layout and hands it to bind, which checks for that single child and throws a
 * NullPointerException naming tv_tag_name if it is absent.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;

public final class ItemHistoryTagBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tagNameText;

  public ItemHistoryTagBinding(@NonNull FrameLayout rootView, @NonNull TextView tagNameText) {
    this.rootView = rootView;
    this.tagNameText = tagNameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get matching LayoutParams without being attached;
    // attachToParent then adds it explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_history_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tag_name;
      TextView tagNameText = ViewBindings.findChildViewById(rootView, id);
      if (tagNameText == null) {
        break missingId;
      }

      // The root is cast only after the child was found, so a root that is not a FrameLayout
      // surfaces as ClassCastException rather than a missing-id error.
      return new ItemHistoryTagBinding((FrameLayout) rootView, tagNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
