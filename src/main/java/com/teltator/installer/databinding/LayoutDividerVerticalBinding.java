/*
 * Wraps the layout_divider_vertical layout, whose root is a TextView with no required children.
 * bind therefore does no child lookups: it rejects null and casts the root, and inflate builds the
 * view and optionally attaches it before binding.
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

public final class LayoutDividerVerticalBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public LayoutDividerVerticalBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDividerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDividerVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the TextView root rather than parent while still using
        // parent for layout params; the addView below needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_divider_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDividerVerticalBinding bind(@NonNull View rootView) {
        // Null input throws NullPointerException with message "rootView"; a non-TextView root
        // fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutDividerVerticalBinding((TextView) rootView);
    }
}
