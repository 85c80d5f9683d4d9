/*
 * Shows a bottom sheet that either lets the user pick a member authority level or displays an
 * invite code with its validity notice. newInstance packs the show type, code, day count and
 * selection into the arguments Bundle, and onViewCreated reads them back into fields.
 * onViewCreated then picks a layout branch by show type and wires the buttons. Confirm and cancel
 * both dismiss first and then report through one of two callbacks set from outside, chosen by the
 * same show type. refreshShareCode and the confirm path write back into arguments, which
 * onViewCreated reads again on its next run.
 */
package com.braritro.solaxhomestorage.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.teltator.ui.utils.SystemUtil
import com.braritro.baselib.utils.AppUtils
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.solaxhomestorage.R

/**
 * 邀请成员/成员管理
 */
class HsPlantShareBottomDialog : BaseDialogFragment() {

    private var mTvShareCode: TextView? = null
    private var mTvShareCodeTips: TextView? = null
    /**
     * Decides both the layout branch and which callback fires: show type 1 or 3 means permission
     * mode, and any other value means invite-code mode.
     */
    private var mDialogType = TYPE_SHARE_CODE_SHOW
    private var mShareCodeValue = ""
    /**
     * Number of days shown in the invite tips; only its text form is used, inside
     * refreshEffectiveDay.
     */
    private var mEffectiveDay = 3
    /**
     * Current authority choice: TYPE_NORMAL (0) for a normal member, TYPE_MANAGE (1) for a
     * manager; row taps overwrite it.
     */
    private var mSelectNormalType = 0

    /**
     * Defaults to a no-op, so an unset callback does nothing; it receives 0 for normal or 1 for
     * manager, plus whether cancel was pressed.
     */
    private var permissionFunction: ((selectType: Int, isCancel: Boolean) -> Unit)? = {
        _,_ -> run {}
    }

    /**
     * Also a no-op by default; it receives the share code text currently shown, plus whether
     * cancel was pressed.
     */
    private var inviteFunction: ((effectiveDay: String, isCancel: Boolean) -> Unit)? = {
        _,_ -> run {}
    }

