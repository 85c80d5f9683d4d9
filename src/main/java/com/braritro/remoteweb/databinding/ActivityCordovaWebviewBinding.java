/*
 * View binding for the activity_cordova_webview layout, whose root is a single WebView, so
 * rootView and webRemote hold the same object. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or call bind on a view they already hold. getRoot
 * then hands that WebView back to the host.
 */
package com.braritro.remoteweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braritro.remoteweb.R;

import java.util.Objects;

public final class ActivityCordovaWebviewBinding implements ViewBinding {
    @NonNull
    private final WebView rootView;
    @NonNull
    public final WebView webRemote;

    private ActivityCordovaWebviewBinding(@NonNull WebView view, @NonNull WebView webView) {
        this.rootView = view;
        this.webRemote = webView;
    }

    @NonNull
    public static ActivityCordovaWebviewBinding bind(@NonNull View view) {
        // A null view stops here with a NullPointerException whose message is rootView; a non-null
        // view that is not a WebView fails at the cast below with a ClassCastException.
        Objects.requireNonNull(view, "rootView");
        // The root view is itself the WebView.
        WebView webView = (WebView) view;
        return new ActivityCordovaWebviewBinding(webView, webView);
    }

    @NonNull
    public static ActivityCordovaWebviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the inflated WebView gets no layout params from a parent and is not
        // attached to one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCordovaWebviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so layout params can be taken from it; attachToRoot stays
        // false and attaching is done by hand below, so attachToParent set to true needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_cordova_webview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public WebView getRoot() {
        return this.rootView;
    }
}
