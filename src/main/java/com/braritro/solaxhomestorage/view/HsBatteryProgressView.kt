/*
 * Compound view showing a battery progress bar, a status icon c and, for temperature states, a
 * second icon d. Callers drive it with changeBatteryStatus and changeProgress and receive taps
 * through OnIconClickListener. changeBatteryStatus saves curStatus so that a tap on c can dispatch
 * by the last status shown. Icon d is visible only in temperature states 3, 4, 5 and 7.
 */
package com.braritro.solaxhomestorage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.LayoutHsBatteryProgressViewBinding

class HsBatteryProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Assigned by initView during init, so it is ready once construction finishes.
     */
    lateinit var binding: LayoutHsBatteryProgressViewBinding
    /**
     * Starts as standby, but the icons show whatever the layout defines until changeBatteryStatus
     * is first called.
     */
    private var curStatus: Int = STATUS_STANDBY

    init {
        initView()
    }

    /**
     * This null initializer runs after the init block, which does no harm because the click
     * lambdas read listener only when tapped.
     */
    var listener: OnIconClickListener? = null
    /**
     * <p>
     * 控件初始化
     */
    private fun initView() {
        // Passing attachToRoot true makes this view the parent, and bind looks up the children
        // inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_hs_battery_progress_view, this, true)
        binding = LayoutHsBatteryProgressViewBinding.bind(view)
        initListener()
    }

    /**
     * <p>
     * listener
     */
    private fun initListener() {
        binding.c.setOnClickListener {
            // Only temperature states react to c. HOT (3) and HOT_AND_COLD (5) call onHotClick,
            // COLD (4) calls onColdClick, and states 0, 1, 2, 6 and 7 ignore the tap.
            when (curStatus) {
                STATUS_CHARGING_HOT -> {
                    listener?.onHotClick()
                }
                STATUS_CHARGING_COLD -> {
                    listener?.onColdClick()
                }
                STATUS_CHARGING_HOT_AND_COLD -> {
                    listener?.onHotClick()
                }
            }
        }
        // A tap on d always calls onColdClick, whatever the status.
        binding.d.setOnClickListener {
            listener?.onColdClick()
        }
    }

    /**
     * <p>
     *
     * @param newStatus 绘制的状态 0 charge , 1 discharge, 2 standby
     */
    fun changeBatteryStatus(newStatus: Int) {
        // Resets to the default of c shown and d hidden, so each branch changes only what differs.
        // An unmatched status still updates curStatus but leaves c's previous image in place.
        binding.c.visibility = VISIBLE
        binding.d.visibility = GONE
        curStatus = newStatus
        when (newStatus) {
            STATUS_CHARGE -> {
                binding.c.setImageResource(R.drawable.hs_ic_charge)
            }
            STATUS_DISCHARGING -> {
                binding.c.setImageResource(R.drawable.hs_ic_discharge)
            }
            STATUS_STANDBY -> {
                binding.c.setImageResource(R.drawable.hs_ic_standby)
            }
            STATUS_OFFLINE -> {
                // Offline hides both icons, since d was already hidden above.
                binding.c.visibility = GONE
            }
            STATUS_CHARGING_HOT -> {
                // For example, status 3 shows c as heating on and d as cooling off.
                binding.d.visibility = VISIBLE
                binding.c.setImageResource(R.drawable.hs_ic_temperature_up)
                binding.d.setImageResource(R.drawable.hs_ic_temperature_down_off)
            }
            STATUS_CHARGING_COLD -> {
                binding.d.visibility = VISIBLE
                binding.c.setImageResource(R.drawable.hs_ic_temperature_up_off)
                binding.d.setImageResource(R.drawable.hs_ic_temperature_down)
            }
            STATUS_CHARGING_HOT_AND_COLD -> {
                binding.d.visibility = VISIBLE
                binding.c.setImageResource(R.drawable.hs_ic_temperature_up)
                binding.d.setImageResource(R.drawable.hs_ic_temperature_down)
            }
            STATUS_NOT_HOT_NOT_COLD -> {
                // In status 7 both icons are off; a tap on c does nothing, while d still calls
                // onColdClick.
                binding.d.visibility = VISIBLE
                binding.c.setImageResource(R.drawable.hs_ic_temperature_up_off)
                binding.d.setImageResource(R.drawable.hs_ic_temperature_down_off)
            }
        }
    }

    fun changeProgress(progress: Double?) {
        // Null progress becomes 0, and the value is narrowed to Float before being passed to b.
        binding.b.setProgress((progress ?: 0f).toFloat())
    }

    /**
     * 设置点击
     *
     * @param listener l
     */
    fun setOnIconClickListener(listener: OnIconClickListener) {
        this.listener = listener
    }

    /**
     * 事件监听
     */
    interface OnIconClickListener {
        /**
         * 加温
         */
        fun onHotClick()

        /**
         * 降温
         */
        fun onColdClick()
    }

    /**
     * Values do not follow declaration order: NOT_HOT_NOT_COLD is 7 and OFFLINE is 6. The integers
     * are what changeBatteryStatus compares, so callers must pass these exact numbers.
     */
    companion object {
        /**
         * 充电状态
         */
        const val STATUS_CHARGE = 0

        /**
         * 放电状态
         */
        const val STATUS_DISCHARGING = 1

        /**
         * 待机状态
         */
        const val STATUS_STANDBY = 2

        /**
         * 低温已开启加温状态
         */
        const val STATUS_CHARGING_HOT = 3

        /**
         * 高温已开启降温状态
         */
        const val STATUS_CHARGING_COLD = 4

        /**
         * 非低温，非高温
         */
        const val STATUS_NOT_HOT_NOT_COLD = 7

        /**
         * 低温以及高温同时状态
         */
        const val STATUS_CHARGING_HOT_AND_COLD = 5

        /**
         * 离线状态
         */
        const val STATUS_OFFLINE = 6
    }
}
