/*
 * Shows a bottom dialog that asks whether to delete the current site, then passes the delete
 * request to an injected presenter. On confirm it reads the site id and user id from the hosting
 * activity's intent and calls the presenter's delSite. The presenter answers through
 * showDelSiteResult. On success that closes the dialog, finishes the activity and posts true on
 * the "site_delete_success" LiveEventBus channel. The presenter is attached while the view is
 * created and detached in onDestroy.
 */
package com.teltator.installer.site.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.teltator.installer.R
import com.teltator.installer.databinding.FragmentWarningProcessedDialogBinding
import com.teltator.installer.site.contract.SiteDetailDeleteCurrentSiteContract
import com.teltator.installer.site.presenter.SiteDetailDeleteCurrentSitePresenter
import com.teltator.installer.utils.DPUtils
import com.teltator.installer.utils.StatusBarUtil
import com.teltator.installer.warning.ui.fragment.WarningProcessedDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SiteVirtualDeleteFragment : BaseBottomDialogFragment(), SiteDetailDeleteCurrentSiteContract.View {

    private var confirmFunction: () -> Unit = {}

    private lateinit var binding: FragmentWarningProcessedDialogBinding

    @Inject
    lateinit var presenter: SiteDetailDeleteCurrentSitePresenter

    /**
     * Attaches the presenter before any click can call delSite, then writes the labels into bound
     * views, so it must run after the binding is inflated.
     */
    private fun initData() {
        presenter.attachView(this)
        binding.textTitle.text = resources.getString(R.string.string_is_delete_site)
        binding.buttonConfirm.text = resources.getString(R.string.Common_btn_confirm)
    }

    private fun initView() {
        StatusBarUtil.darkMode(requireActivity())
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            // Both ids come from the hosting activity's intent, not from this fragment's
            // arguments. A missing extra becomes an empty string, so delSite is still called.
            val siteId = requireActivity().intent.getStringExtra("site_id")?: ""
            val companyUuid = requireActivity().intent.getStringExtra("user_id")?: ""

            // Passes, in order, an empty string, the site id, the id read from "user_id", the
            // fixed value 1 and another empty string.
            presenter.delSite(
                "",
                siteId,
                companyUuid,
                1,
                ""
            )
        }
    }

    private fun showHint(hintMsg: String) {
        SpannableStringBuilder(hintMsg).apply {
            setSpan(
                TextAppearanceSpan(context, R.style.DialogTextHintNormal),
                0,
                hintMsg.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting a transparent window background and 30dp left and right decor padding makes the
        // layout's own background show inset from the screen edges.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.decorView?.apply {
            setPadding(DPUtils.dp2px(30), 0, DPUtils.dp2px(30), 0)
        }
        // A tap outside the dialog does not close it, so the buttons are the on-screen way to
        // close it.
        dialog?.setCanceledOnTouchOutside(false)

        binding = FragmentWarningProcessedDialogBinding.inflate(inflater)

        // initData and initView both touch binding views, so they must run after the inflate
        // above.
        initData()
        initView()

        return binding.root
    }

    fun setConfirmFunction(confirm: () -> Unit) {
        this.confirmFunction = confirm
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initData, so the presenter drops its view reference when the
        // fragment is destroyed.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // The width is set in onResume because the dialog window exists by then. The !! operators
        // assume both the dialog and its window are present.
        val params: WindowManager.LayoutParams = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
    }

    companion object {
        @JvmStatic
        fun newInstance(alarmId: String) = SiteVirtualDeleteFragment().apply {
            arguments = Bundle().apply {
                putString(ALARM_ID, alarmId)
            }
        }
        private const val ALARM_ID = "ALARM_ID"
        private const val PAGE_SIZE = 10
        private const val DELAY_TIME = 2000
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(errorMsg: String) {
    }

    /**
     * On failure the dialog stays open with no feedback. On success it dismisses itself, finishes
     * the host activity and then notifies listeners that the site was deleted.
     */
    override fun showDelSiteResult(success: Boolean) {
        if (!success) {
            return
        }
        dismiss()
        this.activity?.finish()
        LiveEventBus.get("site_delete_success", Boolean::class.java).post(true)
    }
}
