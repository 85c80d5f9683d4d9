/*
 * Shows centered toasts built from a custom layout whose image is hidden, and keeps only the
 * latest toast in a shared field. Each call inflates a fresh view and a new Toast. When an earlier
 * toast exists, it is cancelled first, so a new message replaces the one on screen instead of
 * queuing behind it.
 */
package com.teltator.ui.base.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.teltator.link.R
import android.widget.Toast

/**
 * 介绍：统一管理的Toast
 */
class ToastUtils {
    companion object {
        private const val SHOW_TIME = 1500
        /**
         * Holds the latest toast shown, or null until the first call; later calls cancel it before
         * replacing it.
         */
        private var mmToast: Toast? = null

        fun showMsg(context: Context, msg: String) {
            showMsgWithNoIcon(context, msg)
        }

        private fun showMsgWithNoIcon(context: Context, msg: String) {
            // The application context keeps the cached toast from holding on to a caller's
            // activity.
            val context = context.applicationContext
            if (mmToast == null) {
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_toast, null)

                val toast = Toast(context)

                val textView = view.findViewById(R.id.t_text) as TextView
                val imageView = view.findViewById(R.id.t_image) as ImageView

                // An empty message leaves the layout's default text in place.
                if (!msg.isEmpty()) {
                    textView.text = msg
                }
                imageView.visibility = View.GONE

                toast.setView(view)
                toast.duration = 0
                toast.setGravity(Gravity.CENTER, 0, 0)

                mmToast = toast
            } else {
                mmToast?.cancel()
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_toast, null)

                val toast = Toast(context)

                val textView = view.findViewById(R.id.t_text) as TextView
                val imageView = view.findViewById(R.id.t_image) as ImageView
                if (!msg.isEmpty()) {
                    textView.text = msg
                }
                imageView.visibility = View.GONE

                toast.setView(view)
                toast.duration = SHOW_TIME
                toast.setGravity(Gravity.CENTER, 0, 0)

                mmToast = toast
            }

            mmToast?.show()
        }
    }
}
