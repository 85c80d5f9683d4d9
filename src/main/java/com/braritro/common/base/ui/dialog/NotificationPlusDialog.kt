/*
 * Modal alarm popup for a push notification, filled either from a NotificationJpushRes or from an
 * MMap depending on type. Constructing it inflates the layout. onCreate configures the window,
 * wires a RecyclerView to an adapter over mContentList and then calls initData, which binds the
 * title, level text and icon, status and message text, and attaches the two button handlers. The
 * refresh methods rebind the same views for a new payload and append its message to mContentList,
 * so they must run only after onCreate has set the content view and created the adapter. Clicks
 * are reported through OnNotificationClick, set with setOnNotificationClickListener.
 */
package com.braritro.common.base.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braritro.common.base.ui.dialog.adapter.NotificationItemAdapter
import com.braritro.common.util.enu.AlarmLevelUtils
import com.braritro.common.util.enu.AlarmStatusUtils
import com.braritro.commonui.R
import com.braritro.commonui.bean.MMap
import com.braritro.commonui.bean.NotificationJpushRes
import com.braritro.commonui.utils.ColorItemDecoration
import com.braritro.commonui.utils.ScreenUtils

/**
 * Selects the branch taken in initData; a type matching neither constant leaves the title, level,
 * list and both buttons unbound.
 */
val TYPE_JPUSH = 0
val TYPE_GOOGLE_PUSH = 1

