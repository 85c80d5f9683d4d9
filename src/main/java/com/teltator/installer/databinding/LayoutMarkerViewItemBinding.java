/*
 * Binds layout_marker_view_item, a LinearLayoutCompat root holding a DotView and two text views,
 * and exposes all three children as fields. inflate creates the views and hands the root to bind.
 * bind finds each child in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it. Otherwise it builds the binding from the root and the three
 * children.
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
import com.teltator.installer.view.DotView;

public final class LayoutMarkerViewItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Child with id dotView, set by bind after its presence is confirmed.
     */
    @NonNull
    public final DotView dotView;

    /**
     * Text view with id text_legend_title.
     */
    @NonNull
    public final TextView legendTitleText;

    /**
     * Text view with id text_legend_value.
     */
    @NonNull
    public final TextView legendValueText;

    public LayoutMarkerViewItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull DotView dotView, @NonNull TextView legendTitleText,
            @NonNull TextView legendValueText) {
        this.rootView = rootView;
        this.dotView = dotView;
        this.legendTitleText = legendTitleText;
        this.legendValueText = legendValueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarkerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarkerViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the inflated root rather than parent, with parent still giving layout
        // params; addView below requires parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_marker_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarkerViewItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order decides the reported id: dotView, then text_legend_title, then
            // text_legend_value. If dotView and text_legend_title are found but text_legend_value
            // is not, id holds text_legend_value and the message names it.
            id = R.id.dotView;
            DotView dotView = ViewBindings.findChildViewById(rootView, id);
            if (dotView == null) {
                break missingId;
            }

            id = R.id.text_legend_title;
            TextView legendTitleText = ViewBindings.findChildViewById(rootView, id);
            if (legendTitleText == null) {
                break missingId;
            }

            id = R.id.text_legend_value;
            TextView legendValueText = ViewBindings.findChildViewById(rootView, id);
            if (legendValueText == null) {
                break missingId;
            }

            // The cast happens only after all three lookups succeed; a root that is not a
            // LinearLayoutCompat fails here with ClassCastException.
            return new LayoutMarkerViewItemBinding((LinearLayoutCompat) rootView, dotView,
                    legendTitleText, legendValueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
