/*
 * Binds layout_empty2, a LinearLayoutCompat root that must contain an ImageFilterView with id
 * search_again. inflate builds the views and passes the root to bind. bind checks for that child
 * and then wraps the root; the child is looked up only to confirm it is present, and only the root
 * is kept.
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

public final class LayoutEmpty2Binding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public LayoutEmpty2Binding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmpty2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the inflated root itself while parent still supplies layout params; parent
        // must be non-null if attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_empty2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmpty2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the error path can name it; a missing search_again
            // yields a NullPointerException carrying that id's resource name.
            id = R.id.search_again;
            ImageFilterView searchAgain = ViewBindings.findChildViewById(rootView, id);
            if (searchAgain == null) {
                break missingId;
            }

            // The cast runs only after the child check passes, so a root of another type fails
            // here with ClassCastException.
            return new LayoutEmpty2Binding((LinearLayoutCompat) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
