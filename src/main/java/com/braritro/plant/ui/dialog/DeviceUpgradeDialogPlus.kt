/*
 * Shows a device's module upgrade list in a full-width dialog and lets the user start an upgrade
 * through UpgradeDialogPresenter, which reports back through the IUpgradeDialogView callbacks. The
 * host calls initData before the dialog is shown, and onViewCreated then renders the stored popup
 * list and status snapshot. Each status result sets per-item display flags, the header image and
 * the button layout. While an item is queued or upgrading, another delayed status request is
 * scheduled, and the last job is cancelled once every item has finished. The presenter's executing
 * flag follows onStart, onResume and onStop.
 */
package com.braritro.plant.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braritro.common.util.ClickUtils
import com.braritro.common.util.enu.CLDeviceTyeUtils
import com.braritro.commonui.R as CR
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.toast.MMLoading
import com.braritro.commonui.view.ToastUtils
import com.braritro.event.EventKey
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.plant.R
import com.braritro.plant.adapter.DeviceUpgradeAdapter
import com.braritro.plant.enu.UpgradeStatus
import com.braritro.plant.net.res.ByTypeSnLoopRes
import com.braritro.plant.net.res.DeviceVersion
import com.braritro.plant.net.res.QueryUpgradePopupRes
import com.braritro.plant.net.res.SnLoopItem
import com.braritro.plant.presenter.UpgradeDialogPresenter
import com.braritro.plant.ui.interfaces.IUpgradeDialogView

class DeviceUpgradeDialogPlus : BaseDialogFragment(), IUpgradeDialogView {

    /**
     * Created in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mDeviceUpgradeAdapter: DeviceUpgradeAdapter
    private var rl_upgrade_content: RecyclerView? = null
    private var deviceType: Int = 1
    private var sn: String? = null
    private var registerNo: String? = null
    /**
     * Starts as the caller's value, then is narrowed in queryUpgradePopupBack to also require at
     * least one upgradeable popup item.
     */
    private var canUpdate: Boolean? = false
    private var upgradeDialogPresenter: UpgradeDialogPresenter? = null
    private var iv_status_bg: ImageView? = null
    private var iv_upgrade_close: ImageView? = null
    private var btn_upgrade_confirm: TextView? = null
    private var ll_btn: LinearLayout? = null
    private var pcsDeviceMode: Int? = 2
    private var mData: ByTypeSnLoopRes? = null
    private var mPopData: QueryUpgradePopupRes? = null
    private var mListener: UpdateOnClickListener? = null
    /**
     * Set at the end of the first onStart, so onResume only re-enables the presenter after the
     * dialog has started once.
     */
    private var isInit: Boolean = false

    private var mmLoading:MMLoading? = null

    override fun showLoading() {
        // Any previous loading dialog is dismissed and replaced by a fresh one
        mmLoading?.run {
            dismiss()
        }
        mmLoading = MMLoading.Builder(requireContext())
            .setMessage("Loading")
            .setCancelable(false)
            .setCancelOutside(false)
            .create()
        mmLoading?.run {
            show()
        }
    }

    override fun dismissLoading() {
        mmLoading?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * Must run before the view is created, because onViewCreated renders mPopData and mData and
     * the confirm button needs the presenter created here; without this call, confirm does
     * nothing.
     */
    fun initData(
        deviceType: Int,
        pcsDeviceMode: Int?,
        sn: String,
        registerNo: String,
        canUpdate: Boolean,
        mData: ByTypeSnLoopRes?,
        mPopData: QueryUpgradePopupRes?
    ) {
        upgradeDialogPresenter = UpgradeDialogPresenter(this)
        this.sn = sn
        this.registerNo = registerNo
        this.canUpdate = canUpdate
        this.deviceType = deviceType
        this.pcsDeviceMode = pcsDeviceMode
        this.mData = mData
        this.mPopData = mPopData
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.dialog_device_upgrade_plus,
            container,
            false
        )
        // The adapter must exist before initView attaches it to the list and before onViewCreated
        // fills it.
        mDeviceUpgradeAdapter = DeviceUpgradeAdapter(requireContext())
        initView(view)
        return view
    }

