package com.braritro.commonui.toast

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.braritro.commonui.R
import com.braritro.commonui.databinding.DialogClLoadingBinding

/**
 * The loading dialog: a spinner with a message, shown while a request runs.
 */
class MMLoading(context: Context) : Dialog(context, R.style.LoadingDialog) {

    class Builder(private val context: Context) {
        private var message: CharSequence? = null
        private var cancelable = true
        private var cancelOutside = true

        fun setMessage(message: CharSequence?): Builder {
            this.message = message
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCancelOutside(cancelOutside: Boolean): Builder {
            this.cancelOutside = cancelOutside
            return this
        }

        fun create(): MMLoading {
            val binding = DialogClLoadingBinding.inflate(LayoutInflater.from(context))
            binding.tipTextView.text = message
            val loading = MMLoading(context)
            loading.setContentView(binding.root)
            loading.setCancelable(cancelable)
            loading.setCanceledOnTouchOutside(cancelOutside)
            return loading
        }
    }
}