@SuppressLint("InflateParams")
class NotificationPlusDialog(
    context: Context,
    var type: Int = TYPE_JPUSH,
    var contentJpush: NotificationJpushRes? = null,
    var contentGoogle: MMap? = null,
) : Dialog(context) {
    /**
     * Inflated with a null parent, so the root's XML layout params are not applied; onCreate sizes
     * the window to full width and content height instead.
     */
    @SuppressLint("InflateParams")
    private val mView: View =
        LayoutInflater.from(context).inflate(R.layout.dialog_notifacation_alarm_plus, null)
    private var mListener: OnNotificationClick? = null
    /**
     * Message texts shown as list rows. It is cleared once in onCreate and grows by one for each
     * non-null content bound afterwards, and its size is the count passed to onClick.
     */
    private val mContentList = mutableListOf<String>()

    /**
     * Created in onCreate; the refresh methods use it whenever the payload has content, so calling
     * them earlier fails on the uninitialized property.
     */
    private lateinit var notificationItemAdapter: NotificationItemAdapter

    interface OnNotificationClick {
        /**
         * count is the number of rows in mContentList at click time; the other three values come
         * straight from the payload of the current type.
         */
        fun onClick(count: Int, alarmId: String?, alarmState: Int?, source: Int?)
        fun onCancle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mView)
        val dialogWindow = window
        // The cancel flags are set inside this check, so without a window the dialog keeps its
        // default cancelable behaviour.
        if (dialogWindow != null) {
            dialogWindow.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            dialogWindow.setGravity(Gravity.CENTER)
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
            dialogWindow.setDimAmount(0.6f)
            dialogWindow.setWindowAnimations(R.style.dialog_animation)
            // With both flags off, neither an outside touch nor Back closes the popup; only
            // btn_action and iv_close dismiss it.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        val rvContent = this.findViewById<RecyclerView>(R.id.rv_content)
        rvContent?.layoutManager = LinearLayoutManager(context)
        // Clearing before the adapter is built means each onCreate starts the list with no rows.
        mContentList.clear()
        notificationItemAdapter = NotificationItemAdapter(mContentList)
        val itemDecoration = ColorItemDecoration()
        itemDecoration
            .setColor(
                ResourcesCompat.getColor(context.resources, R.color.color_cloud_theme_l1, null)
            )
            .setDividerHeight(ScreenUtils.dpToPx(context, 1f))
        rvContent?.addItemDecoration(itemDecoration)
        rvContent?.adapter = notificationItemAdapter
        initData()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        if (type == TYPE_JPUSH) {
            this.findViewById<TextView>(R.id.tv_title).text = contentJpush?.title ?: ""
            val alarmLevelTV = this.findViewById<TextView>(R.id.tv_alarm_level)
            val ivLevel = this.findViewById<ImageView>(R.id.iv_level)
            // Levels 2 and 3 get their own icons, and any other value, such as 1 or 5, falls back
            // to the level-1 icon; a null level leaves the text and icon as the layout defines
            // them.
            contentJpush?.alarmLevel?.apply {
                alarmLevelTV.text = AlarmLevelUtils.getNameByKey(this.toInt())
                if (this.toInt() == 2) {
                    ivLevel.setImageResource(R.drawable.icon_aram_leve2)
                } else if (this.toInt() == 3) {
                    ivLevel.setImageResource(R.drawable.icon_aram_leve3)
                } else {
                    ivLevel.setImageResource(R.drawable.icon_aram_leve1)
                }
            }
            // Status text is always the name for key 1, whatever the payload's alarmState.
            this.findViewById<TextView>(R.id.tv_alarm_status).text =
                AlarmStatusUtils.getPushNameByKey(1)
            contentJpush?.content?.apply {
                mContentList.add(this)
                notificationItemAdapter.notifyDataSetChanged()
            }
            // The dialog is dismissed before the listener is told; with a null contentJpush the
            // click only dismisses.
            this.findViewById<TextView>(R.id.btn_action)
                .setOnClickListener { v: View? ->
                    this.dismiss()
                    contentJpush?.apply {
                        mListener?.onClick(
                            mContentList.size,
                            this.alarmId,
                            this.alarmState,
                            this.source
                        )
                    }
                }
            // Close reports onCancle even when no payload is set.
            this.findViewById<ImageView>(R.id.iv_close)
                .setOnClickListener { v: View? ->
                    this.dismiss()
                    mListener?.onCancle()
                }
        } else if (type == TYPE_GOOGLE_PUSH) {
            this.findViewById<TextView>(R.id.tv_title).text = contentGoogle?.title ?: ""
            val alarmLevelTV = this.findViewById<TextView>(R.id.tv_alarm_level)
            val ivLevel = this.findViewById<ImageView>(R.id.iv_level)
            contentGoogle?.alarmLevel?.apply {
                AlarmLevelUtils.getNameByKey(this.toInt())
                alarmLevelTV.text = AlarmLevelUtils.getNameByKey(this.toInt())
                if (this.toInt() == 2) {
                    ivLevel.setImageResource(R.drawable.icon_aram_leve2)
                } else if (this.toInt() == 3) {
                    ivLevel.setImageResource(R.drawable.icon_aram_leve3)
                } else {
                    ivLevel.setImageResource(R.drawable.icon_aram_leve1)
                }
            }
            this.findViewById<TextView>(R.id.tv_alarm_status).text =
                AlarmStatusUtils.getPushNameByKey(1)
            contentGoogle?.content?.apply {
                mContentList.add(this)
                notificationItemAdapter.notifyDataSetChanged()
            }
            // Mirrors the JPush handler: dismiss first, then report only when contentGoogle is
            // non-null.
            this.findViewById<TextView>(R.id.btn_action)
                .setOnClickListener { v: View? ->
                    this.dismiss()
                    contentGoogle?.apply {
                        mListener?.onClick(
                            mContentList.size,
                            this.alarmId,
                            this.alarmState,
                            this.source
                        )
                    }
                }
            this.findViewById<ImageView>(R.id.iv_close)
                .setOnClickListener { v: View? ->
                    this.dismiss()
                    mListener?.onCancle()
                }
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshJpushContent(contentJpush: NotificationJpushRes?) {
        // A null payload is ignored, keeping the current payload and views.
        if (contentJpush == null) return
        this.contentJpush = contentJpush
        val alarmLevelTV = this.findViewById<TextView>(R.id.tv_alarm_level)
        val ivLevel = this.findViewById<ImageView>(R.id.iv_level)
        this.contentJpush?.alarmLevel?.apply {
            alarmLevelTV.text = AlarmLevelUtils.getNameByKey(this.toInt())
            if (this.toInt() == 2) {
                ivLevel.setImageResource(R.drawable.icon_aram_leve2)
            } else if (this.toInt() == 3) {
                ivLevel.setImageResource(R.drawable.icon_aram_leve3)
            } else {
                ivLevel.setImageResource(R.drawable.icon_aram_leve1)
            }
        }
        this.findViewById<TextView>(R.id.tv_alarm_status).text = AlarmStatusUtils.getPushNameByKey(1)
        // Each refresh appends rather than replaces. If onCreate binds one message and two
        // refreshes then add theirs, the list shows three rows and onClick reports count 3.
        this.contentJpush?.content?.apply {
            mContentList.add(this)
            notificationItemAdapter.notifyDataSetChanged()
        }
        this.findViewById<TextView>(R.id.tv_title).text = this.contentJpush?.title ?: ""
    }

    @SuppressLint("SetTextI18n")
    fun refreshGoogleContent(contentGoogle: MMap?) {
        // Unlike the JPush refresh, a null payload is stored. The title then becomes empty, while
        // the level, icon and rows stay as they were.
        this.contentGoogle = contentGoogle
        val alarmLevelTV = this.findViewById<TextView>(R.id.tv_alarm_level)
        val ivLevel = this.findViewById<ImageView>(R.id.iv_level)
        this.contentGoogle?.alarmLevel?.apply {
            AlarmLevelUtils.getNameByKey(this.toInt())
            alarmLevelTV.text = AlarmLevelUtils.getNameByKey(this.toInt())
            if (this.toInt() == 2) {
                ivLevel.setImageResource(R.drawable.icon_aram_leve2)
            } else if (this.toInt() == 3) {
                ivLevel.setImageResource(R.drawable.icon_aram_leve3)
            } else {
                ivLevel.setImageResource(R.drawable.icon_aram_leve1)
            }
        }
        this.findViewById<TextView>(R.id.tv_alarm_status).text = AlarmStatusUtils.getPushNameByKey(1)
        this.contentGoogle?.content?.apply {
            mContentList.add(this)
            notificationItemAdapter.notifyDataSetChanged()
        }
        this.findViewById<TextView>(R.id.tv_title).text = this.contentGoogle?.title ?: ""
    }

    fun showDialog() {
        // Guarding on isShowing lets callers invoke this for each incoming push without calling
        // show() again.
        if (!isShowing) show()
    }

    fun setOnNotificationClickListener(listener: OnNotificationClick) {
        this.mListener = listener
    }
}
