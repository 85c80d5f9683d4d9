/*
 * Shows the current user's commercial power stations as a paged card list, loaded through the
 * injected presenter and collapsed on a timer. The presenter is attached in initDataBeforeView and
 * detached in onDestroy. The refresh handler is installed before the view is populated, and
 * onResume triggers it whenever the fragment is visible. Tapping a card opens the detail screen
 * through a result launcher, and its OK result only shows a toast. The search bar opens a separate
 * search screen without waiting for a result.
 */
package com.teltator.installer.site.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.data.network.resp.PowerStationRecord
import com.teltator.installer.databinding.FragmentCommercialSiteBinding
import com.teltator.installer.site.contract.SiteContract
import com.teltator.installer.site.presenter.SitePresenter
import com.teltator.installer.site.ui.activity.SearchSiteActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.common.util.GlideUtils
import com.braritro.commonbusinesslib.databinding.ItemPlantListCardBinding
import com.braritro.commonbusinesslib.plant.enu.PlantStatusUtils
import com.braritro.plant.ui.activity.getCLPlantDetailActivityIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * CommercialSiteListFragment
 * 商业电站列表主页
 */
@AndroidEntryPoint
class CommercialSiteListFragment : Hilt_CommercialSiteListFragment<FragmentCommercialSiteBinding>(R.layout.fragment_commercial_site),
    View.OnClickListener,
    SiteContract.View {

    /**
     * P层
     */
    @Inject
    lateinit var presenter: SitePresenter

    /**
     * 用于打开详情页并接收其返回结果
     */
    private lateinit var startForRefreshResult: ActivityResultLauncher<Intent>


    /**
     * Installs the refresh handler here so that the autoRefresh call in onResume always has a
     * loader to run.
     */
    override fun initViewBeforeCreateView() {

        super.initViewBeforeCreateView()

        initBgaRefreshLayout()


    }

    override fun registerForActivityResultInFragment() {
        super.registerForActivityResultInFragment()
        // Only RESULT_OK is handled, and both recognised tags show the same success toast; any
        // other tag or a missing intent does nothing. The list is not reloaded here, because
        // onResume runs again when the detail screen closes and triggers a refresh itself.
        startForRefreshResult = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // Elvis binds tighter than ==, so a missing intent or extra becomes the empty
                // string before the comparison instead of null.
                if (data?.getStringExtra(IntentConstant.REFRESH_TYPE_TAG)
                        ?: "" == IntentConstant.REFRESH_TYPE_VALUE_SUCCEED
                ) {
                    showToastSuccess(getString(com.braritro.commonui.R.string.toast_success))
                } else if (data?.getStringExtra(IntentConstant.REFRESH_TYPE_TAG)
                        ?: "" == IntentConstant.REFRESH_TYPE_VALUE_DELETE
                ) {
                    showToastSuccess(getString(com.braritro.commonui.R.string.toast_success))
                }
            }

        }
    }

    override fun unRegisterForActivityResultInFragment() {
        super.unRegisterForActivityResultInFragment()
        // The launcher must already have been registered, or reading the lateinit field throws.
        startForRefreshResult.unregister()
    }


    override fun onResume() {
        super.onResume()

        // 只在可见状态才调用刷新功能
        if (isVisible) {
            // This fires the onRefresh block installed in initBgaRefreshLayout.
            viewBinding.bgaPlantRefreshLayout.autoRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initDataBeforeView.
        presenter.detachView()
    }

    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {

        // Read once when the handler is installed and captured by it, so every page request sends
        // the same id. A missing activity, intent or extra gives the empty string.
        val userId: String = activity?.intent?.getStringExtra("user_id") ?: ""

        viewBinding.bgaPlantRefreshLayout.onRefresh {

            // Only the page index, the page size and the user id are sent; every other filter is
            // null. finishRefresh below collapses the spinner after DELAY_TIME regardless of
            // whether this callback has arrived. In the callback, a full page means more may
            // follow: 10 records with pageSize 10 keeps loading enabled, 7 ends it, and null
            // records count as 0 and also end it.
            presenter.getCommercialStationList(
                null,
                index,
                pageSize,
                null,
                null,
                null,
                null,
                userId,
                callback = { result ->
                    addData(result.records) {
                        (result.records?.size ?: 0) >= pageSize
                    }
                    finish()
                }
            )


            // 延迟 DELAY_TIME 毫秒后收起下拉刷新控件
            finishRefresh(DELAY_TIME)

        }
    }

    /**
     * 传入 user_id 时隐藏筛选与搜索栏
     */
    private fun initPlantListType() {
        val userId = activity?.intent?.getStringExtra("user_id")
        // Both null and empty keep the filter and search row visible; any non-empty id hides it.
        if (!userId.isNullOrEmpty()) {
            viewBinding.linearSpinnerAndSearch.visibility = View.GONE
        }
    }

    /**
     * 控制空布局显示
     * 页面显示空数据时
     *
     * @param isShow 是否显示空布局
     */
    private fun updateEmptyView(isShow: Boolean) {
        if (isShow) {
            viewBinding.includeEmpty.clEmpty.visibility = View.VISIBLE
            viewBinding.includeEmpty.tvEmptyTitle.text =
                resources.getText(com.braritro.commonui.R.string.string_common_no_data_for_now)
        } else {
            viewBinding.includeEmpty.clEmpty.visibility = View.GONE
        }
    }

    override fun initDataAfterView() {

        // Runs before the click and list setup so the row is already hidden when a user id is
        // present.
        initPlantListType()
        viewBinding.searchSiteCards.setOnClickListener {
            val activity = requireActivity()
            val intent = Intent(activity, SearchSiteActivity::class.java)
            // This uses plain startActivity rather than the result launcher, so nothing comes back
            // from the search screen. The zero arguments remove the transition animation.
            intent.putExtra("site_type_search_index", SITE_TYPE_SIFT)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
        viewBinding.rvPlant.linear().setup {
            addType<PowerStationRecord>(com.braritro.commonbusinesslib.R.layout.item_plant_list_card)
            // Null id or name are passed as empty strings. The launcher routes the detail screen's
            // result to the callback registered in registerForActivityResultInFragment.
            onClick(R.id.cl_item_site) {
                // 调转详情
                val intent = getCLPlantDetailActivityIntent(
                    requireContext(),
                    getModel<PowerStationRecord>().stationId ?: "",
                    getModel<PowerStationRecord>().stationName ?: ""
                )
                startForRefreshResult.launch(intent)
            }

            // Every field and visibility is reset on each bind, because card views are reused for
            // other records and would otherwise keep values from earlier rows.
            onBind {
                val binding = getBinding<ItemPlantListCardBinding>()
                val item = getModel<PowerStationRecord>()
                binding.tvItemTitle.text = item.stationName
                binding.tvUserName.text = item.userName
                binding.tvAddress.text = item.address

                // 国际化
                binding.tvInstalledCapacity.text =
                    itemView.context.resources.getString(com.braritro.commonui.R.string.string_plant_installed_capacity)
                        .plus(":")
                binding.tvStorageCapacity.text =
                    itemView.context.resources.getString(com.braritro.commonui.R.string.string_me_storage_capacity)
                        .plus(":")
                binding.tvYieldTodayNumber.text =
                    itemView.context.resources.getString(com.braritro.commonui.R.string.string_plant_yield_today_number)
                        .plus(":")

                // 图片加载
                GlideUtils.loadDrawableRes(
                    context,
                    R.drawable.img_residential_site_example,
                    binding.ivItemPic
                )

                // 每个部分的显示隐藏处理
                if (item.userName.isNullOrEmpty()) {
                    // Both branches are needed: a reused card hidden for a record without a user
                    // name must become visible again for one that has it.
                    binding.tvUserName.visibility = View.GONE
                    binding.vUserGap.visibility = View.GONE
                } else {
                    binding.tvUserName.visibility = View.VISIBLE
                    binding.vUserGap.visibility = View.VISIBLE
                }

                if (item.address.isNullOrEmpty()) {
                    binding.tvAddress.visibility = View.GONE
                    binding.viewLocationSeperate.visibility = View.GONE
                } else {
                    binding.tvAddress.visibility = View.VISIBLE
                    binding.viewLocationSeperate.visibility = View.VISIBLE
                }

                // 装机容量
                if (item.stationPower == null) {
                    // A null power shows "--", but the unit still comes from the converter given
                    // null, so the unit column is never left blank. The storage and daily yield
                    // blocks below follow the same pattern with the kWh converters.
                    binding.tvInstalledCapacityValue.text = "--"
                    binding.tvInstalledCapacityUnit.text =
                        DataConvertManagerV2.getKwpUnitNoTransfer(null)
                } else {
                    binding.tvInstalledCapacityValue.text =
                        DataConvertManagerV2.getKwpValueNoTransfer(item.stationPower)
                    binding.tvInstalledCapacityUnit.text =
                        DataConvertManagerV2.getKwpUnitNoTransfer(item.stationPower)
                }

                // 存储容量
                if (item.batteryCapacity == null) {
                    binding.tvStorageCapacityValue.text = "--"
                    binding.tvStorageCapacityUnit.text =
                        DataConvertManagerV2.getKwhUnitNoTransfer(null)
                } else {
                    binding.tvStorageCapacityValue.text =
                        DataConvertManagerV2.getKwhValueNoTransfer(item.batteryCapacity)
                    binding.tvStorageCapacityUnit.text =
                        DataConvertManagerV2.getKwhUnitNoTransfer(item.batteryCapacity)
                }

                // 今日产量
                if (item.dailyPVYield == null) {
                    binding.tvYieldTodayNumberValue.text = "--"
                    binding.tvYieldTodayNumberUnit.text =
                        DataConvertManagerV2.getKwhUnitNoTransfer(null)
                } else {
                    binding.tvYieldTodayNumberValue.text =
                        DataConvertManagerV2.getKwhValueNoTransfer(item.dailyPVYield)
                    binding.tvYieldTodayNumberUnit.text =
                        DataConvertManagerV2.getKwhUnitNoTransfer(item.dailyPVYield)
                }

                // 设置在线离线
                PlantStatusUtils.setPlantStatusTag(
                    context, item.status,
                    binding.clOnlineContainer, binding.tvWifiStatus, binding.ivWifiStatus
                )
            }
        }
    }

    /**
     * 点击监听
     *
     * @param v 被点击的控件
     */
    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCommercialSiteBinding {
        // attachToParent is false, leaving the fragment machinery to add the view.
        return FragmentCommercialSiteBinding.inflate(inflater, container, false)
    }

    override fun initDataBeforeView() {
        // Attached before the view is populated so presenter callbacks have a target.
        presenter.attachView(this)
    }

    companion object {
        /**
         * In milliseconds, passed to finishRefresh.
         */
        private const val DELAY_TIME = 2000
        /**
         * Serves both as the requested page size and as the threshold for deciding whether another
         * page exists.
         */
        const val pageSize = 10
        const val SITE_TYPE_SIFT = 1
    }

    /**
     * Both contract callbacks are no-ops, so loading and error signals from the presenter leave
     * the screen unchanged.
     */
    override fun hideLoading() {}

    override fun showError(errorMsg: String) {}
}
