/*
 * Builds a form row from an inflated layout holding a title, a text input and a location label,
 * with setters that turn the input into either a typed field or a tappable selector. Selector mode
 * puts the right-arrow drawable at the end of the input and clears both focus flags, so a tap
 * reaches a click listener instead of opening the keyboard. Child views are found once in init and
 * kept in nullable fields, so each setter does nothing when an id is missing.
 */
package com.braritro.plant.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.braritro.commonui.R
import com.braritro.plant.R as PlantR
import kotlin.jvm.JvmOverloads

class AddPlantSelectItem @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :ConstraintLayout(ctx, attrs, defStyleAttr) {

    private val mContext:Context = ctx

    var ll_item:ConstraintLayout ?=null
    var tv_add_plant_item_tilte:TextView ?= null
    var ed_add_plant_item_input: EditText ?= null
    var tv_add_plant_item_location: TextView ?= null

    /**
     * Runs after the property initializers above it, so the lookups are not reset to null;
     * declaring the view fields below this block would undo them.
     */
    init {
        init(ctx)
    }

    val inputView:EditText?
    get() = ed_add_plant_item_input

    /**
     * Current text of the input, or an empty string when the view or its text is null.
     */
    val input:String
    get ()= ed_add_plant_item_input?.text?.toString() ?: ""

    /**
     * 初始化View
     * */
    private fun init(ctx: Context){
        // With attachToRoot true, inflate returns this layout itself, so the lookups below search
        // the children just added to it.
        val view = LayoutInflater.from(ctx).inflate(PlantR.layout.view_add_plant_select_item,this,true)
        ll_item = view?.findViewById(PlantR.id.ll_item)
        tv_add_plant_item_tilte = view?.findViewById(PlantR.id.tv_add_plant_item_tilte)
        ed_add_plant_item_input = view?.findViewById(PlantR.id.ed_add_plant_item_input)
        tv_add_plant_item_location = view?.findViewById(PlantR.id.tv_add_plant_item_location)

    }
    /**
     * With hasTag false every title drawable is cleared; with true the existing drawables, such as
     * one set by setTag, are kept.
     */
    fun setTitle(title:String,hasTag:Boolean){
        tv_add_plant_item_tilte?.text = title
        if (!hasTag){
            tv_add_plant_item_tilte?.setCompoundDrawables(null,null,null,null)
        }
    }

    fun setTitle(title: String){
        tv_add_plant_item_tilte?.text = title
    }

