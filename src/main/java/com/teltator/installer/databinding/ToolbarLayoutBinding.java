/*
 * Binds the toolbar_layout view tree, whose root must be an androidx Toolbar, and exposes the root
 * plus its title TextView. inflate inflates without attaching, optionally adds the root to the
 * parent, and hands it to bind, which checks for toolbar_subtitle and then toolbar_title before
 * building the binding.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

/**
 * Toolbar 布局的 ViewBinding（使用Root Toolbar）
 */
public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    public final Toolbar rootToolbar;
    
    /**
     * Always the same object as rootToolbar, because bind passes the root for both arguments.
     */
    @NonNull
    public final Toolbar toolbar;
    
    @NonNull
    public final TextView titleView;

    public ToolbarLayoutBinding(@NonNull Toolbar rootToolbar, @NonNull Toolbar toolbar, @NonNull TextView titleView) {
        this.rootToolbar = rootToolbar;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootToolbar;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a Toolbar throws
        // ClassCastException instead of the missing-view error.
        Toolbar rootToolbar = (Toolbar) rootView;
        
        int id = R.id.toolbar_subtitle;
        TextView idToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (idToolbarSubtitle != null) {
            id = R.id.toolbar_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                return new ToolbarLayoutBinding(rootToolbar, rootToolbar, titleView);
            }
        }
        // If toolbar_subtitle is absent, id is still its id; if only toolbar_title is absent, id
        // names that one instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
