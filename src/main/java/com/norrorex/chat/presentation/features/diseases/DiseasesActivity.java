/*
 * Shows the diseases supplied by the view model and switches between the list and an empty-state
 * layout. It opens a disease's detail screen or the new-disease screen from that list. onCreate
 * builds the views, registers an observer on the view model's state and wires the click handlers.
 * onReady then calls refresh, which posts a load event whose result reaches the screen only
 * through that observer. An OnLoad state fills the adapter and an OnError state shows a short
 * toast.
 */
package com.norrorex.chat.presentation.features.diseases;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.norrorex.chat.R;
import com.norrorex.chat.domain.entities.Disease;
import com.norrorex.chat.presentation.common.views.BaseActivity;
import com.norrorex.chat.presentation.common.views.MedicalHistoryListTitleBar;
import com.norrorex.chat.presentation.common.views.TitleBarBaseActivity;
import com.norrorex.chat.presentation.events.EventManager;
import com.norrorex.chat.presentation.injection.Injector;

import java.util.List;

public class DiseasesActivity extends TitleBarBaseActivity {

    private DiseasesViewModel viewModel;
    private DiseasesAdapter diseasesAdapter;
    private ListView listView;
    private boolean loading = false;

    /**
     * Asks the view model to load and returns nothing itself; the outcome arrives as a new state
     * in the observer registered in onCreate.
     */
    private void refresh() {
        viewModel.onEvent(DiseasesEvent.LoadDiseases.INSTANCE);
    }

    private void sendEvent(String eventKey) {
        Bundle params = new Bundle();
        params.putString("event_key", eventKey);
        EventManager.INSTANCE.sendLocalEvent(this, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleBar(new MedicalHistoryListTitleBar(this, getString(R.string.norrorex_medical_history_diseases)));

        setContentView(R.layout.norrorex_activity_diseases);

            viewModel = Injector.INSTANCE.getDiseasesViewModel(this);

        viewModel.getDiseasesViewState().observe(this, viewState -> {
            if (viewState instanceof DiseasesViewState.OnLoad) {
                List<Disease> diseases = ((DiseasesViewState.OnLoad) viewState).getDiseases();

                // An empty result shows the empty layout and hides the list and its separator, and
                // the adapter keeps whatever rows it held before, since setDiseases is only called
                // for a non-empty list.
                if (diseases.isEmpty()) {
                    View rootView = findViewById(R.id.empty_layout);
                    rootView.setVisibility(View.VISIBLE);
                    findViewById(R.id.separator).setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                } else {
                    findViewById(R.id.separator).setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    View rootView = findViewById(R.id.empty_layout);
                    rootView.setVisibility(View.GONE);

                    diseasesAdapter.setDiseases(diseases);
                }
            } else if (viewState instanceof DiseasesViewState.OnError) {
                Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show();
            }
        });
        diseasesAdapter = new DiseasesAdapter(this);

        listView = findViewById(R.id.listview);
        listView.setAdapter(diseasesAdapter);
        // Position i indexes the adapter's current list, so the tapped row's disease id is the one
        // passed to the detail screen.
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            Disease disease = diseasesAdapter.getItem(i);
            BaseActivity.launchDisease(this, disease.getId());
        });

        // add_button and add_button_empty both open the same new-disease screen, so the empty
        // state offers the same action as the list.
        findViewById(R.id.add_button).setOnClickListener(view -> BaseActivity.launchNewDisease(DiseasesActivity.this));

        findViewById(R.id.add_button_empty).setOnClickListener(view -> BaseActivity.launchNewDisease(DiseasesActivity.this));

        findViewById(R.id.back_button).setOnClickListener(view -> onBackPressed());

        sendEvent("illnesses_view");
    }

    @Override
    public void onReady() {
        super.onReady();
        refresh();
    }
}