    /**
     * bottom false makes the input a typed field with no drawables; true makes it a non-focusable
     * selector with the arrow icon but sets no click listener, see setOnClick.
     */
    fun setHint(hint:String,bottom:Boolean){
        ed_add_plant_item_input?.hint = hint
        if (!bottom){
            setEditable(true)
            ed_add_plant_item_input?.setCompoundDrawables(null,null,null,null)
        }else{
            setEditable(false)
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would have zero size and not show.
            val btnDrawable: Drawable? = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_btn_right_back)
            btnDrawable?.setBounds(0, 0, btnDrawable.minimumWidth, btnDrawable.minimumHeight)
            ed_add_plant_item_input?.setCompoundDrawables(null,null,btnDrawable,null)
            ed_add_plant_item_input?.isFocusable = false
            ed_add_plant_item_input?.isFocusableInTouchMode =false
        }
    }
    /**
     * Unlike the two-argument version, bottom false leaves focusability as it was, so a row made
     * non-focusable earlier stays that way.
     */
    fun setHint(hint: String,bottom: Boolean,listener: OnClickListener?){
        ed_add_plant_item_input?.hint = hint
        if (!bottom){
            ed_add_plant_item_input?.setCompoundDrawables(null,null,null,null)
        }else{
            val btnDrawable: Drawable? = ContextCompat.getDrawable(
                this.context,
                R.drawable.ic_btn_right_back
            )
            btnDrawable?.setBounds(0, 0, btnDrawable.minimumWidth, btnDrawable.minimumHeight)
            ed_add_plant_item_input?.setCompoundDrawables(null, null, btnDrawable, null)

            ed_add_plant_item_input?.isFocusable = false
            ed_add_plant_item_input?.isFocusableInTouchMode =false

            // The lambda wraps the listener, so a null listener still leaves the input clickable
            // with a handler that does nothing.
            ed_add_plant_item_input?.setOnClickListener { listener?.onClick(it) }
        }
    }
    fun setEditable(editable:Boolean){
        ed_add_plant_item_input?.isFocusable = editable
        ed_add_plant_item_input?.isFocusableInTouchMode = editable
    }

    fun showLocation(){
        ed_add_plant_item_input?.isFocusable = false
        ed_add_plant_item_input?.isFocusableInTouchMode =false
        tv_add_plant_item_location?.visibility = VISIBLE
    }

    /**
     * Only hides the label; the focusability cleared by showLocation is not restored.
     */
    fun hideLocation(){
        tv_add_plant_item_location?.visibility = GONE
    }

    fun setInput(txt:String){
        ed_add_plant_item_input?.setText(txt)
    }

    fun setInput(txt:CharSequence){
        ed_add_plant_item_input?.setText(txt)
    }

    fun setOnClick(listener: OnClickListener?){
        ed_add_plant_item_input?.setOnClickListener { listener?.onClick(it) }
    }

    /**
     * The listener goes on the whole row container, not on the input.
     */
    fun showLocation(listner:OnClickListener?){
        ed_add_plant_item_input?.isFocusable = false
        ed_add_plant_item_input?.isFocusableInTouchMode =false
        tv_add_plant_item_location?.visibility = VISIBLE
        ll_item?.setOnClickListener { listner?.onClick(it) }
    }

    /**
     * With withBack false focus is restored, but a click listener set earlier stays on the input.
     */
    fun setWithBack(withBack:Boolean,listener: OnClickListener?){
        if (!withBack){
            ed_add_plant_item_input?.setCompoundDrawables(null,null,null,null)
            ed_add_plant_item_input?.isFocusable = true
            ed_add_plant_item_input?.isFocusableInTouchMode = true
        }else{
            val btnDrawable: Drawable? = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_btn_right_back)
            btnDrawable?.setBounds(0, 0, btnDrawable.minimumWidth, btnDrawable.minimumHeight)
            ed_add_plant_item_input?.setCompoundDrawables(null,null,btnDrawable,null)
            ed_add_plant_item_input?.isFocusable = false
            ed_add_plant_item_input?.isFocusableInTouchMode =false
            ed_add_plant_item_input?.setOnClickListener { listener?.onClick(it) }
        }
    }

    /**
     * Same icon and focus handling as setWithBack but without a listener; pair it with
     * setWithBackClick for taps.
     */
    fun setWithBackIcon(withBack:Boolean){
        if (!withBack){
            ed_add_plant_item_input?.setCompoundDrawables(null,null,null,null)
            ed_add_plant_item_input?.isFocusable = true
            ed_add_plant_item_input?.isFocusableInTouchMode = true
        }else{
            val btnDrawable: Drawable? = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_btn_right_back)
            btnDrawable?.setBounds(0, 0, btnDrawable.minimumWidth, btnDrawable.minimumHeight)
            ed_add_plant_item_input?.setCompoundDrawables(null,null,btnDrawable,null)
            ed_add_plant_item_input?.isFocusable = false
            ed_add_plant_item_input?.isFocusableInTouchMode =false
        }
    }

    fun setWithBackClick(listener: OnClickListener?) {
        ed_add_plant_item_input?.setOnClickListener { listener?.onClick(it) }
    }


    /**
     * true puts the start_hint image at the end of the title text; false clears every title
     * drawable.
     */
    fun setTag(hasTag: Boolean) {
        if (!hasTag) {
            tv_add_plant_item_tilte?.setCompoundDrawables(null, null, null, null)
        } else {
            val btnDrawable: Drawable? = ContextCompat.getDrawable(this.context, R.mipmap.start_hint)
            btnDrawable?.setBounds(0, 0, btnDrawable.minimumWidth, btnDrawable.minimumHeight)
            tv_add_plant_item_tilte?.setCompoundDrawables(null, null, btnDrawable, null)
        }
    }
}
