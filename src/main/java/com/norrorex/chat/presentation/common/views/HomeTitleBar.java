/*
 * Title bar view holding a single title, set from a string or a string resource id, inside a
 * layout it inflates into itself when constructed.
 */
package com.norrorex.chat.presentation.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norrorex.chat.R;

public class HomeTitleBar extends BaseTitleBar {

    public HomeTitleBar(Context context) {
        super(context);
        init();
    }

    public HomeTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public HomeTitleBar(Context context, String title) {
        super(context);

        init();

        setTitle(title);
    }

    /**
     * Takes a string resource id instead of text; init runs first so the title view already exists
     * when setTitle looks it up by id.
     */
    public HomeTitleBar(Context context, int resourceId) {
        super(context);

        init();

        setTitle(resourceId);
    }

    private void init() {
        inflate(getContext(), R.layout.norrorex_layout_home_title_bar, this);
    }

    @Override
    public void setTitle(String title) {
        TextView textView = findViewById(R.id.title);
        textView.setText(title);
    }

    @Override
    public void setTitle(int resourceId) {
        TextView textView = findViewById(R.id.title);
        textView.setText(resourceId);
    }
}
