package com.norrorex.kit.start

import android.app.Activity
import android.content.Intent
import com.norrorex.chat.NorrorexAuthenticateListener
import com.norrorex.chat.NorrorexSDK
import com.norrorex.chat.R
import com.norrorex.chat.presentation.features.appointments.AppointmentsListActivity
import com.norrorex.chat.presentation.features.medical_history.MedicalHistoryActivity
import com.norrorex.kit.features.absent_professional.AbsentProfessionalActivity

/** One entry of the home: a job that nothing else in the code starts. */
class HomeEntry(val title: String, val open: () -> Unit)

/** The home's entries; each area adds its own. */
fun homeEntries(activity: Activity): List<HomeEntry> = listOf(
    HomeEntry(activity.getString(R.string.start_presence)) {
        activity.startActivity(Intent(activity, AbsentProfessionalActivity::class.java))
    },
    // the chat SDK's host part: sign the SDK's patient in, then its screens
    HomeEntry(activity.getString(R.string.start_sdk_chat)) {
        withSdkUser(activity) { it.openProfessionalList(activity) }
    },
    HomeEntry(activity.getString(R.string.start_sdk_appointments)) {
        withSdkUser(activity) { activity.startActivity(Intent(activity, AppointmentsListActivity::class.java)) }
    },
    HomeEntry(activity.getString(R.string.start_sdk_medical_history)) {
        withSdkUser(activity) { activity.startActivity(Intent(activity, MedicalHistoryActivity::class.java)) }
    },
    HomeEntry(activity.getString(R.string.start_sdk_user_socket)) {
        withSdkUser(activity) { it.connectUserSocket() }
    },
)

private fun withSdkUser(activity: Activity, then: (NorrorexSDK) -> Unit) {
    val sdk = NorrorexSDK.getInstance() ?: NorrorexSDK.initialize(activity.application, activity.getString(R.string.norrorex_api_key))
    if (sdk.isAuthenticated()) return then(sdk)
    sdk.authenticate(activity.getString(R.string.norrorex_sdk_client_code), object : NorrorexAuthenticateListener {
        override fun onSuccess() = then(sdk)
        override fun onFailure(message: String?) {}
    })
}
