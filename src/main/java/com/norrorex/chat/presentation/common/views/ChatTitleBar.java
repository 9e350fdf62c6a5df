/*
 * Title bar view that inflates its own layout into itself when constructed and shows a title and a
 * subtitle in two text views found by id. Every constructor runs init first so the setters can
 * find those views, and each setter replaces the text set before.
 */
package com.norrorex.chat.presentation.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norrorex.chat.R;

public class ChatTitleBar extends BaseTitleBar {

    public ChatTitleBar(Context context) {
        super(context);
        init();
    }

    public ChatTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflation has to come before the setters, because the title and subtitle views exist only
     * once init has added the layout.
     */
    public ChatTitleBar(Context context, String title, String subtitle) {
        super(context);

        init();

        setTitle(title);
        setSubtitle(subtitle);
    }

    private void init() {
        inflate(getContext(), R.layout.norrorex_layout_chat_title_bar, this);
    }

    @Override
    public void setSubtitle(String subtitle) {
        TextView textView = findViewById(R.id.subtitle);
        textView.setText(subtitle);
    }

    @Override
    public void setTitle(String title) {
        TextView textView = findViewById(R.id.title);
        textView.setText(title);
    }

    @Override
    public void setSubtitle(int resourceId) {
        TextView textView = findViewById(R.id.subtitle);
        textView.setText(resourceId);
    }
}
