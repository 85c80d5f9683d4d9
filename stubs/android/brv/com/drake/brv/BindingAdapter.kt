// Stand-in for BRV (com.drake.brv): a RecyclerView adapter that maps each model class to a layout
// (addType), binds rows through onBind and routes clicks on child views through onClick.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null
    val typePool = mutableMapOf<Class<*>, Int>()
    val typeBlocks = mutableMapOf<Class<*>, Any?.(position: Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    private var _data: MutableList<Any?> = mutableListOf()

    /** The models shown; setting them replaces the list and redraws it. */
    var models: List<Any?>?
        get() = _data
        set(value) {
            // The list is copied as given; BRV instead flattens each ItemExpand model whose
            // itemExpand is true, listing its sublist right after it.
            _data = value?.toMutableList() ?: mutableListOf()
            notifyDataSetChanged()
        }

    val mutable: MutableList<Any?> get() = _data

    val modelCount: Int get() = _data.size

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = layout
    }

    /** The layout of each model of class M is chosen by block, from the model and its position. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typeBlocks[M::class.java] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    /**
     * Each tap runs the block at once; BRV's onClick throttles clicks, dropping taps that come
     * within its click interval.
     */
    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    infix fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = _data.size
        _data.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    /**
     * Positions index the models directly, as this stub keeps no header or footer rows, which BRV
     * counts before and after the models.
     */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = _data[position] as M

    override fun getItemCount(): Int = _data.size

    override fun getItemViewType(position: Int): Int {
        val model = _data[position]
        val type = model?.let { m -> typePool[m.javaClass] ?: typeBlocks[m.javaClass]?.invoke(m, position) ?: typePool.entries.firstOrNull { it.key.isInstance(m) }?.value }
        return type ?: throw NoSuchElementException("No layout added for ${model?.javaClass?.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        for ((id, listener) in clickListeners) {
            val target = if (id == view.id) view else view.findViewById<View>(id) ?: continue
            target.setOnClickListener { listener(holder, id) }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = _data[position]
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        var _data: Any? = null
        var viewBinding: ViewBinding? = null

        val modelPosition: Int get() = bindingAdapterPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        fun <M> getModel(position: Int): M = adapter.getModel(position)

        inline fun <reified B : ViewBinding> getBinding(): B {
            val cached = viewBinding
            if (cached is B) return cached
            val bound = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = bound
            return bound
        }

        fun <V : View> findView(id: Int): V = itemView.findViewById<V>(id)!!
    }
}
