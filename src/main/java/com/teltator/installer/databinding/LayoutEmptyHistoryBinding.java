/*
 * Binds layout_empty_history, a LinearLayoutCompat root that must contain an ImageFilterView with
 * id search_again. inflate creates the views and passes the root to bind. bind verifies that child
 * and wraps the root, and throws if the child is absent; the child is not stored, so callers reach
 * it only through the root.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class LayoutEmptyHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public LayoutEmptyHistoryBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the inflated root itself while still taking layout params from parent;
        // addView below needs parent non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_empty_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before the lookup lets the error path name the missing view; without
            // search_again the result is a NullPointerException carrying its resource name.
            id = R.id.search_again;
            ImageFilterView searchAgain = ViewBindings.findChildViewById(rootView, id);
            if (searchAgain == null) {
                break missingId;
            }

            // Cast only after the check passes; a root that is not a LinearLayoutCompat fails with
            // ClassCastException.
            return new LayoutEmptyHistoryBinding((LinearLayoutCompat) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