    private fun initView(view: View?) {
        view?.run {
            iv_status_bg = findViewById(R.id.iv_status_bg)
            rl_upgrade_content = findViewById(R.id.rl_upgrade_content);
            rl_upgrade_content?.layoutManager = LinearLayoutManager(requireContext())
            rl_upgrade_content?.adapter = mDeviceUpgradeAdapter
            ll_btn = findViewById(R.id.ll_btn);
            val btn_upgrade_cancel = findViewById<TextView>(R.id.btn_upgrade_cancel)
            // Cancel and the close icon both dismiss first and then notify the listener; the
            // isAdded check skips both when the fragment is no longer attached.
            btn_upgrade_cancel.setOnClickListener {
                if (isAdded) {
                    dismiss()
                    mListener?.cancel()
                }
            }
            btn_upgrade_confirm = findViewById(R.id.btn_upgrade_confirm)
            btn_upgrade_confirm?.setOnClickListener {
                // Repeated taps are dropped so the same upgrade request is not sent twice.
                if (ClickUtils.isDoubleClick()) {
                    return@setOnClickListener
                }
                upgradeDialogPresenter?.upgradeInverter(deviceType, sn, registerNo)
            }
            iv_upgrade_close = findViewById(R.id.iv_upgrade_close)
            iv_upgrade_close?.setOnClickListener {
                if (isAdded) {
                    dismiss()
                    mListener?.cancel()
                }
            }
        }
    }

    interface UpdateOnClickListener {
        fun cancel()
    }

    fun setOnClickListener(listener: UpdateOnClickListener) {
        mListener = listener
    }

