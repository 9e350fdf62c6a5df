/*
 * Shows one professional's profile screen. onCreate closes the activity when the SDK instance is
 * missing or the intent carries no "doctorUserHash"; otherwise it observes the view model's state
 * and then sends a LoadProfessional event with that hash. An OnLoad state builds the whole screen
 * through initView, and an OnError state closes the activity. The content view is only set inside
 * initView, so no view lookups happen before a professional has loaded.
 */
package com.norrorex.chat.presentation.features.professional;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.Glide;
import com.norrorex.chat.NorrorexSDK;
import com.norrorex.chat.R;
import com.norrorex.chat.domain.entities.Professional;
import com.norrorex.chat.presentation.common.views.BackTitleBar;
import com.norrorex.chat.presentation.common.views.TitleBarBaseActivity;
import com.norrorex.chat.presentation.events.EventManager;
import com.norrorex.chat.presentation.injection.Injector;

public class DoctorProfileActivity extends TitleBarBaseActivity {

    /**
     * Runs on every OnLoad state and sets a new title bar and content view each time, so a
     * repeated load rebuilds the screen from scratch.
     */
    private void initView(Professional professional) {
        sendEvent("professional_profile_view", professional);
        BackTitleBar titleBar = new BackTitleBar(this, professional.getName());
        setTitleBar(titleBar);
        setContentView(R.layout.norrorex_activity_doctor_profile);

        // An alpha of 51 out of 255 gives the primary color at 20% opacity, and the same tint is
        // used for two backgrounds.
        int color = ColorUtils.setAlphaComponent(ContextCompat.getColor(this, R.color.norrorex_primary_color), 51);

        // The casts require the layout to give doctor_layout a ColorDrawable background and
        // schedule_layout a GradientDrawable one; any other drawable type throws
        // ClassCastException.
        ColorDrawable colorDrawable = (ColorDrawable) findViewById(R.id.doctor_layout).getBackground();
        colorDrawable.setColor(color);

        GradientDrawable scheduleDrawable = (GradientDrawable) findViewById(R.id.schedule_layout).getBackground();
        scheduleDrawable.setColor(color);

        // The variable is reused for the secondary color at the same 20% opacity, which applies
        // only to the description background.
        color = ColorUtils.setAlphaComponent(ContextCompat.getColor(this, R.color.norrorex_secondary_color), 51);

        GradientDrawable descriptionDrawable = (GradientDrawable) findViewById(R.id.description_layout).getBackground();
        descriptionDrawable.setColor(color);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // The photo's height is 45% of the screen width, so a 1080 px wide screen gives 486 px.
        findViewById(R.id.photo).getLayoutParams().height = (int) ((double) displayMetrics.widthPixels * 0.45);

        // A null or empty avatar skips the image load and leaves whatever the layout defines in
        // the photo view.
        if (professional.getAvatar() != null && professional.getAvatar().length() > 0) {
            Glide.with(this)
                    .load(professional.getAvatar())
                    .into((ImageView) findViewById(R.id.photo));
        }

        ((TextView) findViewById(R.id.name)).setText(professional.getName());
        ((TextView) findViewById(R.id.speciality)).setText(professional.getTitle());
        ((TextView) findViewById(R.id.description)).setText(professional.getOverview());

        // The schedule card is hidden for every professional.
        findViewById(R.id.schedule_card).setVisibility(View.GONE);

        ((ImageView) findViewById(R.id.doctor_speciality_icon)).setImageResource(Speciality.icon(professional.getSpeciality().getId()));
    }

    /**
     * Builds a bundle with the event name under "event_key" and the professional's hash, then
     * hands it to EventManager as a local event.
     */
    private void sendEvent(String eventName, Professional professional) {
        Bundle eventBundle = new Bundle();
        eventBundle.putString("event_key", eventName);
        eventBundle.putString("professionalHash", professional.getHash());
        EventManager.INSTANCE.sendLocalEvent(this, eventBundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without an SDK instance the screen cannot load data, so it closes before any view model
        // is created.
        if (NorrorexSDK.getInstance() == null) {
            finish();
            return;
        }

        // The professional is looked up by this hash, and a missing extra ends the activity.
        String hash = getIntent().getStringExtra("doctorUserHash");

        if (hash == null) {
            finish();
            return;
        }

        ProfessionalViewModel professionalViewModel = Injector.INSTANCE.getProfessionalViewModel(this);

        // The observer is bound to this activity's lifecycle, so states are delivered only while
        // it is active.
        professionalViewModel.getProfessionalViewState().observe(this, state -> {
            if (state instanceof ProfessionalViewState.OnLoad) {
                initView(((ProfessionalViewState.OnLoad) state).getProfessional());
            } else if (state instanceof ProfessionalViewState.OnError) {
                finish();
            }
        });

        // The load request is sent after the observer is attached, and its result arrives as an
        // OnLoad or OnError state.
        professionalViewModel.onEvent(new ProfessionalEvent.LoadProfessional(hash));
    }
}
