/*
 * Builds the rows of a shared-plant member list, one row per SharePlantMemberRecords entry read
 * from the base class's listData. Each bind first picks a background from the row's place in the
 * list. It then sets status or role labels from the record's invitation status and works out a
 * display name. Finally it passes that same name and status to setHeadImg, which chooses the
 * avatar. No state is kept in this class between binds.
 */
package com.braritro.solaxhomestorage.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseWithFooterRVAdapter
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.HeadIconUtils
import com.braritro.commonui.R as CommonR
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.HsItemMemberShareItemBinding
import com.braritro.solaxhomestorage.enu.InvitationCodeStatus
import com.braritro.solaxhomestorage.enu.SharePermissionStatus
import com.braritro.solaxhomestorage.net.res.SharePlantMemberRecords

class HSShareMemberRvAdapter(data: MutableList<SharePlantMemberRecords> = ArrayList(), context: Context) : BaseWithFooterRVAdapter<HSShareMemberRvAdapter.ViewHolder, SharePlantMemberRecords>(data, context) {

    /**
     * Chooses a row background from its position so the list reads as one block. A single row gets
     * the full shape. With more rows, the first gets the top shape, the last gets the bottom
     * shape, and any row between gets a plain theme colour. For three rows, position 0 is top, 1
     * is plain and 2 is bottom. An empty list never reaches here because no row is bound.
     */
    private fun resetBg(holder: ViewHolder, position: Int) {
        if (listData.size == 1) {
            holder.itemView.background = ResourcesCompat.getDrawable(holder.itemView.resources, CommonR.drawable.shape_solid_b2_c10, null)
        } else if (listData.size >= 2) {
            if (position == 0) {
                holder.itemView.background = ResourcesCompat.getDrawable(holder.itemView.resources, CommonR.drawable.shape_solid_b2_top_c10, null)
            } else if (position == listData.size - 1) {
                holder.itemView.background = ResourcesCompat.getDrawable(holder.itemView.resources, CommonR.drawable.shape_solid_b2_bottom_c10, null)
            } else {
                holder.itemView.setBackgroundColor(ResourcesCompat.getColor(holder.itemView.resources, CommonR.color.color_cloud_theme_b2, null))
            }
        }
    }

