/*
 * Shows a bottom-sheet picker with three tabs, one per level of a three-level region tree, where
 * each level's list is the children of the item chosen one level up. The tree and any earlier
 * picks come from the hosting activity's intent extras. A click on an item records it as the
 * current level's selection and fills the levels below with their first children. It then moves to
 * the next tab, which swaps the list's models, and relabels the tabs. Confirm passes the joined
 * names and the third level's code to the listener and stores the three picks back on the intent.
 */
package com.braritro.common.base.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.LinearLayoutCompat
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import com.braritro.common.R
import com.braritro.common.data.net.res.MeshJapanItem
import com.braritro.common.data.net.res.MeshJapanListRes
import com.braritro.common.databinding.DialogJapanRegionBinding
import com.braritro.common.databinding.ItemRegionSelectBinding
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.utils.AppHeightUtils
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.language.LanguageBean

class JapanRegionBottomDialog : BaseDialogFragment() {

    companion object {
        const val ARGUMENT_TITLE = "title"
        const val ARGUMENT_INDEX = "index"
        const val ARGUMENT_DATA_LIST = "dataList"
        const val IS_SELECT_FIRST = "isSelectFirst"
        const val IS_SELECT_SECOND = "isSelectSecond"
        const val IS_SELECT_THIRD = "isSelectThird"
        const val JAPAN_REGION = "japan_region"
        const val JAPAN_REGION_DATA = "japan_region_data"
        const val FIRST_REGION = "first_region"
        const val SECOND_REGION = "second_region"
        const val THIRD_REGION = "third_region"


        /**
         * Packs the title, index and language list into the fragment's arguments bundle, and uses
         * the defaults when none are given.
         */
        @JvmStatic
        fun newInstance(
            title: String = "",
            index: Int = -1,
            dataList: java.util.ArrayList<LanguageBean> = java.util.ArrayList()
        ): JapanRegionBottomDialog {
            return JapanRegionBottomDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_TITLE, title)
                    putInt(ARGUMENT_INDEX, index)
                    putParcelableArrayList(ARGUMENT_DATA_LIST, dataList)
                }
            }
        }
    }

    private lateinit var binding: DialogJapanRegionBinding
    private var japanRegionData: MeshJapanListRes?=null
    private var selectFirstRegion: MeshJapanItem? = null
    private var selectSecondRegion: MeshJapanItem? = null
    private var selectThirdRegion: MeshJapanItem? = null
    /**
     * Holds one of the three IS_SELECT_* keys. It tells the click and bind handlers which
     * selection field belongs to the list being shown.
     */
    private var currentSelectPosition: String = IS_SELECT_FIRST

    private fun initEvent() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // The picks are written back under the same keys initTabLayout reads, so the next dialog
        // that reads this intent restores them.
        binding.tvConfirm.setOnClickListener {
            // Joins the three levels' names with slashes, for example a/b/c.
            val mapAddress = "${selectFirstRegion?.name}/${selectSecondRegion?.name}/${selectThirdRegion?.name}"
            // The code comes from the third level alone, and an empty string is passed when there
            // is no third selection.
            onConfirmListener?.onConfirm(mapAddress, selectThirdRegion?.code.orEmpty())
            activity?.intent?.putExtra(FIRST_REGION, selectFirstRegion)
            activity?.intent?.putExtra(SECOND_REGION, selectSecondRegion)
            activity?.intent?.putExtra(THIRD_REGION, selectThirdRegion)
            dismiss()
        }
    }

    private fun initRecyclerView() {
        binding.rlBottomList.linear().divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(9, true)
        }.setup {
            addType<MeshJapanItem>(R.layout.item_region_select)
            // Runs the case for the level on screen, then flips the clicked item's isChecked. Each
            // case first clears isChecked on the clicked item's siblings, so the flip always
            // leaves the clicked item checked.
            onClick(R.id.ll_region) {
                when (currentSelectPosition) {
                    IS_SELECT_FIRST -> {
                        selectFirstRegion = getModel<MeshJapanItem>()
                        // A new first-level pick cascades downward: the second and third levels
                        // reset to the first child at each level, or to null where a level has no
                        // children.
                        selectSecondRegion =
                            if (selectFirstRegion?.children?.isEmpty() == true) null
                            else selectFirstRegion?.children?.get(0)
                        selectThirdRegion =
                            if (selectSecondRegion?.children?.isEmpty() == true) null
                            else selectSecondRegion?.children?.get(0)
                        japanRegionData?.forEach {
                            it.isChecked = false
                        }
                        selectSecondRegion?.isChecked = true
                        selectThirdRegion?.isChecked = true
                        // Selecting the tab triggers onTabSelected, which switches
                        // currentSelectPosition and replaces the list with the new first-level
                        // item's children.
                        binding.tabLayout.getTabAt(1)?.select()
                    }

                    IS_SELECT_SECOND -> {
                        selectSecondRegion = getModel<MeshJapanItem>()
                        // getOrNull keeps the third level null when the chosen second-level item
                        // has no children.
                        selectThirdRegion = selectSecondRegion?.children?.getOrNull(0)
                        selectFirstRegion?.children?.forEach {
                            it.isChecked = false
                        }
                        selectThirdRegion?.isChecked = true
                        binding.tabLayout.getTabAt(2)?.select()
                    }

                    // The last level has no tab to move to, so the list stays on the third level.
                    IS_SELECT_THIRD -> {
                        selectThirdRegion = getModel<MeshJapanItem>()
                        selectSecondRegion?.children?.forEach {
                            it.isChecked = false
                        }
                    }
                }
                getModel<MeshJapanItem>().apply {
                    isChecked = !isChecked
                }
                // Rebinds every row so the check marks follow the new selection.
                notifyDataSetChanged()
                updateTabLayout()
            }

            onBind {
                val itemBinding = getBinding<ItemRegionSelectBinding>()
                val model = getModel<MeshJapanItem>()
                itemBinding.tvItemTitle.text = model.name
                // The check icon depends on a name match with the current level's selection, not
                // on isChecked. Two items that share a name both show as checked.
                when(currentSelectPosition){
                    IS_SELECT_FIRST -> {
                        itemBinding.ivItemAdapterCheck.visibility =
                            if (selectFirstRegion?.name == model.name) View.VISIBLE else View.GONE
                    }
                    IS_SELECT_SECOND ->{
                        itemBinding.ivItemAdapterCheck.visibility =
                            if (selectSecondRegion?.name == model.name) View.VISIBLE else View.GONE
                    }
                    IS_SELECT_THIRD ->{
                        itemBinding.ivItemAdapterCheck.visibility =
                            if (selectThirdRegion?.name == model.name) View.VISIBLE else View.GONE
                    }
                }
            }
        }.models = getData()
    }

    private fun initTabLayout() {
        // The cast gives null when the list extra is missing or is not a MeshJapanListRes. The
        // dialog then shows an empty list.
        japanRegionData = activity?.intent?.getParcelableArrayListExtra<MeshJapanItem>(JAPAN_REGION_DATA) as? MeshJapanListRes
        // Each level prefers the pick saved on the intent and falls back to the first child of the
        // level above. For example, with no saved picks and a tree A with children [B] and B with
        // children [C], the tabs read A, B, C.
        selectFirstRegion = activity?.intent?.getParcelableExtra<MeshJapanItem>("first_region") ?: japanRegionData?.getOrNull(0)
        selectSecondRegion = activity?.intent?.getParcelableExtra<MeshJapanItem>("second_region") ?: selectFirstRegion?.children?.getOrNull(0)
        selectThirdRegion = activity?.intent?.getParcelableExtra<MeshJapanItem>("third_region") ?: selectSecondRegion?.children?.getOrNull(0)
       // Marks the starting picks as checked, so their isChecked flags match the rows the dialog
       // opens with.
       selectFirstRegion?.isChecked = true
       selectSecondRegion?.isChecked = true
       selectThirdRegion?.isChecked = true
        // One tab per region level: first, second and third
        val firstTab = binding.tabLayout.newTab()
        val secondTab = binding.tabLayout.newTab()
        val thirdTab = binding.tabLayout.newTab()
        // Adding the first tab to an empty TabLayout selects it. The listener is attached only
        // after the tabs are added, so no callback fires for that first selection.
        binding.tabLayout.addTab(firstTab.setText(selectFirstRegion?.name))
        binding.tabLayout.addTab(secondTab.setText(selectSecondRegion?.name))
        binding.tabLayout.addTab(thirdTab.setText(selectThirdRegion?.name))

        // Only onTabSelected does any work. It reloads the list with the level that matches the
        // tab's position.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    binding.rlBottomList.models = japanRegionData
                    currentSelectPosition = IS_SELECT_FIRST

                } else if (tab?.position == 1) {
                    binding.rlBottomList.models = selectFirstRegion?.children
                    currentSelectPosition = IS_SELECT_SECOND
                } else if (tab?.position == 2) {
                    binding.rlBottomList.models = selectSecondRegion?.children
                    currentSelectPosition = IS_SELECT_THIRD
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Called after each click, so the tab titles always show the current picks.
     */
    fun updateTabLayout(){
        binding.tabLayout.getTabAt(0)?.setText(selectFirstRegion?.name)
        binding.tabLayout.getTabAt(1)?.setText(selectSecondRegion?.name)
        binding.tabLayout.getTabAt(2)?.setText(selectThirdRegion?.name)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initTabLayout must run before initRecyclerView, because getData reads the
        // japanRegionData that initTabLayout loads.
        binding = DialogJapanRegionBinding.inflate(inflater)
        // Fixes the list at 70% of the screen height; for example, a 2000 px screen gives a 1400
        // px list.
        binding.rlBottomList.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getScreenHeight(requireContext()) * 0.7).toInt()
        )
        // Gives vStatus the height of the navigation bar, and leaves its layout alone when that
        // height is zero.
        AppHeightUtils.getVirtualBarHeight(binding.root.context).takeIf { it > 0 }?.run {
            binding.vStatus.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this)
        }
        initTabLayout()
        initRecyclerView()
        initEvent()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Makes the window full width with wrapped height, anchors it to the bottom, shows the
        // layout's own background and dims what lies behind it.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getHeight())
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.7f)
            setWindowAnimations(com.braritro.commonui.R.style.dialog_animation)
        }
    }

    fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun getData(): List<MeshJapanItem> {
        // Returns a copy of the top-level regions, or an empty list when no data was loaded.
        return japanRegionData?.toList() ?: ArrayList()
    }

    /**
     * Receives the slash-joined names and the third level's code when Confirm is tapped.
     */
    interface OnConfirmListener {
        fun onConfirm(regionName: String,regionCode:String)
    }

    private var onConfirmListener: OnConfirmListener? = null
    fun setOnConfirmListener(listener: OnConfirmListener) {
        onConfirmListener = listener
    }
}
