/*
 * Shows a paged list of messages of one type, optionally filtered by status, with pull-to-refresh
 * and load-more requests sent through CLRepositoryHomClient. The refresh delegate and the
 * load-more delegate share mPageNo and mPages: refresh restarts at page 1 and replaces the adapter
 * data, while load more appends the next page only while mPageNo < mPages. Tapping a row opens an
 * H5 alarm detail or CLMessageDetailActivity, and on return onResume or the activity result
 * reloads the list, first marking an opened unread alarm as read. Type changes arrive over
 * LiveEventBus and reload at once if the fragment is resumed, otherwise at the next onResume.
 * initDataBeforeView must run before initDataAfterView, which attaches mAdapter.
 */
package com.braritro.home.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.braritro.common.base.adapter.BaseWithFooterRVAdapter
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.common.view.launchWithLoading
import com.braritro.common.view.launchWithOutLoading
import com.braritro.commonui.refreshlayout.BGANormalRefreshViewHolder
import com.braritro.commonui.refreshlayout.BGARefreshLayout
import com.braritro.event.EventKey
import com.braritro.home.R
import com.braritro.home.adapter.MessageListAdapter
import com.braritro.home.databinding.FragmentHomeMessageBinding
import com.braritro.home.enu.MessageStatus
import com.braritro.home.enu.MessageType
import com.braritro.home.net.CLRepositoryHomClient
import com.braritro.home.net.req.MessageListReq
import com.braritro.home.net.req.MessageUpdateReq
import com.braritro.home.net.res.MessageItem
import com.braritro.home.ui.activity.CLMessageDetailActivity
import com.braritro.home.ui.activity.CLMessageListActivity
import com.braritro.jscommonlib.bean.JsAlarmDetailBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.nethttplib.utils.parseData
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity

