/*
 * Shows one row per device module with its current and latest versions, a link to the latest
 * version's remark, and the upgrade state taken from the item's SnLoopItem. setData replaces the
 * list without redrawing, so a notify must follow it. setDefaultTitle supplies the title for
 * modules with no name and affects only rows bound after it is called. onBindViewHolder resolves
 * the loop state and decides which version and tags to show. It then hands each part to small
 * helpers, which set VISIBLE or GONE in both branches so recycled rows keep no stale visibility.
 */
package com.braritro.plant.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.R
import com.braritro.plant.databinding.ItemDeviceUpgradeBinding
import com.braritro.plant.enu.UpgradeStatus
import com.braritro.plant.net.res.DeviceVersion
import com.braritro.plant.net.res.SnLoopItem
import com.braritro.plant.ui.activity.maintenance.upgrade.DeviceUpgradeRemarkActivity

class DeviceUpgradeAdapter(val context: Context, data: MutableList<DeviceVersion> = ArrayList()) :
    BaseRVAdapter<DeviceUpgradeAdapter.ViewHolder, DeviceVersion>(data) {

    /**
     * Title used when a module has no name; empty until setDefaultTitle is called.
     */
    private var defaultTitle:String =""

    inner class ViewHolder(private val itemViews: ItemDeviceUpgradeBinding) :
        BaseBindViewHolder<ItemDeviceUpgradeBinding>(
            itemViews.root, R.layout.item_device_upgrade
        ) {

        override val binding: ItemDeviceUpgradeBinding get() = itemViews
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDeviceUpgradeBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    private fun showNewTagShow(tagNew: View, show: Boolean) {
        if (show) {
            tagNew.visibility = View.VISIBLE
        } else {
            tagNew.visibility = View.GONE
        }
    }

    /**
     * Status text and style are applied only when the tag is shown; a hidden tag keeps whatever it
     * last displayed.
     */
    private fun showStatusTag(tagStatus: TextView, show: Boolean, status: Int) {
        if (show) {
            tagStatus.visibility = View.VISIBLE
            setCurrentStatus(tagStatus, status)
        } else {
            tagStatus.visibility = View.GONE
        }
    }

    private fun setProgressBarVisible(
        progressBar: ProgressBar,
        upgradingView: View,
        progressView: TextView,
        visible: Boolean,
        percentage: Int? = 0,
    ) {
        if (visible) {
            progressBar.visibility = View.VISIBLE
            upgradingView.visibility = View.VISIBLE
            progressView.visibility = View.VISIBLE
            // A null percentage is shown as 0; e.g. 45 sets the bar to 45 and the label to "45%".
            // Hiding leaves the bar's last progress in place.
            progressBar.progress = percentage ?: 0
            progressView.text = "${percentage ?: 0}%"

        } else {
            progressBar.visibility = View.GONE
            upgradingView.visibility = View.GONE
            progressView.visibility = View.GONE
        }

    }

    private fun setShowNewVersion(llCurrentVersion: View, view: View, showNewVersion: Boolean) {
        if (showNewVersion) {
            llCurrentVersion.visibility = View.VISIBLE
            view.visibility = View.VISIBLE
        } else {
            llCurrentVersion.visibility = View.GONE
            view.visibility = View.GONE
        }
    }

    /**
     * Styles the tag for three statuses; any other value leaves its background, icon, colour and
     * text unchanged.
     */
    private fun setCurrentStatus(view: TextView, status: Int) {
        when (status) {
            UpgradeStatus.UPGRADE_FAILED -> {
                view.setBackgroundResource(com.braritro.commonui.R.drawable.shape_cloud_solid_f5_c4)
                val drawable = ContextCompat.getDrawable(
                    context, com.braritro.commonui.R.drawable.shape_solid_m2_oval
                )
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; without this the icon would have empty bounds and not
                // appear.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                view.setCompoundDrawables(drawable, null, null, null)
                view.setTextColor(context.resources.getColor(com.braritro.commonui.R.color.color_power_theme_m2))
                view.setText(com.braritro.commonui.R.string.string_plant_upgrade_failure)
            }

            UpgradeStatus.UPGRADE_SUCCEED -> {
                view.setBackgroundResource(com.braritro.commonui.R.drawable.shape_cloud_solid_f4_c4)
                val drawable = ContextCompat.getDrawable(
                    context, com.braritro.commonui.R.drawable.shape_solid_a2_oval
                )
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                view.setCompoundDrawables(drawable, null, null, null)
                view.setTextColor(context.resources.getColor(com.braritro.commonui.R.color.color_power_theme_a2))
                view.setText(com.braritro.commonui.R.string.string_plant_upgrade_success)
            }

            UpgradeStatus.IN_QUEUE -> {
                view.setBackgroundResource(com.braritro.commonui.R.drawable.shape_solid_m5_5_c4)
                val drawable = ContextCompat.getDrawable(
                    context, com.braritro.commonui.R.drawable.shape_solid_m5_c90
                )
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                view.setCompoundDrawables(drawable, null, null, null)
                view.setTextColor(context.resources.getColor(com.braritro.commonui.R.color.color_power_theme_m5))
                view.setText(com.braritro.commonui.R.string.string_plant_waitting_upgrade)
            }
        }


    }

    /**
     * Clears the list, then adds the given items; null leaves it empty. It does not notify, so the
     * caller must redraw.
     */
    fun setData(data: List<DeviceVersion>?) {
        listData.clear()
        data?.let { listData.addAll(it) }
    }

    /**
     * arm、dsp 升级显示、隐藏UI设定
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = listData[position]
        // A null module name falls back to defaultTitle. The remark link below passes that title
        // on too, because it reads the title from this view.
        holder.viewBinding.tvArmTitle.text = bean.deviceModuleName ?: defaultTitle
        holder.viewBinding.tvArmNewVersionValue.text = bean.deviceModuleVerLatest ?: "--"
        // The remark link appears only when the latest version has a non-empty remark.
        if (bean.deviceModuleVerLatestRemark?.isNotEmpty() == true) {
            holder.viewBinding.tvFixContent.visibility = View.VISIBLE
        } else {
            holder.viewBinding.tvFixContent.visibility = View.GONE
        }

        // Opens the remark page of the latest version
        holder.viewBinding.tvFixContent.setOnClickListener {
            val bundle = Intent(context, DeviceUpgradeRemarkActivity::class.java)
            // The title is read from the TextView at click time, so it is the module name or the
            // default title; null version and remark are sent as empty strings.
            bundle.putExtra(IntentConstant.ARG_PARAM1, holder.viewBinding.tvArmTitle.text.toString())
            bundle.putExtra(IntentConstant.ARG_PARAM2, bean.deviceModuleVerLatest ?: "")
            bundle.putExtra(IntentConstant.ARG_PARAM3, bean.deviceModuleVerLatestRemark ?: "")
            context.startActivity(bundle)
        }

        // Items without loop state get a new SnLoopItem built from the version data. Its new tag
        // comes from upgradeable and is off when that is null.
        val snLoopItem =
            bean.snLoopItem ?: SnLoopItem(
                showNewTag = bean.upgradeable ?: false,
                deviceModule = bean.deviceModule,
                deviceModuleName = bean.deviceModuleName,
            )

        // Once the upgrade has succeeded, the row shows the latest version as the current one; for
        // any other or null status it shows deviceModuleVerCurrent. Missing versions show "--".
        if (snLoopItem.upgradeStatusShow == null || snLoopItem.upgradeStatusShow != UpgradeStatus.UPGRADE_SUCCEED) {
            holder.viewBinding.tvArmVersionValue.text = bean.deviceModuleVerCurrent ?: "--"
        } else {
            holder.viewBinding.tvArmVersionValue.text = bean.deviceModuleVerLatest ?: "--"
        }

        // When the status tag is shown and the current and latest versions are equal, the new tag
        // is turned off; otherwise it keeps its value. This writes to the SnLoopItem, so a stored
        // bean.snLoopItem keeps the change for later binds; e.g. current and latest both "2.1"
        // with a shown status tag hides the new tag from then on.
        snLoopItem.showNewTag =
            if (snLoopItem.showStatusTag && bean.deviceModuleVerCurrent == bean.deviceModuleVerLatest) {
                false
            } else {
                snLoopItem.showNewTag
            }



        showNewTagShow(
            holder.viewBinding.ivArmNew, snLoopItem.showNewTag
        )
        // A null status is passed on as 2.
        showStatusTag(
            holder.viewBinding.tvArmStatus, snLoopItem.showStatusTag, snLoopItem.upgradeStatusShow ?: 2
        )
        // The bar, the upgrading label and the percentage label are shown or hidden together.
        setProgressBarVisible(
            holder.viewBinding.bpArm, holder.viewBinding.tvArmUpgrading, holder.viewBinding.tvArmProgress,
            snLoopItem.progressBarVisible, snLoopItem.percentage
        )

    }

    /**
     * Rows already drawn keep the old title until they are bound again.
     */
    fun setDefaultTitle(nameByKey: String) {
        defaultTitle = nameByKey
    }
}
