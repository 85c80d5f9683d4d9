/*
 * Gives typed access to the views of the activity_choose_identity_master layout, a screen with
 * household, install, power and language rows plus a confirm text. The inflate overloads create
 * the view tree and hand its top view to bind. bind checks twenty-one ids in order, keeps fifteen
 * of them along with the root, and throws on the first one that is missing. After construction,
 * the public final fields and getRoot are the only way callers reach these views.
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
 * An instance exists only when every id bind checks was found, so no field of a constructed
 * binding can be null.
 */
public final class ActivityChooseIdentityMasterBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout. It is returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout householdLayout;

    /**
     * Found under cl_install, while the icon and texts kept for that row use industrial ids such
     * as iv_industrial_choose and tv_industrial. The field name follows the layout id, not the
     * texts.
     */
    @NonNull
    public final ConstraintLayout installLayout;

    @NonNull
    public final ConstraintLayout languageLayout;

    @NonNull
    public final ConstraintLayout powerLayout;

    /**
     * The three choose icons belong to the household, industrial and power rows. Callers can
     * switch them to mark the selected row.
     */
    @NonNull
    public final ImageView householdChooseIcon;

    @NonNull
    public final ImageView industrialChooseIcon;

    @NonNull
    public final ImageView powerChooseIcon;

    @NonNull
    public final ImageView titleBarBackIcon;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView householdText;

    @NonNull
    public final TextView householdDesText;

    @NonNull
    public final TextView industrialText;

    @NonNull
    public final TextView industrialDesText;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final TextView powerDesText;

    /**
     * Takes the root and the fifteen kept children in the order bind passes them, and stores them
     * without checking.
     */
    public ActivityChooseIdentityMasterBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout householdLayout,
                                               @NonNull ConstraintLayout installLayout,
                                               @NonNull ConstraintLayout languageLayout,
                                               @NonNull ConstraintLayout powerLayout,
                                               @NonNull ImageView householdChooseIcon,
                                               @NonNull ImageView industrialChooseIcon,
                                               @NonNull ImageView powerChooseIcon,
                                               @NonNull ImageView titleBarBackIcon,
                                               @NonNull TextView confirmText,
                                               @NonNull TextView householdText,
                                               @NonNull TextView householdDesText,
                                               @NonNull TextView industrialText,
                                               @NonNull TextView industrialDesText,
                                               @NonNull TextView languageText,
                                               @NonNull TextView powerDesText
    ) {
        this.rootView = rootView;
        this.householdLayout = householdLayout;
        this.installLayout = installLayout;
        this.languageLayout = languageLayout;
        this.powerLayout = powerLayout;
        this.householdChooseIcon = householdChooseIcon;
        this.industrialChooseIcon = industrialChooseIcon;
        this.powerChooseIcon = powerChooseIcon;
        this.titleBarBackIcon = titleBarBackIcon;
        this.confirmText = confirmText;
        this.householdText = householdText;
        this.householdDesText = householdDesText;
        this.industrialText = industrialText;
        this.industrialDesText = industrialDesText;
        this.languageText = languageText;
        this.powerDesText = powerDesText;
    }

    /**
     * Returns the top view of the layout, which is the view to show or add to a container.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root's XML layout params are not applied
     * because no parent exists to generate them.
     */
    @NonNull
    public static ActivityChooseIdentityMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always calls LayoutInflater.inflate with attachToRoot false, so the returned view is the
     * layout root and not the parent, which bind requires. When attachToParent is true the root is
     * added with addView afterwards, so parent must then be non-null.
     */
    @NonNull
    public static ActivityChooseIdentityMasterBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choose_identity_master, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseIdentityMasterBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup under way. Because every null check breaks right after its
        // assignment, this holds the failing id when control reaches the throw.
        int id;
        // Leaving this block by break always leads to the exception. The only normal exit is the
        // return at its end.
        missingId:
        {
            // The twenty-one lookups run in a fixed order, and each one, kept or not, must
            // succeed. For example, if cl_household and cl_install are found but cl_language is
            // missing, the error names cl_language and the later ids are never checked.
            id = R.id.cl_household;
            ConstraintLayout householdLayout = ViewBindings.findChildViewById(rootView, id);
            if (householdLayout == null) {
                break missingId;
            }

            id = R.id.cl_install;
            ConstraintLayout installLayout = ViewBindings.findChildViewById(rootView, id);
            if (installLayout == null) {
                break missingId;
            }

            id = R.id.cl_language;
            ConstraintLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
            if (languageLayout == null) {
                break missingId;
            }

            id = R.id.cl_power;
            ConstraintLayout powerLayout = ViewBindings.findChildViewById(rootView, id);
            if (powerLayout == null) {
                break missingId;
            }

            id = R.id.iv_household;
            ImageView householdIcon = ViewBindings.findChildViewById(rootView, id);
            if (householdIcon == null) {
                break missingId;
            }

            id = R.id.iv_household_choose;
            ImageView householdChooseIcon = ViewBindings.findChildViewById(rootView, id);
            if (householdChooseIcon == null) {
                break missingId;
            }

            id = R.id.iv_industrial;
            ImageView industrialIcon = ViewBindings.findChildViewById(rootView, id);
            if (industrialIcon == null) {
                break missingId;
            }

            id = R.id.iv_industrial_choose;
            ImageView industrialChooseIcon = ViewBindings.findChildViewById(rootView, id);
            if (industrialChooseIcon == null) {
                break missingId;
            }

            // The generic lookup result is assigned to AppCompatImageView, so a view with this id
            // of another type causes a ClassCastException rather than a missing-view error.
            id = R.id.iv_language_next;
            AppCompatImageView languageNextIcon = ViewBindings.findChildViewById(rootView, id);
            if (languageNextIcon == null) {
                break missingId;
            }

            id = R.id.iv_power;
            ImageView powerIcon = ViewBindings.findChildViewById(rootView, id);
            if (powerIcon == null) {
                break missingId;
            }

            id = R.id.iv_power_choose;
            ImageView powerChooseIcon = ViewBindings.findChildViewById(rootView, id);
            if (powerChooseIcon == null) {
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

            id = R.id.tv_household;
            TextView householdText = ViewBindings.findChildViewById(rootView, id);
            if (householdText == null) {
                break missingId;
            }

            id = R.id.tv_household_des;
            TextView householdDesText = ViewBindings.findChildViewById(rootView, id);
            if (householdDesText == null) {
                break missingId;
            }

            id = R.id.tv_industrial;
            TextView industrialText = ViewBindings.findChildViewById(rootView, id);
            if (industrialText == null) {
                break missingId;
            }

            id = R.id.tv_industrial_des;
            TextView industrialDesText = ViewBindings.findChildViewById(rootView, id);
            if (industrialDesText == null) {
                break missingId;
            }

            id = R.id.tv_language;
            TextView languageText = ViewBindings.findChildViewById(rootView, id);
            if (languageText == null) {
                break missingId;
            }

            id = R.id.tv_power;
            TextView powerText = ViewBindings.findChildViewById(rootView, id);
            if (powerText == null) {
                break missingId;
            }

            id = R.id.tv_power_des;
            TextView powerDesText = ViewBindings.findChildViewById(rootView, id);
            if (powerDesText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Passes the root and the fifteen kept children in constructor order. A root that is
            // not a ConstraintLayout throws ClassCastException at this cast.
            return new ActivityChooseIdentityMasterBinding(
                    (ConstraintLayout) rootView,
                    householdLayout,
                    installLayout,
                    languageLayout,
                    powerLayout,
                    householdChooseIcon,
                    industrialChooseIcon,
                    powerChooseIcon,
                    titleBarBackIcon,
                    confirmText,
                    householdText,
                    householdDesText,
                    industrialText,
                    industrialDesText,
                    languageText,
                    powerDesText
            );
        }
        // Turns the numeric id into its package:type/entry name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is always reported as a NullPointerException carrying that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
