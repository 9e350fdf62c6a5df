/*
 * isSameDay compares two epoch-millisecond times by calendar day. DatePicker wraps the platform
 * DatePickerDialog in a DialogFragment and forwards the picked date to this file's own
 * OnDateSetListener.
 */
package com.norrorex.chat.presentation.common.helpers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DateHelper {

    /**
     * True when both times fall on the same calendar day in the device's time zone.
     */
    public static boolean isSameDay(Long first, Long second) {
        Calendar a = Calendar.getInstance();
        // Unboxes the Long, so a null argument throws NullPointerException.
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // Year and day of year must both match, so 31 Dec 23:00 and 1 Jan 01:00 give false even
        // though they are two hours apart.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public interface OnDateSetListener {
        void onDateSet(int year, int month, int dayOfMonth);
    }

    /**
     * A date picker dialog. The month is zero-based, as in Calendar; without setDate it starts on today.
     */
    public static class DatePicker extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        /**
         * An Integer so that null can mean no date was set; onCreateDialog checks this.
         */
        private Integer year;
        private int month;
        private int day;
        private OnDateSetListener onDateSetListener;

        public void setDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public void setOnDateSetListener(OnDateSetListener onDateSetListener) {
            this.onDateSetListener = onDateSetListener;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (year == null) {
                Calendar today = Calendar.getInstance();
                // Calendar.MONTH is zero-based, so January is 0, matching what DatePickerDialog
                // expects.
                setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            }
            // requireContext throws if the fragment is not attached.
            return new DatePickerDialog(requireContext(), this, year, month, day);
        }

        @Override
        public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
            // With no listener set, the picked date is dropped.
            if (onDateSetListener != null) {
                onDateSetListener.onDateSet(year, month, dayOfMonth);
            }
        }
    }
}
