/*
 * Renders a list of Electricity entries as energy rows in one of two layouts: a totals layout
 * showing today's and lifetime values, or a single layout showing only today's value. One boolean
 * flag picks the layout for every row at once, and getItemViewType, onCreateViewHolder and
 * onBindViewHolder all route through it, so it also decides which holder class each row is cast
 * to. Each entry's type code selects an icon through getResouceId and a label through getTitle,
 * whose wording also follows the flag. Numbers and units are formatted by DataConvertManager.
 */
package com.braritro.plant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.manager.DataConvertManager
import com.braritro.plant.R
import com.braritro.plant.databinding.ItemClPlantDataSingleBinding
import com.braritro.plant.databinding.ItemClPlantDataTotalBinding
import com.braritro.plant.net.res.Electricity

class PlantDataAdapter(val listData: MutableList<Electricity> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by view-type selection and by the title wording; when false, rows use the single
     * layout and the "today" labels. Changing it through setItemTypeIsAll does not notify the
     * adapter, so rows already on screen keep their old layout until the data is refreshed.
     */
    private var isInAllItemType = true
    private val TYPE_SINGE = 1
    private val TYPE_ALL = 2

    /**
     * The position is ignored, so every row gets the same type and a list never mixes the two
     * layouts.
     */
    override fun getItemViewType(position: Int): Int {
        if (isInAllItemType) {
            return TYPE_ALL
        } else {
            return TYPE_SINGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ALL) {
            return onCreateAllViewHolder(parent)
        } else {
            return onCreateSingleViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Casts the holder to the class that onCreateViewHolder built for this same view type.
        if (getItemViewType(position) == TYPE_ALL) {
            onBindAllViewHolder(holder as AllViewHolder, position)
        } else {
            onBindSingViewHolder(holder as SingleViewHolder, position)
        }
    }

    fun onCreateAllViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return AllViewHolder(
            ItemClPlantDataTotalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * The same value goes through getConvertPowerData for the number and getConvertKwhUnit for the
     * unit, so both fields stay in step; this is done once for today and once for the total.
     */
    fun onBindAllViewHolder(holder: AllViewHolder, position: Int) {
        val bean = listData[position]
        val viewBinding = holder.viewBinding
        viewBinding.vOne.setImageResource(getResouceId(bean.type))
        viewBinding.tvChargeIv.text = getTitle(holder.itemView.context, bean.type)
        viewBinding.tvChargeTodayValue.text = DataConvertManager.getConvertPowerData(bean.today)
        viewBinding.tvChargeTodayUnit.text = DataConvertManager.getConvertKwhUnit(bean.today)
        viewBinding.tvChargeTotalValue.text = DataConvertManager.getConvertPowerData(bean.total)
        viewBinding.tvChargeTotalUnit.text = DataConvertManager.getConvertKwhUnit(bean.total)
    }

    fun onCreateSingleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SingleViewHolder(
            ItemClPlantDataSingleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Same steps as onBindAllViewHolder, but only today's value and unit are set.
     */
    fun onBindSingViewHolder(holder: SingleViewHolder, position: Int) {
        val bean = listData[position]
        val viewBinding = holder.viewBinding
        viewBinding.vOne.setImageResource(getResouceId(bean.type))
        viewBinding.tvChargeIv.text = getTitle(holder.itemView.context, bean.type)
        viewBinding.tvChargeTodayValue.text =
            DataConvertManager.getConvertPowerData(bean.today)
        viewBinding.tvChargeTodayUnit.text =
            DataConvertManager.getConvertKwhUnit(bean.today)
    }

    /**
     * Type codes 1, 2 and 3 get their own icons; any other value, including 4, 5 and null, falls
     * through to the feed-in icon.
     */
    fun getResouceId(type: Int?): Int {
        when (type) {
            1 -> return R.drawable.ic_overview_gird

            2 -> return R.drawable.ic_overview_charge

            3 -> return R.drawable.ic_overview_discharge

            else -> return R.drawable.ic_overview_feed
        }
    }

    /**
     * Picks from two label sets keyed by the same codes 1 to 5. For example, type 2 gives
     * string_plant_today_charge with the flag false and string_plant_charge_capacity with it true.
     * Unknown or null types read "--" in both sets.
     */
    fun getTitle(context: Context, type: Int?): String {
        if (!isInAllItemType) {
            when (type) {
                1 -> return context.getString(com.braritro.commonui.R.string.string_main_yield_today)

                2 -> return context.getString(com.braritro.commonui.R.string.string_plant_today_charge)

                3 -> return context.getString(com.braritro.commonui.R.string.string_plant_today_discharge)

                5 -> return context.getString(com.braritro.commonui.R.string.string_plant_feedin_today)

                4 -> return context.getString(com.braritro.commonui.R.string.string_plant_from_grid_today)

                else -> return "--"
            }
        } else {
            when (type) {
                1 -> return context.getString(com.braritro.commonui.R.string.string_home_pvYield)

                2 -> return context.getString(com.braritro.commonui.R.string.string_plant_charge_capacity)

                3 -> return context.getString(com.braritro.commonui.R.string.string_plant_discharge_capacity)

                5 -> return context.getString(com.braritro.commonui.R.string.string_plant_feedin)

                4 -> return context.getString(com.braritro.commonui.R.string.string_plant_from_grid)

                else -> return "--"
            }
        }
    }

    /**
     * Wraps the totals-layout binding and exposes it through the base class's binding property.
     */
    inner class AllViewHolder(private val itemViews: ItemClPlantDataTotalBinding) :
        BaseBindViewHolder<ItemClPlantDataTotalBinding>(
            itemViews.root, R.layout.item_cl_plant_data_total
        ) {
        override val binding: ItemClPlantDataTotalBinding
            get() = itemViews
    }


    /**
     * Wraps the single-layout binding the same way as AllViewHolder.
     */
    inner class SingleViewHolder(private val itemViews: ItemClPlantDataSingleBinding) :
        BaseBindViewHolder<ItemClPlantDataSingleBinding>(
            itemViews.root, R.layout.item_cl_plant_data_single
        ) {
        override val binding: ItemClPlantDataSingleBinding
            get() = itemViews
    }

    override fun getItemCount(): Int = listData.size

    /**
     * Flips the layout for all rows at once; call it before the data is set or follow it with a
     * notify call, since the adapter does not redraw on its own.
     */
    fun setItemTypeIsAll(isInAllItemType: Boolean) {
        this.isInAllItemType = isInAllItemType
    }
}
