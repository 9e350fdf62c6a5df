/*
 * Renders the medical history menu as a fixed list with one row per MedicalHistoryType constant,
 * each with a label and icon chosen from the row's position. Rows carry no item object: getItem
 * returns null, and callers work from the position alone, matching it to the same getPosition
 * values the activity uses for navigation. Row views are recycled through a holder kept in each
 * view's tag.
 */
package com.norrorex.chat.presentation.features.medical_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrorex.chat.R;

public class MedicalHistoryAdapter extends BaseAdapter {

    private Context context;

    public MedicalHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * The row count follows the enum, so adding a constant adds a row, but that row shows content
     * only if fillViewHolder has a branch for its position.
     */
    public int getCount() {
        return MedicalHistoryType.values().length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        ServiceViewHolder serviceViewHolder;
        if (view == null ) {
            serviceViewHolder = new ServiceViewHolder();

            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.norrorex_item_medical_history,
                parent, false);

            serviceViewHolder.name = (TextView)view.findViewById(R.id.name);
            serviceViewHolder.image = (ImageView)view.findViewById(R.id.image);

            view.setTag(serviceViewHolder);
        } else {
            serviceViewHolder = (ServiceViewHolder)view.getTag();
        }

        fillViewHolder(serviceViewHolder, position);

        return view;
    }

    /**
     * Sets the text and icon for whichever constant reports this position. A recycled holder is
     * not cleared first, so a position with no matching branch keeps the text and icon of the row
     * it last showed.
     */
    private void fillViewHolder(ServiceViewHolder holder, int position) {
        if (MedicalHistoryType.ALLERGIES.getPosition() == position) {
            holder.name.setText(R.string.norrorex_medical_history_allergies);
            holder.image.setImageResource(R.drawable.norrorex_ic_medical_history_allergies);
        }

        if (MedicalHistoryType.DISEASES.getPosition() == position) {
            holder.name.setText(R.string.norrorex_medical_history_diseases);
            holder.image.setImageResource(R.drawable.norrorex_ic_medical_history_diseases);
        }

        if (MedicalHistoryType.MEDICATION.getPosition() == position) {
            holder.name.setText(R.string.norrorex_medical_history_medications);
            holder.image.setImageResource(R.drawable.norrorex_ic_medical_history_medications);
        }

        if (MedicalHistoryType.REPORTS.getPosition() == position) {
            holder.name.setText(R.string.norrorex_medical_history_reports);
            holder.image.setImageResource(R.drawable.norrorex_ic_medical_history_reports);
        }

        if (MedicalHistoryType.PRESCRIPTIONS.getPosition() == position) {
            holder.name.setText(R.string.norrorex_medical_history_prescriptions);
            holder.image.setImageResource(R.drawable.norrorex_ic_medical_history_prescriptions);
        }
    }

    public class ServiceViewHolder {
        TextView name;
        ImageView image;
    }
}
