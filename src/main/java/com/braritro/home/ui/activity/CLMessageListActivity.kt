package com.braritro.home.ui.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.braritro.common.base.adapter.BaseFragmentAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.view.launchWithLoading
import com.braritro.common.view.launchWithOutLoading
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.event.EventKey
import com.braritro.home.R
import com.braritro.home.databinding.ActivityMessageListBinding
import com.braritro.home.enu.MessageType
import com.braritro.home.net.CLRepositoryHomClient
import com.braritro.home.net.req.MessageReadCountReq
import com.braritro.home.net.req.MessageUpdateReq
import com.braritro.home.ui.fragment.CLHomeMessageFragment
import com.braritro.home.view.CLMessageTypePopWindow
import com.braritro.home.view.ICLMsgTypeListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.nethttplib.utils.parseData

@Route(path = "/power_home/CLMessageListActivity")
class CLMessageListActivity :
    BaseWindowInsetActivity<ActivityMessageListBinding>(R.layout.activity_message_list),
    View.OnClickListener, TabLayout.OnTabSelectedListener {

    private val mCLRepositoryHomClient: CLRepositoryHomClient by lazy { CLRepositoryHomClient() }


    /**
     * 1 is shown as plant notifications and 2 as alarm messages; it starts at 1.
     */
    private var mType = MessageType.Web


    /**
     * 初始化fragment
     */
    private fun initFragemnt() {
        val tabTitles = resources.getStringArray(R.array.home_message_tab_list)
        for (title in tabTitles) {
            viewBinding.tabTitle.addTab(viewBinding.tabTitle.newTab().setText(title))
        }
        // Pages must stay in the same order and count as the tab titles, because the selected tab
        // position is used directly as the page index.
        val list = listOf<Fragment>(
            CLHomeMessageFragment.newInstance(mType),
            CLHomeMessageFragment.newInstance(mType, 0),
            CLHomeMessageFragment.newInstance(mType, 1)
        )
        viewBinding.vp.adapter = BaseFragmentAdapter(list, supportFragmentManager, lifecycle)
        viewBinding.tabTitle.addOnTabSelectedListener(this)
        // Swiping is off, so pages change only through tab taps and the tab and page cannot drift
        // apart.
        viewBinding.vp.setUserInputEnabled(false)
    }

    /**
     * 初始化标题
     */
    private fun initTitle() {
        viewBinding.includeTitle.tvTitleBarTitle.text =
            resources.getString(com.braritro.commonui.R.string.string_me_message_center)
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener(this)
        viewBinding.includeTitle.ivTitleMore.setImageResource(R.drawable.ic_message_all_read)
        viewBinding.includeTitle.ivTitleMore.setOnClickListener(this)
        viewBinding.typeSelect.setOnClickListener(this)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun getBinding() = ActivityMessageListBinding.inflate(layoutInflater)


    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        initTitle()
        initFragemnt()
    }


    /**
     * 展示Dialog
     */
    private fun showReadDialog() {
        val titleDialog = TitleDialog(this)
        titleDialog.setRightBtn(
            resources.getString(com.braritro.commonui.R.string.string_common_sure),
            ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_w1)
        )
        titleDialog.setLeftBtn(
            resources.getString(com.braritro.commonui.R.string.string_action_cancel),
            ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_f3)
        )
        titleDialog.setOnClickListener(object : TitleDialog.OnClickListener {
            override fun rightBtnConfirm() {
                titleDialog.dismiss()
                // Dismissed first so the loading indicator from the update is not covered by the
                // dialog.
                updateAllToRead()
            }

            override fun leftBtnConfirm() {
                titleDialog.dismiss()
            }
        })
        titleDialog.setLeftError(false)
        titleDialog.setTitle(getString(com.braritro.commonui.R.string.string_make_all_msg_read))
        titleDialog.show()
    }

    override fun onClick(view: View?) {
        if (view == viewBinding.includeTitle.ivTitleBarBack) {
            finish()
        } else if (view == viewBinding.includeTitle.ivTitleMore) {
            showReadDialog()
        } else if (view == viewBinding.typeSelect) {
            showPlantDetailPopWindow(viewBinding.typeSelect)
        }
    }

    /**
     * 展示类型切换弹窗
     */
    private fun showPlantDetailPopWindow(view: View) {
        // The current type is passed so the pop-up can reflect which option is active.
        val window = CLMessageTypePopWindow(this, mType, object : ICLMsgTypeListener {
            override fun onAlarmMsgClick() {
                // Choosing the type already shown does nothing, which avoids a redundant broadcast
                // and count request.
                if (mType != MessageType.Alarm) {
                    viewBinding.typeSelect.text =
                        getString(com.braritro.commonui.R.string.string_home_alarm_message)
                    mType = MessageType.Alarm
                    refreshCurrentListAndAllReadStatus()
                }
            }

            override fun onWebMsgClick() {
                if (mType != MessageType.Web) {
                    viewBinding.typeSelect.text =
                        getString(com.braritro.commonui.R.string.string_home_plant_notification)
                    mType = MessageType.Web
                    refreshCurrentListAndAllReadStatus()
                }
            }
        })
        window.createPopupWindows()
        window.showPopWindow(view)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tab and its view are checked for null before its position is used.
        if (tab != null && tab.view != null) {
            viewBinding.vp.setCurrentItem(tab.position, true)
        }
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        launchWithOutLoading {
            mCLRepositoryHomClient.getMessageStatusCount(MessageReadCountReq(mType))
                .parseData {
                    setOnSuccess { _, data, _ ->
                        val count = data?.unreadCount ?: 0
                        // A missing or zero unread count disables the mark-all-read button, so the
                        // confirm dialog cannot be opened with nothing to mark.
                        if (count > 0) {
                            viewBinding.includeTitle.ivTitleMore.isEnabled = true
                            viewBinding.includeTitle.ivTitleMore.setImageResource(R.drawable.ic_message_all_read)
                        } else {
                            viewBinding.includeTitle.ivTitleMore.isEnabled = false
                            viewBinding.includeTitle.ivTitleMore.setImageResource(R.drawable.ic_message_read_enable)
                        }
                    }
                }
        }
    }

    /**
     * 一键已读
     */
    private fun updateAllToRead() {
        launchWithLoading {
            mCLRepositoryHomClient.updateMessageDetail(
                MessageUpdateReq(
                    mType
                )
            ).parseData {
                // The refresh runs on completion whether or not the update succeeded, so the list
                // and button always reflect server state.
                setOnComplete {
                    refreshCurrentListAndAllReadStatus()
                }
            }
        }
    }

    internal fun refreshCurrentListAndAllReadStatus() {
        // Fragments are built once with the starting type, so later type changes reach them only
        // through this event; the unread count is then fetched again for the same type.
        LiveEventBus.get(EventKey.SUBSCRIBE_MSG_TYPE_CHANGE, Int::class.java).post(mType)
        requestDataAfterInitDataAfterView()
    }

    fun getMessageType() = mType
}
