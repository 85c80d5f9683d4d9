/*
 * Shows a titled list dialog anchored to the bottom of the screen, with its rows drawn by the
 * adapter passed in. onCreateView inflates the layout, sets the title, pads the bottom by the
 * virtual bar height, and gives dataList and index to the adapter before attaching it. onStart
 * then makes the window full width, sets its height from getHeight, and applies the transparent
 * background, dim and animation. If the fragment has no dialog window, the window is left
 * unchanged.
 */
package com.telvevel.starter.view.dialog.user

import android.annotation.SuppressLint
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
import com.telvevel.starter.login.net.master.res.AcListItemMaster

class MasterUserBottomDialog(
    private var title: String = "",
    private var index: Int = -1,
    private var dataList: MutableList<AcListItemMaster> = mutableListOf(),
    private var mAdapter: UserLoginTypeAdapter? = null
) : BaseDialogFragment() {


    private lateinit var tv_bottom_title: TextView
    private lateinit var rl_bottom_list: RecyclerView

    /**
     * More than 8 rows caps the height at 60% of the screen, so a 2000px screen gives 1200. With
     * no adapter the count counts as 0, which gives wrap-content.
     */
    fun getHeight(): Int {
        return if ((mAdapter?.itemCount ?: 0) > 8) {
            (ScreenUtils.getScreenHeight(requireContext()) * 0.6).toInt()
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_master_bottom_shape, container, false)

        tv_bottom_title= view.findViewById(R.id.tv_bottom_title)
        tv_bottom_title.text = title

        rl_bottom_list= view.findViewById(R.id.rl_bottom_list)

        // 添加虚拟按键高度

        view.setPadding(0, 0, 0, AppHeightUtils.getVirtualBarHeight(view.context))

        rl_bottom_list.layoutManager = LinearLayoutManager(context)
        // setData runs here, before onStart calls getHeight, which reads the adapter's itemCount.
        // A null adapter leaves the list without rows.
        mAdapter?.setData(dataList, index)
        rl_bottom_list.adapter = mAdapter



        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,

                getHeight() )

            window.setGravity(Gravity.BOTTOM)

            window.setBackgroundDrawableResource(android.R.color.transparent)

            window.setDimAmount(0.6f)

            window.setWindowAnimations(R.style.dialog_animation)


        }
    }

}
