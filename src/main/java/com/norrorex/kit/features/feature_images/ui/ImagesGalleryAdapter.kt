/*
 * Shows a list of image URLs as RecyclerView items, each loaded by Picasso with both cache
 * policies set to NO_CACHE, so every bind loads the image again. setUrlImages copies the given
 * list into a mutable one that the adapter owns. When an image fails to load, its URL is removed
 * from that list and the whole set is refreshed. Each bound view reports clicks with its URL, and
 * the optional completion callback runs after every single image finishes, whether it loaded or
 * failed.
 */
package com.norrorex.kit.features.feature_images.ui

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.norrorex.chat.R
import com.norrorex.kit.ui.view.inflate
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

internal class ImagesGalleryAdapter (
    private val doOnImageClick: ((String) -> Unit)?,
    private val doOnAllImagesAreLoaded: (() -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Must be set by setUrlImages before the adapter is used, since getItemCount and binding read
     * it.
     */
    private lateinit var urlImages: MutableList<String>

    override fun getItemCount() = urlImages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ImagesGalleryViewHolder)
            .setView(
                url = this.urlImages[position],
                doOnImageClick = this.doOnImageClick,
                doOnAllImagesAreLoaded = this.doOnAllImagesAreLoaded,
            )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        parent.inflate(R.layout.item_gallery_image_view)
            .let { it as AppCompatImageView }
            .let { ImagesGalleryViewHolder(it) }
    inner class ImagesGalleryViewHolder(private val appCompatImageView : AppCompatImageView) : RecyclerView.ViewHolder(appCompatImageView) {

        fun setView(url : String, doOnImageClick: ((String) -> Unit)?, doOnAllImagesAreLoaded: (() -> Unit)?) {
            populateView(url, doOnAllImagesAreLoaded)
            setListener(url, doOnImageClick)
        }

        // Images that fail to load are dropped from the gallery
        private fun populateView(url : String, doOnAllImagesAreLoaded: (() -> Unit)?) = Picasso.with(itemView.context)
            .load(url)
            .networkPolicy(NetworkPolicy.NO_CACHE)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .fit()
            .centerCrop()
            .into(appCompatImageView, object : Callback {
                override fun onError() {
                    doOnAllImagesAreLoaded?.invoke()
                    // Example: with [a, b, c], a failure for b leaves [a, c] and getItemCount
                    // drops to 2; the full refresh re-binds the remaining views, which loads them
                    // again.
                    urlImages.remove(url)
                    notifyDataSetChanged()
                }

                override fun onSuccess() {
                    doOnAllImagesAreLoaded?.invoke()
                }
            })

        private fun setListener(url : String, doOnImageClick: ((String) -> Unit)?) {
            appCompatImageView.setOnClickListener { doOnImageClick?.invoke(url) }
        }

    }

    fun setUrlImages(urlImages: List<String>) {
        this.urlImages = urlImages.toMutableList()
    }

}
