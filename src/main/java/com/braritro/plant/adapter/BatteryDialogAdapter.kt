/*
 * Lists the cells of one battery pack, each row showing voltage, temperature and a label built
 * from a prefix plus the row number. The highest temperature and highest voltage are found once,
 * when the adapter is built. Each bind then compares its cell against them, and showColor picks
 * one of four color schemes. setFirstIndex supplies the label prefix and should be called before
 * rows bind, because it does not refresh them.
 */
package com.braritro.plant.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.braritro.common.BraritroApplication
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.util.TemperatureConvertUtil
import com.braritro.plant.R
import com.braritro.plant.databinding.ItemBatteryDialogBinding
import com.braritro.plant.net.res.BatteryCell

class BatteryDialogAdapter(data: MutableList<BatteryCell> = mutableListOf<BatteryCell>()) :
    BaseRVAdapter<BatteryDialogAdapter.ViewHolder, BatteryCell>(data) {

    /**
     * Compared with >= in onBindViewHolder, so every cell tied with a maximum is highlighted. Both
     * maxima are public and can be replaced by the caller.
     */
    var maxTemp: Double = 0.0
    var maxVoltage: Double = 0.0
    /**
     * Label prefix set by setFirstIndex; with the default empty string the first row reads "-1".
     */
    var currentFirstIndex: String = ""

    /**
     * Maxima come from the constructor list only, with null readings counted as 0.0, and later
     * changes to the list do not recompute them. Temperatures 25.0, 31.5 and 31.5 give maxTemp
     * 31.5 and highlight the last two cells.
     */
    init {
        // an empty list leaves both maxima at 0.0
        maxTemp = data.maxOfOrNull { it.cellTemp ?: 0.0 } ?: 0.0
        maxVoltage = data.maxOfOrNull { it.cellVoltage ?: 0.0 } ?: 0.0
    }

    inner class ViewHolder(private val itemViews: ItemBatteryDialogBinding) :
        BaseBindViewHolder<ItemBatteryDialogBinding>(
            itemViews.root,
            R.layout.item_battery_dialog
        ) {
        override val binding: ItemBatteryDialogBinding
            get() = itemViews
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemBatteryDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null voltage shows as "0.0v"; temperature goes through TemperatureConvertUtil, whose
        // result already carries the unit.
        holder.viewBinding.tvV.text = "${listData[position].cellVoltage ?: 0.0}v"
        holder.viewBinding.tvC.text =
            TemperatureConvertUtil.convertToLocalTemperatureWithUnit(listData[position].cellTemp ?: 0.0)
        // Row numbers are 1-based: prefix "03" at position 0 gives "03-1".
        holder.viewBinding.tvIndex.text = "$currentFirstIndex-${position + 1}"
        // A null reading counts as 0.0 here too, so with an all-null list every cell matches the
        // 0.0 maximum.
        val isMaxTemp = (listData[position].cellTemp ?: 0.0) >= maxTemp
        val isMaxVoltage = (listData[position].cellVoltage ?: 0.0) >= maxVoltage
        showColor(holder, isMaxVoltage, isMaxTemp)
    }

    /**
     * Every branch sets the line image, both text colors, and the label background and color, so a
     * recycled row never keeps an earlier highlight. The combined case must come first; otherwise
     * the temperature-only branch would catch it and leave the voltage text in the normal color.
     */
    private fun showColor(holder: ViewHolder, isMaxVoltage: Boolean, isMaxTemp: Boolean) {
        when {
            isMaxTemp && isMaxVoltage -> {
                holder.viewBinding.ivLine.setImageResource(R.drawable.ic_m1_line_yellow)
                holder.viewBinding.tvC.setTextColor(
                    ContextCompat.getColor(
                        BraritroApplication.context,
                        com.braritro.commonui.R.color.color_power_theme_m1
                    )
                )
                holder.viewBinding.tvV.setTextColor(
                    ContextCompat.getColor(
                        BraritroApplication.context,
                        com.braritro.commonui.R.color.color_power_theme_m1
                    )
                )
                holder.viewBinding.tvIndex.setBackgroundResource(com.braritro.commonui.R.drawable.shape_solid_m1_c2)
                holder.viewBinding.tvIndex.setTextColor(
                    ContextCompat.getColor(
                        BraritroApplication.context,
                        com.braritro.commonui.R.color.color_power_theme_f1
                    )
                )
            }

            // Only temperature is at the maximum: its text is highlighted while voltage keeps the
            // normal color.
            isMaxTemp -> {

                holder.viewBinding.ivLine.setImageResource(R.drawable.ic_m1_line_yellow)
                holder.viewBinding.tvC.setTextColor(
                    ContextCompat.getColor(
                        BraritroApplication.context,
                        com.braritro.commonui.R.color.color_power_theme_m1
                    )
                )
                holder.viewBinding.tvV.setTextColor(
                    ContextCompat.getColor(
                        BraritroApplication.context,
                        com.braritro.commonui.R.color.color_power_theme_b2
                    )
                )
                holder.viewBinding.tvIndex.setBackgroundResource(com.braritro.commonui.R.drawable.shape_solid_m1_c2)
                holder.viewBinding.tvIndex.setTextColor(
                    ContextCompat.getColor(
                        BraritroApplication.context,
                        com.braritro.commonui.R.color.color_power_theme_f1
                    )
                )
            }

            // Only voltage is at the maximum: its text is highlighted while temperature keeps the
            // normal color.
            isMaxVoltage -> {

                holder.viewBinding.ivLine.setImageResource(R.drawable.ic_m1_line_yellow)
                holder.viewBinding.tvC.setTextColor(
                    ContextCompat.getColor(
                        BraritroApplication.context,
                        com.braritro.commonui.R.color.color_power_theme_b2
                    )
                )
                holder.viewBinding.tvV.setTextColor(
                    ContextCompat.getColor(
                        BraritroApplication.context,
                        com.braritro.commonui.R.color.color_power_theme_m1
                    )
                )
                holder.viewBinding.tvIndex.setBackgroundResource(com.braritro.commonui.R.drawable.shape_solid_m1_c2)
                holder.viewBinding.tvIndex.setTextColor(
                    ContextCompat.getColor(
                        BraritroApplication.context,
                        com.braritro.commonui.R.color.color_power_theme_f1
                    )
                )
            }

            else -> {
                // Neither reading is at a maximum: gray line, normal text and a muted label.
                holder.viewBinding.ivLine.setImageResource(R.drawable.ic_n4_line_gray)
                holder.viewBinding.tvC.setTextColor(
                    ContextCompat.getColor(
                        BraritroApplication.context,
                        com.braritro.commonui.R.color.color_power_theme_b2
                    )
                )
                holder.viewBinding.tvV.setTextColor(
                    ContextCompat.getColor(
                        BraritroApplication.context,
                        com.braritro.commonui.R.color.color_power_theme_b2
                    )
                )
                holder.viewBinding.tvIndex.setBackgroundResource(com.braritro.commonui.R.drawable.shape_solid_b2_10_c2)
                holder.viewBinding.tvIndex.setTextColor(
                    ContextCompat.getColor(
                        BraritroApplication.context,
                        com.braritro.commonui.R.color.color_power_theme_b2
                    )
                )
            }
        }
    }


    override fun getItemCount(): Int {
        return listData.size
    }

    fun setFirstIndex(index: String) {
        // Stores the prefix without notifying the adapter, so rows already bound keep their old
        // label until they rebind.
        currentFirstIndex = index
    }
}
