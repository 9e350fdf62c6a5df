/*
 * Feeds allergies to a list view from its own list. setAllergies replaces that list as a whole and
 * then asks the view to redraw. getView inflates a row only when no recycled one is passed in.
 * Positions double as item ids.
 */
package com.norrorex.chat.presentation.features.allergies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrorex.chat.R;
import com.norrorex.chat.domain.entities.Allergy;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the allergy title and shows as many severity marks as its severity per row, recycling rows
 * through a ServiceViewHolder kept in the view's tag.
 */
public class AllergiesAdapter extends BaseAdapter {

    private Context context;
    /**
     * Owned by the adapter: setAllergies copies into it, so later changes to the caller's list do
     * not show until setAllergies is called again.
     */
    private ArrayList<Allergy> allergies;

    public AllergiesAdapter(Context context) {
        this.context = context;
        this.allergies = new ArrayList<>();
    }

    public int getCount() {
        return allergies.size();
    }

    public Allergy getItem(int position) {
        return allergies.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        ServiceViewHolder serviceViewHolder;
        if (view == null) {
            serviceViewHolder = new ServiceViewHolder();

            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.norrorex_item_medical_history_allergy,
                parent, false);

            serviceViewHolder.name = view.findViewById(R.id.name);
            serviceViewHolder.severity = new ImageView[]{
                view.findViewById(R.id.severity_1),
                view.findViewById(R.id.severity_2),
                view.findViewById(R.id.severity_3),
                view.findViewById(R.id.severity_4),
                view.findViewById(R.id.severity_5)
            };

            // The holder kept in the tag lets a recycled row skip the findViewById lookups.
            view.setTag(serviceViewHolder);
        } else {
            serviceViewHolder = (ServiceViewHolder) view.getTag();
        }

        Allergy allergy = allergies.get(position);

        serviceViewHolder.name.setText(allergy.getTitle());
        // There are five marks. With severity 3, marks 0 to 2 show and marks 3 and 4 turn
        // INVISIBLE, keeping their space. Severity 0 hides all five, and any value above 5 shows
        // all five.
        for (int i = 0; i < serviceViewHolder.severity.length; i++) {
            serviceViewHolder.severity[i].setVisibility(i < allergy.getSeverity() ? View.VISIBLE : View.INVISIBLE);
        }

        return view;
    }

    public class ServiceViewHolder {
        TextView name;
        ImageView[] severity;
    }

    public void setAllergies(List<Allergy> allergies) {
        this.allergies.clear();
        this.allergies.addAll(allergies);
        notifyDataSetChanged();
    }
}
