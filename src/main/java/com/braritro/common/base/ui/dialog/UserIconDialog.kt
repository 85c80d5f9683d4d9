/*
 * Shows a three-column grid of icons in a bottom dialog with a footer. It passes lastIcon to
 * IconItemAdapter and hands the constructor's listener to the base class as the footer button
 * listener. Cell taps come back to onItemClick and go on to the base class's onSelectChecked.
 * EvenItemDecoration spaces the cells so that every column ends up the same width.
 */
package com.braritro.common.base.ui.dialog

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.dialog.adapter.IconItemAdapter
import com.braritro.common.base.ui.dialog.basedialog.BaseBottomDialogWithFootFragment
import com.braritro.commonui.refreshlayout.BGARefreshLayout

/**
 * 用户icon
 **/
class UserIconDialog(
    private val lastIcon: Int,
    title: String = "",
    rightTitle: String = "",
    private var listener: BaseRVAdapter.OnBtnClickListener
) : BaseBottomDialogWithFootFragment<IconItemAdapter>(title, rightTitle), BaseRVAdapter.OnItemClickListener {

    override fun getAdapter(): IconItemAdapter = IconItemAdapter(lastIcon).apply {
        setOnItemClickListener(this@UserIconDialog)
    }

    override fun initAdapter(rl_bottom_list: RecyclerView, mAdapter: IconItemAdapter) {
        rl_bottom_list.layoutManager = GridLayoutManager(context, 3)
        rl_bottom_list.addItemDecoration(
            EvenItemDecoration(
                BGARefreshLayout.dp2px(context, 10),
                3
            )
        )
        rl_bottom_list.adapter = mAdapter
    }

    override fun getBtnClickListener(): BaseRVAdapter.OnBtnClickListener {
        return listener
    }

    inner class EvenItemDecoration(private val space: Int, private val column: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position: Int = parent.getChildAdapterPosition(view) // 获取view 在adapter 中的位置
            val column = column // 所需的列数
            // Each cell gives up childSize in total, split so that the gaps between cells equal
            // space. Example: space 30 and column 3 give childSize 40, and columns 0, 1 and 2 get
            // left/right offsets of 30/10, 20/20 and 10/30, so neighbouring cells meet at 30.
            // Integer division truncates, so with space 10 the outer edges come out as 10 and 9.
            // column must equal the grid's span count of 3.
            val childSize = (space * (column + 1) / column) // 每个 view 分摊的左右间距之和
            val touchPosition = position % column // view 所在的位置 第几列
            // 设置左边的间距
            outRect.left = space * (touchPosition + 1) - touchPosition * childSize
            // 设置右边的间距
            outRect.right = childSize * (touchPosition + 1) - space * (touchPosition + 1)
            if (position >= column) {
                // 设置顶部的间距
                outRect.top = space
            }
        }
    }

    override fun onItemClick(i: Int){
        onSelectChecked(i)
    }

}
