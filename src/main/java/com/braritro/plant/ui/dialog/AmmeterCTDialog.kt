/*
 * Runs a CT check on an ammeter in a dialog that cannot be cancelled. It reads the current status
 * through CtDialogPresenter and changes its views to match each status the presenter reports back.
 * When the view is built, it asks for the current status. reqCurrentStatusBack then does one of
 * four things: offers the check button, shows a progress state and asks again after a delay, shows
 * a timeout state with a retry label, or opens the status activity and closes. The check button
 * commits a check, and onCommitSucceed switches to the checking state. The presenter exists only
 * after initData or after restore from saved state; until then, every presenter call is skipped.
 */
package com.braritro.plant.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.braritro.common.util.ClickUtils
import com.braritro.commonui.R
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.toast.MMLoading
import com.braritro.commonui.view.ToastUtils
import com.braritro.plant.R as PlantR
import com.braritro.plant.enu.AmmeterCTStatus
import com.braritro.plant.net.res.GetCheckResultRes
import com.braritro.plant.presenter.CtDialogPresenter
import com.braritro.plant.ui.activity.device.ammeter.startAmmeterCtStatusActivity
import com.braritro.plant.ui.interfaces.ICtDialogView

/**
 * 电表 CT 检测 Dialog。
 */
class AmmeterCTDialog : BaseDialogFragment(), ICtDialogView {
    /**
     * Stays null until initData runs or onCreate restores state. Every use goes through ?., so
     * presenter calls do nothing while it is null.
     */
    private var mPresenter: CtDialogPresenter? = null
    private var mListener: OnAmmeterClickListener? = null
    private var sn: String? = null
    private var registerNo: String? = null
    /**
     * Built by showLoading, which first runs from onAttach. It is dismissed in onDestroy or
     * through the dismissLoading override.
     */
    private var mmLoading: MMLoading? = null

    private var btn_ct_check: TextView? = null
    private var iv_status_bg: ImageView? = null
    private var iv_timeout: ImageView? = null
    private var tv_ct_title: TextView? = null
    private var tv_ct_tips: TextView? = null
    private var pb_ammeter: ProgressBar? = null
    private var ll_btn: LinearLayout? = null
    private var iv_upgrade_close: ImageView? = null
    private var title_empty: View? = null

    interface OnAmmeterClickListener {
        fun cancel()
    }

