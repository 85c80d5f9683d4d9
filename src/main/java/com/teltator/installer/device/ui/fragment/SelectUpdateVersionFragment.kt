/*
 * Shows a non-draggable bottom sheet that lists the versions a device can be updated to, lets the
 * user pick one and returns the pick to the caller as a fragment result. onCreateView inflates the
 * binding, then initData attaches the presenter and requests versions using the fragment
 * arguments. The presenter reports back through showLoading, showUpdateVersion, hideLoading and
 * showError. Row selection is shared state: preSelected and prePosition name the chosen row, and
 * each model's isChecked flag mirrors it.
 */
package com.teltator.installer.device.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teltator.installer.R
import com.teltator.installer.common.LoadingDialog
import com.teltator.installer.data.network.req.GetUpdateVersionReq
import com.teltator.installer.data.network.resp.UpdateVersionResp
import com.teltator.installer.databinding.FragmentSelectUpdateVersionBinding
import com.teltator.installer.databinding.ItemVersionBinding
import com.teltator.installer.device.bean.VersionCheckedBean
import com.teltator.installer.device.contract.SelectUpdateVersionContract
import com.teltator.installer.device.presenter.SelectUpdateVersionPresenter
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectUpdateVersionFragment : Hilt_SelectUpdateVersionFragment(), SelectUpdateVersionContract.View {
    private lateinit var binding: FragmentSelectUpdateVersionBinding

    private lateinit var loadingDialog: LoadingDialog

    /**
     * Binding of the chosen row, or null when nothing is chosen; the save button does nothing
     * while it is null.
     */
    private var preSelected: ItemVersionBinding? = null

    /**
     * Adapter position of the chosen row; it is only meaningful once preSelected is set.
     */
    private var prePosition = 0

    @Inject
    lateinit var presenter: SelectUpdateVersionPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called here rather than in
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = bottomDialog.behavior
        // Stops swipes from moving or dismissing the sheet.
        behavior.isDraggable = false
        return bottomDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initData and initView, because both write into its views.
        binding = FragmentSelectUpdateVersionBinding.inflate(inflater)

        initData()
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initData.
        presenter.detachView()
    }

    override fun onStart() {
        super.onStart()
        // The Material container that holds the sheet content; the !! throws if the dialog or that
        // view is absent.
        val parent = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        //改变BottomSheet 内容的高度
        val params = parent.layoutParams
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        val behavior = BottomSheetBehavior.from<FrameLayout>(parent)
        // With the container wrapping its content, a peek height this large lets the collapsed
        // state show the whole sheet rather than part of it.
        behavior.peekHeight = 5000
    }

    private fun initData() {
        presenter.attachView(this)
        binding.topBar.toolbarTitle.apply {
            text = resources.getString(R.string.Device_update_version)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
        }
        val wifiSn = arguments?.getString("wifi_sn")
        // getInt yields 0 for a missing key, and calling toString on a null Int gives "null", so
        // deviceType is never null.
        val deviceType = arguments?.getInt("device_type_code").toString()
        val moduleType = arguments?.getInt("module_type")
        val componentType = arguments?.getString("component_type")
        val deviceEccScope = arguments?.getString("device_ecc_scope")
        // The request is sent only when there is a serial, a module type other than -1 and a
        // component type; otherwise nothing is loaded.
        if (wifiSn != null && moduleType != null && moduleType != -1 && componentType != null) {
            presenter.getUpdateVersion(
                GetUpdateVersionReq(
                    wifiSn = wifiSn,
                    deviceType = deviceType,
                    moduleType = moduleType,
                    componentType = componentType,
                    scope = deviceEccScope
                )
            )
        }
    }

    private fun initView() {
        val activity = requireActivity()
        StatusBarUtil.darkMode(activity)

        binding.apply {
            // Used by showEmpty in showUpdateVersion.
            state.emptyLayout = R.layout.layout_empty3

            topBar.backButton.setOnClickListener {
                dismiss()
            }
            buttonSave.setOnClickListener {
                if (preSelected != null) {
                    val rv = binding.rvVersionList
                    // The result comes from the model at prePosition, so that position must match
                    // the row held in preSelected.
                    val bean = rv.bindingAdapter.getModel<VersionCheckedBean>(prePosition)
                    val taskId = bean.taskId
                    val longVersion = bean.longVersion
                    val remark = bean.remark
                    // The caller has to listen under the same "long_version" key; the bundle
                    // carries the version, remark and task id.
                    setFragmentResult(
                        "long_version",
                        bundleOf("long_version" to longVersion, "remark" to remark, "task_id" to taskId)
                    )
                    dismiss()
                }
            }

            rvVersionList.linear().divider {
                orientation = DividerOrientation.HORIZONTAL
                setDivider(9, true)
            }.setup {
                addType<VersionCheckedBean>(R.layout.item_version)

                // Unchecks the previous row's model and radio button, then checks the tapped one.
                // For example, with row 2 chosen, tapping row 5 unchecks row 2, checks row 5 and
                // sets prePosition to 5.
                onClick(R.id.linear_version_item) {
                    val pd = getBinding<ItemVersionBinding>()
                    preSelected?.let {
                        changeItemStyle(it, getModel(prePosition), false)
                    }
                    changeItemStyle(pd, getModel<VersionCheckedBean>(), true)
                    preSelected = pd
                    prePosition = modelPosition
                }

                onBind {
                    val pd = getBinding<ItemVersionBinding>()
                    val item = getModel<VersionCheckedBean>()
                    pd.textVersion.text = item.longVersion
                    // Restores the radio state from the model when a row is bound again after
                    // scrolling.
                    pd.radioButton.isChecked = item.isChecked
                    if (item.isChecked) {
                        preSelected = pd
                    }
                    // The row whose version equals the device's current version is labelled as
                    // current.
                    val version = arguments?.getString("device_version")
                    if (item.version == version) {
                        // A row already chosen takes precedence, so the current version is
                        // preselected only when no other row is chosen.
                        if (preSelected == null) {
                            preSelected = pd
                            changeItemStyle(pd, item, true)
                            prePosition = modelPosition
                        }
                        pd.textCurrentVersion.visibility = View.VISIBLE
                    } else {
                        pd.textCurrentVersion.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Updates both the model and the row so that a later rebind shows the same state.
     */
    private fun changeItemStyle(binding: ItemVersionBinding, item: VersionCheckedBean, isClick: Boolean) {
        item.isChecked = isClick
        binding.radioButton.isChecked = isClick
    }

    override fun showLoading() {
        // Every call dismisses any earlier loading dialog and shows a new one.
        if (!::loadingDialog.isInitialized) {
            loadingDialog = LoadingDialog()
        } else {
            loadingDialog.dismiss()
            loadingDialog = LoadingDialog()
        }
        if (!loadingDialog.isAdded) {
            loadingDialog.show(requireActivity().supportFragmentManager, "loading")
        }
    }

    override fun showUpdateVersion(versionList: List<UpdateVersionResp>) {
        val list = mutableListOf<VersionCheckedBean>()
        versionList.forEach {
            list.add(
                VersionCheckedBean(
                    id = it.id, version = it.version, longVersion = it.longVersion ?: "",
                    taskId = it.taskId ?: "", remark = it.remark ?: ""
                )
            )
        }
        // An empty list shows the empty layout and hides the save button; setModels still runs
        // with the empty list.
        if (list.size == 0) {
            binding.state.showEmpty()
            binding.buttonSave.visibility = View.GONE
        }
        binding.rvVersionList.setModels(list)
    }

    override fun hideLoading() {
        // Expects showLoading to have run first, since an uninitialised lateinit throws.
        loadingDialog.dismiss()
    }

    override fun showError(errorMsg: String) {
        // Switches to the UI thread, so the presenter can report errors from any thread.
        requireActivity().runOnUiThread {
            showErrorToast(errorMsg)
        }
    }

    private fun showErrorToast(msg: String) {
        ToastUtils.showMsgNoIcon(requireContext(), msg)
    }

}
