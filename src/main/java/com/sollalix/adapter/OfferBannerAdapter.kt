/*
 * Plain RecyclerView adapter for an offer banner carousel over a fixed list of offers, where a
 * null list counts as zero items. The context is held only weakly, and binding is skipped entirely
 * once it has been collected. Each row shows the offer name, loads the icon fit-centered, and
 * forwards clicks on the container to OnBannerClickListener.
 */
package com.sollalix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sollalix.rest.dto.response.Offer
import com.sollalix.sadad.R
import java.lang.ref.WeakReference

class OfferBannerAdapter(
    context: Context,
    private val data: List<Offer>?,
    private val onBannerClickListener: OnBannerClickListener
) :
    RecyclerView.Adapter<OfferBannerAdapter.ViewHolder>() {

    private val mContext: WeakReference<Context> = WeakReference(context)


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // These non-null assertions make holder construction fail if offer_banner_item lacks any
        // of these ids.
        val iv: ImageView = itemView.findViewById<ImageView>(R.id.slider_image)!!
        val textViewOfferName: TextView = itemView.findViewById<TextView>(R.id.tv_offer_name)!!
        val cv: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.cv)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.offer_banner_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // When the context is gone, a recycled view keeps whatever it showed before, including its
        // old click listener.
        mContext.get()?.let { context ->
            val options = RequestOptions()
            // A null offer or a null name shows an empty string.
            viewHolder.textViewOfferName.text = data?.get(position)?.offerName ?: ""
            Glide.with(context)
                .load(data?.get(position)?.offerIcon)
                .apply(options.fitCenter())
                .into(viewHolder.iv)
            viewHolder.cv.setOnClickListener {
                data?.get(position)?.let {
                    onBannerClickListener.onBannerClick(it)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    interface OnBannerClickListener {
        fun onBannerClick(offer: Offer)
    }
}
