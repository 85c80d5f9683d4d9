/*
 * List adapter that can append one footer row, inflated from a no-more-data layout with an
 * optional hint, after the normal rows. Subclasses build and bind the normal rows, and taps and
 * long presses reach the listeners only for those rows. setData and addData decide footer
 * visibility from the size of the page received, while setFooter and showFooter set it directly;
 * showFooter alone does not refresh the list.
 */
package com.braritro.common.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.commonui.R

/**
 *
 * 支持没有数据后的提示语，和分页数据多布局版
 * 在数据请求成功后调用setData或者addData:setFooter()
 *
 */
abstract class BaseWithFooterRVAdapter<T : RecyclerView.ViewHolder, D>(
    var listData: MutableList<D>,
    val context: Context,
    val footerHint: String? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Type 0 marks normal rows and type 1 the footer; only the getter of TYPE_NORMAL is visible
     * outside the class.
     */
    var TYPE_NORMAL = 0
        private set
    private val TYPE_FOOTER = 1
    private var isShowFooter = false
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null

    override fun getItemCount(): Int {
        // The footer adds a row only when at least one item exists. For example, 5 items with the
        // footer shown gives 6 rows, and an empty list gives 0.
        return if (isShowFooter && listData.isNotEmpty()) listData.size + 1 else listData.size
    }

    class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    abstract fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindNormalViewHolder(holder: T, position: Int)

    interface OnItemClickListener {
        fun onItemClick(pos: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(pos: Int)
    }

    override fun getItemViewType(position: Int): Int {
        // 同一个界面可以有多种显示样式，可以进行判断并返回对应的值
        return if (position in 0 until listData.size) {
            // 正常的布局(条目)，这里可以根据position值或者值对应的条目实体而进行正常布局的确定(可在里边进行多布局的调用)
            TYPE_NORMAL
        } else {
            // 脚布局
            TYPE_FOOTER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_NORMAL gets the footer layout.
        when (viewType) {
            TYPE_NORMAL -> return onCreateNormalViewHolder(parent, viewType)
            else -> {
                val view = LayoutInflater.from(context)
                    .inflate(
                        R.layout.view_normal_refresh_nomore_data,
                        parent, false
                    )
                if (footerHint != null) {
                    view.findViewById<TextView?>(R.id.tv_normal_refresh_footer_status)
                        ?.setText(footerHint)
                }
                return FooterHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows still get handlers, but those handlers do nothing, so only normal rows reach
        // the listeners. Normal holders are cast to T without a check.
        val isNormal = getItemViewType(position) == TYPE_NORMAL
        holder.itemView.setOnClickListener {
            if (isNormal) {
                onItemClickListener?.onItemClick(position)
            }
        }
        holder.itemView.setOnLongClickListener {
            if (isNormal) {
                onItemLongClickListener?.onItemLongClick(position)
            }
            true
        }
        if (isNormal) {
            onBindNormalViewHolder(holder as T, position)
        }
    }

    fun setData(list: List<D>?, pageSize: Int, pageCount: Int) { // 每次设置数据之前先隐藏脚布局
        showFooter(false)
        // The footer shows for a non-empty list shorter than pageSize times pageCount. For
        // example, 15 items with pageSize 10 and pageCount 2 is under 20, so the footer shows; a
        // null, empty or full list hides it.
        if (!list.isNullOrEmpty() && list.size < pageSize * pageCount) { // 数据不足，显示没有更多数据的脚布局
            showFooter(true)
        } else { // 否则不显示脚布局
            showFooter(false)
        }
        notifyDataSetChanged()
    }

    fun addData(list: List<D>?, pageSize: Int) {
        if (list.isNullOrEmpty()) {
            // An empty page shows the footer only when more than one item is already loaded;
            // otherwise the footer keeps its previous state.
            if (listData.size > 1) {
                showFooter(true)
            }
        } else if (list.size < pageSize) { // 不足一页，显示没有更多数据的脚布局
            showFooter(true)
        } else { // 满一页，不显示脚布局
            showFooter(false)
        }
        list?.let { listData.addAll(it) }
        notifyDataSetChanged()
    }

    fun setFooter(showBottom: Boolean) {
        showFooter(showBottom)
        notifyDataSetChanged()
    }

    /**
     * @param onItemClickListener OnItemClickListener
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * @param onItemLongClickListener OnItemLongClickListener
     */
    // Note: This function modifies state
    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    fun showFooter(isShowFooter: Boolean) {
        this.isShowFooter = isShowFooter
    }

    fun isShowFooter(): Boolean {
        return isShowFooter
    }


}
