/*
 * Builds a dialog that tells the user no update is available. The dialog shows an update icon and
 * a single OK button, and both buttons simply dismiss it. The window is given a transparent
 * background and 30dp side padding. It is stretched to full width on resume, once the window
 * exists.
 */
package com.teltator.installer.main.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.teltator.installer.R
import com.teltator.installer.databinding.FragmentHintDialogBinding
import com.teltator.installer.utils.DPUtils
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonui.dialog.BaseDialogFragment

class UpdateFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentHintDialogBinding

    /**
     * The suppression covers the literal English strings set below, which do not come from
     * resources.
     */
    @SuppressLint("SetTextI18n")
    private fun initData() {
        binding.icon.setImageResource(R.drawable.icon_update)
        binding.titleText.text = "Update"
        // Only OK is shown. The cancel listener in initView stays in place, but it cannot be
        // reached.
        binding.cancelButton.visibility = View.GONE
        binding.confirmButton.text = "OK"
        binding.hintText.text = "No Update Available"
    }

    private fun initView() {
        // This changes the status bar mode of the host activity, not just the dialog.
        StatusBarUtil.darkMode(requireActivity())
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The safe calls skip these steps if the dialog or its window does not exist yet.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.decorView?.setPadding(DPUtils.dp2px(30), 0, DPUtils.dp2px(30), 0)
        // The binding is inflated without a parent, and the returned root becomes the dialog's
        // content.
        binding = FragmentHintDialogBinding.inflate(inflater)
        initData()
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Stretch the dialog to the full screen width
        val params = dialog!!.window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // The attributes must be assigned back to the window; changing the params object on its
        // own does not apply the new width.
        dialog!!.window!!.attributes = params
    }

}
