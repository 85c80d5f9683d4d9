package com.braritro.commonui.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.braritro.commonui.R
import com.braritro.commonui.databinding.DialogClToastBinding

/**
 * A centred toast with a success or failure icon above its message.
 */
class MMToast(context: Context) : Toast(context) {

    class Builder(private val context: Context) {
        private var message: CharSequence? = null
        private var success = false

        fun setMessage(message: CharSequence?): Builder {
            this.message = message
            return this
        }

        fun setSuccess(success: Boolean): Builder {
            this.success = success
            return this
        }

        fun create(): MMToast {
            val binding = DialogClToastBinding.inflate(LayoutInflater.from(context))
            binding.tText.text = message
            binding.tImage.setImageResource(if (success) R.drawable.ic_succeed else R.drawable.ic_error)
            val toast = MMToast(context)
            @Suppress("DEPRECATION")
            toast.view = binding.root
            toast.duration = LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            return toast
        }
    }
}
