/*
 * Shows a bottom warning dialog before a site is transferred to another user. The body is one
 * string built from four resource parts, with the second and fourth parts colored and styled.
 * Continue reads "user_id" and "site_id" from this fragment's arguments and calls the presenter's
 * transferSite. The presenter then drives showLoading, hideLoading, showError and
 * showTransferSiteResult. On success a toast appears and the site name is published as the
 * fragment result "transfer_site". The presenter is attached during onCreateView and detached in
 * onDestroy.
 */
package com.teltator.installer.site.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.teltator.installer.R
import com.teltator.installer.common.LoadingDialog
import com.teltator.installer.databinding.FragmentHintDialogBinding
import com.teltator.installer.site.contract.TransferSiteWarningDialogContract
import com.teltator.installer.site.presenter.TransferSiteWarningDialogPresenter
import com.teltator.installer.utils.DPUtils
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonui.R.color
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransferSiteWarningDialogFragment : BaseBottomDialogFragment(), TransferSiteWarningDialogContract.View {

    private lateinit var binding: FragmentHintDialogBinding

    @Inject
    lateinit var presenter: TransferSiteWarningDialogPresenter

    private lateinit var loadingDialog: LoadingDialog

    /**
     * Runs after inflation because setWarningHintTextColor writes to the hint text view.
     */
    private fun initData() {
        presenter.attachView(this)
        setWarningHintTextColor()
        binding.icon.setImageResource(R.drawable.icon_warning)
        binding.titleText.text = resources.getString(R.string.Toggle_warning)
        binding.confirmButton.text = resources.getString(R.string.Account_continue)
    }

    private fun initView() {
        StatusBarUtil.darkMode(requireActivity())
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // Missing argument keys become empty strings, so transferSite is still called. The
            // presenter receives the site id first and the user id second.
            val userId = arguments?.getString("user_id")?: ""
            val siteId = arguments?.getString("site_id")?: ""
            presenter.transferSite(
                siteId,
                userId
            )
        }
    }

    /**
     * Span ranges are the lengths of the joined parts. With parts of length 3, 2, 4 and 5, the
     * first highlight covers [3,5) and the second [9,14). The closing period falls outside every
     * span.
     */
    private fun setWarningHintTextColor() {
        val prefixHint1 = resources.getString(R.string.Alert_content_transferUserwarning1) + " "
        val highLightHint1 = resources.getString(R.string.Alert_content_transferUserwarning2)
        val prefixHint2 = resources.getString(R.string.Alert_content_transferUserwarning3) + " "
        val highLightHint2 = resources.getString(R.string.Alert_content_transferUserwarning4)
        val hintMsg = "$prefixHint1$highLightHint1$prefixHint2$highLightHint2."
        SpannableStringBuilder(hintMsg).apply {
            // Each highlighted range gets two spans over the same indices: a foreground color and
            // a text appearance style.
            setSpan(
                ForegroundColorSpan(resources.getColor(color.color_cloud_theme_t10)),
                prefixHint1.length,
                (prefixHint1 + highLightHint1).length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                TextAppearanceSpan(context, R.style.DialogTextHintHighlight),
                prefixHint1.length,
                (prefixHint1 + highLightHint1).length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(resources.getColor(color.color_cloud_theme_t10)),
                (prefixHint1 + highLightHint1 + prefixHint2).length,
                (prefixHint1 + highLightHint1 + prefixHint2 + highLightHint2).length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                TextAppearanceSpan(context, R.style.DialogTextHintHighlight),
                (prefixHint1 + highLightHint1 + prefixHint2).length,
                (prefixHint1 + highLightHint1 + prefixHint2 + highLightHint2).length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Inside apply, this is the builder, so the styled text, not the plain string, goes
            // into the hint view.
            binding.hintText.text = this
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent background with 30dp side padding on the decor view insets the dialog
        // content from the screen edges.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.decorView?.apply {
            setPadding(DPUtils.dp2px(30), 0, DPUtils.dp2px(30), 0)
        }

        binding = FragmentHintDialogBinding.inflate(inflater)

        initData()
        initView()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Forces full width once the window exists; the !! operators assume the dialog and its
        // window are present.
        val params: WindowManager.LayoutParams = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
    }

    override fun showLoading() {
        // The loading dialog is created on first use. Later calls dismiss the previous instance
        // and show a new one, and the isAdded check keeps it from being added twice.
        if (!::loadingDialog.isInitialized) {
            loadingDialog = LoadingDialog()
        } else {
            loadingDialog.dismiss()
            loadingDialog = LoadingDialog()
        }

        if (!loadingDialog.isAdded) {
            loadingDialog.show(
                requireActivity().supportFragmentManager,
                "loading"
            )
        }
    }

    override fun hideLoading() {
        // Calling this before showLoading has ever run throws, because loadingDialog is lateinit.
        loadingDialog.dismiss()
    }

    override fun showError(errorMsg: String) {
        // Posting to the UI thread lets the presenter call this from any thread.
        requireActivity().runOnUiThread {
            ToastUtils.showErrorMsg(requireContext(), errorMsg)
        }
    }

    override fun showTransferSiteResult(siteName: String, success: Boolean) {
        // On success the success text goes through the same toast path as errors. The bundle under
        // "site_name" is then set as the result "transfer_site" for a listener on this fragment's
        // result. The dialog is dismissed whether or not the transfer succeeded.
        if (success) {
            val errorMsg = resources.getString(R.string.Toast_transferSite_success)
            showError(errorMsg)
            val bundle = bundleOf("site_name" to siteName)
            setFragmentResult("transfer_site", bundle)
        }
        dismiss()
    }
}
