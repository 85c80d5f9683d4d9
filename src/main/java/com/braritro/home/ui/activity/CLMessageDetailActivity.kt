/*
 * Shows one message fetched by the id passed in the launching intent, and marks it read on the
 * server if it came back unread. Once the view is set up, the base class's request hook sends the
 * detail request under a loading indicator. On success the title, content and time are filled in,
 * and an unread status triggers a second, silent update request. The intent's messageType extra is
 * read by both steps: it picks which field becomes the title and is sent with the update. A
 * successful update sets RESULT_OK for the calling activity.
 */
package com.braritro.home.ui.activity

import androidx.core.content.ContextCompat
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.view.launchWithLoading
import com.braritro.common.view.launchWithOutLoading
import com.braritro.home.R
import com.braritro.home.databinding.ActivityMessageDetailBinding
import com.braritro.home.enu.MessageStatus
import com.braritro.home.enu.MessageType
import com.braritro.home.net.CLRepositoryHomClient
import com.braritro.home.net.req.MessageDetailReq
import com.braritro.home.net.req.MessageUpdateReq
import com.braritro.nethttplib.utils.parseData

class CLMessageDetailActivity : BaseWindowInsetActivity<ActivityMessageDetailBinding>(R.layout.activity_message_detail) {

    /**
     * Created on first use and shared by the detail and update requests.
     */
    private val mCLRepositoryHomClient: CLRepositoryHomClient by lazy {
        CLRepositoryHomClient()
    }

    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        viewBinding.includeTitle.clBg.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.braritro.commonui.R.color.color_power_theme_b2
            )
        )
        viewBinding.includeTitle.tvTitleBarTitle.text =
            resources.getString(com.braritro.commonui.R.string.home_message_details)

        // The back arrow in the title bar closes the screen.
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener {
            finish()
        }
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()

        val messageId: String? = intent.getStringExtra("messageId")
        // Without an id there is nothing to request, so the screen closes before any network call.
        if (messageId.isNullOrEmpty()) {
            finish()
            return
        }
        val req = MessageDetailReq(messageId)
        launchWithLoading {
            mCLRepositoryHomClient.getMessageDetail(req)
                .parseData {
                    setOnSuccess { _, res, _ ->
                        if (res != null) {
                            // A missing extra defaults to MessageType.Alarm, so alarm messages
                            // show their own title while other types show the platform type name.
                            val messageType = intent.getIntExtra("messageType", MessageType.Alarm)
                            if (messageType == MessageType.Alarm) {
                                viewBinding.title.text = res.title ?: ""
                            } else {
                                viewBinding.title.text = res.platformMessageTypeName ?: ""
                            }
                            viewBinding.content.text = res.content ?: ""
                            viewBinding.time.text = res.time ?: ""

                            // An unread message (status 0) is marked as read
                            if (res.status != null && res.status == MessageStatus.UnRead) {
                                loadingUnRead(messageId)
                            }
                        }
                    }
                }
        }
    }

    override fun getBinding() = ActivityMessageDetailBinding.inflate(layoutInflater)

    /**
     * Wraps the single id in a one-element list for the update request and runs it without a
     * loading indicator.
     */
    fun loadingUnRead(messageId: String) {
        val messageType = intent.getIntExtra("messageType", MessageType.Alarm)
        val req = MessageUpdateReq(messageType, arrayOf(messageId).toList())
        launchWithOutLoading {
            mCLRepositoryHomClient.updateMessageDetail(req)
                .parseData {
                    // The result is set only on success, so a failed update leaves the activity
                    // result unset.
                    setOnSuccess { _, _, _ ->
                        setResult(RESULT_OK)
                    }
                }
        }
    }


}
