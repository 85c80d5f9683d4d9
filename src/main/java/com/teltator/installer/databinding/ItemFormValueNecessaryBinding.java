/*
 * Binds the item_form_value_necessary layout, whose root is a single TextView with no children to
 * check. bind only rejects null and casts the root; inflate creates the view, adds it to parent
 * when asked, and then binds it.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltator.installer.R;

public final class ItemFormValueNecessaryBinding implements ViewBinding {
  @NonNull
  public final TextView rootText;

  public ItemFormValueNecessaryBinding(@NonNull TextView rootText) {
    this.rootText = rootText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootText;
  }

  @NonNull
  public static ItemFormValueNecessaryBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull is not enforced at run time; a root that is
    // not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFormValueNecessaryBinding((TextView) rootView);
  }

  @NonNull
  public static ItemFormValueNecessaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormValueNecessaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_form_value_necessary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
