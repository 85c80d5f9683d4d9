/*
 * Binds the dialog_item_string_check layout: inflate creates it, and bind finds the check
 * ImageView and the TextView by id under the root LinearLayout. bind returns a binding holding all
 * three, or throws a NullPointerException that names the first id not found.
 */
package com.braritro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.common.R;

public final class DialogItemStringCheckBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemCheck;

    @NonNull
    public final TextView tvItemSift;

    private DialogItemStringCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemCheck,
            @NonNull TextView tvItemSift) {
        this.rootView = rootView;
        this.ivItemCheck = ivItemCheck;
        this.tvItemSift = tvItemSift;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemStringCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogItemStringCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards means the returned root is the
        // inflated layout and never the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.dialog_item_string_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemStringCheckBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the view id that was not found.
        int id;
        missingId:
        {
            // findChildViewById searches the root's descendants, not the root itself; the match is
            // cast to ImageView, so a different view type under this id throws ClassCastException.
            id = R.id.iv_item_check;
            ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivItemCheck == null) {
                break missingId;
            }

            id = R.id.tv_item_sift;
            // Lookups run in this order, so when both views are missing the message names
            // iv_item_check.
            TextView tvItemSift = ViewBindings.findChildViewById(rootView, id);
            if (tvItemSift == null) {
                break missingId;
            }

            return new DialogItemStringCheckBinding((LinearLayout) rootView, ivItemCheck, tvItemSift);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
