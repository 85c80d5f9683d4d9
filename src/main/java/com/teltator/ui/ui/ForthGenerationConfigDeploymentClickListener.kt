/*
 * Handles a choice in the four-generation network deployment bottom menu for one row of
 * ConfigurationActivity's adapter. It closes the menu, stores the chosen index on the activity,
 * rewrites that row's netDeployment and redraws the list. The row is fixed by the position given
 * at construction.
 */
package com.teltator.ui.ui

import android.annotation.SuppressLint
import com.teltator.ui.enums.ForthGenerationNetDeploymentEnum
import com.teltator.ui.view.PowerBottomModeDialogFragment

/**
 * 四代网络部署方式点击监听
 */
class ForthGenerationConfigDeploymentClickListener(
    private val popupWindow: PowerBottomModeDialogFragment,
    private val activity: ConfigurationActivity,
    private val position: Int
) :
    PowerBottomModeDialogFragment.OnPopupClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(i: Int) {
        popupWindow.dismiss()
        activity.currentForthGenerationDeploymentIndex = i
        when (i) {
            //CAT4 保持不变，其余改为 CAT-M
            0 -> {
                // Option 0 keeps CAT_4 as it is and turns any other deployment into CAT_M; e.g. a
                // GSM row becomes CAT_M, and a CAT_4 row stays CAT_4.
                val item =
                    activity.netConfigForthGenerationAdapter?.forthGenerationConfigList?.get(
                        position
                    )
                if (item != null) {
                    item.netDeployment =
                        if (item.netDeployment != ForthGenerationNetDeploymentEnum.CAT_4) {
                            ForthGenerationNetDeploymentEnum.CAT_M
                        } else {
                            ForthGenerationNetDeploymentEnum.CAT_4
                        }
                }
            }
            //NB-IOT
            1 -> {
                val item =
                    activity.netConfigForthGenerationAdapter?.forthGenerationConfigList?.get(
                        position
                    )
                item?.netDeployment = ForthGenerationNetDeploymentEnum.NB_IOT
            }
            //GSM
            2 -> {
                val item =
                    activity.netConfigForthGenerationAdapter?.forthGenerationConfigList?.get(
                        position
                    )
                item?.netDeployment = ForthGenerationNetDeploymentEnum.GSM
            }
            //CAT1
            3 -> {
                val item =
                    activity.netConfigForthGenerationAdapter?.forthGenerationConfigList?.get(
                        position
                    )
                item?.netDeployment = ForthGenerationNetDeploymentEnum.CAT_1

            }
        }
        // An option outside 0 to 3 changes no row, but the index is still stored and the list is
        // redrawn.
        activity.netConfigForthGenerationAdapter?.notifyDataSetChanged()
    }
}
