/*
 * Inflates toolbar_layout and binds its Toolbar root after confirming that the toolbar_title and
 * toolbar_subtitle text views exist. Every inflate call ends in bind, so a layout lacking either
 * view fails with the same exception as a direct bind call.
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

public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    public final Toolbar rootView;

    public ToolbarLayoutBinding(@NonNull Toolbar rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent just supplies layout params.
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        // addView throws NullPointerException when parent is null and attachment is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        // The root is cast up front, so a non-Toolbar root fails with ClassCastException before
        // the id checks run.
        Toolbar toolbar = (Toolbar) rootView;
        int id;
        // Breaking out leaves id at the first failed lookup; subtitle is checked first, then
        // title.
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

            return new ToolbarLayoutBinding(toolbar);
        }
        // Looks up the readable resource name of that id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
