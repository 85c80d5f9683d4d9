/*
 * Inflates item_permission and binds its ConstraintLayout root after confirming that an icon, a
 * title and a content text view are present. Both inflate overloads delegate to bind, so the
 * checks and the failure behaviour are the same whichever entry point is used.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ItemPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemPermissionBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; attaching only happens through addView when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_permission, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Checks item_iv, item_tv_content, then item_tv_title; the first null lookup breaks here
        // with id still set to that view.
        missingId:
        {
            id = R.id.item_iv;
            ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
            if (itemIv == null) {
                break missingId;
            }

            id = R.id.item_tv_content;
            TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
            if (itemTvContent == null) {
                break missingId;
            }

            id = R.id.item_tv_title;
            TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTitle == null) {
                break missingId;
            }

            // ClassCastException results if rootView is not a ConstraintLayout.
            return new ItemPermissionBinding((ConstraintLayout) rootView);
        }
        // Builds the message from the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
