/*
 * Binds a fixed list of branches to rows showing name, address and timings, and reports a tap as
 * the row's index. The adapter never changes the list, so that index always refers to the same
 * list the caller passed in.
 */
package com.sollalix.nec.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import com.sollalix.nec.rest.dto.NecBranch
import com.sollalix.sadad.R

class NecBranchesAdapter(
    private val context: Context,
    private val necBranchList: List<NecBranch>,
    private val onNecBranchItemClick: OnItemClick?
) :
    RecyclerView.Adapter<NecBranchesAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlNecBranch: RelativeLayout = itemView.findViewById(R.id.rl_nec_branch)!!
        var tvBranchName: TextView = itemView.findViewById(R.id.tv_nec_branch_name)!!
        var tvBranchAddress: TextView = itemView.findViewById(R.id.tv_nec_branch_region)!!
        var tvBranchTiming: TextView = itemView.findViewById(R.id.tv_nec_branch_timing)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.nec_branch_item, parent, false)
        )
    }

    /**
     * Callback that receives the adapter position of the tapped branch row.
     */
    interface OnItemClick {
        fun onClick(position: Int)
    }

    override fun getItemCount(): Int {
        return necBranchList.size
    }

    /**
     * Each bind sets all three texts, so a recycled row never keeps text from the branch it showed
     * before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvBranchName.text = necBranchList[position].branchName
        holder.tvBranchAddress.text = necBranchList[position].branchAddress
        holder.tvBranchTiming.text = necBranchList[position].timings
        // The whole row is the tap target. The listener is replaced at every bind, so a recycled
        // row reports its new position and not its old one.
        holder.rlNecBranch.setOnClickListener {
            // With a null callback, taps do nothing.
            if (onNecBranchItemClick != null) {
                onNecBranchItemClick.onClick(position)
            }
        }
    }
}
