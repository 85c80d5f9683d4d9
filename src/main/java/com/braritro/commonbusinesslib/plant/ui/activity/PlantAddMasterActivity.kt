/*
 * Runs a two-step station creation flow in a pager: a basic-info fragment at index 0 and a device
 * fragment at index 1. onBaseNext stores the request from step one and moves to step two.
 * onDeviceFinished adds the serial lists and submits the request through MasterAddPlantPresenter.
 * When the save succeeds, addStationSucceed broadcasts a refresh, returns RESULT_OK and closes.
 * initDataBeforeView must run before initDataAfterView, because it builds the fragments, adapter
 * and presenter.
 */
package com.braritro.commonbusinesslib.plant.ui.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.braritro.common.base.adapter.BaseFragmentAdapter
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.commonbusinesslib.databinding.ActivityMasterPlantAddBinding
import com.braritro.commonbusinesslib.plant.net.req.DeviceSnBrandBean
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.presenter.activity.MasterAddPlantPresenter
import com.braritro.commonbusinesslib.plant.ui.activity.interfaces.IMasterAddPlantView
import com.braritro.commonbusinesslib.plant.ui.fragment.AddPlantBasicMasterFragment
import com.braritro.commonbusinesslib.plant.ui.fragment.AddPlantDeviceMasterFragment
import com.braritro.commonui.R
import com.braritro.commonui.dialog.TitleDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import android.content.Context

/**
 * 添加电站
 */
class PlantAddMasterActivity :
    BaseWindowInsetActivity<ActivityMasterPlantAddBinding>(
        com.braritro.commonbusinesslib.R.layout.activity_master_plant_add
    ), View.OnClickListener, IMasterAddPlantView {

    /**
     * Null until initDataBeforeView builds it; initDataAfterView then attaches it to the pager.
     */
    private var mAdapter: BaseFragmentAdapter? = null

    /**
     * Order matters: onBaseNext casts index 1 to the device fragment.
     */
    private lateinit var fragmentList: List<BaseLazyFragment<out ViewBinding>>

    private lateinit var mPlantAddPresenter: MasterAddPlantPresenter

    /**
     * Request gathered across both steps; it stays null until onBaseNext gets a non-null record.
     */
    private var mRecord: MeshStationAddReq? = null

    override fun getBinding(): ActivityMasterPlantAddBinding {
        return ActivityMasterPlantAddBinding.inflate(layoutInflater)
    }

    override fun addStationSucceed() {
        // Posts the value 1 under this event key for any subscriber that refreshes on it.
        LiveEventBus.get("close_page_with_type_refresh", Int::class.java).post(1)
        showToastSuccess(getString(R.string.toast_success))
        setResult(RESULT_OK)
        finish()
    }

    override fun initDataAfterView() {
        viewBinding.includeTitle.clBg.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.braritro.commonui.R.color.color_power_theme_b2
            )
        )
        viewBinding.includeTitle.tvTitleBarTitle.text =
            this.resources.getString(R.string.string_main_create_plant)
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener(this)
        viewBinding.vgContainer.adapter = mAdapter
        // Swiping is off, so pages change only through onFragmentSmoothIndex.
        viewBinding.vgContainer.isUserInputEnabled = false
    }

    override fun initDataBeforeView() {
        fragmentList = listOf(
            AddPlantBasicMasterFragment(),
            AddPlantDeviceMasterFragment()
        )
        mAdapter = BaseFragmentAdapter(fragmentList, supportFragmentManager, lifecycle)
        mPlantAddPresenter = MasterAddPlantPresenter(this)
    }

    private fun showExitDialog() {
        val titleDialog = TitleDialog(this)
        val leftBtnContent = this.resources.getString(com.braritro.commonui.R.string.string_action_exit)
        // The right button shows the exit text and finishes the screen, while the left button
        // shows cancel and only dismisses.
        titleDialog.setRightBtn(leftBtnContent, ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_w1))
        val rightBtnContent = this.resources.getString(com.braritro.commonui.R.string.string_action_cancel)
        titleDialog.setLeftBtn(rightBtnContent, ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_f3))
        titleDialog.setOnClickListener(object : TitleDialog.OnClickListener {
            override fun rightBtnConfirm() {
                titleDialog.dismiss()
                finish()
            }

            override fun leftBtnConfirm() {
                titleDialog.dismiss()
            }

        })
        titleDialog.setLeftError(false)
        val title = getString(R.string.string_make_exit_add_plant)
        titleDialog.setTitle(title)
        titleDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both fragments whatever the request code, so each fragment has to
        // check requestCode itself.
        for (fragment in fragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            viewBinding.includeTitle.ivTitleBarBack -> {
                showExitDialog()
            }

            else -> {
            }

        }
    }

    /**
     * A null record is ignored and the page stays put.
     */
    fun onBaseNext(mRecord: MeshStationAddReq?) {
        if (mRecord != null) {
            // Carries over serials from an earlier pass, so going back to step one and on again
            // keeps devices already entered.
            mRecord.deviceSnList = this.mRecord?.deviceSnList
            this.mRecord = mRecord
            (fragmentList[1] as AddPlantDeviceMasterFragment).refreshEndUserType(mRecord.businessType)
            onFragmentSmoothIndex(0, 1)
        }
    }

    fun onFragmentSmoothIndex(oldIndex: Int, newIndex: Int) {
        // 将上一个的步骤设置为对号
        viewBinding.tvPlantNumberOne.text = "√"
        viewBinding.vgContainer.setCurrentItem(newIndex, true)
        // Step two's marker is enabled only on a non-zero page, for example (1, 0) disables it.
        viewBinding.tvPlantNumberTwo.isEnabled = newIndex != 0
    }

    /**
     * Fills in both lists and submits; if no record exists yet, the lists are dropped and nothing
     * is sent.
     */
    fun onDeviceFinished(deviceSnList: List<String>?, deviceSnBrandList: List<DeviceSnBrandBean>?) {
        mRecord?.deviceSnList = deviceSnList
        mRecord?.deviceSnBrandList = deviceSnBrandList

        mRecord?.let {
            mPlantAddPresenter.meshStationAdd(it)
        }
    }

    fun onDeviceBack() {
        this.onFragmentSmoothIndex(1, 0)
    }
}

/**
 * 启动PlantAddMasterActivity
 */
fun startPlantAddMasterActivity(context: Context) {
    // Starts the screen with no extras or flags.
    Intent(context, PlantAddMasterActivity::class.java).apply {
        context.startActivity(this)
    }
}

/**
 * 获取PlantAddMasterActivity的Intent
 */
fun getPlantAddMasterIntent(context: Context): Intent =
    Intent(context, PlantAddMasterActivity::class.java)
