/*
 * Shows a top-five ranking of stations in a RecyclerView using item_revenue rows. The constructor
 * copies the given list into rankList, so later changes to the caller's list are not seen, and
 * getRankList hands out that copy. The first three rows show a medal drawable instead of a rank
 * number. setNumberType decides whether values print as whole numbers or with two decimal places.
 */
package com.braritro.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.manager.DataConvertManager
import com.braritro.home.R
import com.braritro.home.bean.RankBean
import com.braritro.home.view.TYPE_RANK_ALARM

class RankRvAdapter(private val data: MutableList<RankBean>) :
    RecyclerView.Adapter<RankRvAdapter.ViewHolder>() {

    /**
     * Compared against TYPE_RANK_ALARM; any other value uses two-decimal formatting.
     */
    private var mIndexType = 0

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvRankNumber: TextView = itemView.findViewById(R.id.item_rank_number)
        val tvRankPlantName: TextView = itemView.findViewById(R.id.item_rank_plant_name)
        val tvRankValue: TextView = itemView.findViewById(R.id.item_rank_value)
    }

    /**
     * The adapter binds from this copy; changes made through getRankList need a notify call before
     * they appear.
     */
    private val rankList: MutableList<RankBean> = mutableListOf()

    init {
        rankList.addAll(data)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions 0 to 2 clear the text so that only the drawable shows; their beans' rank field
        // is not displayed.
        if(position==0){
            holder.tvRankNumber.text = ""
            holder.tvRankNumber.background = holder.itemView.resources.getDrawable(R.drawable.img_rank_first)
        }else if(position==1){
            holder.tvRankNumber.text = ""
            holder.tvRankNumber.background = holder.itemView.resources.getDrawable(R.drawable.img_rank_second)
        }else if(position==2){
            holder.tvRankNumber.text = ""
            holder.tvRankNumber.background = holder.itemView.resources.getDrawable(R.drawable.img_rank_third)
        }else{
            // The background is cleared because a recycled holder may still carry a medal
            // drawable.
            holder.tvRankNumber.background = null
            // A null rank shows "0".
            holder.tvRankNumber.text = rankList[position].rank?.toString()?:"0"
        }

        holder.tvRankPlantName.text = rankList[position].stationName?:""
        // Cleared first so that a null value leaves the cell blank instead of showing a recycled
        // value.
        holder.tvRankValue.text = ""
        rankList[position].value?.let {
            // toInt truncates, so a value of 12.7 shows "12" for the alarm type; other types pass
            // it to the two-decimal formatter.
            if (mIndexType == TYPE_RANK_ALARM) {
                // index type 4 is shown as a whole number
                holder.tvRankValue.text = it.toInt().toString()
            } else {
                holder.tvRankValue.text = DataConvertManager.textWithTwoDecimalPlaces(it)
            }
        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_revenue, parent, false)
        return ViewHolder(itemView)

    }


    override fun getItemCount(): Int {
        // Caps the rows at five: a list of 3 shows 3 rows and a list of 8 shows 5, with the extra
        // entries never bound.
        return if (rankList.size < 6) {
            rankList.size
        } else {
            5
        }
    }


    /**
     * Does not refresh rows that are already bound; rebinding is needed to apply the new format.
     */
    fun setNumberType(index: Int) {
        mIndexType = index
    }

    fun getRankList() = rankList
}
