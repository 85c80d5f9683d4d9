/*
 * Binds the view_date_toggle layout, a LinearLayoutCompat holding two ImageViews, button_next and
 * button_pre, and the TextView text_chart_date, and keeps direct references to all three. inflate
 * produces the detached root and bind looks up the children in that order, throwing if any is
 * absent.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ViewDateToggleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final ImageView buttonPre;

  @NonNull
  public final TextView textChartDate;

  public ViewDateToggleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView buttonNext, @NonNull ImageView buttonPre,
      @NonNull TextView textChartDate) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonPre = buttonPre;
    this.textChartDate = textChartDate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_date_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateToggleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id still naming that view, so if button_next
    // and button_pre are both absent the message reports button_next.
    missingId: {
      id = R.id.button_next;
      ImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_pre;
      ImageView buttonPre = ViewBindings.findChildViewById(rootView, id);
      if (buttonPre == null) {
        break missingId;
      }

      id = R.id.text_chart_date;
      TextView textChartDate = ViewBindings.findChildViewById(rootView, id);
      if (textChartDate == null) {
        break missingId;
      }

      // The root is cast only here, after all three children were found; a root of a different
      // type throws ClassCastException.
      return new ViewDateToggleBinding((LinearLayoutCompat) rootView, buttonNext, buttonPre,
          textChartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
