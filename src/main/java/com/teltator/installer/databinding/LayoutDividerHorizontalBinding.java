/*
 * Wraps the layout_divider_horizontal layout, whose root is itself a TextView with no required
 * children. bind therefore only checks for null and casts the root, and inflate creates the view
 * and optionally attaches it to parent first.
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

public final class LayoutDividerHorizontalBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public LayoutDividerHorizontalBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDividerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDividerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the TextView root instead of parent; attachment is done
        // by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_divider_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDividerHorizontalBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView"; a root
        // that is not a TextView fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutDividerHorizontalBinding((TextView) rootView);
    }
}
