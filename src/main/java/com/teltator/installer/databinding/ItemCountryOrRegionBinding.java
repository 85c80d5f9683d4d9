/*
 * Binds a country or region list item: a LinearLayoutCompat root holding one required radio
 * button. inflate builds the tree from its layout, and bind casts the root, then looks up
 * radio_button_country_or_region. bind throws naming that id if the button is absent.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ItemCountryOrRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The only child view kept; bind fails without it.
   */
  @NonNull
  public final RadioButton radioButtonCountryOrRegion;

  public ItemCountryOrRegionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton radioButtonCountryOrRegion) {
    this.rootView = rootView;
    this.radioButtonCountryOrRegion = radioButtonCountryOrRegion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryOrRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryOrRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is bound. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_country_or_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryOrRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookup, so a wrong root type surfaces as ClassCastException
      // rather than as the missing-id error.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.radio_button_country_or_region;
      RadioButton radioButtonCountryOrRegion = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCountryOrRegion == null) {
        break missingId;
      }

      return new ItemCountryOrRegionBinding(rootView2, radioButtonCountryOrRegion);
    }
    // Only one id is looked up, so on failure it is always radio_button_country_or_region, shown
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
