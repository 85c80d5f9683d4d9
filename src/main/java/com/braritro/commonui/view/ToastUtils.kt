/*
 * Shows every toast through replace, which cancels the toast held in lastToast before showing the
 * new one, so a new toast takes the place of one still showing. Icon toasts are built by MMToast
 * with a success flag. The text-only toast inflates its own layout, sets it as the toast view and
 * centres it. Each public method returns at once on a null context and otherwise uses the
 * application context. The four short aliases all lead to the short text-only toast.
 */
package com.braritro.commonui.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.braritro.commonui.databinding.DialogClToastNoIconBinding
import com.braritro.commonui.toast.MMToast

/**
 * The app's toasts: with a success or error icon, or text only. A new toast replaces the one
 * still showing. Nothing is shown without a context.
 */
object ToastUtils {

    /**
     * The last toast shown. Keeping it is what lets the next call cancel it.
     */
    private var lastToast: Toast? = null

    private fun replace(toast: Toast) {
        lastToast?.cancel()
        lastToast = toast
        toast.show()
    }

    @JvmStatic
    fun showErrorMsg(context: Context?, msg: String?) {
        // The application context is used, so the toast does not keep a reference to the caller,
        // such as an activity.
        val context = context?.applicationContext ?: return
        replace(MMToast.Builder(context).setMessage(msg).setSuccess(false).create())
    }

    @JvmStatic
    fun showSucceedMsg(context: Context?, msg: String?) {
        val context = context?.applicationContext ?: return
        replace(MMToast.Builder(context).setMessage(msg).setSuccess(true).create())
    }

    @JvmStatic
    fun showMsgNoIcon(context: Context?, msg: String?) {
        showMsgNoIconWithDuration(context, msg, Toast.LENGTH_SHORT)
    }

    /** [duration] is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    @JvmStatic
    fun showMsgNoIconWithDuration(context: Context?, msg: String?, duration: Int) {
        val context = context?.applicationContext ?: return
        // Inflated with no parent, since a toast's view has none.
        val binding = DialogClToastNoIconBinding.inflate(LayoutInflater.from(context))
        binding.tvText.text = msg
        val toast = Toast(context)
        @Suppress("DEPRECATION")
        toast.view = binding.root
        toast.duration = duration
        toast.setGravity(Gravity.CENTER, 0, 0)
        replace(toast)
    }

    /**
     * showMsg, show, showToast and showText are aliases that behave the same way: short, with no
     * icon.
     */
    @JvmStatic
    fun showMsg(context: Context?, msg: String?) = showMsgNoIcon(context, msg)

    @JvmStatic
    fun show(context: Context?, msg: String?) = showMsgNoIcon(context, msg)

    @JvmStatic
    fun showToast(context: Context?, msg: String?) = showMsgNoIcon(context, msg)

    @JvmStatic
    fun showText(context: Context?, msg: String?) = showMsgNoIcon(context, msg)
}
