/*
 * A search input box that inflates a layout with a search icon, an edit field and a clear button,
 * reads its styled attributes into fields in init and then applies them to those views in
 * create(). Typing shows or hides the clear button and passes the text to the listener. The
 * keyboard search action hides the soft keyboard and passes the text on as a search. create()
 * reads both the fields and the found views, so it must run after both are set. The listener can
 * be set at any time, because each callback reads the field when the event fires.
 */
package com.braritro.commonui.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.braritro.commonui.R
import com.braritro.commonui.utils.EmojiInputFilter
import com.braritro.commonui.utils.ScreenUtils

/**
* <pre>
*     desc    : 搜索输入框
* </pre>
*/
class EditTextSearch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * These attribute fields are filled once in init; create() treats null or 0 as "not set" and
     * leaves the layout's own value in place, except that a null search icon hides the icon.
     */
    private var mSearchIcon: Drawable?  = null//搜索icon
    private var mSearchBg: Drawable?  = null //背景
    private var mSearchTextCursorDrawable: Drawable? = null //编辑光标

    /**
     * Defaults are 20dp turned into pixels; an explicit 0 in XML keeps the size from the layout
     * file.
     */
    private var mSearchIconWidth: Float  = 0f //搜索icon宽
    private var mSearchIconHeight: Float = 0f //搜索icon高

    private var mSearchIconDelete: Drawable?  = null//清空文本icon
    private var mSearchIconDeleteWidth: Float  = 0f //清空文本icon宽
    private var mSearchIconDeleteHeight: Float = 0f //清空文本icon高

    /**
     * Start margin of the search icon and end margin of the clear icon; both default to 8dp in
     * pixels.
     */
    private var mSearchIconLeft: Float = 0f
    private var mSearchIconDeleteRight: Float = 0f

    private var mSearchHint: String?  = null//提示文本
    /**
     * A color of 0 is skipped in create(), so a fully transparent value leaves the EditText's own
     * color.
     */
    private var mSearchColor = 0//搜索文本颜色
    private var mSearchHintColor = 0//提示文本颜色
    /**
     * Size in pixels, which is why create() applies it with COMPLEX_UNIT_PX rather than sp.
     */
    private var mSearchSize = 0f//搜索文本字号

    /**
     * The child views are looked up by id after inflation; create() null-checks each one before
     * touching it.
     */
    private var mIvSearch: ImageView? = null
    private var mEtContent: EditText? = null
    private var mIvDelete: ImageView? = null


    /**
     * textChanged fires on every edit, including setText calls from code; clickSearch fires only
     * on the keyboard's search action.
     */
    interface OnTextSearchListener {
        /**
         * 文本改变
         */
        fun textChanged(content: String)

        /**
         * 文本搜索
         */
        fun clickSearch(content: String)
    }

    /**
     * Null until setOnTextSearchListener is called; events that arrive before then are dropped.
     */
    private var mOnTextSearchListener: OnTextSearchListener? = null

    init {

        // With attachToRoot true, the layout's children become direct children of this
        // ConstraintLayout, so their layout params are ConstraintLayout.LayoutParams.
        LayoutInflater.from(context).inflate(R.layout.search_layout, this, true)

        //设置尺寸
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // This default background is replaced at the end of create() when search_bg is given.
        background = ResourcesCompat.getDrawable(resources, R.drawable.bg_edit_search, null)

        //初始化属性值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchLayout)

        // 搜索图标
        mSearchIcon = typedArray.getDrawable(R.styleable.SearchLayout_search_icon)

        // 搜索背景
        mSearchBg = typedArray.getDrawable(R.styleable.SearchLayout_search_bg)

        // Stored on every API level, but create() applies it only on Android 10 (Q) and above.
        mSearchTextCursorDrawable = typedArray.getDrawable(R.styleable.SearchLayout_search_text_cursor)

        // 搜索图标宽度
        mSearchIconWidth = typedArray.getDimension(R.styleable.SearchLayout_search_icon_width, ScreenUtils.dpToPx(context, 20F).toFloat())

        // 搜索图标高度
        mSearchIconHeight = typedArray.getDimension(R.styleable.SearchLayout_search_icon_height, ScreenUtils.dpToPx(context, 20F).toFloat())

        // 删除图标
        mSearchIconDelete = typedArray.getDrawable(R.styleable.SearchLayout_search_icon_delete)

        // 删除图标宽度
        mSearchIconDeleteWidth = typedArray.getDimension(R.styleable.SearchLayout_search_icon_delete_width, ScreenUtils.dpToPx(context, 14F).toFloat())

        // 删除图标高度
        mSearchIconDeleteHeight = typedArray.getDimension(R.styleable.SearchLayout_search_icon_delete_height, ScreenUtils.dpToPx(context, 14F).toFloat())

        // 搜索图标左边距
        mSearchIconLeft = typedArray.getDimension(R.styleable.SearchLayout_search_icon_left, ScreenUtils.dpToPx(context, 8F).toFloat())

        // 删除图标右边距
        mSearchIconDeleteRight = typedArray.getDimension(R.styleable.SearchLayout_search_icon_delete_right, ScreenUtils.dpToPx(context, 8F).toFloat())

        // 提示文本
        mSearchHint = typedArray.getString(R.styleable.SearchLayout_search_hint)

        // 搜索文本颜色
        mSearchColor = typedArray.getColor(R.styleable.SearchLayout_search_color, ResourcesCompat.getColor(resources,R.color.color_cloud_theme_t1,null))

        // 提示文本颜色
        mSearchHintColor = typedArray.getColor(R.styleable.SearchLayout_search_hint_color, ResourcesCompat.getColor(resources,R.color.color_power_theme_b6,null))

        // 搜索字号
        mSearchSize = typedArray.getDimension(R.styleable.SearchLayout_search_size, resources.getDimension(R.dimen.dp_14))

        // All reads are done by this point; the TypedArray must not be used after recycling.
        typedArray.recycle()

        // init ui
        mIvSearch = findViewById(R.id.view_iv_search)
        mEtContent = findViewById(R.id.view_et_content)

        //屏蔽输入emoji表情
        mEtContent?.filters = arrayOf(EmojiInputFilter())

        mIvDelete = findViewById(R.id.view_iv_delete)
        // Clearing the text sets off onTextChanged, which hides this button and reports "" to the
        // listener.
        mIvDelete?.setOnClickListener {
            mEtContent!!.setText("")
        }

        // Must come last in init, since it depends on both the attribute fields and the found
        // views.
        create()
    }

    private fun create() {

        // Any exception is printed and swallowed, so a failure in an early step skips the rest,
        // including the listeners and the background.
        try {

            // ---------------------------------- 搜索输入框 ----------------------------
            if(mEtContent != null) {

                if(mSearchHint != null) {
                    mEtContent?.hint = mSearchHint
                }

                if(mSearchSize != 0f){
                    mEtContent?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSearchSize)
                }

                if (mSearchColor != 0){
                    mEtContent?.setTextColor(mSearchColor)
                }

                if (mSearchHintColor != 0){
                    mEtContent?.setHintTextColor(mSearchHintColor)
                }

                if (mSearchTextCursorDrawable != null) {
                    // The textCursorDrawable setter exists only from API 29, so on older devices
                    // the attribute has no effect.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        mEtContent?.textCursorDrawable = mSearchTextCursorDrawable
                    }
                }
            }

            // ----------------------------------  搜索图标 ----------------------------
            if(mIvSearch != null){

                // GONE removes the icon from layout entirely, so it takes up no space.
                if(mSearchIcon == null) mIvSearch?.visibility = View.GONE
                else mIvSearch?.setImageDrawable(mSearchIcon)

                if(mIvSearch?.layoutParams != null){

                    // Dimensions are truncated to whole pixels: 20dp at density 2.75 is 55f, which
                    // becomes 55, and 8dp at density 1.5 is 12f, which becomes 12.
                    var params = mIvSearch?.layoutParams as LayoutParams?

                    if(mSearchIconWidth != 0f) params?.width = mSearchIconWidth.toInt()

                    if(mSearchIconHeight != 0f) params?.height = mSearchIconHeight.toInt()

                    if(mSearchIconLeft != 0f) params?.leftMargin = mSearchIconLeft.toInt()

                    // Assigning the params back is what requests a new layout with the changed
                    // size and margin.
                    mIvSearch?.layoutParams = params
                }
            }

            // ---------------------------------- 清除按钮icon ----------------------------
            if(mIvDelete != null){
                // Without a custom drawable, the image from the layout file stays in use.
                if(mSearchIconDelete != null) mIvDelete?.setImageDrawable(mSearchIconDelete)

                if(mIvDelete?.layoutParams != null){

                    var params = mIvDelete?.layoutParams as LayoutParams?

                    if(mSearchIconDeleteWidth != 0f) params?.width = mSearchIconDeleteWidth.toInt()

                    if(mSearchIconDeleteHeight != 0f) params?.height = mSearchIconDeleteHeight.toInt()

                    if(mSearchIconDeleteRight != 0f) params?.rightMargin = mSearchIconDeleteRight.toInt()

                    mIvDelete?.layoutParams = params
                }
            }

            // 文本变更-监听
            mEtContent?.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // The button's visibility follows the text: "" hides it and "a" shows it, so
                    // it is visible only when there is something to clear.
                    if(s.isNullOrEmpty()) mIvDelete!!.visibility = View.GONE
                    else mIvDelete!!.visibility = View.VISIBLE

                    // Passes the raw, untrimmed text; getInputValue() is the trimmed form.
                    mOnTextSearchListener?.textChanged(s.toString())
                }
            });

            // 搜索事件监听
            mEtContent?.setOnEditorActionListener(object :TextView.OnEditorActionListener{
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                    // 键盘搜索键
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // 收起键盘
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                        // Uses the edit field's window token, so the keyboard is hidden for the
                        // window holding this field.
                        imm.hideSoftInputFromWindow(mEtContent?.windowToken, 0)

                        // 搜索处理
                        mOnTextSearchListener?.clickSearch(v!!.text.toString())

                        // Returning true consumes the search action; any other action returns
                        // false and keeps the default editor behaviour.
                        return true
                    }

                    return false
                }
            })

            // Runs after the listeners are set, so it is reached only if the earlier steps did not
            // throw.
            if(mSearchBg != null) background = mSearchBg

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun getInputValue(): String{

        // Returns "" when the edit field was never found.
        mEtContent ?: return ""

        // Leading and trailing whitespace is trimmed: "  abc " gives "abc", and a text of only
        // spaces gives "".
        return if(mEtContent?.text.isNullOrEmpty()) "" else mEtContent?.text!!.trim().toString()
    }

    //设置是否最仅接受点击事件
    fun setOnlyClickStatus() {
        // Both flags must be off to stop the field from taking focus or opening the keyboard; taps
        // can still reach a click listener added through getSearchEdit().
        mEtContent?.isFocusable = false
        mEtContent?.isFocusableInTouchMode = false
    }

    //EditText
    fun getSearchEdit(): EditText{ return mEtContent!! }

    //设置提示文本
    fun setHint(value: String) {
        // Replaces any hint set through the search_hint attribute.
        mEtContent?.hint = value
    }

    //设置搜索监听
    fun setOnTextSearchListener(change: (String) -> Unit, search: (String) -> Unit) {
        // Each call replaces the previous listener; the two lambdas are wrapped into the single
        // listener that create()'s callbacks use.
        mOnTextSearchListener = object :OnTextSearchListener{
            override fun clickSearch(content: String){
                search(content)
            }

            override fun textChanged(content: String) {
                change(content)
            }
        }
    }

    fun setText(value: String) {
        // Sets off onTextChanged, so the clear button's visibility updates and textChanged is
        // reported for text set from code.
        mEtContent?.setText(value)
    }
}
