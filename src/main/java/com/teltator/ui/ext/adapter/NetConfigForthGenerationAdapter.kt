/*
 * Shows one editable row per 4G network configuration bean, with its configuration way and
 * deployment, and lets the user type an APN. The adapter works on its own list, which holds the
 * same bean objects as configList. APN edits are therefore written straight into those beans and
 * are visible through getForthGenerationConfigList. Taps on the way and deployment areas are
 * forwarded by position to a ForthGenerationClickListener that the caller sets.
 */
package com.teltator.ui.ext.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltator.link.R
import com.teltator.ui.bean.ForthGenerationConfigBean
import com.teltator.ui.enums.ForthGenerationConfigWayEnum
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.utils.EmojiInputFilter

class NetConfigForthGenerationAdapter(
    private val configList: List<ForthGenerationConfigBean>,
    private val pairDeviceInfoList:ArrayList<PairDeviceInfo>
) : RecyclerView.Adapter<NetConfigForthGenerationAdapter.ViewHolder>() {

    private var clickListener: ForthGenerationClickListener?=null

    /**
     * A separate list of the same bean references: adding or removing entries here does not touch
     * configList, but changing a bean does.
     */
    internal val forthGenerationConfigList: MutableList<ForthGenerationConfigBean> = ArrayList()

    init {
        forthGenerationConfigList.addAll(configList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_network_configuration_4g, parent, false)
        return ViewHolder(itemView)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // MANUAL shows a localized string resource; every other way shows its displayName.
        val configWay: String = if (forthGenerationConfigList[position].config == ForthGenerationConfigWayEnum.MANUAL){
            holder.itemView.context.getString(R.string.string_pair_manual_configuration)
        } else {
            forthGenerationConfigList[position].config.displayName
        }
        holder.tvConfigWay.text = configWay
        holder.tvConfigDeployment.text = forthGenerationConfigList[position].netDeployment.name
        // The previous watcher is removed before setText so the programmatic text does not trigger
        // a save, and so watchers do not pile up when a recycled holder is bound again.
        holder.apnWatcher?.let { holder.etConfigApn.removeTextChangedListener(it) }
        holder.etConfigApn.setText(forthGenerationConfigList[position].apnValue)
        // The filter array is replaced on each bind, so only EmojiInputFilter applies to this
        // field.
        holder.etConfigApn.filters = arrayOf(EmojiInputFilter())
        val apnWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION){
                    // The text is trimmed before saving, so typing "  abc " stores "abc" while the
                    // field still shows the spaces.
                    forthGenerationConfigList[position].apnValue = editable.toString().trim()
                }
            }

        }
        holder.etConfigApn.addTextChangedListener(apnWatcher)
        // Kept on the holder so the next bind can detach it.
        holder.apnWatcher = apnWatcher
    }

    fun getForthGenerationConfigList(): List<ForthGenerationConfigBean>{
        // A new list of the same beans, so callers cannot resize the adapter's list but do see
        // later edits to the beans.
        return forthGenerationConfigList.toList()
    }

    override fun getItemCount() = forthGenerationConfigList.size

    fun setForthGenerationClickListener(listener: ForthGenerationClickListener){
        this.clickListener = listener
    }

    interface ForthGenerationClickListener{
        fun forthGenerationConfigWayClick(position: Int)
        fun forthGenerationConfigDeploymentClick(position: Int)
        fun forthGenerationConfigApplyAll()
    }

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private val rlConfigWaySelect: RelativeLayout = itemView.findViewById(R.id.rl_net_configure_way_4g_select)
        private val rlConfigDeployment: RelativeLayout = itemView.findViewById(R.id.rl_net_config_4g_deployment)
        val tvConfigWay: TextView = itemView.findViewById(R.id.tv_net_config_4g_way)
        val etConfigApn: EditText = itemView.findViewById(R.id.et_net_config_4g_apn)
        var apnWatcher: TextWatcher? = null
        val tvConfigDeployment: TextView = itemView.findViewById(R.id.tv_net_config_deployment)

        init {
            rlConfigWaySelect.setOnClickListener(this)
            rlConfigDeployment.setOnClickListener(this)
        }

        /**
         * The view is compared by identity with the two clickable layouts; adapterPosition is
         * passed as it is, so it is RecyclerView.NO_POSITION if the holder has no position at that
         * moment.
         */
        override fun onClick(view: View?) {
            when(view){
                rlConfigWaySelect ->{
                    clickListener?.forthGenerationConfigWayClick(adapterPosition)
                }
                rlConfigDeployment->{
                    clickListener?.forthGenerationConfigDeploymentClick(adapterPosition)
                }
            }
        }
    }
}
