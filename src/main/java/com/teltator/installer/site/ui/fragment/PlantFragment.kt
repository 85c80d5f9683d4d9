/*
 * Shows the installer's sites as a paged list of cards and opens a site's detail screen when a
 * card is tapped. initView first attaches the injected presenter, then wires the card adapter, the
 * refresh and load-more callback, and the search button; onDestroy detaches the presenter again.
 * Each page request is built from the page index and an optional user id read from the hosting
 * activity's intent. When that id is present, the spinner and search row are also hidden. onResume
 * calls autoRefresh while the fragment is visible, so the list reloads each time the fragment
 * resumes.
 */
package com.teltator.installer.site.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.databinding.FragmentPlantBinding
import com.teltator.installer.manager.UserManager
import com.teltator.installer.site.contract.SiteContract
import com.teltator.installer.site.presenter.SitePresenter
import com.teltator.installer.site.ui.activity.ResidentialSiteDetailActivity
import com.teltator.installer.site.ui.activity.SearchSiteActivity
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.GlideUtils
import com.braritro.commonbusinesslib.databinding.ItemPlantListCardBinding
import com.braritro.commonbusinesslib.plant.enu.PlantStatusUtils
import com.braritro.commonbusinesslib.plant.net.req.InstallerSiteMngListReq
import com.braritro.commonbusinesslib.plant.net.res.SiteListItem
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlantFragment : Hilt_PlantFragment<FragmentPlantBinding>(R.layout.fragment_plant),
    SiteContract.View {

    @Inject
    lateinit var presenter: SitePresenter

    private var filterFragment: SiteFilterDialogFragment? = null

    override fun initView() {
        // Attached before the refresh callback is wired, because that callback calls the presenter
        // for every page.
        presenter.attachView(this)
        initPlantListType()
        initRecyclerView()
        initEvent()
        initFilterEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initView, so the presenter holds no view after the fragment is
        // destroyed.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment (isVisible false) skips the reload until it is resumed while shown.
        if (isVisible) {
            // 发起网络请求
            viewBinding.page.autoRefresh()
        }
    }

    override fun initData() {

    }

    override fun showLoading() {
        loading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showError(errorMsg: String) {
        // Posting to the UI thread lets the toast and the load-more indicator be touched whichever
        // thread reports the error; finishLoadMore stops a spinning footer.
        requireActivity().runOnUiThread {
            ToastUtils.showMsgNoIcon(requireContext(), errorMsg)
            viewBinding.page.finishLoadMore()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPlantBinding {
        return FragmentPlantBinding.inflate(layoutInflater, container, false)
    }

    private fun initPlantListType() {
        val userId = activity?.intent?.getStringExtra("user_id")
        // A non-empty user_id restricts the list to one user, so the spinner and search row are
        // removed; a missing or empty extra keeps them.
        if (!userId.isNullOrEmpty()) {
            viewBinding.linearSpinnerAndSearch.visibility = View.GONE
        }
    }

    private fun initRecyclerView() {
        viewBinding.rvSiteCards.linear().setup {
            addType<SiteListItem>(com.braritro.commonbusinesslib.R.layout.item_plant_list_card)
            onClick(R.id.cl_item_site) {
                // A second tap within the double-click window is dropped, so the detail screen is
                // not started twice.
                if (ClickUtils.isDoubleClick()) {
                    return@onClick
                }
                val intent = Intent(requireActivity(), ResidentialSiteDetailActivity::class.java)
                intent.putExtra("site_id", getModel<SiteListItem>().siteId)
                intent.putExtra("site_name", getModel<SiteListItem>().siteName)
                intent.putExtra("price_type", getModel<SiteListItem>().priceType)
                // The detail screen gets UserManager.userID, not the user_id extra that filters
                // this list.
                intent.putExtra("user_id", UserManager.userID)
                // Transition overrides are set both before and after startActivity; the call after
                // the start is the one that applies to this launch.
                requireActivity().overridePendingTransition(0, 0)
                requireActivity().startActivity(intent)
                requireActivity().overridePendingTransition(0, 0)
            }

            onBind {
                val binding = getBinding<ItemPlantListCardBinding>()
                val model = getModel<SiteListItem>()

                // 站点名称
                binding.tvItemTitle.text = model.siteName

                // 标签标题
                binding.tvInstalledCapacity.text = "${itemView.context.resources.getString(com.braritro.commonui.R.string.string_plant_installed_capacity)}:"
                binding.tvStorageCapacity.text = "${itemView.context.resources.getString(com.braritro.commonui.R.string.string_me_storage_capacity)}:"
                binding.tvYieldTodayNumber.text = "${itemView.context.resources.getString(com.braritro.commonui.R.string.string_plant_generation_number)}:"

                // 图片
                GlideUtils.loadDrawableRes(
                    context,
                    R.drawable.img_residential_site_example,
                    binding.ivItemPic
                )

                // 用户
                binding.tvUserName.text = model.userName
                // The user name and its gap view share one visibility, so an empty or null name
                // leaves no stray separator.
                val isValidUser = if (model.userName.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvUserName.visibility = isValidUser
                binding.vUserGap.visibility = isValidUser
                // 地址
                binding.tvAddress.text = model.address
                // As with the name, a missing address also hides its separator view.
                val isShowAddress = if (model.address.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvAddress.visibility = isShowAddress
                binding.viewLocationSeperate.visibility = isShowAddress

                // 电池容量
                binding.tvStorageCapacityValue.text =
                    DataConvertManagerV2.getKwhValueNoTransfer(model.batterySoc)

                // 装机量
                binding.tvInstalledCapacityValue.text =
                    DataConvertManagerV2.getKwpValueNoTransfer(model.capacity)

                // 发电量
                binding.tvYieldTodayNumberValue.text =
                    DataConvertManagerV2.getKwhValueNoTransfer(model.yieldtoday)

                // 状态
                PlantStatusUtils.setPlantStatusTag(
                    context,
                    model.siteStatus,
                    binding.clOnlineContainer,
                    binding.tvWifiStatus,
                    binding.ivWifiStatus
                )
            }
        }

        // BRV's page layout calls this block for both pull-to-refresh and load-more, with index
        // holding the page to fetch.
        viewBinding.page.onRefresh {
            // Without the extra the request carries an empty userId rather than null.
            val filterUserId = requireActivity().intent.getStringExtra("user_id") ?: ""
            val req = InstallerSiteMngListReq(
                pageNo = index,
                userId = filterUserId
            )
            presenter.getSiteList(req) { list ->
                addData(list.records) {
                    (list.records?.size ?: 0) >= 10
                }
                finish()
            }
            // This schedules the refresh header to close after 2000 ms, whether or not the
            // presenter callback has run by then.
            finishRefresh(2000)
        }
    }

    private fun initEvent() {
        viewBinding.searchSiteCards.setOnClickListener {
            val activity = requireActivity()
            val intent = Intent(activity, SearchSiteActivity::class.java)
            // SITE_TYPE_SIFT (0) tells SearchSiteActivity which search index to use.
            intent.putExtra("site_type_search_index", SITE_TYPE_SIFT)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }

    private fun initFilterEvent() {

    }

    override fun getSiteListFail() {
        // On failure, finish() ends both the refresh and load-more states so the page does not
        // stay spinning.
        viewBinding.page.finish()
    }

    companion object {
        const val VACANT_CHARACTER = "--"
        const val KWH_UNIT = "kWh"
        const val SITE_TYPE_SIFT = 0
    }
}
