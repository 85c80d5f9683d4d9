/*
 * Shows a bottom-anchored dialog that lists UserVO accounts and lets the user pick one with a
 * radio-style check icon. The accounts travel as a parcelable list in the arguments bundle, which
 * getData reads back when onCreateView builds the list. Tapping a row stores the chosen model and
 * its icon view in preModel and preCheckButton, and the bind callback reads the same pair so
 * recycled rows show the right state. Confirm hands the chosen model to the callback from
 * setSelectFunction, then dismisses.
 */
package com.teltator.installer.account.ui.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.data.network.resp.UserVO
import com.teltator.installer.databinding.DialogInstallBottomShapeBinding
import com.teltator.installer.databinding.ItemAccountSelectBinding
import com.braritro.commonui.dialog.BaseDialogFragment

class OwnerAccountBottomDialog : BaseDialogFragment() {

    companion object {
        const val ARGUMENT_TITLE = "title"
        const val ARGUMENT_DATA_LIST = "dataList"
        const val ARGUMENT_INDEX = "index"

        // Creates the dialog with a title and the accounts to choose from
        @JvmStatic
        fun newInstance(title: String = "", dataList: ArrayList<UserVO> = arrayListOf()): OwnerAccountBottomDialog {
            val fragment = OwnerAccountBottomDialog()
            val bundle = Bundle()
            bundle.putString(ARGUMENT_TITLE, title)
            bundle.putParcelableArrayList(ARGUMENT_DATA_LIST, dataList)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Uses the typed getter on Android 13 (TIRAMISU) and later and the untyped one before; a
     * missing bundle or list yields an empty list, so the dialog shows no rows instead of failing.
     */
    private fun getData(): List<UserVO> {
        return arguments?.let {
            val list: ArrayList<UserVO>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(ARGUMENT_DATA_LIST, UserVO::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList(ARGUMENT_DATA_LIST)
            }
            list?.toList() ?: arrayListOf()
        } ?: arrayListOf()
    }

    private lateinit var binding: DialogInstallBottomShapeBinding

    /**
     * The default does nothing, so confirming before setSelectFunction is called only dismisses
     * the dialog.
     */
    private var selectFunction : (UserVO) -> Unit = {}
    /**
     * Both stay null until the first row tap; preCheckButton is the icon view currently showing
     * the checked drawable.
     */
    var preCheckButton : ImageView? = null
    var preModel : UserVO? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogInstallBottomShapeBinding.inflate(inflater)
        initRecyclerView()
        initEvent()
        return binding.rootLayout
    }

    private fun initEvent() {
        binding.cancelText.setOnClickListener {
            dismiss()
        }

        binding.confirmText.setOnClickListener {
            // With no row tapped, preModel is null and the callback is skipped, but the dialog
            // still closes.
            preModel?.let { model ->
                selectFunction(model)
            }
            dismiss()
        }
    }

    private fun initRecyclerView() {
        binding.rlBottomList.linear().divider(R.drawable.divider_horizontal).setup {
            addType<UserVO>(R.layout.item_account_select)
            onClick(R.id.linear_item) {
                val itemBinding = getBinding<ItemAccountSelectBinding>()
                val model = getModel<UserVO>()
                // The previous icon is reset before the new one is checked, so only one row shows
                // the check at a time.
                preCheckButton?.setImageResource(R.drawable.selector_bg_radio_button)
                itemBinding.checkIcon.setImageResource(com.braritro.commonui.R.drawable.ic_btn_check)
                preCheckButton = itemBinding.checkIcon
                preModel = model
            }

            onBind {
                val itemBinding = getBinding<ItemAccountSelectBinding>()
                val model = getModel<UserVO>()
                itemBinding.text.text = model.userName
                // Matching uses identity, so only the same UserVO instance from the list counts as
                // selected, not an equal copy.
                if (model === preModel) {
                    itemBinding.checkIcon.setImageResource(com.braritro.commonui.R.drawable.ic_btn_check)
                    preCheckButton = itemBinding.checkIcon
                } else {
                    itemBinding.checkIcon.setImageResource(R.drawable.selector_bg_radio_button)
                    // A recycled view that now holds another model drops the stale reference, so
                    // the next tap does not reset this row.
                    if (preCheckButton === itemBinding.checkIcon) preCheckButton = null
                }
            }
        }.models = getData()
    }

    fun setSelectFunction(selectFunction : (UserVO) -> Unit) {
        this.selectFunction = selectFunction
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Width fills the screen, and height comes from the height property, which is
            // WRAP_CONTENT.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, this@OwnerAccountBottomDialog.height)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            setWindowAnimations(com.braritro.commonui.R.style.dialog_animation)
        }
    }

    val height: Int
        get() {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
