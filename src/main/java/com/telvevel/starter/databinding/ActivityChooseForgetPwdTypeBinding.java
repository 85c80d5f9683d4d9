/*
 * Gives typed access to the views of the activity_choose_forget_pwd_type layout, so callers do not
 * have to look each one up by id. Both inflate overloads build the view tree and pass its top view
 * to bind. bind checks sixteen ids in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. Callers then use getRoot for the screen's top view and
 * the public final fields for the children that are kept.
 */
package com.telvevel.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solaryaan.R;

/**
 * @FileName:com.telvevel.starter.databinding.ActivityChooseForgetPwdTypeBinding
 */
public final class ActivityChooseForgetPwdTypeBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, cast to ConstraintLayout. getRoot returns
     * it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout emailLayout;

    @NonNull
    public final ConstraintLayout phoneLayout;

    @NonNull
    public final ImageView emailChooseIcon;

    @NonNull
    public final ImageView phoneChooseIcon;

    @NonNull
    public final ImageView titleBarBackIcon;

    @NonNull
    public final TextView confirmText;

    /**
     * Stores the views that bind has already found and does no checking of its own. Any other
     * caller must supply the matching children.
     */
    public ActivityChooseForgetPwdTypeBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout emailLayout,
                                              @NonNull ConstraintLayout phoneLayout,
                                              @NonNull ImageView emailChooseIcon,
                                              @NonNull ImageView phoneChooseIcon,
                                              @NonNull ImageView titleBarBackIcon,
                                              @NonNull TextView confirmText
    ) {
        this.rootView = rootView;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.emailChooseIcon = emailChooseIcon;
        this.phoneChooseIcon = phoneChooseIcon;
        this.titleBarBackIcon = titleBarBackIcon;
        this.confirmText = confirmText;
    }

    /**
     * Implements ViewBinding by returning the top view of the layout, which is the view a caller
     * places on screen.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * There is no parent, so the layout_ attributes of the XML root have nothing to resolve
     * against, and the view stays detached.
     */
    @NonNull
    public static ActivityChooseForgetPwdTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed so the root's layout params are built for that container, but attachToRoot
     * is always false. With true, LayoutInflater would return the parent rather than the layout
     * root that bind needs. Attaching is then done by hand, which requires a non-null parent
     * whenever attachToParent is true.
     */
    @NonNull
    public static ActivityChooseForgetPwdTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choose_forget_pwd_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseForgetPwdTypeBinding bind(@NonNull View rootView) {
        // Each check assigns id just before its lookup and breaks straight away on null, so after
        // a break id holds the id of the missing view.
        int id;
        // A missing view breaks out to the throw below, and success returns from inside the block.
        // Labels and local variables live in separate namespaces, so the String named missingId
        // later does not clash with this label.
        missingId:
        {

            // bind returns only if all sixteen lookups succeed, including views the binding does
            // not keep. findChildViewById searches the root's descendants and gives null when the
            // id is absent. For example, if cl_email is found but cl_language is not, the throw
            // reports cl_language.
            id = R.id.cl_email;
            ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.cl_language;
            ConstraintLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
            if (languageLayout == null) {
                break missingId;
            }

            id = R.id.cl_phone;
            ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.iv_email;
            ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
            if (emailIcon == null) {
                break missingId;
            }

            id = R.id.iv_email_choose;
            ImageView emailChooseIcon = ViewBindings.findChildViewById(rootView, id);
            if (emailChooseIcon == null) {
                break missingId;
            }

            id = R.id.iv_language_next;
            AppCompatImageView languageNextIcon = ViewBindings.findChildViewById(rootView, id);
            if (languageNextIcon == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneIcon == null) {
                break missingId;
            }

            id = R.id.iv_phone_choose;
            ImageView phoneChooseIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneChooseIcon == null) {
                break missingId;
            }

            id = R.id.iv_title_bar_back;
            ImageView titleBarBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleBarBackIcon == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.tv_email_des;
            TextView emailDesText = ViewBindings.findChildViewById(rootView, id);
            if (emailDesText == null) {
                break missingId;
            }

            id = R.id.tv_language;
            TextView languageText = ViewBindings.findChildViewById(rootView, id);
            if (languageText == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.tv_phone_des;
            TextView phoneDesText = ViewBindings.findChildViewById(rootView, id);
            if (phoneDesText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Only six children plus the root reach the constructor. If the view given to bind is
            // not a ConstraintLayout, the cast throws ClassCastException.
            return new ActivityChooseForgetPwdTypeBinding(
                    (ConstraintLayout) rootView,
                    emailLayout,
                    phoneLayout,
                    emailChooseIcon,
                    phoneChooseIcon,
                    titleBarBackIcon,
                    confirmText);
        }
        // Produces the package:type/entry name of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absent view as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
