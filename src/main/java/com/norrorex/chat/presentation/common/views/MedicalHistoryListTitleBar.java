/*
 * Title bar for a medical history list, inflated into itself at construction, showing a title and
 * an add button that callers can hide; the title constructor inflates before setting text so the
 * title view exists.
 */
package com.norrorex.chat.presentation.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norrorex.chat.R;

public class MedicalHistoryListTitleBar extends BaseTitleBar {

    public MedicalHistoryListTitleBar(Context context) {
        super(context);
        init();
    }

    public MedicalHistoryListTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MedicalHistoryListTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MedicalHistoryListTitleBar(Context context, String title) {
        super(context);

        init();

        setTitle(title);
    }

    private void init() {
        inflate(getContext(), R.layout.norrorex_layout_medical_history_list_title_bar, this);
    }

    @Override
    public void setTitle(String title) {
        TextView textView = findViewById(R.id.title);
        textView.setText(title);
    }

    /**
     * Uses GONE rather than invisible, so the button gives up its space in the layout; nothing
     * here shows it again.
     */
    public void hideAddButton() {
        View addButton = findViewById(R.id.add_button);
        addButton.setVisibility(GONE);
    }
}
