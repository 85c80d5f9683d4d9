/*
 * Wraps the layout_empty3 layout, whose root is a FrameLayout with no required children. bind only
 * rejects null and casts the root, and inflate creates the view and optionally attaches it to
 * parent before binding.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltator.installer.R;

public final class LayoutEmpty3Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutEmpty3Binding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmpty3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmpty3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the FrameLayout root; the addView below attaches it and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_empty3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmpty3Binding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with message "rootView"; a root that is not a
        // FrameLayout fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutEmpty3Binding((FrameLayout) rootView);
    }
}
