/*
 * Gives typed access to the views of the activity_create_new_password_master layout, including
 * code, new password and confirm password inputs, their eye icons, a send action text and a reset
 * password text. The title bar is exposed as a nested TitleMasterBarWithBackBinding built from the
 * included title view. inflate creates the tree and calls bind. bind checks fifteen ids in order
 * and constructs the binding only when all are found. On the first missing id it throws with that
 * id's name.
 */
package com.telvevel.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solaryaan.R;

public final class ActivityCreateNewPasswordMasterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final EditText confirmPasswordInput;

    @NonNull
    public final EditText newPasswordInput;

    /**
     * Not a View but the binding obtained by passing the include_title view to
     * TitleMasterBarWithBackBinding.bind. Its own views are reached through it.
     */
    @NonNull
    public final TitleMasterBarWithBackBinding titleBar;

    @NonNull
    public final ImageView confirmPasswordEyeIcon;

    @NonNull
    public final ImageView createPasswordEyeIcon;


    @NonNull
    public final TextView actionSendText;

    @NonNull
    public final TextView passwordConfirmTipsText;

    @NonNull
    public final TextView resetPasswordText;

    /**
     * Stores the root and nine found parts, one of them the nested title binding, without checking
     * them.
     */
    public ActivityCreateNewPasswordMasterBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull EditText codeInput,
                                                  @NonNull EditText confirmPasswordInput,
                                                  @NonNull EditText newPasswordInput,
                                                  @NonNull TitleMasterBarWithBackBinding titleBar,
                                                  @NonNull ImageView confirmPasswordEyeIcon,
                                                  @NonNull ImageView createPasswordEyeIcon,
                                                  @NonNull TextView actionSendText,
                                                  @NonNull TextView passwordConfirmTipsText,
                                                  @NonNull TextView resetPasswordText
    ) {
        this.rootView = rootView;
        this.codeInput = codeInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.titleBar = titleBar;
        this.confirmPasswordEyeIcon = confirmPasswordEyeIcon;
        this.createPasswordEyeIcon = createPasswordEyeIcon;
        this.actionSendText = actionSendText;
        this.passwordConfirmTipsText = passwordConfirmTipsText;
        this.resetPasswordText = resetPasswordText;
    }

    /**
     * Returns the ConstraintLayout at the top of the layout.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateNewPasswordMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the view handed to bind is the layout root and not
     * parent. It then adds the root to parent itself when attachToParent is true, which needs a
     * non-null parent.
     */
    @NonNull
    public static ActivityCreateNewPasswordMasterBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_create_new_password_master, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateNewPasswordMasterBinding bind(@NonNull View rootView) {
        // Keeps the id being checked, so after a break it names the missing view.
        int id;
        missingId:
        {
            // bind succeeds only if all fifteen lookups find their view, including layouts and
            // texts that are not stored. For example, with cl_confirm_password present and
            // cl_new_password absent, the exception names cl_new_password.
            id = R.id.cl_confirm_password;
            ConstraintLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordLayout == null) {
                break missingId;
            }

            id = R.id.cl_new_password;
            ConstraintLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordLayout == null) {
                break missingId;
            }

            id = R.id.cl_password_changed;
            ConstraintLayout passwordChangedLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordChangedLayout == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }


            id = R.id.et_confirm_password;
            EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordInput == null) {
                break missingId;
            }

            id = R.id.et_new_password;
            EditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordInput == null) {
                break missingId;
            }

            // Only the include itself is checked here. A null result breaks to the throw, with id
            // set to include_title.
            id = R.id.include_title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Runs after the null check, so the nested bind always receives a real view. Anything
            // it throws propagates directly and does not pass through the missing-id path below,
            // and id is not reassigned for it.
            TitleMasterBarWithBackBinding titleBar = TitleMasterBarWithBackBinding.bind(title);


            id = R.id.iv_confirm_password_eye;
            ImageView confirmPasswordEyeIcon = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordEyeIcon == null) {
                break missingId;
            }

            id = R.id.iv_create_password_eye;
            ImageView createPasswordEyeIcon = ViewBindings.findChildViewById(rootView, id);
            if (createPasswordEyeIcon == null) {
                break missingId;
            }

            id = R.id.ll_code;
            LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeLayout == null) {
                break missingId;
            }

            id = R.id.tv_action_send;
            TextView actionSendText = ViewBindings.findChildViewById(rootView, id);
            if (actionSendText == null) {
                break missingId;
            }

            id = R.id.tv_create_new_password;
            TextView createNewPassWordText = ViewBindings.findChildViewById(rootView, id);
            if (createNewPassWordText == null) {
                break missingId;
            }

            id = R.id.tv_forgot_password_tip;
            TextView forgotPassWordTipsText = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassWordTipsText == null) {
                break missingId;
            }

            id = R.id.tv_password_confirm_tips;
            TextView passwordConfirmTipsText = ViewBindings.findChildViewById(rootView, id);
            if (passwordConfirmTipsText == null) {
                break missingId;
            }

            id = R.id.tv_reset_password;
            TextView resetPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (resetPasswordText == null) {
                break missingId;
            }

            // Passes the root cast to ConstraintLayout and the nine kept parts in constructor
            // order. A root of another type throws ClassCastException.
            return new ActivityCreateNewPasswordMasterBinding(
                    (ConstraintLayout) rootView,
                    codeInput,
                    confirmPasswordInput,
                    newPasswordInput,
                    titleBar,
                    confirmPasswordEyeIcon,
                    createPasswordEyeIcon,
                    actionSendText,
                    passwordConfirmTipsText,
                    resetPasswordText
            );
        }
        // Converts the failing id into its package:type/entry resource name and throws it as a
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
