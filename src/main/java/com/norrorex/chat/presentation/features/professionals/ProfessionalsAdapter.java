/*
 * Backs a list of professionals with two row kinds: professional rows and a single divider row.
 * setProfessionals rebuilds the backing list. When a divider view is set, it also inserts a null
 * placeholder before the first unavailable professional and records that position in dividerIndex.
 * getItemViewType and getView use that index to return the divider view in place of a professional
 * row. Professional rows are inflated once, cached in a ViewHolderDoctor tag, and rebound on each
 * getView call. setSocketConnected stores the connection flag that the status dot reads and forces
 * a redraw.
 */
package com.norrorex.chat.presentation.features.professionals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norrorex.chat.R;
import com.norrorex.chat.domain.entities.ActiveAbsence;
import com.norrorex.chat.domain.entities.Professional;
import com.norrorex.chat.presentation.common.extensions.ProfessionalExtensionsKt;
import com.norrorex.chat.presentation.common.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalsAdapter extends BaseAdapter {

    private final static int VIEW_TYPE_DOCTOR = 0;
    private final static int VIEW_TYPE_SEPARATOR = 1;

    /**
     * -1 means there is no divider row; otherwise it is the position of the null placeholder in
     * professionals.
     */
    private int dividerIndex = -1;
    private ViewGroup dividerView;

    /**
     * Null until the first setProfessionals call, and getCount reports 0 until then; it may hold
     * one null entry at dividerIndex.
     */
    private ArrayList<Professional> professionals;
    private OnProfessionalClickListener listener;
    /**
     * Defaults to false, so status dots ignore the online/busy status until a connected state is
     * set.
     */
    private boolean socketConnected;

    private Context context;

    public ProfessionalsAdapter(Context context, OnProfessionalClickListener clickListener) {
        this.context = context;
        this.listener = clickListener;
    }

    /**
     * getItemViewType keeps divider positions out of this path, so the view handed in is a
     * professional row and the tag cast holds.
     */
    private View getViewDoctor(int position, View convertView, ViewGroup parent) {
        ViewHolderDoctor viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolderDoctor();
            convertView = LayoutInflater.from(context).inflate(R.layout.norrorex_professional_item, parent, false);

            viewHolder.rootView = convertView;
            viewHolder.photo = (ImageView) convertView.findViewById(R.id.doctor_photo);
            viewHolder.enterpriseLabel = (TextView) convertView.findViewById(R.id.enterprise_label);
            viewHolder.status = (ImageView) convertView.findViewById(R.id.doctor_status);
            viewHolder.name = (TextView) convertView.findViewById(R.id.service_name);
            viewHolder.speciality = (TextView) convertView.findViewById(R.id.doctor_speciality);
            viewHolder.scheduleDescriptionView = (TextView) convertView.findViewById(R.id.doctor_next_scheduling);
            viewHolder.pendingMessages = (TextView) convertView.findViewById(R.id.doctor_pending_messages);
            viewHolder.lock = (ImageView) convertView.findViewById(R.id.lock);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderDoctor) convertView.getTag();
        }

        viewHolder.bindDoctor(professionals.get(position), position);

        return convertView;
    }

    /**
     * Returns the same shared divider view for every call and ignores convertView.
     */
    private View getViewSeparator(int position, View convertView, ViewGroup parent) {
        return dividerView;
    }

    @Override
    public int getCount() {
        if (professionals != null) {
            return professionals.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Two types let the list recycle divider and professional rows separately, so a divider
        // view is never passed to getViewDoctor.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == dividerIndex) {
            return VIEW_TYPE_SEPARATOR;
        } else {
            return VIEW_TYPE_DOCTOR;
        }
    }

    @Override
    public Professional getItem(int position) {
        if (professionals != null) {
            return professionals.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == VIEW_TYPE_SEPARATOR) {
            return getViewSeparator(position, convertView, parent);
        } else {
            return getViewDoctor(position, convertView, parent);
        }
    }

    /**
     * Example with a divider view set: input [A available, B available, C unavailable, D
     * unavailable] becomes [A, B, null, C, D] with dividerIndex 2 and a count of 5. Without a
     * divider view the input is copied as is, and a null argument throws.
     */
    public void setProfessionals(List<Professional> professionalList) {
        dividerIndex = -1;
        professionals = new ArrayList<>();
        if (dividerView != null) {
            for (int i = 0; i < professionalList.size(); i++) {
                // The dividerIndex check lets only the first unavailable professional insert the
                // placeholder.
                if (dividerIndex == -1 && !professionalList.get(i).isAvailable()) {
                    dividerIndex = i;
                    professionals.add(null);
                }
                professionals.add(professionalList.get(i));
            }
        } else {
            professionals.addAll(professionalList);
        }
        notifyDataSetChanged();
    }

    /**
     * The redraw rebinds every visible row, so status dots switch between colored and gray at
     * once.
     */
    public void setSocketConnected(boolean socketConnected) {
        this.socketConnected = socketConnected;
        notifyDataSetChanged();
    }

    public interface OnProfessionalClickListener {
        void onProfessionalClicked(Professional professional);
    }

    public class ViewHolderDoctor {

        ImageView photo;
        TextView enterpriseLabel;
        ImageView status;
        TextView name;
        TextView speciality;
        TextView scheduleDescriptionView;
        TextView pendingMessages;
        View rootView;
        ImageView lock;

        private void bindDoctor(final Professional professional, int position) {
            bindDoctorStatus(professional.getStatus(), professional.component4());
            bindAvatar(professional.getAvatar());
            bindName(professional.getName());
            bindSpeciality(professional.getTitle());
            bindPendingMessagesCount(ProfessionalExtensionsKt.getPendingMessageCount(professional));
            bindLastMessage(professional);
            bindIsAvailable(professional.isAvailable());
            bindListener(professional);
            setClickListener(professional.getHash());
        }

        /**
         * With a connection and no absence, "online" shows green, "busy" shows red and any other
         * status shows gray. Any absence shows red whatever the connection state, and no
         * connection without an absence shows gray. Only the first branch switches on status, and
         * there a null status throws.
         */
        private void bindDoctorStatus(String status, ActiveAbsence activeAbsence) {
            if (ProfessionalsAdapter.this.socketConnected && activeAbsence == null) {
                switch (status) {
                    case "online":
                        this.status.setImageDrawable(ContextCompat.getDrawable(ProfessionalsAdapter.this.context, R.drawable.norrorex_circle_green_with_white_border));
                        break;
                    case "busy":
                        this.status.setImageDrawable(ContextCompat.getDrawable(ProfessionalsAdapter.this.context, R.drawable.norrorex_circle_red_with_white_border));
                        break;
                    default:
                        this.status.setImageDrawable(ContextCompat.getDrawable(ProfessionalsAdapter.this.context, R.drawable.norrorex_circle_gray_with_white_border));
                        break;
                }
            } else if (activeAbsence != null) {
                this.status.setImageDrawable(ContextCompat.getDrawable(ProfessionalsAdapter.this.context, R.drawable.norrorex_circle_red_with_white_border));
            } else {
                this.status.setImageDrawable(ContextCompat.getDrawable(ProfessionalsAdapter.this.context, R.drawable.norrorex_circle_gray_with_white_border));
            }
        }

        private void bindAvatar(String avatar) {
            // Only null hides the photo; INVISIBLE keeps its space so the other row views stay
            // aligned.
            if (avatar != null) {
                Glide.with(ProfessionalsAdapter.this.context)
                        .load(avatar)
                        .apply(RequestOptions.circleCropTransform())
                        .into(photo);
                photo.setVisibility(View.VISIBLE);
            } else {
                photo.setVisibility(View.INVISIBLE);
            }
        }

        private void bindName(String name) {
            this.name.setText(name);
        }

        private void bindSpeciality(String speciality) {
            this.speciality.setText(speciality);
        }

        private void bindLastMessage(final Professional professional) {
            String scheduleDescription = ProfessionalExtensionsKt.getScheduleDescription(professional);
            // The schedule line and its icon show only for a non-empty description; otherwise GONE
            // removes the line from the layout.
            if (scheduleDescription != null  && !scheduleDescription.isEmpty()) {
                scheduleDescriptionView.setText(scheduleDescription);
                scheduleDescriptionView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_schedule_description, 0, 0, 0);
                scheduleDescriptionView.setVisibility(View.VISIBLE);
            } else {
                scheduleDescriptionView.setVisibility(View.GONE);
            }
        }

        private void bindPendingMessagesCount(int pendingMessagesCount) {
            // A zero or negative count hides the badge, and INVISIBLE keeps its space in the row.
            if (pendingMessagesCount > 0) {
                pendingMessages.setText(String.valueOf(pendingMessagesCount));
                pendingMessages.setVisibility(View.VISIBLE);
            } else {
                pendingMessages.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * The listener field is read at click time, so a null listener turns row taps into no-ops.
         */
        private void bindListener(final Professional user) {
            rootView.setOnClickListener(v -> {
                if (ProfessionalsAdapter.this.listener != null) {
                    ProfessionalsAdapter.this.listener.onProfessionalClicked(user);
                }
            });
        }

        /**
         * Unavailable professionals get the lock icon, matching the rows placed after the divider.
         */
        private void bindIsAvailable(boolean isAvailable) {
            if (!isAvailable) {
                lock.setVisibility(View.VISIBLE);
            } else {
                lock.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * The photo has its own click listener, so taps on it open the profile by hash instead of
         * reaching the row listener.
         */
        private void setClickListener(final String professionalHash) {
            photo.setOnClickListener(v -> BaseActivity.launchDoctorProfile(ProfessionalsAdapter.this.context, professionalHash));
        }
    }
}
