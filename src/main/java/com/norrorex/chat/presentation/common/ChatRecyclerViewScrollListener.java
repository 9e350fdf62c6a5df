/*
 * Scroll listener for a chat list that asks its subclass to fetch older messages when the first
 * visible item nears the top. A threshold latch fires the request once and re-arms only after the
 * user scrolls back past it.
 */
package com.norrorex.chat.presentation.common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    // Position the first visible item must pass again before older messages are requested anew
    Integer olderThreshold;

    int pageSize;
    LinearLayoutManager mLayoutManager;

    public ChatRecyclerViewScrollListener(LinearLayoutManager layoutManager, int pageSize) {
        this.mLayoutManager = layoutManager;
        this.pageSize = pageSize;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();

        // Lists shorter than one page are not paged.
        if (mLayoutManager.getItemCount() < pageSize) {
            return;
        }

        if (olderThreshold != null && firstVisibleItemPosition > olderThreshold) {
            olderThreshold = null;
        }

        if (olderThreshold == null && firstVisibleItemPosition < pageSize / 4) {
            // With pageSize 20, reaching position 4 sets the threshold to 5 and loads once;
            // another load needs the first visible position to pass 5 first.
            olderThreshold = pageSize / 4;
            onLoadOlderMessages();
        }

    }

    public abstract void onLoadOlderMessages();
}
