/*
 * Base activity that lays out each screen as a title bar slot above a content slot: onCreate
 * installs a shared frame layout, and setContentView fills the two slots instead of replacing the
 * whole window. Subclasses must call setTitleBar before setContentView, because the bar is
 * attached only then. The title and subtitle setters forward to the bar and do nothing when none
 * was given.
 */
package com.norrorex.chat.presentation.common.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.norrorex.chat.R;

public class TitleBarBaseActivity extends BaseActivity {

    private BaseTitleBar mTitleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Add default base layout
        super.setContentView(R.layout.norrorex_activity_base);
    }

    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Title bar
        FrameLayout titleBar = findViewById(R.id.title_bar);

        if (titleBar != null && mTitleBar != null) {
            titleBar.addView(mTitleBar);
        }

        FrameLayout activityContent = findViewById(R.id.activity_content);
        // Inflated with no parent and then added, so the layout's root goes into the content
        // frame; this depends on onCreate having set the base layout first.
        View view = layoutInflater.inflate(layoutResID, null, false);
        if (activityContent != null) {
            activityContent.addView(view);
        }
    }

    public void setSubtitle(String subtitle) {
        if (mTitleBar != null) {
            mTitleBar.setSubtitle(subtitle);
        }
    }

    public void setTitle(String title) {
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    public void setSubtitle(int resourceId) {
        if (mTitleBar != null) {
            mTitleBar.setSubtitle(resourceId);
        }
    }

    @Override
    public void setTitle(int resourceId) {
        if (mTitleBar != null) {
            mTitleBar.setTitle(resourceId);
        }
    }

    public void setTitleBar(BaseTitleBar titleBar) {
        mTitleBar = titleBar;
    }
}
