/*
 * Binds the dialog_item_notification_string layout, whose root is itself the TextView. bind
 * performs no child lookup and stores the same view as both rootView and tvItemSift, so the two
 * fields refer to one object.
 */
package com.braritro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braritro.common.R;

public final class DialogItemNotificationStringBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItemSift;

    private DialogItemNotificationStringBinding(@NonNull TextView rootView, @NonNull TextView tvItemSift) {
        this.rootView = rootView;
        this.tvItemSift = tvItemSift;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemNotificationStringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogItemNotificationStringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_item_notification_string, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemNotificationStringBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so without this check a null root would produce a binding
        // with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        TextView tvItemSift = (TextView) rootView;

        return new DialogItemNotificationStringBinding((TextView) rootView, tvItemSift);
    }
}
