/*
 * Binds the item_warning_details layout, whose root is a LinearLayoutCompat, to a typed holder.
 * inflate creates the views and hands the root to bind. bind checks that two text children exist,
 * then wraps the root, and it throws if either child is absent.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ItemWarningDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public ItemWarningDetailsBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarningDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets parent supply layout params, but returns the inflated root
        // rather than parent; addView below then attaches it. parent must be non-null when
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_warning_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarningDetailsBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // rather than the missing-view error.
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
        int id;
        missingId: {
            // id is set before each lookup so a break can name the absent view; if the details
            // text is found but the name text is not, the message names text_warning_item_name.
            id = R.id.text_warning_item_details;
            TextView textWarningItemDetails = ViewBindings.findChildViewById(rootView, id);
            if (textWarningItemDetails == null) {
                break missingId;
            }

            id = R.id.text_warning_item_name;
            TextView textWarningItemName = ViewBindings.findChildViewById(rootView, id);
            if (textWarningItemName == null) {
                break missingId;
            }

            return new ItemWarningDetailsBinding(rootLayout);
        }
        // Builds the message from the full resource name of whichever id failed last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
