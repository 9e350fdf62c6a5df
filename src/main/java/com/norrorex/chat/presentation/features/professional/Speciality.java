package com.norrorex.chat.presentation.features.professional;

import com.norrorex.chat.R;

/**
 * The icon shown next to a professional's speciality.
 */
public class Speciality {

    /**
     * One icon serves every speciality: the SDK ships no per-speciality art.
     */
    public static int icon(int specialityId) {
        return R.drawable.norrorex_ic_medical_history_diseases;
    }
}
