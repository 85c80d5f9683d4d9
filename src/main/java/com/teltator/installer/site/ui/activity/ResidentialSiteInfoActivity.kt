/*
 * Shows a read-only view of a residential site and offers edit and delete actions for it. On each
 * resume it asks the injected presenter for the site named by the "site_id" intent extra, and the
 * presenter answers through showSiteInfo with a MeshStationAddReq. showSiteInfo fills the text
 * rows, shows or hides region-specific rows, records the owner's virtual flag and the image
 * domain, and loads the installation photo paths into a four-column grid. Photo cells build their
 * URLs from imageDomain, so the grid depends on showSiteInfo setting it before the models are
 * assigned. The presenter is attached in initData and detached in onDestroy.
 */
package com.teltator.installer.site.ui.activity

import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.databinding.ActivityResidentialSiteInfoBinding
import com.teltator.installer.site.contract.ResidentialSiteInfoConstract
import com.teltator.installer.site.presenter.ResidentialSiteInfoPresenter
import com.teltator.installer.site.ui.fragment.SiteDetailDeleteCurrentSiteFragment
import com.teltator.installer.site.ui.fragment.SiteVirtualDeleteFragment
import com.teltator.installer.utils.StatusBarUtil
import com.teltator.installer.view.popupwindow.SiteInfoOperatePopWindow
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.GlideUtils
import com.braritro.commonbusinesslib.databinding.ItemSelectPhotoBinding
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.ui.activity.startInstallPhotoActivity
import com.braritro.commonbusinesslib.plant.ui.activity.startPlantEditMasterActivity
import com.braritro.commonui.view.ToastUtils
import javax.inject.Inject

class ResidentialSiteInfoActivity : Hilt_ResidentialSiteInfoActivity<ActivityResidentialSiteInfoBinding>(R.layout.activity_residential_site_info), ResidentialSiteInfoConstract.View {

    @Inject
    lateinit var presenter: ResidentialSiteInfoPresenter
    /**
     * Passed to the popup as its selected index every time it is shown; nothing in this class
     * changes it from 0.
     */
    private var selectOperateIndex = 0

    private var siteInfoOperatePopWindow: SiteInfoOperatePopWindow? = null

    /**
     * True only when the owner's virtualFlag equals 1; a missing owner or any other flag gives
     * false. It is read when delete is chosen, so it reflects the latest showSiteInfo and stays
     * false until data arrives.
     */
    private var isVirtualUser: Boolean? = false

    /**
     * Prefix joined to each relative image path for both the grid thumbnails and the full preview;
     * replaced on every showSiteInfo.
     */
    private var imageDomain: String? = ""

    override fun getBinding(): ActivityResidentialSiteInfoBinding {
        return ActivityResidentialSiteInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtil.setPaddingSmart(this, viewBinding.topBar.toolbar)
        viewBinding.topBar.toolbar.setBackgroundColor(Color.TRANSPARENT)

        initPhotoRecyclerView()
        initEvent()
    }

    private fun initPhotoRecyclerView() {
        viewBinding.rvSelectPhoto.apply {
            // Nested scrolling is turned off so the photo grid moves with its parent layout
            // instead of scrolling on its own.
            isNestedScrollingEnabled = false
            grid(4).divider {
                setDivider(9, true)
            }.setup {
                // Each model is a plain String image path, shown with the shared select-photo item
                // layout.
                addType<String>(com.braritro.commonbusinesslib.R.layout.item_select_photo)

                onClick(com.braritro.commonbusinesslib.R.id.iv_photo) {
                    // Ignores rapid repeat taps so one tap cannot open the preview screen twice.
                    if (ClickUtils.isDoubleClick()) {
                        return@onClick
                    }
                    val bean = getModel<String>()
                    // The URL is the domain plus the path, so a domain "d/" and a path "a.jpg"
                    // give "d/a.jpg".
                    val url = imageDomain + bean
                    startInstallPhotoActivity(this@ResidentialSiteInfoActivity, url)
                }

                onBind {
                    val bean = getModel<String>()
                    val itemBinding = getBinding<ItemSelectPhotoBinding>()
                    // The shared item layout carries a delete icon, which is hidden because this
                    // screen only displays photos.
                    itemBinding.ivPhotoDelete.visibility = View.GONE
                    val url = imageDomain + bean
                    GlideUtils.loadImage(
                        this@ResidentialSiteInfoActivity,
                        url,
                        com.braritro.commonui.R.drawable.img_take_photo_placeholder,
                        itemBinding.ivPhoto
                    )
                }
            }
        }
    }

    fun initEvent() {
        viewBinding.topBar.toolbar.setNavigationOnClickListener {
            finish()
        }
        viewBinding.topBar.spinnerMore.setOnClickListener {
            // Demo accounts get an error toast instead of the operations menu.
            if (CLUserManager.isDemo) {
                ToastUtils.showErrorMsg(
                    this,
                    this.getString(com.braritro.commonui.R.string.string_toast_is_demo)
                )
            } else {
                showOperatePopWindow()
            }
        }
    }

