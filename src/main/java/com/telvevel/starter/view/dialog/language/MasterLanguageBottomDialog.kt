/*
 * Shows a language list in a dialog fragment pinned to the bottom of the screen and reports the
 * tapped position. newInstance stores the title, the checked index and the list in the arguments
 * bundle. onCreateView reads them back, inflates the layout and fills a LanguageMasterAdapter
 * whose selection callback dismisses the dialog and forwards the position. onStart then sizes and
 * styles the window, and the height it sets depends on the adapter built in onCreateView. The
 * click receiver is kept only in a field set through setLanguageOnItemClickListener, not in the
 * arguments.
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
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.utils.AppHeightUtils
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.language.LanguageBean

//底部list列表弹窗
class MasterLanguageBottomDialog : BaseDialogFragment() {

    private var title = ""
    private var index = -1
    private var dataList = ArrayList<LanguageBean>()
    private lateinit var tv_bottom_title: TextView
    private lateinit var rl_bottom_list: RecyclerView
    private var mAdapter: LanguageMasterAdapter? = null
    /**
     * More than 8 items caps the height at 60% of the screen, e.g. 1200 px on a 2000 px screen; 8
     * or fewer items, or no adapter yet, wraps the content.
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
        savedInstanceState: Bundle?,
    ): View? {
        //获取传递来的数据
        arguments?.let {
            title = it.getString(ARGUMENT_TITLE) ?: ""
            // A bundle without this key yields 0, not -1, which would check the first row.
            index = it.getInt(ARGUMENT_INDEX)
            // API 33 and up use the typed overload; a missing list leaves the empty default, while
            // title and index are already set.
            dataList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(ARGUMENT_DATA_LIST, LanguageBean::class.java) ?: return@let
            } else {
                it.getParcelableArrayList(ARGUMENT_DATA_LIST) ?: return@let
            }
        }
        val view = inflater.inflate(R.layout.dialog_master_bottom_shape, container, false)
        tv_bottom_title = view.findViewById(R.id.tv_bottom_title)
        tv_bottom_title.text = title
        rl_bottom_list = view.findViewById(R.id.rl_bottom_list)
        // Pads the bottom by AppHeightUtils.getVirtualBarHeight for this context.
        view.setPadding(0, 0, 0, AppHeightUtils.getVirtualBarHeight(view.context))
        rl_bottom_list.layoutManager = LinearLayoutManager(context)
        mAdapter = LanguageMasterAdapter()
        mAdapter?.setOnItemSelectListener(object : LanguageMasterAdapter.OnItemSelectListener {
            override fun onItemSelect(position: Int) {
                // By this point the adapter has already moved its check to this position.
                dismiss()
                mLanguageOnItemClickListener?.onItemClick(position)
            }
        })
        mAdapter?.setData(dataList, index)
        rl_bottom_list.adapter = mAdapter
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // getHeight is read here because the adapter exists once onCreateView has run.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getHeight())
            setGravity(Gravity.BOTTOM) // 从底部弹起
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            setWindowAnimations(R.style.dialog_animation)
        }
    }

    interface LanguageOnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var mLanguageOnItemClickListener: LanguageOnItemClickListener? = null
    fun setLanguageOnItemClickListener(mLanguageOnItemClickListener: LanguageOnItemClickListener) {
        this.mLanguageOnItemClickListener = mLanguageOnItemClickListener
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
            index: Int = -1,
            dataList: ArrayList<LanguageBean> = ArrayList()
        ): MasterLanguageBottomDialog {
            val fragment = MasterLanguageBottomDialog()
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
