/*
 * Shows a buttonless message popup whose text is picked by a status code set through setStatus
 * before the dialog is shown. It closes on an outside tap or back press, and the screen behind it
 * is not dimmed.
 */
package com.braritro.solaxhomestorage.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braritro.common.R
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.solaxhomestorage.R.string
import com.braritro.solaxhomestorage.databinding.DialogBatteryStatusBinding

class ToastDialog : BaseDialogFragment() {
    var binding: DialogBatteryStatusBinding? = null
    /**
     * With no setStatus call, the dialog shows the warm-battery text.
     */
    private var curStatus: Int = BATTERY_HOT
    companion object {
        const val BATTERY_HOT = 1
        const val BATTERY_COLD = 2
        const val EARN_TIP = 3
        const val ENVIRONMENT_TIP = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomDialogTheme
        ) // 传入主题ID
    }
    /*
     * 加载布局
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        binding = DialogBatteryStatusBinding.inflate(inflater, container, false)
        // BATTERY_COLD has no branch of its own; it and any unknown code fall into the else branch
        // and show the cold-battery text.
        if (curStatus == BATTERY_HOT) {
            binding?.contentText?.text = this.getString(string.string_main_toast_bms_warm)
        } else if (curStatus == EARN_TIP) {
            binding?.contentText?.text = this.getString(string.string_main_toast_earn_description)
        } else if (curStatus == ENVIRONMENT_TIP) {
            binding?.contentText?.text = this.getString(string.string_main_toast_environment_description)
        } else {
            binding?.contentText?.text = this.getString(string.string_main_toast_bms_cold)
        }

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // A zero dim amount leaves the content behind the popup undarkened.
            setDimAmount(0.0f)
        }
    }

    /**
     * curStatus is read only in onCreateView, so calls after the view exists do not change the
     * text.
     */
    fun setStatus(status: Int) {
        curStatus = status
    }


}
