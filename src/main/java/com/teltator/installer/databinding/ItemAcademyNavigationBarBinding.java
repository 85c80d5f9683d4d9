/*
 * Binds a navigation bar item layout to its root, its icon and its title text. inflate builds the
 * tree from the layout resource and passes it to bind. bind requires icon and text_title below the
 * root and throws naming the first one absent.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ItemAcademyNavigationBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView icon;

  @NonNull
  public final TextView textTitle;

  public ItemAcademyNavigationBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView icon, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcademyNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcademyNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than the parent.
    // Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_academy_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcademyNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error reported: icon is checked first, then the root is cast, then
    // text_title is checked. So a missing icon is reported before a root that is not a
    // LinearLayoutCompat raises ClassCastException.
    missingId: {
      id = R.id.icon;
      ImageFilterView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemAcademyNavigationBarBinding(rootView2, icon, textTitle);
    }
    // Turns the missing int id into its resource name, so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
