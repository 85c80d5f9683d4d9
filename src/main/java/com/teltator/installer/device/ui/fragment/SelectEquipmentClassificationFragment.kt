/*
 * Shows a non-draggable bottom sheet with a wheel picker of upgradeable components and returns the
 * chosen one to its caller. During onCreateView the presenter is attached and asked for components
 * using the module type, device type code and serial number from the arguments; its callback fills
 * both dataList and the wheel. Pressing Save looks up the wheel's current index in dataList, posts
 * the match under the "selected_component" fragment result and dismisses the sheet. The presenter
 * stays attached from onCreateView until onDestroy.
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
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teltator.installer.R
import com.teltator.installer.common.LoadingDialog
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.UpgradeableComponentResp
import com.teltator.installer.databinding.FragmentSelectEquipmentClassificationBinding
import com.teltator.installer.device.presenter.SelectEquipmentClassificationPresenter
import com.teltator.installer.site.adapter.ArrayWheelAdapter
import com.teltator.installer.utils.StatusBarUtil
import com.teltator.ui.view.wheelview.WheelView
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectEquipmentClassificationFragment : Hilt_SelectEquipmentClassificationFragment(), IView {

    private var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var presenter: SelectEquipmentClassificationPresenter

    /**
     * Holds the components in the same order as the wheel's labels, so a wheel index maps directly
     * to an entry; it stays empty until the presenter callback runs.
     */
    private var dataList: List<UpgradeableComponentResp> = arrayListOf()

    private lateinit var binding: FragmentSelectEquipmentClassificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With dragging off, swiping down does not collapse or close the sheet.
        bottomSheetDialog.behavior.isDraggable = false
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        binding = FragmentSelectEquipmentClassificationBinding.inflate(inflater)

        // initData attaches the presenter before it issues the request, and both steps need
        // binding to be assigned first.
        initData()
        initView()
        return binding.root
    }

    private fun initData() {
        presenter.attachView(this)
        binding.topBar.toolbarTitle.text = resources.getString(R.string.Device_update_equipment_classification)
        binding.topBar.toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.dp_16))

        binding.topBar.toolbarSubtitle.text = resources.getString(R.string.Common_btn_save)
        binding.topBar.toolbarSubtitle.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_w1))
        binding.topBar.toolbarSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.dp_14))

        //wheelview适配数据
        val adapter = ArrayWheelAdapter(mutableListOf(""))
        // The single empty placeholder gives the wheel an adapter before any data arrives; the
        // presenter callback replaces it.
        binding.wheel.setAdapter(adapter)
        initWheelView(binding.wheel)

        val module = arguments?.getInt("module_type")
        // Missing arguments fall back to -1 and an empty serial number, and the presenter receives
        // them unchanged.
        val deviceTypeCode = arguments?.getInt("device_type_code") ?: -1
        val sn = arguments?.getString("sn") ?: ""
        // module is null only when there is no arguments bundle at all; a module type of -1 also
        // skips the request, which leaves only the placeholder showing.
        if (module != null && module != -1) {
            presenter.getUpgradeableComponent(module, deviceTypeCode, sn) { list ->
                dataList = list
                val stringList = list.map { it.name }
                // dataList is assigned before the new adapter is set, so a Save press always reads
                // a list that matches the visible labels.
                binding.wheel.setAdapter(ArrayWheelAdapter(stringList))
            }
        }
    }

    private fun initView() {
        StatusBarUtil.darkMode(requireActivity())
        binding.topBar.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.topBar.toolbarSubtitle.setOnClickListener {
            val currentItem = binding.wheel.getCurrentItem()
            // If no components have loaded, index 0 has no entry, so selectedComponent is null and
            // the result bundle carries null.
            val selectedComponent = dataList.getOrNull(currentItem)

            val bundle = Bundle().apply {
                putSerializable("selected_component", selectedComponent)
            }

            // Any listener registered on the parent fragment manager with this key receives the
            // bundle before the sheet is dismissed.
            setFragmentResult("selected_component", bundle)
            dismiss()
        }
    }

    private fun initWheelView(wv: WheelView) {
        wv.setCyclic(false)
        wv.setAlphaGradient(true)
        wv.setItemsVisibleCount(5)
        wv.setLineSpacingMultiplier(2.4f)
        wv.setTextSize(14f)

        // The picker starts on the first item, so pressing Save without scrolling returns the
        // first component.
        wv.setCurrentItem(0)

        wv.setDividerWidth(2)
        wv.setTextColorCenter(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_p1))
        wv.setTextColorOut(resources.getColor(com.braritro.commonui.R.color.color_power_theme_f4))
        wv.setDividerColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t5))
        wv.setDividerType(WheelView.DividerType.FILL)
    }

    override fun onStart() {
        super.onStart()
        val view = dialog!!.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // WRAP_CONTENT lets the sheet take the height of its content rather than a fixed size.
        view.layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // A peek height far larger than the content makes the sheet open fully expanded, not
        // half-collapsed.
        BottomSheetBehavior.from(view).peekHeight = 5000
    }

    override fun showLoading() {
        // An existing LoadingDialog is dismissed and replaced by a new one, and the isAdded check
        // stops it being added twice.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog()
        } else {
            loadingDialog?.dismiss()
            loadingDialog = LoadingDialog()
        }
        if (loadingDialog!!.isAdded.not()) {
            loadingDialog!!.show(requireActivity().supportFragmentManager, "loading")
        }
    }

    override fun hideLoading() {
        // The field keeps the dismissed instance, and the next showLoading replaces it.
        loadingDialog?.dismiss()
    }

    override fun showError(errorMsg: String) {
        requireActivity().runOnUiThread { //子线程刷新ui
            ToastUtils.showMsgNoIcon(requireContext(), errorMsg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here is the counterpart of the attachView call in initData.
        presenter.detachView()
    }

}
