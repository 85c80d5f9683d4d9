/*
 * Binds the dialog_item_string_with_footer_select_check layout: inflate creates it, and bind
 * requires two children under a LinearLayout root, the ImageView with id iv_item_check and the
 * TextView with id tv_item_sift. The first one missing is reported by name in a
 * NullPointerException.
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

public final class DialogItemStringWithFooterSelectCheckBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemCheck;

    @NonNull
    public final TextView tvItemSift;

    private DialogItemStringWithFooterSelectCheckBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemCheck, @NonNull TextView tvItemSift) {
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
    public static DialogItemStringWithFooterSelectCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root is inflated without any parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogItemStringWithFooterSelectCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_item_string_with_footer_select_check, parent, false);
        // Adding happens only after inflation, so a true flag with a null parent fails here with
        // NullPointerException rather than inside inflate.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemStringWithFooterSelectCheckBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the view id that was not found.
        int id;
        // Breaking out of this labeled block skips the constructor call and lands on the single
        // error path after it.
        missingId:
        {
            id = R.id.iv_item_check;
            ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivItemCheck == null) {
                break missingId;
            }

            id = R.id.tv_item_sift;
            TextView tvItemSift = ViewBindings.findChildViewById(rootView, id);
            if (tvItemSift == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException only here, after both
            // lookups have succeeded.
            return new DialogItemStringWithFooterSelectCheckBinding((LinearLayout) rootView, ivItemCheck, tvItemSift);
        }
        // getResourceName yields "package:id/entry", so a missing text view gives a message ending
        // in "id/tv_item_sift".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
