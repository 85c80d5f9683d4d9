/*
 * Shows a non-cancelable loading dialog built from a view binding. The binding exists only between
 * onCreateView and onDestroyView and is set to null afterwards, so the dialog keeps no reference
 * to a destroyed view.
 */
package com.teltator.installer.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltator.installer.R
import com.teltator.installer.databinding.LayoutLoadingBinding
import com.braritro.commonui.dialog.BaseDialogFragment

class LoadingDialog : BaseDialogFragment() {
    private var binding: LayoutLoadingBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.LoadingDialog)
        // Back presses and outside touches cannot close it, so whoever shows it must dismiss it.
        isCancelable = false
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutLoadingBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    companion object {
        @JvmStatic
        fun newInstance(): LoadingDialog{
            return LoadingDialog()
        }
    }
}
