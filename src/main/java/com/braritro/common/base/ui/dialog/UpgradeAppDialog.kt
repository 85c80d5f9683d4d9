/*
 * Shows a centred, non-cancellable upgrade prompt whose look depends on type. TYPE_FORCE_UPGRADE
 * picks one set of images, shows the version tag and hides the cancel button, while any other
 * value shows the alternate images and the cancel button. The layout is inflated in init, set as
 * content in onCreate and only then wired by initData. Callers learn the outcome through the
 * OnUpgradeClick listener.
 */
package com.braritro.common.base.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.braritro.commonui.R

class UpgradeAppDialog(
    var type: Int = TYPE_FORCE_UPGRADE,
    val msg: String?,
    val upgradeButtonTip: String?,
    val title: String?,
    context: Context
) : Dialog(context) {

    interface OnUpgradeClick {
        fun onUpgrade()
        fun onCancel()
    }

    private var mView: View? = null
    private var mListener: OnUpgradeClick? = null
    private fun initData() {
        val ivBg = findViewById<ImageView>(R.id.iv_status_bg)
        val ivPlane = findViewById<ImageView>(R.id.iv_feiji)
        val ivTag = findViewById<ImageView>(R.id.iv_version_tag)
        val tvMsg = findViewById<TextView>(R.id.tv_tips)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val btnCancel = findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = findViewById<TextView>(R.id.btn_upgrade)
        if (type == TYPE_FORCE_UPGRADE) {
            ivBg.setImageResource(R.drawable.bg_upgrade_app)
            ivPlane.setImageResource(R.drawable.img_upgrade_feiji)
            ivTag.visibility = View.VISIBLE
            btnCancel.visibility = View.GONE
        } else {
            ivBg.setImageResource(R.drawable.bg_upgrade_app1)
            ivPlane.setImageResource(R.drawable.img_upgrade_feiji1)
            ivTag.visibility = View.GONE
            btnCancel.visibility = View.VISIBLE
        }
        btnConfirm.text =
            upgradeButtonTip ?: context.getString(R.string.string_action_upgrade_now)
        tvMsg.text = msg ?: ""
        tvTitle.text = title ?: ""
        // Cancel closes the dialog before it notifies the listener.
        btnCancel?.setOnClickListener {
            dismiss()
            mListener?.onCancel()
        }
        // Upgrade does not dismiss. In the force mode, cancel is hidden and back and outside
        // touches are disabled, so the dialog stays open until the caller dismisses it.
        btnConfirm.setOnClickListener {
            mListener?.onUpgrade()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData must follow this call, since its findViewById lookups search the content view
        // set here.
        setContentView(mView!!)
        val window = window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setDimAmount(0.6f)
            window.setWindowAnimations(R.style.dialog_animation)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        initData()
    }

    fun showDialog() {
        if (!isShowing) {
            show()
        }
    }

    fun setOnUpgradeClickListener(listener: OnUpgradeClick) {
        mListener = listener
    }

    /**
     * This block comes after the mView declaration, so its null initializer has already run and
     * does not overwrite the inflated view.
     */
    init {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_upgrade_app, null)
    }
}

val TYPE_SELECT_UPGRADE=1
val TYPE_FORCE_UPGRADE=2
