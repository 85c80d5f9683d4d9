/*
 * Shows a dialog fragment in CustomDialogTheme. onCreate sets the style before the dialog exists,
 * onCreateView inflates the view binding and keeps it, and onViewCreated wires the binding's
 * button.
 */
package com.braritro.commonui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braritro.commonui.R
import com.braritro.commonui.databinding.DialogPlantFirmwareUpdateClickBinding

/**
 * Explains the plant's automatic firmware update; "Got it" closes it.
 */
class PlantFirmwareUpdateClickDialog : BaseDialogFragment() {

    private var binding: DialogPlantFirmwareUpdateClickBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPlantFirmwareUpdateClickBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
        // where dismiss would throw.
        binding?.btnGetIt?.setOnClickListener { dismissAllowingStateLoss() }
    }
}
