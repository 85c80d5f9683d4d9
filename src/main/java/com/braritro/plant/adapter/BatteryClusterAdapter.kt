/*
 * Lays out battery packs as grid cells, each with a pack image and a zero-padded label, and tracks
 * one selected pack by its code. With two columns, getIndexByPosition and getItemCount turn the
 * flat list into two column-wise groups: the left column takes the first groupSize items and the
 * right column the next ones. Cells with no item get a placeholder pack. onBindViewHolder picks
 * the label style and image from the item's code, the selected code and refrigerationType.
 * setSelectPackCode changes the shared selection and redraws every cell, and clicks on real packs
 * go to the registered listener.
 */
package com.braritro.plant.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.common.BraritroApplication
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.util.GlideUtils
import com.braritro.commonui.resource.SharedFonts
import com.braritro.devicelib.enu.cl.CLBatteryDeviceModelUtils
import com.braritro.plant.R
import com.braritro.plant.databinding.ItemBatteryClusterBinding
import com.braritro.plant.enu.DeviceStatus
import com.braritro.plant.net.res.PackInfoItem

class BatteryClusterAdapter(
    private val spanCount: Int?,
    private val groupSize: Int?,
    private val packSelectIcon: String?,
    private val refrigerationType: Int,
    data: MutableList<PackInfoItem> = mutableListOf()
) : BaseRVAdapter<BatteryClusterAdapter.ViewHolder, PackInfoItem>(data) {

    private var onItemClickListener: OnBatteryClusterPackItemClickListener? = null
    /**
     * Codes "-1", "0" and "placeHolder" mark cells that are not real packs: they get a blank
     * label, a fixed image choice and no click handling.
     */
    private var emptyCode: String = "-1"
    private var maimCode: String = "0"
    private var placeHolderCode: String = "placeHolder"
    /**
     * Bound wherever the mapped index lies past the end of the list; its code equals
     * placeHolderCode, so the cell is drawn blank and ignores clicks.
     */
    private val placeHolderPack =
        PackInfoItem(code = "placeHolder", packItemIcon = "")
    /**
     * Until setSelectPackCode is called, only a pack whose code is "-99999" is drawn as selected.
     */
    private var mSelectPackCode = "-99999"


    inner class ViewHolder(private val itemViews: ItemBatteryClusterBinding) :
        BaseBindViewHolder<ItemBatteryClusterBinding>(
            itemViews.root,
            R.layout.item_battery_cluster
        ) {
        override val binding: ItemBatteryClusterBinding
            get() = itemViews
    }

    /**
     * Pads a one-character code with a leading zero, so "3" becomes "03"; longer codes pass
     * through unchanged and null gives an empty string.
     */
    private fun getCode(code: String?): String {
        if ((code?.length ?: 0) == 1) {
            return "0$code"
        }
        return code ?: ""
    }

    /**
     * With two columns, fills the grid column by column: even positions (left) take position / 2
     * and odd positions (right) take position / 2 plus groupSize, which is 8 when null. With
     * groupSize 8, position 4 maps to 2 and position 5 maps to 10, so that row shows items 2 and
     * 10. Any other spanCount, including null, keeps the index equal to the position.
     */
    private fun getIndexByPosition(position: Int): Int {
        var index = position
        spanCount?.let {
            if (spanCount == 2) {
                if (position % 2 == 0) {
                    index = position / spanCount
                } else {
                    index = (position / spanCount) + (groupSize ?: 8)
                }
            }
        }
        return index
    }

    /**
     * Gives the resource id passed to GlideUtils along with the item's own icon. Codes "0" and
     * "-1" get fixed variants 1 and 2, and placeholders get 0. A real pack gets 3 when offline,
     * otherwise 6 when alarmState is above zero (null counts as zero), otherwise 4.
     */
    private fun getPackIcon(item: PackInfoItem): Int {
        return when {
            item.code == maimCode -> {
                CLBatteryDeviceModelUtils.getResourceId(refrigerationType, 1)
            }

            item.code == emptyCode -> {
                CLBatteryDeviceModelUtils.getResourceId(refrigerationType, 2)
            }

            item.code == placeHolderCode -> {
                0
            }

            else -> {
                if (item.runState == DeviceStatus.offLine) {
                    CLBatteryDeviceModelUtils.getResourceId(refrigerationType, 3)
                } else {
                    if ((item.alarmState ?: 0) > 0) {
                        CLBatteryDeviceModelUtils.getResourceId(refrigerationType, 6)
                    } else {
                        CLBatteryDeviceModelUtils.getResourceId(refrigerationType, 4)
                    }
                }
            }
        }
    }

    fun setSelectPackCode(packCode: String) {
        this.mSelectPackCode = packCode
        // Rebinds every cell so that both the previously selected cell and the new one change
        // style.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemBatteryClusterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val index = getIndexByPosition(position)
        // Positions that getItemCount pads map past the end of the list and get the placeholder
        // pack.
        val item = if (index < listData.size) {
            listData[index]
        } else {
            placeHolderPack
        }
        // Special codes are matched before the selected code, so their label stays blank even when
        // selected. refrigerationType 2 uses tvUnicodeIndex for the label, and every other value
        // uses tvIndex.
        when (item.code) {
            maimCode, emptyCode, placeHolderCode -> {
                if (refrigerationType == 2) {
                    holder.viewBinding.tvUnicodeIndex.setBackgroundResource(0)
                    holder.viewBinding.tvUnicodeIndex.text = ""
                } else {
                    holder.viewBinding.tvIndex.setBackgroundResource(0)
                    holder.viewBinding.tvIndex.text = ""
                }
            }

            // Selected pack: bold label on a filled background.
            mSelectPackCode -> {
                if (refrigerationType == 2) {
                    holder.viewBinding.tvUnicodeIndex.text = getCode(item.code)
                    holder.viewBinding.tvUnicodeIndex.setBackgroundResource(com.braritro.commonui.R.drawable.ic_elliptical_black)
                    holder.viewBinding.tvUnicodeIndex.setTextColor(
                        BraritroApplication.context.resources.getColor(
                            com.braritro.commonui.R.color.color_power_theme_b6
                        )
                    )
                    holder.viewBinding.tvUnicodeIndex.typeface =
                        SharedFonts.getBoldRoboto(BraritroApplication.context)
                } else {
                    holder.viewBinding.tvIndex.text = getCode(item.code)
                    holder.viewBinding.tvIndex.setBackgroundResource(com.braritro.commonui.R.drawable.shape_solid_b2_c90)
                    holder.viewBinding.tvIndex.setTextColor(
                        BraritroApplication.context.resources.getColor(
                            com.braritro.commonui.R.color.color_power_theme_f1
                        )
                    )
                    holder.viewBinding.tvIndex.typeface =
                        SharedFonts.getBoldRoboto(BraritroApplication.context)
                }
            }

            else -> {
                // Any other pack gets a regular label with its background cleared, which undoes a
                // selected style left on a recycled view.
                if (refrigerationType == 2) {
                    holder.viewBinding.tvUnicodeIndex.text = getCode(item.code)
                    holder.viewBinding.tvUnicodeIndex.setBackgroundResource(0)
                    holder.viewBinding.tvUnicodeIndex.setTextColor(
                        BraritroApplication.context.resources.getColor(
                            com.braritro.commonui.R.color.color_power_theme_f3
                        )
                    )
                    holder.viewBinding.tvUnicodeIndex.typeface =
                        SharedFonts.getRegularRoboto(BraritroApplication.context)
                } else {
                    holder.viewBinding.tvIndex.text = getCode(item.code)
                    holder.viewBinding.tvIndex.setBackgroundResource(0)
                    holder.viewBinding.tvIndex.setTextColor(
                        BraritroApplication.context.resources.getColor(
                            com.braritro.commonui.R.color.color_power_theme_f3
                        )
                    )
                    holder.viewBinding.tvIndex.typeface =
                        SharedFonts.getRegularRoboto(BraritroApplication.context)
                }
            }
        }


        // The selected pack loads packSelectIcon with variant 5 instead of its own icon. This
        // check runs apart from the label branches above.
        if (item.code == mSelectPackCode) {
            GlideUtils.loadImage(
                holder.itemView.context,
                packSelectIcon,
                CLBatteryDeviceModelUtils.getResourceId(refrigerationType, 5),
                holder.viewBinding.ivPack
            )
        } else {
            GlideUtils.loadImage(
                holder.itemView.context, item.packItemIcon, getPackIcon(item),
                holder.viewBinding.ivPack
            )
        }

        // The code check keeps special and placeholder cells inert, so listData[index] is only
        // read for an index inside the list. The position passed on is the one captured when the
        // cell was bound.
        holder.itemView.setOnClickListener {
            if (item.code != maimCode && item.code != emptyCode && item.code != placeHolderCode)
                if (onItemClickListener != null) {
                    onItemClickListener?.onItemClick(position, listData[index])
                }
        }
    }

    override fun getItemCount(): Int {
        // With groupSize 8, 5 packs give 10 cells, all of them placeholders on odd positions. 11
        // packs give 16 cells, with indices 11 to 15 padded, and from 16 packs on the list size is
        // used.
        val group = groupSize ?: 8
        // With two columns and a short list, every row of the first group is shown and the second
        // column is padded with placeholders.
        if (spanCount == 2 && this.listData.size < group * 2) {
            return minOf(this.listData.size, group) * 2
        }
        return this.listData.size
    }


    interface OnBatteryClusterPackItemClickListener {
        /**
         * Receives the bound adapter position and the pack at the mapped index.
         */
        fun onItemClick(position: Int, item: PackInfoItem)
    }

    /**
     * 获取当前选择的pack
     */
    fun getSelectPackCode(): String {
        return mSelectPackCode
    }

    /**
     * 设置pack点击事件
     */
    fun setOnBatteryClusterPackItemClickListener(onItemClickListener: OnBatteryClusterPackItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
