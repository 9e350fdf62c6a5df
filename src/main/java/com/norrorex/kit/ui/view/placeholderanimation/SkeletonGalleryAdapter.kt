/*
 * Shows one tile per color in its list and paints the background of each inflated image view with
 * that color. setColors copies the given list, so later changes the caller makes to its own list
 * do not reach this adapter.
 */
package com.norrorex.kit.ui.view.placeholderanimation

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.R
import com.norrorex.kit.ui.view.inflate

class SkeletonGalleryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var colors: MutableList<Int> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_gallery_image_view) as AppCompatImageView
        return SkeletonGalleryViewHolder(view)
    }

    override fun getItemCount() = colors.size

    /**
     * The cast holds because onCreateViewHolder builds only SkeletonGalleryViewHolder. The
     * position is always below colors.size, which getItemCount reports.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SkeletonGalleryViewHolder).populateView(colors[position])
    }

    inner class SkeletonGalleryViewHolder(
        private val appCompatImageView: AppCompatImageView
    ) : RecyclerView.ViewHolder(appCompatImageView) {
        fun populateView(
            color: Int
        ) {
            appCompatImageView.setBackgroundColor(color)
        }
    }

    fun setColors(colors: List<Int>){
        this.colors = colors.toMutableList()
    }
}
