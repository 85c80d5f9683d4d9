/*
 * Binds the dialog_bottom_shape layout, which has a LinearLayout root, to a RecyclerView, two
 * TextViews and a plain View. Both inflate overloads end in bind. bind checks the ids in the order
 * rl_bottom_list, tv_bottom_title, tv_currency_unit, v_status and throws naming the first one
 * missing; only when all four are present does it build the instance.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class DialogBottomShapeBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind; getRoot returns it with its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlBottomList;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvCurrencyUnit;

  @NonNull
  public final View vStatus;

  private DialogBottomShapeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlBottomList, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvCurrencyUnit, @NonNull View vStatus) {
    this.rootView = rootView;
    this.rlBottomList = rlBottomList;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCurrencyUnit = tvCurrencyUnit;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomShapeBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call with id still set to the id
    // that failed.
    missingId: {
      id = R.id.rl_bottom_list;
      RecyclerView rlBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomList == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency_unit;
      TextView tvCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.v_status;
      // vStatus is declared as a View, so a view of any type with this id satisfies the lookup.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new DialogBottomShapeBinding((LinearLayout) rootView, rlBottomList, tvBottomTitle,
          tvCurrencyUnit, vStatus);
    }
    // getResourceName gives the package:type/name form, so the message shows the full resource
    // name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