class CLHomeMessageFragment :
    BaseFragment<FragmentHomeMessageBinding>(R.layout.fragment_home_message), View.OnClickListener {
    /**
     * Created in initDataBeforeView; item clicks cast listData entries at the clicked position to
     * MessageItem.
     */
    lateinit var mAdapter: MessageListAdapter
    /**
     * 1-based page last loaded; refresh resets it to 1 and a successful load more takes it from
     * response.current.
     */
    var mPageNo = 1
    val mPageSize = 10
    /**
     * Total page count from the last successful response; while it is 0, load more is refused.
     */
    var mPages: Int = 0

    private lateinit var startForRefreshResult: ActivityResultLauncher<Intent>

    /**
     * messageId of an unread alarm opened in the web container; onResume consumes it to mark the
     * message read and reload.
     */
    private var isAlarmNeedRefresh: String? = null

    private val mCLRepositoryHomClient: CLRepositoryHomClient by lazy { CLRepositoryHomClient() }

    /**
     * null means no status filter in the request.
     */
    private var mStatus: Int? = null

    private var mType = MessageType.Alarm

    /**
     * Set when a type change arrives while not resumed, so the next onResume reloads once.
     */
    private var needRefreshWhenOnResume = false

    @SuppressLint("ResourceType")
    private fun initBgaRefreshLayout() {
        val bgaAramRefreshLayout = viewBinding.bgaRefreshLayout
        bgaAramRefreshLayout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
                // Every refresh restarts from the first page, whatever was loaded before.
                mPageNo = 1
                val messageListReq = MessageListReq(
                    mPageNo,
                    mPageSize,
                    mStatus,
                    mType
                )
                launchWithOutLoading {
                    mCLRepositoryHomClient.getMessageList(messageListReq).parseData {
                        setOnSuccess { success, response, parseError ->
                            if (response != null && !response.records.isNullOrEmpty()) {
                                updateEmptyView(false)
                                // A missing page count counts as 1, which blocks load more.
                                // Example: pages=3 with mPageNo=1 lets load more fetch page 2.
                                mPages = response.pages ?: 1
                                // Clearing first makes a refresh replace the rows instead of
                                // appending to them.
                                mAdapter.listData.clear()
                                mAdapter.addData(response.records, mPageSize)
                            } else {
                                // A success with null or empty records hides the recycler behind
                                // the empty view; the old rows are not cleared.
                                updateEmptyView(true)
                            }
                        }
                        setOnFailed { code, msg, it ->
                            if (mPageNo == 1) {
                                updateEmptyView(true)
                            }
                        }
                        setOnError { ex, it ->
                            if (mPageNo == 1) {
                                updateEmptyView(true)
                            }
                        }
                        setOnComplete {
                            bgaAramRefreshLayout.endRefreshing()
                        }
                    }
                }
            }

            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
                // Example: mPageNo=2 and mPages=3 requests page 3; once mPageNo=3 this returns
                // false, telling the layout there is nothing more to load.
                if (mPageNo < mPages) {
                    val messageListReq = MessageListReq(
                        mPageNo + 1,
                        mPageSize,
                        mStatus,
                        mType
                    )
                    launchWithOutLoading {
                        mCLRepositoryHomClient.getMessageList(messageListReq).parseData {
                            setOnSuccess { success, response, parseError ->
                                if (response != null && !response.records.isNullOrEmpty()) {
                                    mPages = response.pages ?: 1
                                    // mPageNo advances only on a non-empty success, so a failed
                                    // page is requested again on the next load more.
                                    mPageNo = response.current ?: 1
                                    mAdapter.addData(response.records, mPageSize)
                                }
                            }
                            setOnComplete {
                                bgaAramRefreshLayout.endLoadingMore()
                            }
                        }
                    }
                    return true
                }
                return false
            }
        })
        val bgaNormalRefreshViewHolder = BGANormalRefreshViewHolder(context, true)
        bgaNormalRefreshViewHolder.setLoadingMoreText(
            resources.getString(
                com.braritro.commonui.R.string.string_load_loading
            )
        )
        bgaNormalRefreshViewHolder.setLoadMoreBackgroundColorRes(0)
        bgaAramRefreshLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder)
    }

    /**
     * Sends a read-status update for the single message with the loading indicator shown, then
     * reloads the list from page 1 when the call completes.
     */
    private fun loadingUnRead(alarmMessageId: String) {
        val messageUpdateReq = MessageUpdateReq(
            mType,
            listOf(alarmMessageId)
        )
        launchWithLoading {
            mCLRepositoryHomClient.updateMessageDetail(messageUpdateReq).parseData {
                setOnComplete {
                    requestDataAfterInitDataAfterView()
                }
            }
        }
    }

    /**
     * Switches between the empty placeholder and the recycler; the hint text is only set for the
     * empty case.
     */
    fun updateEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            viewBinding.includeEmpty.clEmpty.visibility = View.VISIBLE
            viewBinding.includeEmpty.tvEmptyHint.visibility = View.VISIBLE
            viewBinding.includeEmpty.tvEmptyHint.text =
                resources.getText(com.braritro.commonui.R.string.string_common_no_search_results)
            viewBinding.rv.visibility = View.GONE
        } else {
            viewBinding.includeEmpty.clEmpty.visibility = View.GONE
            viewBinding.rv.visibility = View.VISIBLE
        }
    }

    override fun initDataAfterView() {
        initBgaRefreshLayout()
        viewBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rv.adapter = mAdapter
    }

    override fun initDataBeforeView() {
        // With no arguments, mType stays Alarm and mStatus stays null. The type is read from the
        // host activity, so the fragment must be hosted by CLMessageListActivity.
        arguments?.let {
            mType = (activity as CLMessageListActivity).getMessageType()
            // -1 serves as the absent marker and maps to null, so a status of -1 cannot be used as
            // a filter.
            mStatus = it.getInt(IntentConstant.ARG_PARAM2, -1)
                .let { value -> if (value == -1) null else value }
        }
        mAdapter = MessageListAdapter(context = requireContext())
        mAdapter.setType(mType)

        mAdapter.setOnItemClickListener(object : BaseWithFooterRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Alarms open an H5 detail page; every other type goes to the native detail screen
                // through the result launcher.
                if (mType == MessageType.Alarm) {
                    // 报警详情
                    val dataBean =
                        mAdapter.listData[position] as MessageItem
                    val detailBean = JsAlarmDetailBean(
                        alarmId = dataBean.alarmId ?: "",
                        appSubType = IntentConstant.ALARM_SUB_COMMERCIAL_TYPE
                    )
                    val url = HSWebJumper.getH5ModuleUrl(
                        "h5_site_new",
                        "/alarm/detail",
                        detailBean,
                    )
                    // Only unread alarms are remembered, so read ones trigger no update on return.
                    if (dataBean.status == MessageStatus.UnRead) {
                        isAlarmNeedRefresh = dataBean.messageId
                    }
                    startWebContainerActivity(
                        requireContext(),
                        url,
                        false
                    )
                } else {
                    val intent =
                        Intent(requireContext(), CLMessageDetailActivity::class.java)
                            .apply {
                                putExtra(
                                    "messageId",
                                    (mAdapter.listData[position] as MessageItem).messageId ?: ""
                                )
                                putExtra("messageType", mType)
                            }
                    // A RESULT_OK from the detail screen triggers a reload in the launcher
                    // callback.
                    startForRefreshResult.launch(intent)
                }
            }
        })
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeMessageBinding {
        return FragmentHomeMessageBinding.inflate(layoutInflater, container, false)
    }

    override fun onClick(v: View?) {
    }

    /**
     * Stores the new type in both the fragment and the adapter so later requests and row rendering
     * agree.
     */
    private fun onMessageTypeChanged(type: Int) {
        this.mType = type
        mAdapter.setType(mType)
        // Reloads at once only when resumed; otherwise the reload is deferred to onResume.
        if (isResumed) {
            viewBinding.bgaRefreshLayout.beginRefreshing()
        } else {
            needRefreshWhenOnResume = true
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with the fragment as lifecycle owner scopes event delivery to this fragment's
        // lifecycle.
        LiveEventBus.get(EventKey.SUBSCRIBE_MSG_TYPE_CHANGE, Int::class.java).observe(this) { onMessageTypeChanged(it) }
    }

    override fun onResume() {
        super.onResume()
        // If an alarm update and a type-change reload are both pending, only the alarm path runs
        // now and needRefreshWhenOnResume stays set for a later onResume.
        val alarmMessageId = isAlarmNeedRefresh
        if (alarmMessageId != null) {
            loadingUnRead(alarmMessageId)
            // Cleared so that returning to the fragment again does not repeat the update.
            isAlarmNeedRefresh = null
        } else if (needRefreshWhenOnResume) {
            needRefreshWhenOnResume = false
            requestDataAfterInitDataAfterView()
        }
    }

    override fun registerForActivityResultInFragment() {
        super.registerForActivityResultInFragment()
        // Registered through the base-class hook; the launcher must exist before any non-alarm
        // item click calls launch.
        startForRefreshResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    requestDataAfterInitDataAfterView()
                }
            }
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // beginRefreshing drives onBGARefreshLayoutBeginRefreshing, so every reload goes through
        // the page-1 refresh path.
        viewBinding.bgaRefreshLayout.beginRefreshing()
    }

    companion object {
        /**
         * A null status leaves ARG_PARAM2 absent, which initDataBeforeView reads back as -1 and
         * then null. ARG_PARAM1 is written here, but initDataBeforeView takes the type from the
         * host activity instead.
         */
        fun newInstance(messageType: Int, status: Int? = null) =
            CLHomeMessageFragment().apply {
                arguments = Bundle().apply {
                    putInt(IntentConstant.ARG_PARAM1, messageType)
                    status?.let {
                        putInt(IntentConstant.ARG_PARAM2, it)
                    }
                }
            }

    }

    override fun unRegisterForActivityResultInFragment() {
        super.unRegisterForActivityResultInFragment()
        // Unregisters the launcher created in registerForActivityResultInFragment.
        startForRefreshResult.unregister()
    }
}