    override fun initData() {
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings in changes made in the edit screen opened from the
        // menu. A missing extra becomes an empty id, which is still sent.
        val siteId = intent.getStringExtra("site_id") ?: ""
        presenter.getSiteInfo(siteId)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun showError(errorMsg: String) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showSiteInfo(deviceListResp: MeshStationAddReq) {
        // Writes the owner's id into this activity's own intent; each refresh overwrites it.
        intent.putExtra("user_id", deviceListResp.userId)
        viewBinding.tvSiteNameValue.text = deviceListResp.stationName
        viewBinding.tvCountryRegionValue.text = deviceListResp.nation

        viewBinding.tvNmiValue.text = deviceListResp.nmi
        viewBinding.tvJapanRegionValue.text = deviceListResp.areaName

        viewBinding.tvAddressValue.text = deviceListResp.address
        viewBinding.tvTimeZoneValue.text = deviceListResp.timeZone
        // Only the detail address falls back to "--" when null; the other rows take the response
        // values as they are.
        viewBinding.tvAddressDetailValue.text = deviceListResp.detailAddress ?: "--"
        viewBinding.tvAccessTimeValue.text = deviceListResp.showTime

        viewBinding.tvOwnerAccountValue.text = deviceListResp.owerInfoResp?.loginName
        viewBinding.tvOwnerEmailValue.text = deviceListResp.owerInfoResp?.email

        viewBinding.tvPvCapacityValue.text = DataConvertManagerV2.getKwpValueNoTransfer(deviceListResp.capacity)
        // Battery capacity is turned into a Double before formatting; a null capacity is passed on
        // as null.
        viewBinding.tvBatteryCapacityValue.text = DataConvertManagerV2.getKwhValueNoTransfer(deviceListResp.batteryCapacity?.toDouble())
        // 澳大利亚展示NMI
        if (deviceListResp.nation == IntentConstant.AUSTRALIA_NATION_CODE) {
            viewBinding.tvNmi.visibility = View.VISIBLE
            viewBinding.tvNmiValue.visibility = View.VISIBLE
        } else {
            viewBinding.tvNmi.visibility = View.GONE
            viewBinding.tvNmiValue.visibility = View.GONE
        }
        // 日本地区展示
        if (deviceListResp.nation == "JAPAN") {
            viewBinding.tvJapanRegion.visibility = View.VISIBLE
            viewBinding.tvJapanRegionValue.visibility = View.VISIBLE
        } else {
            viewBinding.tvJapanRegion.visibility = View.GONE
            viewBinding.tvJapanRegionValue.visibility = View.GONE
        }
        isVirtualUser = deviceListResp.owerInfoResp?.virtualFlag == 1
        imageDomain = deviceListResp.imageDomain
        deviceListResp.apply {
            // A non-empty list replaces the grid models. An empty or null list leaves the previous
            // models in place, and the assignment below hides the section, so it is visible only
            // when at least one image exists.
            if ((images?.size ?: 0) > 0) {
                viewBinding.rvSelectPhoto.models = images
            } else {
                viewBinding.clInstallImage.visibility = View.GONE
            }
            viewBinding.clInstallImage.visibility =
                if (images.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun showOperatePopWindow() {
        // Tapping the more button while the popup is open closes it, so the button works as a
        // toggle.
        if (siteInfoOperatePopWindow != null && siteInfoOperatePopWindow?.isShowing == true) {
            siteInfoOperatePopWindow?.dismiss()
            return
        }
        // The popup is built once and reused. mapOf keeps insertion order, edit then delete, which
        // matches positions 0 and 1 handled below.
        if (siteInfoOperatePopWindow == null) {
            val itemList = mapOf(
                resources.getString(R.string.string_edit_plant) to R.drawable.ic_btn_menu_edit,
                resources.getString(R.string.string_menu_delete_site) to R.drawable.ic_btn_menu_delete
            )
            siteInfoOperatePopWindow = SiteInfoOperatePopWindow(this, itemList)
        }
        // The listener is set again on every show; it reads the intent and isVirtualUser at the
        // moment of the click.
        siteInfoOperatePopWindow?.setOnItemClick(object :
            SiteInfoOperatePopWindow.OnItemClickListener {
            override fun onItemClick(position: Int) {
                when (position) {
                    0 -> {
                        val plantId = intent.getStringExtra("site_id") ?: ""
                        // Opens the plant edit screen for the same site id this screen loaded.
                        startPlantEditMasterActivity(
                            this@ResidentialSiteInfoActivity,
                            2,
                            plantId
                        )
                    }

                    1 -> {
                        // 如果是虚拟用户
                        if (isVirtualUser == true) {
                            // Each dialog is shown with its class name as the fragment manager
                            // tag.
                            val deleteFragment = SiteVirtualDeleteFragment()
                            deleteFragment.show(
                                this@ResidentialSiteInfoActivity.supportFragmentManager,
                                "SiteVirtualDeleteFragment"
                            )
                        } else {
                            val deleteFragment = SiteDetailDeleteCurrentSiteFragment()
                            deleteFragment.show(
                                this@ResidentialSiteInfoActivity.supportFragmentManager,
                                "SiteDetailDeleteCurrentSiteFragment"
                            )
                        }
                    }
                }
            }
        })
        siteInfoOperatePopWindow?.setSelectSiteTypeIndex(selectOperateIndex)
        // The popup window is created again before every show, after the index and listener have
        // been set.
        siteInfoOperatePopWindow?.createPopupWindows()
        // Anchored below the more button with no offset, aligned to its start edge.
        siteInfoOperatePopWindow?.showAsDropDown(
            viewBinding.topBar.spinnerMore, 0, 0,
            Gravity.START
        )
    }
}
