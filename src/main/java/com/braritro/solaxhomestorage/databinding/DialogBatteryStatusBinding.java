/*
 * Binds the battery status dialog layout and keeps its LinearLayout root and the content TextView.
 * bind casts the root first and then looks up tv_content. If tv_content is absent, it throws
 * NullPointerException carrying that id's resource name.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R$id;
import com.braritro.solaxhomestorage.R$layout;

public final class DialogBatteryStatusBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    public DialogBatteryStatusBinding(@NonNull LinearLayout rootView,
            @NonNull TextView contentText) {
        this.rootView = rootView;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBatteryStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBatteryStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false, so layout params come from parent while attachment stays under
        // the caller's control through attachToParent.
        View root = inflater.inflate(R$layout.dialog_battery_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBatteryStatusBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root of the wrong type fails with
        // ClassCastException even when tv_content exists.
        LinearLayout rootView1 = (LinearLayout) rootView;

        int id = R$id.tv_content;
        TextView contentText = ViewBindings.findChildViewById(rootView, id);
        // With only one required child there is no labeled block; the throw is written inline.
        if (contentText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new DialogBatteryStatusBinding(rootView1, contentText);
    }
}
