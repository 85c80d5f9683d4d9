/*
 * Binds the main layout, exposing its RelativeLayout root and the bottom navigation menu. inflate
 * builds the view tree and delegates to bind, which also requires a fragment container but does
 * not keep it.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltator.installer.R;

/**
 * Binding class for layout activity_main.xml
 */
public final class ActivityMainBinding implements ViewBinding {

    /**
     * Root layout of activity_main.xml
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * nav_menu
     */
    @NonNull
    public final BottomNavigationView navigationMenu;

    public ActivityMainBinding(@NonNull RelativeLayout rootLayout, @NonNull BottomNavigationView navigationMenu) {
        this.rootLayout = rootLayout;
        this.navigationMenu = navigationMenu;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached only when requested. With attachToParent true, a null parent makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view just searched.
        // The exception therefore names the fragment container if it is absent, and otherwise the
        // navigation menu.
        missingId:
        {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.nav_menu;
            BottomNavigationView navigationMenu = ViewBindings.findChildViewById(rootView, id);
            if (navigationMenu == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityMainBinding((RelativeLayout) rootView, navigationMenu);
        }
        // Converts the numeric id to its resource name, such as
        // com.teltator.installer:id/nav_menu, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
