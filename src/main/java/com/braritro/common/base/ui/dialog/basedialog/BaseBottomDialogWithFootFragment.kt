/*
 * Shows a titled list in a window pinned to the screen bottom, with cancel and confirm buttons in
 * a footer and a clickable right title. Subclasses supply the adapter and button listener, which
 * onCreate fetches before any view exists. onCreateView inflates the layout, binds both titles,
 * sizes a spacer to the virtual bar height, and hands the list to the subclass. It also wires the
 * footer buttons to report the adapter's selected position. onStart styles the window, and every
 * button closes with dismissAllowingStateLoss.
 */
package com.braritro.common.base.ui.dialog.basedialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonui.R
import com.braritro.commonui.utils.AppHeightUtils

abstract class  BaseBottomDialogWithFootFragment<T:BaseRVAdapter<*,*>>(
    private var title:String ="",
    private var rightTitle:String ="") : DialogFragment() {
    private var mCliclk: View.OnClickListener? = null
    var mAdapter: T?=null
    var mListener: BaseRVAdapter.OnBtnClickListener? = null
    private lateinit var rl_bottom_list: RecyclerView
    private lateinit var tv_bottom_title: TextView
    private lateinit var tv_bottom_title_right: TextView
    abstract fun getAdapter(): T
    abstract fun initAdapter(rl_bottom_list: RecyclerView, mAdapter: T)

    abstract fun getBtnClickListener(): BaseRVAdapter.OnBtnClickListener?
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These run in onCreate, so initAdapter and the button handlers in onCreateView already
        // find them set.
        mAdapter=getAdapter()
        mListener=getBtnClickListener()

    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_bottom_with_foot_shape,container,false)
         tv_bottom_title =  view.findViewById(R.id.tv_bottom_title)
        tv_bottom_title.text = title
         tv_bottom_title_right =  view.findViewById(R.id.tv_bottom_title_right)
        tv_bottom_title_right.text = rightTitle
        // The listener from setRightClick runs only if one was set; the dialog closes either way.
        tv_bottom_title_right.setOnClickListener {
            mCliclk?.onClick(tv_bottom_title_right)
            dismissAllowingStateLoss()

        }

        rl_bottom_list=view.findViewById(R.id.rl_bottom_list)
        val statusFill = view.findViewById<View>(R.id.v_status)
        // The v_status spacer takes the virtual bar height only when that height is positive;
        // otherwise it keeps its height from the layout.
        val fillStatusHeight = AppHeightUtils.getVirtualBarHeight(view.context)
        if (fillStatusHeight>0){
            val param: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(MATCH_PARENT, fillStatusHeight)
            statusFill.layoutParams = param
        }
        // The subclass attaches the adapter only after both titles are bound.
        mAdapter?.let { initAdapter(rl_bottom_list,it) }


        // Cancel sends the adapter's baseSelectPosition to onLeftClick, and confirm sends it to
        // onRightClick. With no mListener, either button just closes the dialog.
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            mAdapter?.let {
                val position = it.baseSelectPosition
                mListener?.onLeftClick(position)
            }
            dismissAllowingStateLoss()
        }

        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            mAdapter?.let {
                var  position= it.baseSelectPosition
                mListener?.onRightClick(position)
            }
            dismissAllowingStateLoss()
        }
        return view
    }


    /**
     * notifyDataSetChanged redraws every row, so both the old and the new selection update.
     */
    fun onSelectChecked(pos: Int) {
        mAdapter?.resetBaseSelectPosition(pos)
        mAdapter?.notifyDataSetChanged()
    }
    /**
     * Only the stored field changes. The text view reads it in onCreateView, so a view that
     * already exists keeps its old text.
     */
    fun refreshTitle(title:String=""){
        this@BaseBottomDialogWithFootFragment.title=title
    }
    override fun onStart() {
        super.onStart()
        // Before the dialog exists there is no window, and styling is skipped.
        val window = dialog?.window ?: return
        // height is always WRAP_CONTENT, so the window spans the full width and fits its content.
        window.setLayout(MATCH_PARENT, height)
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setDimAmount(0.6f)
        window.setWindowAnimations(R.style.dialog_animation)
    }

    val height: Int
        get() = WRAP_CONTENT

    fun show(manager: FragmentManager) {
        // The call is skipped if the fragment is already added or the manager has saved state,
        // since committing after that throws IllegalStateException. The class name serves as the
        // tag.
        if (!isAdded&&!manager.isStateSaved) {
            show(manager, this@BaseBottomDialogWithFootFragment.javaClass.name)
        }
    }

    fun setRightClick(cliclk: View.OnClickListener){
        mCliclk=cliclk
    }
}
