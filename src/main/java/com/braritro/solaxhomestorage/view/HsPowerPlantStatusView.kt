/*
 * Compound view showing a plant status tag and, for offline plants, an optional warning marker b.
 * changeStatus stores the status, with null becoming 1, and redraws. Drawing the tag is delegated
 * to PlantStatusUtils using views a and c.
 */
package com.braritro.solaxhomestorage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.braritro.commonbusinesslib.plant.enu.PlantStatusUtils
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.LayoutHsPlantStatusViewBinding
import com.braritro.solaxhomestorage.enu.HSPlantStatus

class HsPowerPlantStatusView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    lateinit var binding: LayoutHsPlantStatusViewBinding
    private var status:Int = 1
    init {
        initView()
    }

    private fun initView() {
        binding = LayoutHsPlantStatusViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_hs_plant_status_view, this, true))
        // Draws status 1 without a warning, so the view has a tag before changeStatus is first
        // called.
        updateStatus(false)
    }

    /**
     * 更新ui
     */
    private fun updateStatus(isWarning: Boolean) {
        // Marker b is shown only when the status equals HSPlantStatus.offLine and isWarning is
        // true; every other case hides it.
        if (status == HSPlantStatus.offLine) {
            if (isWarning) {
                binding.b.visibility = View.VISIBLE
            } else {
                binding.b.visibility = View.GONE
            }
        } else {
            binding.b.visibility = View.GONE
        }
        PlantStatusUtils.setPlantStatusTag(context,status, binding.a, binding.c, null)
    }

    /**
     * isWarning defaults to true, so changeStatus with the offline status shows the marker unless
     * false is passed.
     */
    fun changeStatus(status:Int?,isWarning: Boolean = true) {
        this.status = status ?: 1
        this.updateStatus(isWarning)
    }

    fun getStatus():Int {
        return status
    }
}
