/*
 * Inflates layout_hs_home_earn, whose root is a ConstraintLayout, and binds eight of its TextViews
 * as final fields, three of them from the currency_symbol IDs. inflate creates and optionally
 * attaches the tree. bind then resolves each view by ID and either returns a complete binding or
 * throws, naming the first missing ID.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braritro.solaxhomestorage.R;

/**
 * Holds the views of layout_hs_home_earn.
 */
public final class LayoutHsHomeEarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with ID tv_earn_today.
   */
  @NonNull
  public final TextView tvEarnToady;

  @NonNull
  public final TextView tvTariff;

  @NonNull
  public final TextView todayEarnCurrencySymbol;

  @NonNull
  public final TextView tvTodayEarn;

  @NonNull
  public final TextView totalEarnCurrencySymbol;

  @NonNull
  public final TextView tvTotalEarn;

  @NonNull
  public final TextView yesterdayCurrencySymbol;

  @NonNull
  public final TextView tvYdEarn;

  private LayoutHsHomeEarnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEarnToady, @NonNull TextView tvTariff, @NonNull TextView todayEarnCurrencySymbol, @NonNull TextView tvTodayEarn, @NonNull TextView totalEarnCurrencySymbol, @NonNull TextView tvTotalEarn, @NonNull TextView yesterdayCurrencySymbol, @NonNull TextView tvYdEarn) {
    this.rootView = rootView;
    this.tvEarnToady = tvEarnToady;
    this.tvTariff = tvTariff;
    this.todayEarnCurrencySymbol = todayEarnCurrencySymbol;
    this.tvTodayEarn = tvTodayEarn;
    this.totalEarnCurrencySymbol = totalEarnCurrencySymbol;
    this.tvTotalEarn = tvTotalEarn;
    this.yesterdayCurrencySymbol = yesterdayCurrencySymbol;
    this.tvYdEarn = tvYdEarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsHomeEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHsHomeEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so the returned root is always the
    // layout's own root. parent may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_hs_home_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHsHomeEarnBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, then looks it up among rootView's descendants. A null result breaks
    // out with id naming that view: if tv_tariff were missing, the exception would name tv_tariff
    // and the six later lookups would not run.
    missingId: {
      id = R.id.tv_earn_today;
      TextView tvEarnToady = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnToady == null) {
        break missingId;
      }

      id = R.id.tv_tariff;
      TextView tvTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvTariff == null) {
        break missingId;
      }

      id = R.id.today_earn_currency_symbol;
      TextView todayEarnCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (todayEarnCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_today_earn;
      TextView tvTodayEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEarn == null) {
        break missingId;
      }

      id = R.id.total_earn_currency_symbol;
      TextView totalEarnCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (totalEarnCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_total_earn;
      TextView tvTotalEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarn == null) {
        break missingId;
      }

      id = R.id.yesterday_currency_symbol;
      TextView yesterdayCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_yd_earn;
      TextView tvYdEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvYdEarn == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast requires rootView to be a ConstraintLayout, as the
      // inflated root of this layout is.
      return new LayoutHsHomeEarnBinding((ConstraintLayout) rootView, tvEarnToady, tvTariff, todayEarnCurrencySymbol, tvTodayEarn, totalEarnCurrencySymbol, tvTotalEarn, yesterdayCurrencySymbol, tvYdEarn);
    }
    // Turns the int ID into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
