/*
 * Shows a password in a centered, dimmed, non-cancelable dialog. newInstance stores the text in
 * the fragment arguments, and onCreateView reads it back when it inflates the layout. onStart then
 * sizes and styles the window, which exists by that point. The confirm button is the dialog's only
 * way to close.
 */
package com.braritro.plant.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braritro.common.util.ClickUtils
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.plant.R

/**
 * @Description 密码查看
 */
class AlternatePasswordsDialog : BaseDialogFragment() {
    companion object {
        /**
         * Keeps the password in the arguments Bundle, not in a field, because the Fragment
         * framework restores arguments when it recreates the fragment.
         */
        fun newInstance(password: String): AlternatePasswordsDialog {
            val args = Bundle().apply {
                putString("password", password)
            }
            return AlternatePasswordsDialog().apply {
                arguments = args
            }
        }
    }


    /**
     * A missing argument shows an empty text.
     */
    private fun initView(root: View?) {
        if (root == null) {
            return
        }
        val password = arguments?.getString("password")
        root.findViewById<TextView>(R.id.tv_password).text = password ?: ""
        root.findViewById<TextView>(R.id.btn_ct_confirm).setOnClickListener {
            // Ignores rapid repeat taps, so dismiss is not requested twice.
            if (ClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            // Dismisses only while the fragment is attached, because dismissing a detached
            // fragment is not allowed.
            if (isAdded) {
                dismiss()
            }
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_alternate_passwords, container, false).apply {
            initView(this)
        }
    }


    override fun onStart() {
        super.onStart()
        // The window is styled here and not in onCreateView because the dialog and its window are
        // ready at onStart. It spans the full width and is as tall as its content, over a
        // transparent background with a 0.6 dim.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            setWindowAnimations(com.braritro.commonui.R.style.dialog_animation)
            // This resolves to the DialogFragment's setCancelable, so back presses and outside
            // touches do not close the dialog.
            setCancelable(false)
        }
    }


}
