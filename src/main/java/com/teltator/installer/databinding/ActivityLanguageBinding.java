/*
 * Binds the language screen's layout but keeps only its LinearLayout root as a field. bind still
 * requires both the language RecyclerView and the toolbar, throwing a NullPointerException that
 * names the first one missing, so a layout lacking either cannot be bound.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityLanguageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent supplies only layout params. With attachToParent true it must be non-null, or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // The RecyclerView must exist but is not kept, so code that needs it has to find it again
        // under getRoot().
        int id = R.id.language_recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tool_bar;
        View toolBar = ViewBindings.findChildViewById(rootView, id);
        if (toolBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The toolbar is bound, but its binding is not kept
        ToolbarLayoutBinding.bind(toolBar);

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new ActivityLanguageBinding((LinearLayout) rootView);
    }
}
