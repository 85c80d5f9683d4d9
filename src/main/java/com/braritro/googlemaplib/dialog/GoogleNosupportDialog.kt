/*
 * Shows a notice that cannot be cancelled by back or by a tap outside it. Its one button goes
 * through onViewClick, which dismisses the dialog and then tells the listener set by
 * setOnClickedListener. With no listener set, the dialog still closes.
 */
package com.braritro.googlemaplib.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.googlemaplib.R
import com.braritro.googlemaplib.databinding.DialogNotSupportBinding

/**
 * 设备不支持谷歌服务时的提示, 只能通过"知道了"关闭
 */
class GoogleNosupportDialog : BaseDialogFragment() {

    private var listener: OnClickedListener? = null

    interface OnClickedListener {
        fun onGotIt()
    }

    fun setOnClickedListener(listener: OnClickedListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The map screen has no usable state without Play services, so only "got it" closes it.
        isCancelable = false
        val binding = DialogNotSupportBinding.inflate(inflater, container, false)
        binding.btnGotIt.setOnClickListener { onViewClick(this, it) }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun onViewClick(dialog: GoogleNosupportDialog, view: View) {
            // Only the got-it button acts; any other view id is ignored and the dialog stays open.
            if (view.id == R.id.btn_got_it) {
                dialog.dismiss()
                // The listener is called after dismiss has been requested.
                dialog.listener?.onGotIt()
            }
        }
    }
}