    override fun onDestroy() {
        LiveEventBus.get(EventKey.SUBSCRIBE_UPGRADE_FINISHED, String::class.java).post("")
        dismissLoading()
        upgradeDialogPresenter?.onPresentDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (isInit) {
            upgradeDialogPresenter?.setExecuting(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // With setCancelable(false), back presses and outside taps cannot dismiss the dialog, so
        // it only closes through the cancel button or the close icon.
        dialog?.let { it1 ->
            it1.window?.let { it2 ->
                val width = WindowManager.LayoutParams.MATCH_PARENT
                val height = WindowManager.LayoutParams.WRAP_CONTENT
                it2.setLayout(width, height);
                it2.setGravity(Gravity.CENTER); //设置DialogFragment 居中显示
                it2.setBackgroundDrawableResource(android.R.color.transparent); //设置window背景为透明
                it2.setDimAmount(0.6f) //设置背景灰度，可不设置
                setCancelable(false) //设置点击外部不可关闭，可不设置
            }
        }
        // Re-enabled on every start; onStop turns it off, so it is off while the dialog is not
        // visible.
        upgradeDialogPresenter?.setExecuting(true)
        isInit = true
    }

    override fun onStop() {
        upgradeDialogPresenter?.setExecuting(false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The popup list is bound first because that step narrows canUpdate, which the status pass
        // reads; true lets the first render change the buttons.
        queryUpgradePopupBack(mPopData)
        reqCurrentStatusBack(true, mData)
    }

    private fun queryUpgradePopupBack(res: QueryUpgradePopupRes?) {
        mDeviceUpgradeAdapter.setDefaultTitle(CLDeviceTyeUtils.getNameByKey(deviceType))
        mDeviceUpgradeAdapter.setData(res?.list?.toMutableList())
        // Example: canUpdate true with items upgradeable [false, true] stays true; with a null or
        // empty list, or no upgradeable item, it becomes false.
        canUpdate = canUpdate == true && (canUpdate == true && mPopData?.list?.any {
            it.upgradeable == true
        } == true)
    }

    override fun reqCurrentStatusBack(
        canChangeUpdateStatus:Boolean,
        data: ByTypeSnLoopRes?
    ) {
        // A null status result is ignored and leaves the view unchanged.
        data?.run {
            updateDeviceStatus(canChangeUpdateStatus, this)
        }
    }

    private fun updateDeviceStatus(
        canChangeUpdateStatus:Boolean,
        data: ByTypeSnLoopRes
    ) {
        var count = 0
        var isUpdating = false
        // Each item gets its display flags first; the item then counts as in progress (only when
        // canUpdate is true) or finished, using range checks on the status values.
        data.list?.forEach {
            upgradeStatus(it)
            if (canUpdate == true && it.upgradeStatusShow in UpgradeStatus.IN_QUEUE..UpgradeStatus.UPGRADING) {
                isUpdating = true
            } else if (it.upgradeStatusShow in UpgradeStatus.UPGRADE_SUCCEED..UpgradeStatus.UPGRADE_FAILED) {
                count++
            }
        }
        // Example: three items, two succeeded and one failed, gives count 3, so the job is
        // cancelled and the header keeps the image of the last finished item. An empty list also
        // matches (0 == 0). A null list never matches and shows the upgrading image.
        if (data.list?.size == count) {
            upgradeDialogPresenter?.cancelLastJob()
        } else {
            iv_status_bg?.setImageResource(R.drawable.ic_upgrading)
        }
        // The layout has four outcomes. With no status change allowed, only the close icon shows.
        // While upgrading, cancel shows and a status request is scheduled again. When upgradeable
        // and idle, confirm also shows. When not upgradeable, new tags are cleared and only cancel
        // shows.
        if (canChangeUpdateStatus) {
            if (canUpdate == true) {
                if (isUpdating) {
                    setBtnShow(true, hasUpdate = false)
                    upgradeDialogPresenter?.reqCurrentStatusByDelay(deviceType, sn, registerNo)
                } else{
                    setBtnShow(false, hasUpdate = true)
                }
            } else {
                data.list?.forEach {
                    it.showNewTag = false
                }
                setBtnShow(isCurrentVersion = false, hasUpdate = false)
            }
        } else {
            setBtnShow(isCurrentVersion = true, hasUpdate = false)
        }
        // Each popup item takes the status item with the same deviceModule, and the last match
        // wins. The refresh runs inside the outer loop, so nothing is refreshed when the popup
        // list is null or empty.
        mPopData?.list?.forEach {
            data.list?.forEach { item->
                if(it.deviceModule == item.deviceModule){
                    it.snLoopItem = item
                }
            }
            mDeviceUpgradeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A null hasUpdate is treated as false, so the confirm button is hidden.
     */
    private fun setBtnShow(isCurrentVersion: Boolean, hasUpdate: Boolean?= null) {
        if (isCurrentVersion) {
            iv_upgrade_close?.visibility = View.VISIBLE
            ll_btn?.visibility = View.GONE
        } else {
            iv_upgrade_close?.visibility = View.GONE
            ll_btn?.visibility = View.VISIBLE
            if (hasUpdate == true) {
                btn_upgrade_confirm?.visibility = View.VISIBLE
            } else {
                btn_upgrade_confirm?.visibility = View.GONE
            }
        }
    }

    private fun upgradeStatus(data: SnLoopItem) {
        // A null status is handled as UPGRADE_FAILED, which shows the status tag and the error
        // header image. A value matching no branch leaves the item's flags as they were.
        when (data.upgradeStatusShow ?: UpgradeStatus.UPGRADE_FAILED) {
            UpgradeStatus.WAITE -> {
                // A waiting item is marked new only while an upgrade is allowed.
                data.showNewTag = canUpdate == true
                data.showStatusTag = false
                data.progressBarVisible = false
            }
            UpgradeStatus.IN_QUEUE -> {
                data.showNewTag = false
                data.showStatusTag = true
                data.progressBarVisible = false
            }
            UpgradeStatus.UPGRADING -> {
                data.showNewTag = false
                data.showStatusTag = false
                data.progressBarVisible = true
            }
            UpgradeStatus.UPGRADE_SUCCEED, UpgradeStatus.UPGRADE_FAILED -> {
                data.showNewTag = false
                data.showStatusTag = true
                data.progressBarVisible = false
                if (data.upgradeStatusShow == UpgradeStatus.UPGRADE_SUCCEED) {
                    iv_status_bg?.setImageResource(R.drawable.ic_upgrade_succeed)
                } else {
                    iv_status_bg?.setImageResource(R.drawable.ic_upgrade_error)
                }
            }
        }
    }

    override fun showError(s: String?) {
        // A null message falls back to the generic error string.
        showToastFailure(s?:getString(CR.string.toast_error))
    }

    override fun showToastFailure(msg: String) {
        ToastUtils.showErrorMsg(requireContext(), msg)
    }

    override fun showToastSuccess(msg: String) {
    }

    /**
     * requireContext throws IllegalStateException if the presenter asks after the fragment has
     * detached.
     */
    override fun getToastContext(): Context {
        return requireContext()
    }

}
