package com.norrorex.chat.presentation.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of a title bar layout, attached by TitleBarBaseActivity. The setters do nothing unless the
 * bar shows that text.
 */
public class BaseTitleBar extends FrameLayout {

    public BaseTitleBar(Context context) {
        super(context);
    }

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTitle(String title) {
    }

    public void setTitle(int resourceId) {
    }

    public void setSubtitle(String subtitle) {
    }

    public void setSubtitle(int resourceId) {
    }
}
