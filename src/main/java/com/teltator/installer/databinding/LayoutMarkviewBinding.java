/*
 * Binds layout_markview, a LinearLayout root that must contain a LinearLayoutCompat with id
 * linear_value and a TextView with id tv_date. inflate builds the tree and passes the root to
 * bind. bind casts the root, checks both children in order and wraps only the root; a missing
 * child ends in a NullPointerException naming its id.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class LayoutMarkviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutMarkviewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarkviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarkviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the LinearLayout root while parent supplies layout
        // params; addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_markview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarkviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type fails with
            // ClassCastException before children are checked.
            LinearLayout linearLayout = (LinearLayout) rootView;

            // id tracks the lookup in progress: if linear_value is found but tv_date is not, id
            // holds tv_date when the block breaks, and the message names it.
            id = R.id.linear_value;
            LinearLayoutCompat linearValue = ViewBindings.findChildViewById(rootView, id);
            if (linearValue == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // Both children have been confirmed at this point, but the binding keeps only the
            // root, so callers reach the children through it.
            return new LayoutMarkviewBinding(linearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