    companion object {

        private const val TYPE_SHOW_KEY = "show_type"
        private const val TYPE_SHARE_CODE_KEY = "share_code"
        private const val TYPE_EFFECTIVE_DAY = "effective_day"
        private const val TYPE_SELECT_PERMISSION_TYPE = "select_permission_type"
        const val TYPE_NORMAL = 0

        /**
         * 分享按钮显示
         */
        const val TYPE_SHARE_START_SHOW = 1

        /**
         * 引导邀请按钮显示
         */
        const val TYPE_SHARE_CODE_SHOW = 2

        /**
         * 成员管理设置权限
         */
        const val TYPE_MANAGE = 1

        /**
         * 成员管理局部修改权限
         */
        const val TYPE_MODIFY_PERMISSION = 3

        /**
         * The defaults give the same empty code, 3 days and normal-member selection that
         * onViewCreated falls back to when there is no arguments Bundle.
         */
        @JvmStatic
        fun newInstance(
            showType: Int,
            shareCode: String = "",
            effectiveDay:Int = 3,
            selectPermissionType: Int = 0,
                       ): HsPlantShareBottomDialog {
            return HsPlantShareBottomDialog().apply {
                arguments = Bundle().apply {
                    putInt(TYPE_SHOW_KEY, showType)
                    putString(TYPE_SHARE_CODE_KEY, shareCode)
                    putInt(TYPE_EFFECTIVE_DAY, effectiveDay)
                    putInt(TYPE_SELECT_PERMISSION_TYPE, selectPermissionType)
                }
            }
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.dialog_bottom_member_share, container, false)
        // Pads the bottom by the virtual navigation bar height so the bar does not cover the
        // buttons.
        view.setPadding(0, 0, 0, SystemUtil.getVirtualBarHeight(view.context))
        return view
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, after the dialog window exists; if there is no window it returns
        // without styling.
        dialog?.run {
            val window = this.window ?: return
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getHeight())
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setDimAmount(0.6f)
            window.setWindowAnimations(com.braritro.commonui.R.style.dialog_animation)
            // 点击外部 dialog 不消失
            this@HsPlantShareBottomDialog.setCancelable(false)
        }
    }

    /**
     * Window height used by onStart; WRAP_CONTENT lets the sheet size itself to whichever branch's
     * views are visible.
     */
    fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 when a key is missing, so these fallbacks apply only when there is no
        // arguments Bundle at all; a Bundle without the show type gives 0, which selects
        // invite-code mode.
        mDialogType = arguments?.getInt(TYPE_SHOW_KEY) ?: TYPE_MANAGE
        mShareCodeValue = arguments?.getString(TYPE_SHARE_CODE_KEY) ?: ""
        mEffectiveDay = arguments?.getInt(TYPE_EFFECTIVE_DAY) ?: 3
        mSelectNormalType = arguments?.getInt(TYPE_SELECT_PERMISSION_TYPE) ?: TYPE_NORMAL

        val tvTitle = view.findViewById<TextView>(R.id.tv_bottom_title)
        val clNormalMembers = view.findViewById<ConstraintLayout>(R.id.cl_normal_members)
        val viewNormalMembers = view.findViewById<View>(R.id.view_normal_member_line)
        val clManagerMembers = view.findViewById<ConstraintLayout>(R.id.cl_manager_members)
        mTvShareCode = view.findViewById<TextView>(R.id.tv_share_code)
        mTvShareCode?.text = mShareCodeValue
        mTvShareCodeTips = view.findViewById<TextView>(R.id.tv_share_code_tips)
        val tvNext = view.findViewById<TextView>(R.id.tv_next)
        tvNext.setOnClickListener {
            // Dismisses before invoking the callback, so the callback runs while the sheet is
            // already closing.
            dismiss()
            if (mDialogType == TYPE_MANAGE || mDialogType == TYPE_MODIFY_PERMISSION) {
                // Stores the choice in arguments so a rebuilt view restores the same selection.
                refreshAuthSelectType(mSelectNormalType)
                // Example: tapping the manager row sets mSelectNormalType to 1, so the callback
                // receives (1, false).
                permissionFunction?.invoke(if (mSelectNormalType == TYPE_NORMAL) 0 else 1, false)
            } else {
                inviteFunction?.invoke(mTvShareCode?.text.toString(), false)
            }
        }

        when (mDialogType) {
            TYPE_MANAGE, TYPE_MODIFY_PERMISSION -> {
                tvTitle.setText(R.string.string_me_please_select_member_authority)
                tvNext.text = if (mDialogType == TYPE_MODIFY_PERMISSION) getString(R.string.string_action_confirm) else getString(R.string.string_me_next)
                clNormalMembers.visibility = View.VISIBLE
                viewNormalMembers.visibility = View.VISIBLE
                clManagerMembers.visibility = View.VISIBLE
                mTvShareCode?.visibility = View.GONE
                mTvShareCodeTips?.visibility = View.GONE
                val ivCheckOne = view.findViewById<ImageView>(R.id.iv_check1)
                val ivCheckTwo = view.findViewById<ImageView>(R.id.iv_check2)
                // Row taps change only the field and the checkmarks; nothing is reported until
                // confirm or cancel.
                clNormalMembers.setOnClickListener {
                    mSelectNormalType = TYPE_NORMAL
                    ivCheckOne.visibility = View.VISIBLE
                    ivCheckTwo.visibility = View.GONE
                }
                clManagerMembers.setOnClickListener {
                    mSelectNormalType = TYPE_MANAGE
                    ivCheckOne.visibility = View.GONE
                    ivCheckTwo.visibility = View.VISIBLE
                }
                // 根据选择设置 UI
                if (mSelectNormalType == TYPE_NORMAL) {
                    // The initial checkmarks mirror the restored selection; any value other than
                    // TYPE_NORMAL shows the manager check.
                    ivCheckOne.visibility = View.VISIBLE
                    ivCheckTwo.visibility = View.GONE
                } else {
                    ivCheckOne.visibility = View.GONE
                    ivCheckTwo.visibility = View.VISIBLE
                }
            }

            else -> {
                tvTitle.setText(R.string.string_me_creat_invite_code)
                tvNext.setText(R.string.string_me_copy_invite_code)
                clNormalMembers.visibility = View.GONE
                viewNormalMembers.visibility = View.GONE
                clManagerMembers.visibility = View.GONE
                mTvShareCode?.visibility = View.VISIBLE
                mTvShareCodeTips?.visibility = View.VISIBLE
                refreshEffectiveDay()
            }
        }

        // Cancel reports the same kind of value as confirm with isCancel true, and does not store
        // the selection in arguments.
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            if (mDialogType == TYPE_MANAGE || mDialogType == TYPE_MODIFY_PERMISSION) {
                permissionFunction?.invoke(if (mSelectNormalType == TYPE_NORMAL) 0 else 1, true)
            } else {
                inviteFunction?.invoke(mTvShareCode?.text.toString(), true)
            }
        }
    }

    // 刷新邀请码
    fun refreshShareCode(shareCode: String, efficientDay: Int) {
        // Changes only arguments, not the fields or views, so the new code and day count appear
        // the next time onViewCreated runs; with no arguments Bundle, nothing is kept.
        if (!TextUtils.equals(shareCode,mShareCodeValue)) {
            arguments?.putString(TYPE_SHARE_CODE_KEY,shareCode)
        }
        if (mEffectiveDay != efficientDay) {
            arguments?.putInt(TYPE_EFFECTIVE_DAY,efficientDay)
        }
    }

    // 更新当前选择的成员权限状态
    private fun refreshAuthSelectType(selectType: Int) {
        arguments?.putInt(TYPE_SELECT_PERMISSION_TYPE,selectType)
    }

    fun setInviteFunction(function: (effectiveDay: String, isCancel: Boolean) -> Unit) {
        inviteFunction = function
    }

    fun setPermissionFunction(function: (selectType: Int, isCancel: Boolean) -> Unit) {
        permissionFunction = function
    }

    private fun refreshEffectiveDay() {
        // Returns without changes if the tips view or its context is missing.
        val resources = mTvShareCodeTips?.context?.resources ?: return
        val appName = AppUtils.getAppNameV2(requireContext(), AppUtils.getPackageName(requireContext()))
        // Both parts come from string resources with format arguments: the first embeds the day
        // count and the app name, the second the day count again.
        val builder1 = SpannableString(getString(R.string.string_me_creat_invite_code_tips, mEffectiveDay.toString(), appName))
        val builder2 = SpannableString(getString(R.string.string_me_create_intite_code_time, mEffectiveDay.toString()))
        val colorId1 = ResourcesCompat.getColor(resources, com.braritro.commonui.R.color.color_cloud_theme_t3, null)
        val colorId2 = ResourcesCompat.getColor(resources, com.braritro.commonui.R.color.color_cloud_theme_p4, null)
        // Each span covers its whole string, so the first part takes the t3 theme color and the
        // second the p4 color; appending both to the builder keeps both spans.
        builder1.setSpan(ForegroundColorSpan(colorId1), 0, builder1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder2.setSpan(ForegroundColorSpan(colorId2), 0, builder2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spannable = SpannableStringBuilder()
        spannable.append(builder1)
        spannable.append(builder2)
        mTvShareCodeTips?.setText(spannable)
    }
}
