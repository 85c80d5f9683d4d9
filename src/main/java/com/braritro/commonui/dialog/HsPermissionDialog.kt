/*
 * Shows a confirm dialog with a cancel button and a check button, using the CustomDialogTheme
 * style and a transparent, dimmed window. Tapping cancel calls the registered OnClickedListener
 * and then closes the dialog, while tapping check only closes it. Register the listener with
 * setOnClickedListener before the user can tap cancel, or cancel just closes the dialog.
 */
package com.braritro.commonui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braritro.commonui.R
import com.braritro.commonui.databinding.DialogStorageComfirmBinding

class HsPermissionDialog : BaseDialogFragment() {

    /**
     * Only the cancel button reports through this callback; the check button, back and outside
     * taps do not.
     */
    interface OnClickedListener {
        fun onCancel()
    }

    private var binding: DialogStorageComfirmBinding? = null
    private var mInterface: OnClickedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tapping outside or pressing back closes the dialog without calling onCancel.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        binding = DialogStorageComfirmBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The window is adjusted in onStart because it is shown by then; the transparent
        // background lets the layout's own shape show through.
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setDimAmount(0.6f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnCtCancel?.setOnClickListener()
        {
            mInterface?.onCancel()
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved, instead of throwing.
            dismissAllowingStateLoss()
        }
        binding?.btnCtCheck?.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    fun setOnClickedListener(mInterface: OnClickedListener) {
        this.mInterface = mInterface
    }

}
