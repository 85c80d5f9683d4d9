/*
 * Binds the dialog_item_title_string_check layout, whose FrameLayout root doubles as flItemSift,
 * along with three children found by id under it: a check ImageView and the content and title
 * TextViews. inflate creates the tree and hands it to bind, which checks the children in a fixed
 * order and throws a NullPointerException naming the first missing one.
 */
package com.braritro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.common.R;

public final class DialogItemTitleStringCheckBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flItemSift;

    @NonNull
    public final ImageView ivItemCheckShift;

    @NonNull
    public final TextView tvItemContentSift;

    @NonNull
    public final TextView tvItemTitleSift;

    private DialogItemTitleStringCheckBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flItemSift, @NonNull ImageView ivItemCheckShift,
            @NonNull TextView tvItemContentSift, @NonNull TextView tvItemTitleSift) {
        this.rootView = rootView;
        this.flItemSift = flItemSift;
        this.ivItemCheckShift = ivItemCheckShift;
        this.tvItemContentSift = tvItemContentSift;
        this.tvItemTitleSift = tvItemTitleSift;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemTitleStringCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogItemTitleStringCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached only after inflation, so the root passed to bind is the inflated
        // FrameLayout even when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_item_title_string_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemTitleStringCheckBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the view id that was not found.
        int id;
        missingId:
        {
            // The root is used directly because findChildViewById only searches descendants; a
            // root that is not a FrameLayout throws ClassCastException before any lookup runs.
            FrameLayout flItemSift = (FrameLayout) rootView;

            id = R.id.iv_item_check_shift;
            ImageView ivItemCheckShift = ViewBindings.findChildViewById(rootView, id);
            if (ivItemCheckShift == null) {
                break missingId;
            }

            // Order matters for the message: if both text views are missing but the image is
            // present, the error names tv_item_content_sift, not tv_item_title_sift.
            id = R.id.tv_item_content_sift;
            TextView tvItemContentSift = ViewBindings.findChildViewById(rootView, id);
            if (tvItemContentSift == null) {
                break missingId;
            }

            id = R.id.tv_item_title_sift;
            TextView tvItemTitleSift = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitleSift == null) {
                break missingId;
            }

            // rootView and flItemSift are the same object, so both fields point at one
            // FrameLayout.
            return new DialogItemTitleStringCheckBinding((FrameLayout) rootView, flItemSift, ivItemCheckShift,
                    tvItemContentSift, tvItemTitleSift);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
