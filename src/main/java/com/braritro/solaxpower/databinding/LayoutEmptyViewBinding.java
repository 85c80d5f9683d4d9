/*
 * Binds the layout R$layout.layout_empty_view: inflate loads it, and bind checks that a child with
 * R$id.button exists before wrapping the root. The binding keeps only the root, which must be a
 * ConstraintLayout, so callers reach the button through getRoot.
 */
package com.braritro.solaxpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxpower.R$id;
import com.braritro.solaxpower.R$layout;

public final class LayoutEmptyViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutEmptyViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself for bind;
        // attaching, when requested, is done afterwards with addView.
        View root = inflater.inflate(R$layout.layout_empty_view, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyViewBinding bind(@NonNull View view) {
        int id = R$id.button;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            return new LayoutEmptyViewBinding((ConstraintLayout) view);
        } else {
            String missedId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missedId));
        }
    }
}
