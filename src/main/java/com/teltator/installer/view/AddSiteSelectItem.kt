/*
 * Provides a form row made of a title, an input field and a location label. It switches the field
 * between free typing and a tap-to-select style that shows an end arrow. The layout is inflated
 * into the view itself during construction, and every later method works through the four child
 * references looked up then, each used null-tolerantly. Select-style methods make the field
 * non-focusable, and some of them also install a click listener. Free-typing paths clear the end
 * drawable, and only some of them restore focus.
 */
package com.teltator.installer.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.teltator.installer.R

class AddSiteSelectItem @JvmOverloads constructor(
    private val mContext: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attributeSet, defStyleAttr) {

    var ll_item: ConstraintLayout?
    var tv_add_plant_item_tilte: TextView?
    var ed_add_plant_item_input: EditText?
    var tv_add_plant_item_location: TextView?

    init {
        // With attachToRoot set to true, the call returns this view, so the lookups below search
        // the inflated children.
        val root = LayoutInflater.from(mContext).inflate(R.layout.view_add_site_select_item, this, true)
        ll_item = root?.findViewById(R.id.ll_item)
        tv_add_plant_item_tilte = root?.findViewById(R.id.tv_add_site_item_tilte)
        ed_add_plant_item_input = root?.findViewById(R.id.ed_add_site_item_input)
        tv_add_plant_item_location = root?.findViewById(R.id.tv_add_site_item_location)
    }

    fun setEditable(enable: Boolean) {
        ed_add_plant_item_input?.isFocusable = enable
        ed_add_plant_item_input?.isFocusableInTouchMode = enable
    }

    fun hideLocation() {
        tv_add_plant_item_location?.visibility = View.GONE
    }

    /**
     * When mustNeed is true, the title gets an appended star coloured from a theme colour
     * resource. For example, "Name" shows as "Name*" with only the star tinted. Otherwise the
     * plain text is set.
     */
    fun setTitle(title: String, mustNeed: Boolean) {
        val stringBuilder: SpannableStringBuilder
        if (mustNeed) {
            val spannableString = SpannableString("*")
            val foregroundColorSpan = ForegroundColorSpan(
                ResourcesCompat.getColor(
                    resources, com.braritro.commonui.R.color.color_power_theme_m2, null
                )
            )
            spannableString.setSpan(foregroundColorSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder = SpannableStringBuilder(title).append(spannableString)
            tv_add_plant_item_tilte?.text = stringBuilder
        } else {
            tv_add_plant_item_tilte?.text = title
        }
    }

    fun setTitle(title: String) {
        tv_add_plant_item_tilte?.text = title
    }

    /**
     * Only a true mustNeed changes anything, by putting the start_hint image at the title's end. A
     * false value leaves any drawable already there.
     */
    fun setTag(mustNeed: Boolean) {
        val spannableString = SpannableString("*")
        val foregroundColorSpan = ForegroundColorSpan(
            ResourcesCompat.getColor(
                resources,
                com.braritro.commonui.R.color.color_power_theme_f6,
                null
            )
        )
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (mustNeed) {
            val drawableEnd = ContextCompat.getDrawable(context,  com.braritro.commonui.R.mipmap.start_hint)
            // Bounds must be set before setCompoundDrawables, which draws using the drawable's
            // existing bounds. The intrinsic minimum size is used here.
            drawableEnd?.setBounds(0, 0, drawableEnd.minimumWidth, drawableEnd.minimumHeight)
            tv_add_plant_item_tilte?.setCompoundDrawables(null, null, drawableEnd, null)
        }
    }

    /**
     * Unlike the three-argument overload, this one also turns focus back on in the free-typing
     * branch.
     */
    fun setHint(hint: String, selectStyle: Boolean) {
        ed_add_plant_item_input?.hint = hint
        if (!selectStyle) {
            setEditable(true)
            ed_add_plant_item_input?.setCompoundDrawables(null, null, null, null)
        } else {
            setEditable(false)
            val drawableEnd = ContextCompat.getDrawable(context, R.drawable.ic_right_arrow)
            drawableEnd?.setBounds(0, 0, drawableEnd.minimumWidth, drawableEnd.minimumHeight)
            ed_add_plant_item_input?.setCompoundDrawables(null, null, drawableEnd, null)
            ed_add_plant_item_input?.isFocusable = false
            ed_add_plant_item_input?.isFocusableInTouchMode = false
        }
    }

    /**
     * The non-select branch only clears the arrow and keeps whatever focus state the field already
     * had. The listener is set only in select style.
     */
    fun setHint(hint: String, selectStyle: Boolean, l1: OnClickListener?) {
        ed_add_plant_item_input?.hint = hint
        if (!selectStyle) {
            ed_add_plant_item_input?.setCompoundDrawables(null, null, null, null)
        } else {
            val drawableEnd = ContextCompat.getDrawable(context, R.drawable.ic_right_arrow)
            drawableEnd?.setBounds(0, 0, drawableEnd.minimumWidth, drawableEnd.minimumHeight)
            ed_add_plant_item_input?.setCompoundDrawables(null, null, drawableEnd, null)
            ed_add_plant_item_input?.isFocusable = false
            ed_add_plant_item_input?.isFocusableInTouchMode = false
            ed_add_plant_item_input?.setOnClickListener { l1?.onClick(it) }
        }
    }

    /**
     * Wraps the listener, so a null one still installs a click handler that does nothing.
     */
    fun setOnClick(l: OnClickListener?) {
        ed_add_plant_item_input?.setOnClickListener { l?.onClick(it) }
    }

    /**
     * Uses the same arrow-and-listener setup as the select-style setHint. Its false branch
     * restores focus without touching the hint.
     */
    fun setWithBack(cloudPlant: Boolean, l1: OnClickListener?) {
        if (!cloudPlant) {
            ed_add_plant_item_input?.setCompoundDrawables(null, null, null, null)
            ed_add_plant_item_input?.isFocusable = true
            ed_add_plant_item_input?.isFocusableInTouchMode = true
        } else {
            val drawableEnd = ContextCompat.getDrawable(context, R.drawable.ic_right_arrow)
            drawableEnd?.setBounds(0, 0, drawableEnd.minimumWidth, drawableEnd.minimumHeight)
            ed_add_plant_item_input?.setCompoundDrawables(null, null, drawableEnd, null)
            ed_add_plant_item_input?.isFocusable = false
            ed_add_plant_item_input?.isFocusableInTouchMode = false
            ed_add_plant_item_input?.setOnClickListener { l1?.onClick(it) }
        }
    }

    fun clearItemBackground() {
        ll_item?.background = null
    }

    fun getInputView(): EditText? = ed_add_plant_item_input

    /**
     * The click listener goes on the row container, not on the input field.
     */
    fun showLocation(l: OnClickListener?) {
        ed_add_plant_item_input?.isFocusable = false
        ed_add_plant_item_input?.isFocusableInTouchMode = false
        tv_add_plant_item_location?.visibility = View.VISIBLE
        ll_item?.setOnClickListener { l?.onClick(it) }
    }

    fun showLocation() {
        ed_add_plant_item_input?.isFocusable = false
        ed_add_plant_item_input?.isFocusableInTouchMode = false
        tv_add_plant_item_location?.visibility = View.VISIBLE
    }

    fun setInput(txt: CharSequence) {
        ed_add_plant_item_input?.setText(txt)
    }

    /**
     * Returns an empty string when the field or its text is null.
     */
    fun getInput(): String = ed_add_plant_item_input?.text?.toString() ?: ""

}
