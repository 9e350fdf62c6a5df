/*
 * Opens an appointment screen for one id. newIntent puts the id into an intent extra, and onCreate
 * copies that extra into the arguments of a new AppointmentFragment, which it adds to the layout's
 * container. Both steps use the same ID_KEY, so the fragment's arguments carry the id under that
 * key.
 */
package com.norrorex.kit.features.appointments_kit.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.norrorex.chat.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class AppointmentActivity : Hilt_AppointmentActivity(R.layout.activity_appointment) {

    companion object {
        const val ID_KEY = "appointmentId"
        fun newIntent(context: Activity, id: String): Intent {
            val intent = Intent(context, AppointmentActivity::class.java)
            intent.putExtra(ID_KEY, id)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation, the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.container, AppointmentFragment().apply {
                arguments = Bundle().apply {
                    // If the extra is missing, the stored argument is null.
                    putString(ID_KEY, intent?.getStringExtra(ID_KEY))
                }
            })
            .commit()
    }


}
