/*
 * Extends SearchView to report the expanding and collapsing of its action view through optional
 * callbacks. Each callback runs after the base class has updated the view, so listeners see the
 * new state, and a null callback is skipped.
 */
package com.norrorex.kit.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SearchView

class NorroRexSearchView : SearchView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    var onActionViewExpandedListener: (() -> Unit)? = null
    var onActionViewCollapsedListener: (() -> Unit)? = null

    override fun onActionViewCollapsed() {
        super.onActionViewCollapsed()
        onActionViewCollapsedListener?.invoke()
    }

    override fun onActionViewExpanded() {
        super.onActionViewExpanded()
        onActionViewExpandedListener?.invoke()
    }
}
