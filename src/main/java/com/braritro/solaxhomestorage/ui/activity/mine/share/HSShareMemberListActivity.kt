/*
 * Shows the members a plant is shared with, as a paged list behind a pull-to-refresh layout, and
 * starts invitations. Pull-to-refresh and load-more call the presenter, which reports back through
 * refreshList, onErrorFirst and onRefreshOrLoadMoreEnd. On page 1 the list is rebuilt with a
 * synthetic owner row in front. Inviting runs in two steps: a permission dialog asks the presenter
 * for a share code, and getShareCodeResult then opens the invite dialog. Bus events and a
 * successful return from the member detail screen both restart the page-1 refresh.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.share

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.common.BraritroApplication
import com.braritro.common.base.adapter.BaseWithFooterRVAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.adapter.HSShareMemberRvAdapter
import com.braritro.solaxhomestorage.databinding.ActivityHsshareMemberListBinding
import com.braritro.solaxhomestorage.net.res.GetCommonListResWithExt
import com.braritro.solaxhomestorage.net.res.GetShareCodeRes
import com.braritro.solaxhomestorage.net.res.PlantOwnerExtData
import com.braritro.solaxhomestorage.net.res.SharePlantMemberRecords
import com.braritro.solaxhomestorage.presenter.mine.share.HSShareMemberListPresenter
import com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces.IHSShareMemberListView
import com.braritro.solaxhomestorage.ui.dialog.HsPlantShareBottomDialog
import com.braritro.solaxhomestorage.view.HSNormalRefreshViewHolder

class HSShareMemberListActivity : BaseWindowInsetActivity<ActivityHsshareMemberListBinding>(R.layout.activity_hsshare_member_list),
    IHSShareMemberListView, BaseWithFooterRVAdapter.OnItemClickListener {
    /**
     * Both are read from the intent in initDataBeforeView and fall back to an empty string when
     * the extra is missing.
     */
    private var stationName: String? = null
    private var stationId: String? = null
    private var mPresenter: HSShareMemberListPresenter? = null
    /**
     * Set by getShareCodeResult and used to build the copied share text, so the text always
     * carries the most recently fetched code and validity.
     */
    private var mShareCode: String = ""
    private var mValidity: Int = 3
    private val pageSize = 10
    /**
     * The last page actually applied to the list; it only advances in refreshList when the
     * response has records.
     */
    private var pagNo = 1
    /**
     * The page count reported by the server; load-more is refused once pagNo reaches it.
     */
    private var pageTotal = 1
    /**
     * The adapter is built over this same instance, so the list is cleared and appended in place
     * and never replaced.
     */
    private var mMemberListData: MutableList<SharePlantMemberRecords> = mutableListOf()
    private lateinit var mShareMemberAdapter: HSShareMemberRvAdapter
    private var mLoginName: String = ""
    /**
     * Both dialogs are created lazily once and reused on later calls.
     */
    private var mInviteShowDialog: HsPlantShareBottomDialog? = null
    private var mPermissionShowDialog: HsPlantShareBottomDialog? = null

    override fun getBinding() = ActivityHsshareMemberListBinding.inflate(layoutInflater)

    override fun getInsetsType(): Int = WindowInsetsCompat.Type.navigationBars()

    override fun initDataBeforeView() {
        stationId = intent.getStringExtra(IntentConstant.STATION_ID_TAG)?:""
        stationName = intent.getStringExtra(IntentConstant.STATION_NAME_TAG)?:""
        mPresenter = HSShareMemberListPresenter(this)

        // The adapter receives the shared member list by reference.
        mShareMemberAdapter = HSShareMemberRvAdapter(mMemberListData, this)
    }

    override fun initDataAfterView() {
        viewBinding.statusBarView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        viewBinding.titleBar.tvTitleBarTitle.text = this.resources.getString(R.string.string_me_share_plant)
        viewBinding.titleBar.ivTitleBarBack.setOnClickListener {
            finish()
        }
        viewBinding.plantNameText.text = stationName
        viewBinding.inviteMembersText.setOnClickListener {
            // Ignores rapid repeated taps so the permission dialog is not opened twice.
            if (ClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }

            showPermissionSelectDialog()
        }
        viewBinding.memberList.layoutManager = LinearLayoutManager(this)
        mShareMemberAdapter.setOnItemClickListener(this)
        viewBinding.memberList.adapter = mShareMemberAdapter

        initBgaRefreshLayout()

        // The invite dialog callback posts this event, and so can other screens; each post reloads
        // page 1.
        LiveEventBus.get("share_code_change", Boolean::class.java).observe(this) {
            viewBinding.refreshLayout.beginRefreshing()
        }
        LiveEventBus.get("plant_member_change", Boolean::class.java).observe(this) {
            viewBinding.refreshLayout.beginRefreshing()
        }
        // Closes this screen when the user has left the plant elsewhere.
        LiveEventBus.get("share_code_exit_plant", Boolean::class.java).observe(this) {
            finish()
        }
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // The first load goes through the refresh delegate, which resets to page 1.
        viewBinding.refreshLayout.beginRefreshing()
    }

    override fun getShareCodeResult(result: GetShareCodeRes) {
        mShareCode = result.shareCode ?: ""
        // Falls back to 3 when the response carries no effectiveDay.
        val validity = result.effectiveDay ?: 3
        mValidity = validity
        // The first result builds the invite dialog in mode 2; later results only push the new
        // code and validity into the existing dialog.
        if (mInviteShowDialog == null){
            mInviteShowDialog = HsPlantShareBottomDialog.newInstance(2,mShareCode,validity)
            // Every invocation posts share_code_change, which refreshes this list; the clipboard
            // copy happens only when showLoading is false.
            mInviteShowDialog?.setInviteFunction { code, showLoading ->
                LiveEventBus.get("share_code_change", Boolean::class.java).post(true)
                if (!showLoading) {//分享
                    val loginName = HSLocalUserManager.getV5User()?.loginName?:""
                    val plantName = stationName
                    val appName = AppUtils.getAppName(BraritroApplication.isChinaApk())
                    // Format arguments, in order: share code, sharer login name, plant name, app
                    // name and validity.
                    val shareContentStr = getString(R.string.string_me_share_copy_share_code_toast,mShareCode,loginName,plantName,appName,mValidity.toString())
                    AppUtils.copyToClipboard(this,shareContentStr)
                    showToastSuccess(getString(R.string.string_me_share_copied_successfully))
                }
            }
        }else{
            mInviteShowDialog?.refreshShareCode(mShareCode,validity)
        }

        mInviteShowDialog?.show(supportFragmentManager)
    }

    private fun showPermissionSelectDialog(){
        if (mPermissionShowDialog == null){
            // Mode 1 lets the user pick a permission, which is passed to getShareCode; the answer
            // comes back in getShareCodeResult.
            mPermissionShowDialog = HsPlantShareBottomDialog.newInstance(1)
            mPermissionShowDialog?.setPermissionFunction { permission, showLoading ->
                if (!showLoading) {//分享
                    mPresenter?.getShareCode(stationId?:"",permission)
                }
            }
        }
        mPermissionShowDialog?.show(supportFragmentManager)
    }

    /**
     * 初始化BGARefreshLayout
     */
    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {
        viewBinding.refreshLayout.setDelegate(
            object : BGARefreshLayout.BGARefreshLayoutDelegate {
                override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                    // Resets the page before requesting, so a refresh always rebuilds the list
                    // from page 1.
                    pagNo = 1
                    mPresenter?.getSiteInviteRecordList(pagNo, pageSize,stationId?:"")
                }

                override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                    // For example, pagNo 2 and pageTotal 3 request page 3 and return true; at
                    // pagNo 3 it returns false and no request is made.
                    return if (pagNo < pageTotal) {
                        mPresenter?.getSiteInviteRecordList(pagNo + 1, pageSize, stationId?:"")
                        true
                    } else {
                        false
                    }
                }
            }
        )
        val refreshViewHolder = HSNormalRefreshViewHolder(this, true).apply {
            setLoadingMoreText(resources.getString(com.braritro.commonui.R.string.string_load_loading))
            setLoadMoreBackgroundColorRes(0)
        }
        viewBinding.refreshLayout.setRefreshViewHolder(refreshViewHolder)
    }

    override fun refreshList(
        pagNo: Int,
        ext: GetCommonListResWithExt<SharePlantMemberRecords, PlantOwnerExtData>?
    ) {
        // Updated even when records are null, defaulting to 1 so that load-more is refused.
        pageTotal = ext?.pages ?: 1
        if (ext?.records != null) {
            this.pagNo = pagNo

            // Page 1 replaces the whole list and puts an owner row built from extData at index 0;
            // onItemClick relies on that position.
            if (pagNo == 1){
                //当信息变更时，需要重置
                mMemberListData.clear()
                val ownerData = SharePlantMemberRecords(
                    1,
                    "",
                    "",
                    ext.extData?.siteOwnerInfo?.loginName ?: "",
                    ext.extData?.siteOwnerInfo?.userName ?: "",
                    true,
                    "",
                    2,
                    ext.extData?.siteOwnerInfo?.userId ?: "",
                    ext.extData?.siteOwnerInfo?.userImageTag ?: -1
                )
                mMemberListData.add(ownerData)
                // The invite button is shown only when the current user's siteAuthType is greater
                // than 0; a missing value counts as 0 and hides it.
                delaWithPermission(ext.extData?.queryUser?.siteAuthType?:0)
            }
            ext.records?.let {
                if (it.isNotEmpty()) {
                    mMemberListData.addAll(it)
                }
                // The footer appears once the page just applied equals the total, e.g. after
                // loading page 2 of 2.
                mShareMemberAdapter.setFooter(pageTotal == pagNo)
            }
        }
        // After a page-1 response with records, the list holds at least the owner row, so the
        // empty view stays hidden.
        if (this.pagNo == 1) {
            updateEmptyView(mMemberListData.size <= 0)
        }
    }

    private fun delaWithPermission(permission: Int){
        if (permission>0){
            viewBinding.inviteMembersText.visibility = View.VISIBLE
        }else{
            viewBinding.inviteMembersText.visibility = View.GONE
        }
    }

    /**
     * A failure wipes the list and shows the empty state, using a generic failure text when msg is
     * null.
     */
    override fun onErrorFirst(msg: String?) {
        mMemberListData.clear()
        updateEmptyView(true)
        showToastFailure(msg?: getString(com.braritro.commonui.R.string.toast_fail))
    }

    /**
     * Ends whichever animation is running, either load-more or refresh, so the layout can accept
     * the next gesture.
     */
    override fun onRefreshOrLoadMoreEnd() {
        if (viewBinding.refreshLayout.isLoadingMore) {
            viewBinding.refreshLayout.endLoadingMore()
        } else {
            viewBinding.refreshLayout.endRefreshing()
        }
    }

    private fun updateEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            viewBinding.emptyView.clEmpty.visibility = View.VISIBLE
            viewBinding.emptyView.tvEmptyTitle.text = this.resources.getText(com.braritro.commonui.R.string.string_common_no_data_for_now)
            viewBinding.memberList.visibility = View.GONE
        } else {
            viewBinding.emptyView.clEmpty.visibility = View.GONE
            viewBinding.memberList.visibility = View.VISIBLE
        }
    }

    private lateinit var startForRefreshResult: ActivityResultLauncher<Intent>
    override fun registerForActivityResultInActivity() {
        super.registerForActivityResultInActivity()
        // A RESULT_OK from the member detail screen means the membership may have changed, so page
        // 1 is reloaded.
        startForRefreshResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewBinding.refreshLayout.beginRefreshing()
            }
        }
    }

    override fun unRegisterForActivityResultInActivity() {
        super.unRegisterForActivityResultInActivity()
        // Pairs with the registration above; the launcher must be registered before onItemClick
        // can launch it.
        startForRefreshResult.unregister()
    }

    override fun onItemClick(position: Int) {
        // Bounds check guards against taps on positions that no longer exist after the list was
        // rebuilt.
        if (position in 0 until mMemberListData.size) {
            val item = mMemberListData[position]
            val intent = Intent(this, HSShareMemberInfoActivity::class.java).apply {
                putExtra(IntentConstant.INVITE_RECORD_ID, item.inviteRecordId)
                putExtra(IntentConstant.SHARE_CODE, item.shareCode)
                putExtra(IntentConstant.STATION_ID_TAG, stationId)
                // Index 0 is the synthetic owner row added in refreshList, so the detail screen is
                // told it is showing the owner.
                if (position == 0) {
                    putExtra(IntentConstant.PLANT_OWNER, true)
                }
            }
            startForRefreshResult.launch(intent)
        }
    }
}