    fun setOnClickListener(l: OnAmmeterClickListener) {
        mListener = l
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs after super.onAttach, so the requireContext() calls in showLoading find a
        // host.
        showLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only when no presenter exists and there is saved state, which means the system
        // recreated the fragment. If initData already ran, the saved values are ignored.
        if (mPresenter == null && savedInstanceState != null) {
            sn = savedInstanceState.getString("sn")
            registerNo = savedInstanceState.getString("registerNo")
            mPresenter = CtDialogPresenter(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreate.
        outState.putString("sn", sn)
        outState.putString("registerNo", registerNo)
    }

    override fun getToastContext(): android.content.Context = requireContext()

    fun initData(sn: String, registerNo: String) {
        // sn and registerNo are passed to every presenter request. They must be set before
        // onCreateView, because that is where the first status request goes out.
        mPresenter = CtDialogPresenter(this)
        this.sn = sn
        this.registerNo = registerNo
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView = inflater.inflate(PlantR.layout.dialog_ammeter_ct, container, false)
        initView(mView)
        // The status request runs right after initView, so any callback can find the view fields
        // already looked up. If lookups fail, the null-safe calls simply skip those views.
        initCurrentStatus()
        return mView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            setWindowAnimations(com.braritro.commonui.R.style.dialog_animation)
            // Inside apply, this resolves to the fragment's isCancelable. Back press and outside
            // touches therefore do not close the dialog; only the cancel and close controls or
            // jumpStatus do.
            isCancelable = false
        }
        // Executing is set true while the fragment is started and cleared again in onStop.
        mPresenter?.setExecuting(true)
    }

    override fun onStop() {
        mPresenter?.setExecuting(false)
        super.onStop()
    }

    override fun onDestroy() {
        dismissLoading()
        mPresenter?.onPresentDestroy()
        super.onDestroy()
    }

    private fun initView(mView: View?) {
        mView?.apply {
            iv_status_bg = findViewById(PlantR.id.iv_status_bg)
            iv_timeout = findViewById(PlantR.id.iv_timeout)
            tv_ct_title = findViewById(PlantR.id.tv_ct_title)
            tv_ct_tips = findViewById(PlantR.id.tv_ct_tips)
            pb_ammeter = findViewById(PlantR.id.pb_ammeter)
            ll_btn = findViewById(PlantR.id.ll_btn)

            val btn_ct_cancel = findViewById<TextView>(PlantR.id.btn_ct_cancel)
            // The cancel button and the close icon behave the same way: dismiss, then notify the
            // listener. The isAdded guard skips both steps once the fragment is detached.
            btn_ct_cancel.setOnClickListener { view ->
                if (isAdded) {
                    dismiss()
                    mListener?.cancel()
                }
            }

            btn_ct_check = findViewById(PlantR.id.btn_ct_check)
            btn_ct_check?.setOnClickListener {
                // Taps that ClickUtils.isDoubleClick reports as repeats are dropped, so one press
                // does not commit two checks.
                if (ClickUtils.isDoubleClick()) {
                    return@setOnClickListener
                }
                mPresenter?.commitCheck(sn, registerNo)
            }

            iv_upgrade_close = findViewById(PlantR.id.iv_upgrade_close)
            iv_upgrade_close?.setOnClickListener { view ->
                if (isAdded) {
                    dismiss()
                    mListener?.cancel()
                }
            }

            title_empty = findViewById(PlantR.id.title_empty)
        }
    }

    private fun initCurrentStatus() {
        mPresenter?.reqCurrentStatus(sn, registerNo)
    }

    override fun onCommitSucceed() {
        // Checking state: the button row is hidden, and the close icon and progress bar are shown.
        ll_btn?.visibility = View.GONE
        iv_upgrade_close?.visibility = View.VISIBLE
        pb_ammeter?.visibility = View.VISIBLE
        iv_timeout?.visibility = View.GONE
        tv_ct_title?.text = getString(R.string.string_plant_meter_checking)
        tv_ct_tips?.text = getString(R.string.string_plant_meter_detecting_tip)
        iv_status_bg?.visibility = View.GONE
        title_empty?.visibility = View.GONE
    }

    /**
     * isAuto picks the handling. When true, Uncheck shows the button row, and any status that is
     * not final keeps polling. When false, only Failed, Succeed and timeOut change anything. For
     * example, Uncheck with isAuto false leaves the views as they are.
     */
    override fun reqCurrentStatusBack(isAuto: Boolean, res: GetCheckResultRes?) {
        if (isAuto) {
            if (res != null && res.status == AmmeterCTStatus.Uncheck) {
                ll_btn?.visibility = View.VISIBLE
                // INVISIBLE, not GONE, so the close icon keeps its space in the layout.
                iv_upgrade_close?.visibility = View.INVISIBLE
            } else {
                ll_btn?.visibility = View.GONE
                iv_upgrade_close?.visibility = View.VISIBLE
                if (res != null && res.status == AmmeterCTStatus.Failed) {
                    jumpStatus(false, res.list)
                } else if (res != null && res.status == AmmeterCTStatus.Succeed) {
                    jumpStatus(true, null)
                } else if (res != null && res.status == AmmeterCTStatus.timeOut) {
                    changetoTimeOut()
                } else {
                    // Reached for a null res or any other status. The dialog shows the checking
                    // state and asks again through reqCurrentStatusByDelay, so the loop repeats
                    // until a final status or Uncheck arrives.
                    pb_ammeter?.visibility = View.VISIBLE
                    iv_timeout?.visibility = View.GONE
                    tv_ct_title?.text = getString(R.string.string_plant_meter_checking)
                    tv_ct_tips?.text = getString(R.string.string_plant_meter_detecting_tip)
                    iv_status_bg?.visibility = View.GONE
                    title_empty?.visibility = View.GONE
                    btn_ct_check?.text = getString(R.string.string_plant_check)
                    mPresenter?.reqCurrentStatusByDelay(sn, registerNo)
                }
            }
        } else {
            if (res != null && res.status == AmmeterCTStatus.Failed) {
                jumpStatus(false, res.list)
            } else if (res != null && res.status == AmmeterCTStatus.Succeed) {
                jumpStatus(true, null)
            } else if (res != null && res.status == AmmeterCTStatus.timeOut) {
                changetoTimeOut()
            }
        }
    }

    private fun jumpStatus(isSucceed: Boolean, list: List<String>?) {
        // The presenter's last job is cancelled first. Then the dialog closes and notifies the
        // listener, the same way the cancel button does.
        mPresenter?.cancelLastJob()
        if (isAdded) {
            dismiss()
            mListener?.cancel()
        }
        // A failure passes res.list to the activity; a success passes null.
        startAmmeterCtStatusActivity(requireContext(), isSucceed, list)
    }

    override fun showError(msg: String?) {
        // A null message falls back to the generic toast_error string.
        showToastFailure(msg ?: getString(R.string.toast_error))
    }

    /**
     * Success messages produce no toast.
     */
    override fun showToastSuccess(msg: String) {
    }

    override fun showToastFailure(msg: String) {
        ToastUtils.showErrorMsg(requireContext(), msg)
    }

    override fun showLoading() {
        // Both branches build the same loader. An existing one is dismissed first, so only one is
        // on screen at a time.
        if (mmLoading == null) {
            mmLoading = MMLoading.Builder(requireContext())
                .setMessage("Loading")
                .setCancelable(false)
                .setCancelOutside(false)
                .create()
        } else {
            mmLoading?.dismiss()
            mmLoading = MMLoading.Builder(requireContext())
                .setMessage("Loading")
                .setCancelable(false)
                .setCancelOutside(false)
                .create()
        }
        mmLoading?.show()
    }

    override fun dismissLoading() {
        // Dismissed only if it is showing. The instance is kept, and the next showLoading replaces
        // it.
        mmLoading?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Timeout state: the progress bar is swapped for the timeout icon, and the button row returns
     * with the check button relabelled as retry. Pressing it runs commitCheck again through the
     * same listener.
     */
    private fun changetoTimeOut() {
        mPresenter?.cancelLastJob()
        ll_btn?.visibility = View.VISIBLE
        iv_upgrade_close?.visibility = View.GONE
        pb_ammeter?.visibility = View.GONE
        iv_timeout?.visibility = View.VISIBLE
        tv_ct_title?.text = getString(R.string.string_plant_checking_timeout)
        tv_ct_tips?.text = getString(R.string.string_plant_detecting_timeout_tip)
        iv_status_bg?.visibility = View.GONE
        title_empty?.visibility = View.GONE
        btn_ct_check?.text = getString(R.string.string_action_retry)
    }
}
