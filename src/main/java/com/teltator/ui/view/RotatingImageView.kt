package com.teltator.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

class RotatingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var rotator: ObjectAnimator? = null

    init {
        startRotation()
    }

    /**
     * One turn every 2 s, repeated indefinitely; the linear interpolator keeps speed constant so
     * turns join without a visible pause.
     */
    private fun startRotation() {
        rotator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            duration = 2000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (rotator?.isStarted != true) rotator?.start()
    }

    override fun onDetachedFromWindow() {
        rotator?.cancel()
        super.onDetachedFromWindow()
    }
}
