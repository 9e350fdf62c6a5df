/*
 * An ItemTouchHelper callback that allows only leftward swipes on RecyclerView rows and paints a
 * coloured strip, an icon and optional text in the space a row uncovers. ItemTouchHelper calls
 * onChildDraw each frame with the offset dX, the helpers size everything from the row's bounds,
 * and onSwiped passes the adapter position to the callback, which decides what happens to the row.
 */
package com.norrorex.kit.base.utils_kit

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.R

/**
 * backgroundColor and icon are resource ids, while textColor is a colour value used as is.
 */
class RecyclerSwipeController(
    private val backgroundColor: Int = R.color.status_red,
    private val textColor: Int = Color.WHITE,
    private val text: String? = null,
    private val icon: Int = R.drawable.ic_delete_icon,
    private var doOnRightToLeftSwipe: ((position: Int) -> Unit)? = null
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = true

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // super moves the row by dX; the strip is drawn behind the row, so it shows only in the
        // uncovered gap.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val itemView = viewHolder.itemView
        drawBackgroundRightToLeftActionView(itemView, dX.toInt(), canvas)
    }

    private fun drawBackgroundRightToLeftActionView(
        itemView: View,
        dX: Int,
        c: Canvas,
    ) {
        val background = ColorDrawable()
        val icon = ContextCompat.getDrawable(itemView.context, icon)

        // Negative dX means a leftward swipe; at zero or positive offsets no background or text is
        // drawn.
        if (dX < 0) {
            drawRightBackground(background, itemView, dX, c)
            if (icon != null) {
                setRightIcon(itemView, icon)
            }
            drawText(itemView, c)
        } else {
            background.setBounds(0, 0, 0, 0)
        }

        icon?.draw(c)
    }

    private fun drawRightBackground(
        background: ColorDrawable,
        itemView: View,
        dX: Int,
        c: Canvas,
    ) {
        background.color = ContextCompat.getColor(itemView.context, backgroundColor)
        // The left edge sits 20px beyond the gap: right 1080 and dX -300 give 760 to 1080.
        background.setBounds(itemView.right + dX - 20, itemView.top, itemView.right, itemView.bottom)
        background.draw(c)
    }

    private fun drawText(itemView: View, c: Canvas) {
        if (text != null) {
            // With integer maths, height 200 and text "Delete" give (200-6)/2 = 97, centring at
            // right-97; the baseline is top+200/1.5+24, about top+157.
            val textX = ((itemView.right) - (itemView.height - text.length) / 2).toFloat()
            val textY = (itemView.top + (itemView.height / 1.5) + 24).toFloat()
            val paint = Paint()
            paint.color = textColor
            paint.textSize = 40f
            paint.textAlign = Paint.Align.CENTER
            c.drawText(text, textX, textY, paint)
        }
    }

    private fun setRightIcon(itemView: View, icon: Drawable) {
        // The margin both centres the icon vertically and insets it from the right: height 200 and
        // icon 48 give margin 76, so bounds run from right-124 to right-76.
        val margin = ((itemView.height - icon.intrinsicHeight)) / 2
        val iconTop = itemView.top + margin

        icon.setBounds(
            itemView.right - margin - icon.intrinsicWidth,
            iconTop,
            itemView.right - margin,
            iconTop + icon.intrinsicHeight
        )
    }


    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // adapterPosition can be RecyclerView.NO_POSITION when the row is no longer bound; the
        // controller never removes the row itself.
        doOnRightToLeftSwipe?.invoke(viewHolder.adapterPosition)
    }
}
