/*
 * Screen listing allergies under a medical history title bar, with an empty-state layout when
 * there are none. A view model publishes load results as view states that this activity observes,
 * and loading is requested in onReady, not in onCreate. Tapping a row opens that allergy, either
 * add button starts a new one, and a local event is sent when the screen is created.
 */
package com.norrorex.chat.presentation.features.allergies;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.norrorex.chat.R;
import com.norrorex.chat.domain.entities.Allergy;
import com.norrorex.chat.presentation.common.views.MedicalHistoryListTitleBar;
import com.norrorex.chat.presentation.common.views.TitleBarBaseActivity;
import com.norrorex.chat.presentation.events.EventManager;
import com.norrorex.chat.presentation.injection.Injector;

import java.util.List;

public class AllergiesActivity extends TitleBarBaseActivity {

    private AllergiesViewModel viewModel;
    private AllergiesAdapter allergiesAdapter;
    private ListView listView;

    private void sendEvent(String eventKey) {
        Bundle analytic = new Bundle();
        analytic.putString("event_key", eventKey);
        EventManager.INSTANCE.sendLocalEvent(this, analytic);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar has to be set before setContentView, which attaches it to the base layout.
        setTitleBar(new MedicalHistoryListTitleBar(this, getString(R.string.norrorex_medical_history_allergies)));
        setContentView(R.layout.norrorex_activity_allergies);

        viewModel = Injector.INSTANCE.getAllergiesViewModel(this);
        viewModel.getAllergiesViewState().observe(this, state -> {
            // A null list leaves the views as they are; an empty list shows the empty layout and
            // hides the list and separator, and any other list shows both and is passed to the
            // adapter.
            if (state instanceof AllergiesViewState.OnLoad) {
                List<Allergy> allergies = ((AllergiesViewState.OnLoad) state).getAllergies();
                if (allergies != null) {
                    if (allergies.isEmpty()) {
                        findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
                        findViewById(R.id.separator).setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                    }
                    else {
                        findViewById(R.id.separator).setVisibility(View.VISIBLE);
                        listView.setVisibility(View.VISIBLE);
                        findViewById(R.id.empty_layout).setVisibility(View.GONE);

                        allergiesAdapter.setAllergies(allergies);
                    }
                }
            } else if (state instanceof AllergiesViewState.OnError) {
                // TODO Handle error
            }
        });

        allergiesAdapter = new AllergiesAdapter(this);
        listView = findViewById(R.id.listview);
        listView.setAdapter(allergiesAdapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            // The adapter position maps directly to an allergy, whose id is passed to
            // launchAllergy.
            Allergy allergy = allergiesAdapter.getItem(i);
            launchAllergy(AllergiesActivity.this, allergy.getId());
        });

        findViewById(R.id.add_button).setOnClickListener(v -> {
            launchNewAllergy(AllergiesActivity.this);
        });
        // The empty layout has its own add button, so both buttons call launchNewAllergy.
        findViewById(R.id.add_button_empty).setOnClickListener(v -> {
            launchNewAllergy(AllergiesActivity.this);
        });

        findViewById(R.id.back_button).setOnClickListener(v -> {
            onBackPressed();
        });

        sendEvent("allergies_view");
    }

    @Override
    public void onReady() {
        super.onReady();
        
        viewModel.onEvent(AllergiesEvent.Load.INSTANCE);
    }
}
