/*
 * Backs the diseases ListView with an in-memory list of Disease objects and renders each row as
 * just the disease name. The activity pushes new data through setDiseases, which replaces the list
 * contents and triggers a redraw. getView recycles row views through a holder stored in each
 * view's tag.
 */
package com.norrorex.chat.presentation.features.diseases;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrorex.chat.R;
import com.norrorex.chat.domain.entities.Disease;

import java.util.ArrayList;
import java.util.List;

public class DiseasesAdapter extends BaseAdapter {

    private Context context;
    /**
     * Created in the constructor and never reassigned, so setDiseases copies into it rather than
     * keeping a reference to the caller's list.
     */
    private ArrayList<Disease> diseases;

    public DiseasesAdapter(Context context) {
        this.context = context;
        this.diseases = new ArrayList<>();
    }

    public int getCount() {
        return diseases.size();
    }

    public Disease getItem(int position) {
        if (diseases != null) {
            return diseases.get(position);
        } else {
            return null;
        }
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        ServiceViewHolder serviceViewHolder = null;
        // A null view means no recycled row is available, so a new one is inflated and its holder
        // is stored in the tag. Otherwise the holder is read back from the tag, which avoids
        // repeating the findViewById lookups.
        if (view == null ) {
            serviceViewHolder = new ServiceViewHolder();

            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.norrorex_item_medical_history_disease,
                parent, false);

            serviceViewHolder.name = view.findViewById(R.id.name);

            view.setTag(serviceViewHolder);
        } else {
            serviceViewHolder = (ServiceViewHolder)view.getTag();
        }

        Disease disease = diseases.get(position);

        serviceViewHolder.name.setText(disease.getName());

        return view;
    }

    public class ServiceViewHolder {
        TextView name;
        ImageView severity1;
        ImageView severity2;
        ImageView severity3;
        ImageView severity4;
        ImageView severity5;
    }

    public void setDiseases(List<Disease> diseases) {
        this.diseases.clear();
        this.diseases.addAll(diseases);
        notifyDataSetChanged();
    }
}
