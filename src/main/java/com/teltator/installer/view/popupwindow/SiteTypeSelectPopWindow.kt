/*
 * A dropdown popup that lists site type strings in a RecyclerView and puts a check icon on the
 * selected row. createPopupWindows must run before showPopWindow, because it builds the content
 * view and sizes the window. A row click passes the row's position to the registered listener,
 * then dismisses the popup. setSelectSiteTypeIndex should be called before the list binds so that
 * the check lands on the intended row.
 */
package com.teltator.installer.view.popupwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.databinding.ItemPopupwindowSelectBinding
import com.teltator.installer.databinding.PopupwindowSelectSiteTypeBinding

class SiteTypeSelectPopWindow(val context: Context, val siteTypeList: List<String>) : PopupWindow(context) {
    lateinit var binding: PopupwindowSelectSiteTypeBinding
    /**
     * Compared with the adapter position in onBind; it starts at 0, so the first row is checked by
     * default, and null matches no row.
     */
    private var selectedSiteTypeIndex : Int? = 0
    private var onItemClickListener : OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private fun initView(){
        val contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_select_site_type,null)
        binding = PopupwindowSelectSiteTypeBinding.bind(contentView)
        // Assigning models after setup gives one row per string, so adapter positions match
        // indexes into siteTypeList.
        binding.rvSiteType.linear().setup {
            addType<String>(R.layout.item_popupwindow_select)
            onClick(R.id.cl_item) {
                // The listener is called before dismiss, so it sees the clicked index while the
                // popup is still showing.
                onItemClickListener?.onItemClick(position)
                dismiss()
            }

            onBind {
                val bd = getBinding<ItemPopupwindowSelectBinding>()
                bd.ivItemSelect.setImageResource(R.drawable.ic_selected)
                bd.tvItem.text = getModel<String>()
                // With three types, rows 0 and 1 get the line background and row 2 keeps the
                // layout's own.
                if (position < siteTypeList.size-1) //去除最后一条的黑色分割线
                    bd.contentLayout.background = context.resources.getDrawable(R.drawable.bg_line)
                // Visibility is set on every bind, so a reused row does not keep the check from an
                // earlier position.
                bd.ivItemSelect.visibility = if (selectedSiteTypeIndex == position) View.VISIBLE else View.GONE
            }

        }.models = siteTypeList

        setContentView(contentView)
    }

    fun createPopupWindows(){
        // initView assigns the lateinit binding, so reading binding before this call throws.
        initView()
        this.height = WRAP_CONTENT
        this.width = WRAP_CONTENT
        // Outside-touch together with focus lets a tap elsewhere close the popup, and the
        // ColorDrawable gives the window a non-null background.
        this.isOutsideTouchable = true
        this.isFocusable = true
        this.isTouchable = true
        val colorDrawable:ColorDrawable = ColorDrawable()
        this.setBackgroundDrawable(colorDrawable)
    }

    fun showPopWindow(view: View){
        val location = IntArray(2)
        location[0] = 0
        location[1] = 0
        view.getLocationOnScreen(location)
        // The popup opens just below the anchor, aligned with its left edge.
        this.showAsDropDown(view)
    }

    fun setSelectSiteTypeIndex(index: Int){
        selectedSiteTypeIndex = index
    }

    fun setOnItemClick(onClickListener: OnItemClickListener){
        onItemClickListener = onClickListener
    }
}
