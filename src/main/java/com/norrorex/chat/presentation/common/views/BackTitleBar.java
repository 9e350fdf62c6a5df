/*
 * Inflates the profile title bar layout into itself and hooks its back button to the hosting
 * activity's back handling. Both setTitle overloads write to the same title view, so a string and
 * a resource id are interchangeable.
 */
package com.norrorex.chat.presentation.common.views;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.norrorex.chat.R;

/**
 * Title bar with a back button that closes the screen it belongs to.
 */
public class BackTitleBar extends BaseTitleBar {

    public BackTitleBar(Context context, String title) {
        super(context);

        // Passing this as the root attaches the layout directly, so the findViewById calls below
        // and in setTitle search it; it must run before them.
        inflate(getContext(), R.layout.norrorex_layout_profile_title_bar, this);

        findViewById(R.id.back_button).setOnClickListener(v -> {
            // With a context that is not an activity, the button does nothing.
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        });

        setTitle(title);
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
