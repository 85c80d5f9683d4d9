/*
 * Binds the item_legend layout, a LinearLayoutCompat root with an icon and a text label. bind
 * requires both children, an ImageFilterView from ConstraintLayout's utils and a TextView, yet
 * stores only the root. inflate creates the tree, attaches it if asked, and calls bind.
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

public final class ItemLegendBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ItemLegendBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.icon_legend;
      ImageFilterView iconLegend = ViewBindings.findChildViewById(rootView, id);
      if (iconLegend == null) {
        break missingId;
      }

      // The cast comes after the icon lookup: a missing icon gives the missing-id error, while a
      // present icon with a root of another type gives ClassCastException before text_legend is
      // checked.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.text_legend;
      TextView textLegend = ViewBindings.findChildViewById(rootView, id);
      if (textLegend == null) {
        break missingId;
      }

      return new ItemLegendBinding(rootView2);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
