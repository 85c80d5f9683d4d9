/*
 * Shows IdcLisResItem entries by tagName in a dialog fragment pinned to the bottom of the screen,
 * with the row at the passed index checked. Arguments flow as in the language dialog: newInstance
 * fills the bundle, onCreateView reads it and builds a ServiceMasterAdapter, and onStart sizes the
 * window from the adapter's item count. A click always dismisses the dialog. A click on a row
 * other than the adapter's baseSelectPosition also sets the choose flag in dataList on that item
 * only and reports the position to EnvOnItemClickListener.
 */
package com.telvevel.starter.view.dialog.language

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solaryaan.R
import com.braritro.baselib.user.bean.IdcLisResItem
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.utils.AppHeightUtils
import com.braritro.commonui.utils.ScreenUtils

//底部list列表弹窗
class MasterServiceBottomDialog : BaseDialogFragment() {

    private var title = ""
    private var index = -1
    private var dataList: List<IdcLisResItem> = ArrayList()
    private lateinit var tv_bottom_title: TextView
    private lateinit var rl_bottom_list: RecyclerView
    private var mAdapter: ServiceMasterAdapter? = null
    /**
     * Same rule as the language dialog: more than 8 items gives 60% of the screen height,
     * otherwise the content is wrapped.
     */
    fun getHeight(): Int {
        return if ((mAdapter?.itemCount ?: 0) > 8) {
            (ScreenUtils.getScreenHeight(requireContext()) * 0.6).toInt()
        } else ViewGroup.LayoutParams.WRAP_CONTENT
    }
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //获取传递来的数据
        arguments?.let {
            title = it.getString(ARGUMENT_TITLE) ?: ""
            // A missing key gives 0, so the first row would be checked.
            index = it.getInt(ARGUMENT_INDEX)

            dataList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Copies into a mutable list; if the list is missing, dataList keeps its empty
                // default.
                it.getParcelableArrayList(ARGUMENT_DATA_LIST, IdcLisResItem::class.java)
                    ?.toMutableList() ?: return@let
            } else {
                it.getParcelableArrayList<IdcLisResItem>(ARGUMENT_DATA_LIST)
                    ?.toMutableList() ?: return@let
            }
        }
        val view = inflater.inflate(R.layout.dialog_master_bottom_shape, container, false)
        tv_bottom_title = view.findViewById(R.id.tv_bottom_title)
        tv_bottom_title.text = title
        rl_bottom_list = view.findViewById(R.id.rl_bottom_list)
        view.setPadding(0, 0, 0, AppHeightUtils.getVirtualBarHeight(view.context))
        rl_bottom_list.layoutManager = LinearLayoutManager(context)
        mAdapter = ServiceMasterAdapter()
        // mAdapter was assigned on the line above, so the !! cannot fail here.
        mAdapter!!.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                dismiss()
                // Tapping the row that is already checked, e.g. index 2 and then a tap on 2, only
                // dismisses and reports nothing.
                if (mAdapter != null && position == mAdapter!!.baseSelectPosition) {
                    return
                }
                // The lambda's index shadows the field and is the item's own position, so tapping
                // 0 sets choose true on item 0 and false on all others.
                dataList.forEachIndexed { index, idcLisResItem ->
                    idcLisResItem.choose = index ==position
                }
                mEnvItemClickListener?.onItemClickListener(position)
            }

        })
        // The adapter adds these items to its own list, so both lists hold the same item objects.
        mAdapter?.setData(dataList, index)
        rl_bottom_list.adapter = mAdapter
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getHeight())
            setGravity(Gravity.BOTTOM) // 从底部弹起
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            setWindowAnimations(R.style.dialog_animation)
        }
    }


    interface EnvOnItemClickListener {
        fun onItemClickListener(position: Int)
    }

    private var mEnvItemClickListener: EnvOnItemClickListener? = null
    fun setEnvOnItemClickListener(mEnvItemClickListener: EnvOnItemClickListener) {
        this.mEnvItemClickListener = mEnvItemClickListener
    }

    //声明静态常量,以便从调用dialog的activity或fragment中传递数据过来
    companion object {
        const val ARGUMENT_TITLE = "title"
        const val ARGUMENT_INDEX = "index"
        const val ARGUMENT_DATA_LIST = "dataList"

        //新建实例并传参
        @JvmStatic
        fun newInstance(
            title: String = "",
            index: Int,
            dataList: ArrayList<IdcLisResItem>
        ): MasterServiceBottomDialog {
            val fragment = MasterServiceBottomDialog()
            val args = Bundle().apply {
                putString(ARGUMENT_TITLE, title)
                putInt(ARGUMENT_INDEX, index)
                putParcelableArrayList(ARGUMENT_DATA_LIST, dataList)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
