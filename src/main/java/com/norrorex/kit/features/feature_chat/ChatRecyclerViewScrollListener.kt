package com.norrorex.kit.features.feature_chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class ChatRecyclerViewScrollListener(
    private val mLayoutManager: LinearLayoutManager,
    private val pageSize: Int,
    private val thresholdSize: Int
) : RecyclerView.OnScrollListener() {

    /**
     * Latches: set when a load fires, cleared after scrolling back out, so each entry into a zone
     * loads once.
     */
    private var bottomThreshold = false
    private var topThreshold = false

    fun inBottomThreshold(): Boolean {
        // Below one page, onScrolled never runs, so a short list counts as already at the bottom.
        return bottomThreshold || mLayoutManager.getItemCount() < pageSize
    }

    fun inTopThreshold(): Boolean {
        return topThreshold
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {

        val firstVisibleItemPosition: Int = mLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition: Int = mLayoutManager.findLastVisibleItemPosition()
        val itemCount: Int = mLayoutManager.getItemCount()

        //ONLY TRY TO RUN LISTENER ONCE THE ITEM COUNT REACHES THE PAGE SIZE
        if (itemCount >= pageSize) {

            //// check if top threshold changed
            if (topThreshold && firstVisibleItemPosition > thresholdSize) {
                topThreshold = false
            }

            //// check if top threshold should be triggered
            if (!topThreshold && firstVisibleItemPosition < thresholdSize) {
                topThreshold = true
                onLoadOlderMessages()
            }


            //// check if bottom threshold reset
            if (bottomThreshold && lastVisibleItemPosition < itemCount - thresholdSize) {
                bottomThreshold = false
            }

            //// check if bottom threshold should be triggered
            if (!bottomThreshold && lastVisibleItemPosition > itemCount - thresholdSize) {
                bottomThreshold = true
                onLoadNewerMessages()
            }
        }

    }

    abstract fun onLoadOlderMessages()

    abstract fun onLoadNewerMessages()
}
