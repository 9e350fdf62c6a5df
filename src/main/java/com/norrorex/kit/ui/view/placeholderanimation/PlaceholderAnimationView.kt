/*
 * Shows a placeholder strip of tiles whose colors are animated by a coroutine on the main thread.
 * The view inflates its layout hidden. startSkeletonAnimation makes it visible and runs a loop
 * that replaces the RecyclerView adapter with a new color list every 100 ms. stopSkeletonAnimation
 * only clears the repeated flag, which the loop checks between passes before it hides the view.
 * Detaching cancels a running job and marks it to restart when the view is attached again.
 */
package com.norrorex.kit.ui.view.placeholderanimation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlaceholderAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds seven entries, four of them the same gray, to match the 0..6 loops. The getter builds
     * a new list on each read, so the loop copies it once per start.
     */
    private val colors: List<Int>
        get() {
            val gray = Color.parseColor("#D0D0D0")
            return listOf(gray, gray, gray, gray, Color.parseColor("#E3E3E3"), Color.parseColor("#ECECEC"), Color.parseColor("#F5F5F5"))
        }

    private var repeated = true

    /**
     * Only one job runs at a time, because each start cancels the previous job before launching a
     * new one.
     */
    private var animationJob: Job? = null

    /**
     * Set only when a detach cancels a job that is still active, so attaching again either
     * restarts the animation or hides the view.
     */
    private var resumeOnAttach = false

    init {
        inflate(context, R.layout.content_placeholder_animation, this)
        // Stays hidden until startSkeletonAnimation runs, and the loop hides it again when it
        // ends.
        visibility = View.GONE
        initRecyclerView()
    }

    private fun initRecyclerView() {
        this.findViewById<RecyclerView>(R.id.user_images_loading_skeleton_recycler_view).apply {
            setHasFixedSize(true)
        }
    }

    // Fills the tiles one by one with gray shades, then turns them white again, until stopped.
    fun startSkeletonAnimation() {
        repeated = true
        this.visibility = View.VISIBLE
        animationJob?.cancel()
        // Runs on the main dispatcher because it sets adapters and visibility. GlobalScope is not
        // tied to the view, so onDetachedFromWindow has to cancel the job itself.
        animationJob = GlobalScope.launch(Dispatchers.Main) {
            var list = mutableListOf<Int>()
            val colors = colors

            while (repeated) {
                for (i in 0..6) {
                    list.add(colors[i])
                    findViewById<RecyclerView>(R.id.user_images_loading_skeleton_recycler_view).apply {
                        // A fresh adapter on each step makes the RecyclerView bind every tile
                        // again. After step i, tiles 0..i show colors[0..i], so at i = 3 there are
                        // four gray tiles.
                        adapter = SkeletonGalleryAdapter().also {
                            it.setColors(list)
                        }
                    }
                    delay(100)
                }

                // stopSkeletonAnimation is noticed only here and at the loop head, so the current
                // fill pass finishes; a restart or detaching the view cancels the loop at once.
                // Stopping during the fill skips the whitening pass.
                if (repeated) {
                    for (i in 0..6) {
                        // Overwrites the entry in place, so tile i turns white while the later
                        // tiles keep their shades. The list still holds seven entries.
                        list[i] = ContextCompat.getColor(context, R.color.white)
                        findViewById<RecyclerView>(R.id.user_images_loading_skeleton_recycler_view).apply {
                            adapter = SkeletonGalleryAdapter().also {
                                it.setColors(list)
                            }
                        }
                        delay(100)
                    }

                    // The next fill pass starts from an empty list, so the strip grows again from
                    // one tile.
                    list = mutableListOf()
                } else {
                    break
                }
            }

            // Reached only when a stop ends the loop. A cancelled job never gets here, because
            // delay throws on cancellation.
            this@PlaceholderAnimationView.visibility = View.GONE
        }

    }

    /**
     * Does not cancel the job. The loop sees the flag at its next check and then hides the view.
     */
    fun stopSkeletonAnimation() {
        repeated = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            // A stop while detached hides it, as the cancelled loop can no longer.
            if (repeated) startSkeletonAnimation() else visibility = View.GONE
        }
    }

    override fun onDetachedFromWindow() {
        // A job that already ended after a stop leaves resumeOnAttach false, so nothing restarts.
        if (animationJob?.isActive == true) {
            animationJob?.cancel()
            resumeOnAttach = true
        }
        super.onDetachedFromWindow()
    }
}
