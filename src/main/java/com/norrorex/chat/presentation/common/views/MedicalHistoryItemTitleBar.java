/*
 * Title bar for a single medical history item: it inflates its layout into itself at construction
 * and shows one title, which the title constructor sets after inflation so the text view can be
 * found by id.
 */
package com.norrorex.chat.presentation.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norrorex.chat.R;

public class MedicalHistoryItemTitleBar extends BaseTitleBar {

    public MedicalHistoryItemTitleBar(Context context) {
        super(context);
        init();
    }

    public MedicalHistoryItemTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MedicalHistoryItemTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MedicalHistoryItemTitleBar(Context context, String title) {
        super(context);

        init();

        setTitle(title);
    }

    private void init() {
        inflate(getContext(), R.layout.norrorex_layout_medical_history_item_title_bar, this);
    }

    /**
     * Each call replaces the previous title text.
     */
    @Override
    public void setTitle(String title) {
        TextView textView = findViewById(R.id.title);
        textView.setText(title);
    }
}
