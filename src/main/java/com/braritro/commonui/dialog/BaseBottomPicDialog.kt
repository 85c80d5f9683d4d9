/*
 * Shows a bottom sheet with camera, album and cancel choices and reports the choice through a
 * callback set by setInterface. onCreateView inflates the layout, pads its bottom by the
 * navigation bar height and wires the three buttons. onStart makes the window full width, bottom
 * aligned, dimmed and animated.
 */
package com.braritro.commonui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braritro.commonui.R
import com.braritro.commonui.utils.AppHeightUtils

class BaseBottomPicDialog : BaseDialogFragment() {

    interface BottomPicDialogClicked {
        fun onCameraClicked()

        fun onAlbumClicked()
    }

    /**
     * Stays null until setInterface is called, and while it is null the action buttons only close
     * the dialog.
     */
    private var mInterface: BottomPicDialogClicked? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView: View =
            inflater.inflate(R.layout.dialog_bottom_pic_shape, container, false)

        // Only the bottom padding changes, to the navigation bar height, so the buttons sit above
        // the bar; the other sides keep their layout padding.
        contentView.setPadding(
            contentView.paddingLeft,
            contentView.paddingTop,
            contentView.paddingRight,
            AppHeightUtils.getVirtualBarHeight(requireContext())
        )

        contentView.findViewById<TextView>(R.id.tv_bottom_cancel).setOnClickListener {
            dismiss()
        }
        // Each action button calls its callback first and then dismisses, while cancel only
        // dismisses.
        contentView.findViewById<TextView>(R.id.tv_bottom_camera).setOnClickListener {
            mInterface?.onCameraClicked()
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_bottom_album).setOnClickListener {
            mInterface?.onAlbumClicked()
            dismiss()
        }
        return contentView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            setWindowAnimations(R.style.dialog_animation)
        }
    }

    fun setInterface(mInterface: BottomPicDialogClicked) {
        this.mInterface = mInterface
    }
}
