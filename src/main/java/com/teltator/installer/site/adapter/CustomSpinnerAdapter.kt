/*
 * Supplies the rows of a PowerSpinnerView from text items and tracks the selected row. setItems
 * replaces the list and clears the selection. A tapped row goes through notifyItemSelected, which
 * updates index, tells the spinner view, redraws the rows and then reports the old and new
 * selection to the listener. Each row copies its text style, padding and height from the spinner
 * view, and only the selected row gets the selected background.
 */
package com.teltator.installer.site.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView
import com.skydoves.powerspinner.databinding.PowerspinnerItemDefaultPowerBinding

class CustomSpinnerAdapter(powerSpinnerView: PowerSpinnerView) :
    RecyclerView.Adapter<CustomSpinnerAdapter.DefaultSpinnerViewHolder>(),
    PowerSpinnerInterface<CharSequence> {
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<CharSequence>? = null

    /**
     * Starts from the spinner's own selected index; -1 means nothing is selected.
     */
    override var index: Int = powerSpinnerView.selectedIndex

    override val spinnerView: PowerSpinnerView = powerSpinnerView

    private val spinnerItems = mutableListOf<CharSequence>()


    override fun notifyItemSelected(index: Int) {
        // -1 is ignored so a cleared selection never indexes the list; any other index must lie
        // within spinnerItems.
        if (index == -1) return

        val oldVal = this.index
        this.index = index
        spinnerView.notifyItemSelected(index, spinnerItems[index])
        // Redraws every row because both the previously and the newly selected row change
        // background.
        notifyDataSetChanged()

        onSpinnerItemSelectedListener?.let {
            // An oldVal of -1 passes null as the old text, e.g. a first pick of row 2 reports (-1,
            // null, 2, its text).
            val oldText = if (oldVal == -1) null else spinnerItems[oldVal]
            it.onItemSelected(oldVal, oldText, index, spinnerItems[index])
        }
    }

    override fun setItems(itemList: List<CharSequence>) {
        spinnerItems.clear()
        spinnerItems.addAll(itemList)
        // Resets to -1 because an old position may not exist in the new list, or may point to a
        // different item.
        index = -1
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DefaultSpinnerViewHolder, position: Int) {
        holder.bind(spinnerView, spinnerItems[position], index == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultSpinnerViewHolder {
        val binding =
            PowerspinnerItemDefaultPowerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DefaultSpinnerViewHolder(binding).apply {
            binding.root.setOnClickListener {
                // Reads the position at click time, not bind time; NO_POSITION during a layout
                // change drops the click.
                val adapterPosition = bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    this@CustomSpinnerAdapter.notifyItemSelected(adapterPosition)
                }
            }
        }
    }

    override fun getItemCount(): Int = spinnerItems.size

    class DefaultSpinnerViewHolder constructor(private val binding: PowerspinnerItemDefaultPowerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bind(
            spinnerView: PowerSpinnerView,
            item: CharSequence,
            isSelected: Boolean
        ) {
            binding.itemDefaultText.apply {
                ellipsize = TextUtils.TruncateAt.END
                isSingleLine = true
                text = item
                typeface = spinnerView.typeface
                gravity = spinnerView.gravity
                setTextSize(TypedValue.COMPLEX_UNIT_PX, spinnerView.textSize)
                setTextColor(spinnerView.currentTextColor)
            }

            binding.root.setPadding(
                spinnerView.paddingLeft,
                spinnerView.paddingTop,
                spinnerView.paddingRight,
                spinnerView.paddingBottom
            )
            // Int.MIN_VALUE means no item height is set, so the row keeps its inflated height.
            if (spinnerView.spinnerItemHeight != Int.MIN_VALUE) {
                binding.root.setHeight(spinnerView.spinnerItemHeight)
            }
            // Setting null in the other branch matters because holders are recycled; without it a
            // row that was once selected would keep the highlight.
            if (spinnerView.spinnerSelectedItemBackground != null && isSelected) {
                binding.root.background = spinnerView.spinnerSelectedItemBackground
            } else {
                binding.root.background = null
            }
        }
    }
}