    /**
     * Keeps the inflated binding and returns it as the binding the base holder asks for.
     */
    inner class ViewHolder(itemViews: HsItemMemberShareItemBinding) : BaseBindViewHolder<HsItemMemberShareItemBinding>(itemViews.root, R.layout.hs_item_plant_list_share_item){
        private val itemViews: HsItemMemberShareItemBinding = itemViews
        override val binding: HsItemMemberShareItemBinding
            get() = itemViews
    }

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBind = HsItemMemberShareItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBind)
    }

    override fun onBindNormalViewHolder(holder: ViewHolder, position: Int) {
        resetBg(holder, position)
        val data = listData[position]
        val binding: HsItemMemberShareItemBinding = holder.binding
        // The current user may be null. TextUtils.equals returns true when both ids are null and
        // false when only one is, so the "me" tag follows that comparison.
        val commonUser = CommonUserManager.getCommonUser()
        val isMySelf = TextUtils.equals(commonUser?.userId, data.userId)
        if (isMySelf) {
            binding.memberMeText.visibility = View.VISIBLE
        } else {
            binding.memberMeText.visibility = View.GONE
        }
        var displayName = ""
        // Pending and expired invitations show only the status text, so the role flag and the "me"
        // tag set just above are hidden again here. Their displayed name comes from the nickname
        // alone.
        if (data.status == InvitationCodeStatus.EXPIRED || data.status == InvitationCodeStatus.INVITING) {
            binding.shareCodeStatusText.visibility = View.VISIBLE
            binding.memberFlagText.visibility = View.GONE
            binding.memberMeText.visibility = View.GONE
            when (data.status) {
                InvitationCodeStatus.EXPIRED -> {
                    binding.shareCodeStatusText.text = holder.itemView.context.getString(R.string.string_me_share_status_invalid)
                    binding.shareCodeStatusText.setTextColor(ResourcesCompat.getColor(holder.itemView.resources, CommonR.color.color_cloud_theme_t10, null))
                }
                InvitationCodeStatus.INVITING -> {
                    binding.shareCodeStatusText.text = holder.itemView.context.getString(R.string.string_me_share_status_inviting)
                    binding.shareCodeStatusText.setTextColor(ResourcesCompat.getColor(holder.itemView.resources, CommonR.color.color_cloud_theme_t4, null))
                }
            }

            if (!data.nick.isNullOrEmpty()) {
                displayName = data.nick.orEmpty()
            }
        } else if (data.status == InvitationCodeStatus.JOINED) {
            binding.shareCodeStatusText.visibility = View.GONE
            binding.memberFlagText.visibility = View.VISIBLE
            if (data.owenFlag == true) {
                binding.memberFlagText.setText(R.string.string_me_share_status_owner)
                binding.memberFlagText.setTextColor(ResourcesCompat.getColor(holder.itemView.context.resources, CommonR.color.color_cloud_theme_p4, null))
                binding.memberFlagText.background= ResourcesCompat.getDrawable(holder.itemView.context.resources, CommonR.drawable.shape_solid_a2_6_c4, null)
            } else {
                binding.memberFlagText.setTextColor(ResourcesCompat.getColor(holder.itemView.context.resources, CommonR.color.color_cloud_theme_c2, null))
                binding.memberFlagText.background= ResourcesCompat.getDrawable(holder.itemView.context.resources, CommonR.drawable.shape_cloud_solid_t8_6_c4, null)
                when (data.authType) {
                    SharePermissionStatus.ORDINARY_MEMBER -> {
                        binding.memberFlagText.setText(R.string.string_me_share_status_commoner)
                    }
                    SharePermissionStatus.ADMINISTRATOR -> {
                        binding.memberFlagText.setText(R.string.string_me_share_status_manager)
                    }
                }
            }
            if (!data.nick.isNullOrEmpty()) {
                displayName = data.nick.orEmpty()
            } else if (!data.loginName.isNullOrEmpty()) {
                displayName = data.loginName.orEmpty()
            }
        }
        // Any status outside the three handled, or a record with no usable name, ends with an
        // empty name, which is shown as "-".
        binding.memberNameText.text = displayName.ifEmpty { "-" }
        // A missing image tag becomes -1, which lies outside the preset range and so takes the
        // first-letter path. A missing status is passed as 1 and checked against JOINED like any
        // other value.
        setHeadImg(holder.itemView.context, data.userImageTag ?: -1, binding.memberImage, binding.firstLetterText, displayName, data.status ?: 1)
    }

    /**
     * index is 1-based: any value from 1 to HeadIconUtils.getResoursIdSize() picks a preset icon.
     * Anything else falls back to the first letter of the name.
     */
    private fun setHeadImg(context: Context, index: Int, imageView: ImageView, firstLetterText: TextView, name: String?, status: Int) {
        // Only accepted members (status 2) get a personal avatar
        if (status != InvitationCodeStatus.JOINED) {
            // Non-members get the shared default picture with no letter, whatever their image tag.
            // The early return means their tag and name are never read.
            firstLetterText.visibility = View.GONE
            GlideUtils.loadLocalImage(
                context,
                CommonR.drawable.hs_user_share_defult,
                CommonR.drawable.hs_user_share_defult,
                imageView
            )
            return
        }
        // For example, with a tag of 0 or -1 the range check fails and the row shows a letter. A
        // tag inside the range loads the matching preset icon and hides the letter.
        if (index in 1..HeadIconUtils.getResoursIdSize()) {
            firstLetterText.visibility = View.GONE
            GlideUtils.loadLocalImage(context, HeadIconUtils.getResoursId(index, CommonR.drawable.hs_user_share_defult), CommonR.drawable.hs_user_share_defult, imageView)
        } else {
            firstLetterText.visibility = View.VISIBLE
            var isDefalt = true
            // For a name such as "abc" the letter view shows "a" and the plain user default image
            // is loaded into the image view. With no name, the share default image is used
            // instead.
            if (!name.isNullOrEmpty()) {
                firstLetterText.text = name?.get(0).toString()
                isDefalt = false
            }
            val defaultImage = if (isDefalt) {
                CommonR.drawable.hs_user_share_defult
            } else {
                CommonR.drawable.hs_ic_user_default
            }
            GlideUtils.loadLocalImage(
                context,
                defaultImage,
                defaultImage,
                imageView
            )
        }
    }

}
