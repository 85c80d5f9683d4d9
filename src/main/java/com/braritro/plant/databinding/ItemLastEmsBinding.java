/*
 * Binds item_last_ems, whose root view is itself the only TextView, so the binding has no children
 * and looks nothing up by id.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braritro.plant.R;

public final class ItemLastEmsBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    /**
     * Once bind has built the binding, this field and rootView refer to the same object.
     */
    @NonNull
    public final TextView valueTextView;

    public ItemLastEmsBinding(@NonNull TextView rootView, @NonNull TextView valueTextView) {
        this.rootView = rootView;
        this.valueTextView = valueTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLastEmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLastEmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_last_ems, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLastEmsBinding bind(@NonNull View rootView) {
        // Any non-null view is accepted and cast to TextView, so a root of another type throws
        // ClassCastException. A null view throws NullPointerException with the message rootView.
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new ItemLastEmsBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
