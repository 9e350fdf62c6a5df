/*
 * Backs a list view with medications, each row showing a name and a posology in a row layout that
 * is inflated once and then reused through a holder stored in the view's tag. setMedications
 * refills the adapter's own list and asks the view to redraw, and getCount, getItem and getView
 * all read that same list.
 */
package com.norrorex.chat.presentation.features.medications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrorex.chat.R;
import com.norrorex.chat.domain.entities.Medication;

import java.util.ArrayList;
import java.util.List;

public class MedicationsAdapter extends BaseAdapter {

    /**
     * Created once in the constructor and refilled in place by setMedications rather than
     * reassigned.
     */
    private ArrayList<Medication> medications;

    private Context context;

    public MedicationsAdapter(Context context) {
        this.context = context;

        medications = new ArrayList<Medication>();
    }

    @Override
    public int getCount() {
        return medications.size();
    }

    @Override
    public Medication getItem(int position) {
        if (medications != null) {
            return medications.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever the list content changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ServiceViewHolder holder;
        // Inflation and view lookups run only when no recycled row is offered, and the holder in
        // the tag saves repeating them on later binds.
        if (view == null) {
            holder = new ServiceViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.norrorex_item_medical_history_medication, parent, false);

            holder.name = (TextView) view.findViewById(R.id.name);
            holder.posology = (TextView) view.findViewById(R.id.posology);

            view.setTag(holder);
        } else {
            holder = (ServiceViewHolder) view.getTag();
        }
        Medication medication = medications.get(position);

        holder.name.setText(medication.getName());
        holder.posology.setText(medication.getPosology());

        return view;
    }


    /**
     * Entries are copied into the adapter's own list, so later changes to the caller's list show
     * only after another call; a null argument makes addAll throw after the old entries are
     * already cleared.
     */
    public void setMedications(List<Medication> medications) {
        this.medications.clear();
        this.medications.addAll(medications);
        notifyDataSetChanged();
    }

    public class ServiceViewHolder {


        TextView name;
        TextView posology;
    }
}
