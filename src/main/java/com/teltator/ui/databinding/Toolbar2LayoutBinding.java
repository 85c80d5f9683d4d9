/*
 * Inflates toolbar2_layout and binds its Toolbar root once the title and subtitle text views
 * inside it are found. inflate feeds bind, which casts the root first and then checks the two ids
 * in order. It either wraps the Toolbar or throws, naming the missing id.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class Toolbar2LayoutBinding implements ViewBinding {
    @NonNull
    public final Toolbar rootView;

    public Toolbar2LayoutBinding(@NonNull Toolbar rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static Toolbar2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Toolbar2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attachment to the addView below; parent only shapes layout params.
        View root = inflater.inflate(R.layout.toolbar2_layout, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Toolbar2LayoutBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a Toolbar throws
        // ClassCastException even when both children exist.
        Toolbar toolbar = (Toolbar) rootView;
        int id;
        // toolbar_subtitle is checked before toolbar_title, so if both are absent the subtitle is
        // the one reported.
        missingId:
        {
            id = R.id.toolbar_subtitle;
            TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSubtitle == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new Toolbar2LayoutBinding(toolbar);
        }
        // Reached only through a break, with id naming the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
