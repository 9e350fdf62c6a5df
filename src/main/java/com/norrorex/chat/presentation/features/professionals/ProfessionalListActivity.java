/*
 * Hosts the professional list fragment under a home title bar with a back button. On a first
 * creation, onCreate copies the optional "config_*" extras from the launching intent into the
 * fragment's arguments and places the fragment in R.id.content. The activity hands the static
 * BaseActivity.protectedListener to the list through getProfessionalListListener and clears it
 * when destroyed.
 */
package com.norrorex.chat.presentation.features.professionals;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norrorex.chat.R;
import com.norrorex.chat.presentation.common.views.BaseActivity;
import com.norrorex.chat.presentation.common.views.HomeTitleBar;
import com.norrorex.chat.presentation.common.views.TitleBarBaseActivity;

public class ProfessionalListActivity extends TitleBarBaseActivity implements BaseActivity.ProfessionalListListenerProvider {

    private void addProfessionalListFragment() {
        Intent intent = getIntent();

        // configExist is true only when the extra is present and set to true; in every other case
        // only the false flag is passed on.
        boolean configExist = (intent.hasExtra("config_exist") && intent.getBooleanExtra("config_exist", false));

        Bundle bundle = new Bundle();

        bundle.putBoolean("config_exist", configExist);

        if (configExist) {

            // A missing title stays null and is then left out of the bundle.
            String title = (intent.hasExtra("config_title")) ? intent.getStringExtra("config_title") : null;
            // -1 marks a missing int extra, and such keys are left out of the bundle, so the
            // fragment sees an absent key rather than -1.
            int image = intent.getIntExtra("config_image", -1);
            int background = intent.getIntExtra("config_background", -1);

            if (title != null) {
                bundle.putString("config_title", title);
            }

            if (image != -1) {
                bundle.putInt("config_image", image);
            }

            if (background != -1) {
                bundle.putInt("config_background", background);
            }
        }

        Fragment fragment = new ProfessionalListFragment();

        fragment.setArguments(bundle);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes any fragment already in the content container before adding the new
        // list.
        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }

    @Override
    public BaseActivity.OnClickListener getProfessionalListListener() {
        return BaseActivity.protectedListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        HomeTitleBar titleBar = new HomeTitleBar(this, R.string.norrorex_professional_list_title);
        setTitleBar(titleBar);
        setContentView(R.layout.norrorex_layout_doctor_list);
        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
        // A non-null saved state means the fragment manager restores the earlier fragment, so
        // adding one here would stack a second list.
        if (savedInstanceState == null) {
            addProfessionalListFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static listener is cleared so it does not hold a reference past this activity.
        BaseActivity.protectedListener = null;
    }
}
