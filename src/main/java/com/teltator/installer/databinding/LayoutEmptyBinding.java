/*
 * Binds layout_empty, a LinearLayoutCompat root required to contain an ImageFilterView with id
 * search_again. inflate creates the tree and hands its root to bind. bind checks the child is
 * present before wrapping the root; only the root is kept in the binding.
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

public final class LayoutEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public LayoutEmptyBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the inflated root instead of parent, with parent still used for layout
        // params; when attachToParent is true parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is recorded before the lookup so a break reports it; an absent search_again leads
            // to a NullPointerException with that id's resource name.
            id = R.id.search_again;
            ImageFilterView searchAgain = ViewBindings.findChildViewById(rootView, id);
            if (searchAgain == null) {
                break missingId;
            }

            // The root is cast only after the check succeeds; another root type fails with
            // ClassCastException.
            return new LayoutEmptyBinding((LinearLayoutCompat) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
