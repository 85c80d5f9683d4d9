/*
 * Wraps an inflated battery progress layout in a ConstraintLayout and offers three calls.
 * changeProgress sets b's progress, and changeBatteryStatus sets the images and visibility of c
 * and d. setOnIconClickListener registers a receiver for taps on c and d. The last status passed
 * in is kept, so each tap can report it along with which of the two was tapped.
 */
package com.braritro.solaxhomestorage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.LayoutHsBatteryProgressViewBinding

/**
 * The home page's battery ring: state of charge, remaining energy and the battery's status icons
 * (the STATUS_* codes of HsBatteryProgressView). The heating icon reports type 1, the cooling icon
 * type 2.
 */
class BatteryHealCircle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflating with attachToRoot true adds the layout's views to this view and returns this view,
     * so bind searches this view's children.
     */
    val binding: LayoutHsBatteryProgressViewBinding = LayoutHsBatteryProgressViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_hs_battery_progress_view, this, true)
    )
    /**
     * Starts as STATUS_STANDBY, so a tap before any changeBatteryStatus call reports that status.
     */
    private var curStatus: Int = HsBatteryProgressView.STATUS_STANDBY
    private var listener: IClickIcon? = null

    init {
        // The listener and curStatus are read at tap time. A listener set later still receives
        // taps, and with none set, taps are ignored.
        binding.c.setOnClickListener { listener?.onClick(curStatus, 1) }
        binding.d.setOnClickListener { listener?.onClick(curStatus, 2) }
    }

    fun changeBatteryStatus(newStatus: Int) {
        // Each call resets both visibilities first, so nothing hidden by an earlier call carries
        // over. For example, STATUS_OFFLINE followed by STATUS_CHARGE shows c again.
        binding.c.visibility = VISIBLE
        binding.d.visibility = GONE
        curStatus = newStatus
        when (newStatus) {
            HsBatteryProgressView.STATUS_CHARGE -> binding.c.setImageResource(R.drawable.hs_ic_charge)
            HsBatteryProgressView.STATUS_DISCHARGING -> binding.c.setImageResource(R.drawable.hs_ic_discharge)
            HsBatteryProgressView.STATUS_STANDBY -> binding.c.setImageResource(R.drawable.hs_ic_standby)
            HsBatteryProgressView.STATUS_OFFLINE -> binding.c.visibility = GONE
            else -> {
                binding.d.visibility = VISIBLE
                val hot = newStatus == HsBatteryProgressView.STATUS_CHARGING_HOT || newStatus == HsBatteryProgressView.STATUS_CHARGING_HOT_AND_COLD
                val cold = newStatus == HsBatteryProgressView.STATUS_CHARGING_COLD || newStatus == HsBatteryProgressView.STATUS_CHARGING_HOT_AND_COLD
                binding.c.setImageResource(if (hot) R.drawable.hs_ic_temperature_up else R.drawable.hs_ic_temperature_up_off)
                binding.d.setImageResource(if (cold) R.drawable.hs_ic_temperature_down else R.drawable.hs_ic_temperature_down_off)
            }
        }
    }

    fun changeProgress(progress: Double?) {
        // A null progress is shown as 0, and the Double is narrowed to Float.
        binding.b.progress = (progress ?: 0.0).toFloat()
    }

    fun setOnIconClickListener(listener: IClickIcon) {
        // Replaces any earlier listener, so only one is kept.
        this.listener = listener
    }

    interface IClickIcon {
        fun onClick(status: Int, type: Int)
    }
}
