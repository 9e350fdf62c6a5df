/*
 * Gives the SDK's screens shared helpers and static launchers that each build an intent for one
 * screen, attach its id extra and start it through the single start method. Each instance overload
 * forwards to its static form with this activity as the context. Permission checks and file
 * opening are handed to PermissionsManagerKt and FileHelper. Subclasses override onReady to load
 * their data.
 */
package com.norrorex.chat.presentation.common.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norrorex.chat.presentation.common.PermissionsManagerKt;
import com.norrorex.chat.presentation.features.allergies.AllergiesActivity;
import com.norrorex.chat.presentation.features.appointment.appointment_detail.AppointmentDetailActivity;
import com.norrorex.chat.presentation.features.appointment.appointment_payment.AppointmentPaymentActivity;
import com.norrorex.chat.presentation.features.chat.FileHelper;
import com.norrorex.chat.presentation.features.disease.DiseaseActivity;
import com.norrorex.chat.presentation.features.diseases.DiseasesActivity;
import com.norrorex.chat.presentation.features.prescriptions.PrescriptionsListActivity;
import com.norrorex.chat.presentation.features.professional.DoctorProfileActivity;
import com.norrorex.chat.presentation.features.professionals.ProfessionalListListener;

import java.io.File;

/**
 * Base of every SDK screen and the hub that opens them. onReady() runs on every resume, so the
 * screens that load there reload when they come back to the front.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Screens written from their view models; they are opened by class name.
     */
    private static final String ALLERGY_ACTIVITY = "com.norrorex.chat.presentation.features.allergy.AllergyActivity";
    /**
     * Nothing checks these class names at compile time, so they must match the target activities'
     * packages, and the extra keys used with them, such as "allergy_id", must match what those
     * screens read.
     */
    private static final String MEDICATIONS_ACTIVITY = "com.norrorex.chat.presentation.features.medications.MedicationsActivity";
    private static final String REPORTS_ACTIVITY = "com.norrorex.chat.presentation.features.reports.ReportsActivity";

    /**
     * The host's professional list listener, handed to the list through ProfessionalListListenerProvider.
     */
    public static OnClickListener protectedListener;

    /**
     * Adds no methods; it is the type a host implements to receive ProfessionalListFragment's
     * callbacks.
     */
    public interface OnClickListener extends ProfessionalListListener {
    }

    /**
     * ProfessionalListFragment casts its activity to this interface on each callback. If the
     * activity does not implement it, the fragment gets no listener, and taps open the chat
     * directly.
     */
    public interface ProfessionalListListenerProvider {
        OnClickListener getProfessionalListListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onReady runs after super.onResume, so the activity is fully resumed when subclasses
        // start loading.
        onReady();
    }

    public void onReady() {
        // Optional callback for subclasses to override
    }

    /**
     * Like the other instance forms, this uses this activity as the context, so start adds no
     * new-task flag.
     */
    public void launchAppointmentPayment(String appointmentId) {
        launchAppointmentPayment(this, appointmentId);
    }

    public void launchAppointmentDetail(String appointmentId) {
        launchAppointmentDetail(this, appointmentId);
    }

    public void goToAppSettings() {
        goToAppSettings(this);
    }

    public void goToAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package:<name> URI tells the settings action to open the system details page for
        // this app.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public void openPdf(Context context, File file) {
        // The absolute path and the display name are passed separately.
        FileHelper.openFile(context, file.getAbsolutePath(), file.getName());
    }

    public boolean hasPermissions(String permission) {
        return PermissionsManagerKt.hasPermissions(this, permission);
    }

    public boolean shouldShowRationale(String permission) {
        return PermissionsManagerKt.shouldShowRationale(this, permission);
    }

    public static void launchAllergies(Context context) {
        start(context, new Intent(context, AllergiesActivity.class));
    }

    public static void launchAllergy(Context context, long allergyId) {
        // The "allergy_id" key is the one AllergyActivity reads.
        start(context, new Intent().setClassName(context, ALLERGY_ACTIVITY).putExtra("allergy_id", allergyId));
    }

    public static void launchNewAllergy(Context context) {
        // With no extra, AllergyActivity reads its default of 0 and opens an empty form in edit
        // mode.
        start(context, new Intent().setClassName(context, ALLERGY_ACTIVITY));
    }

    public static void launchDiseases(Context context) {
        start(context, new Intent(context, DiseasesActivity.class));
    }

    public static void launchDisease(Context context, long diseaseId) {
        start(context, new Intent(context, DiseaseActivity.class).putExtra("disease_id", diseaseId));
    }

    public static void launchNewDisease(Context context) {
        start(context, new Intent(context, DiseaseActivity.class));
    }

    public static void launchMedications(Context context) {
        start(context, new Intent().setClassName(context, MEDICATIONS_ACTIVITY));
    }

    public static void launchReports(Context context) {
        start(context, new Intent().setClassName(context, REPORTS_ACTIVITY));
    }

    public static void launchPrescriptions(Context context) {
        start(context, new Intent(context, PrescriptionsListActivity.class));
    }

    /**
     * "doctorUserHash" is the same key ProfessionalListFragment puts on its chat intent.
     */
    public static void launchDoctorProfile(Context context, String doctorUserHash) {
        start(context, new Intent(context, DoctorProfileActivity.class).putExtra("doctorUserHash", doctorUserHash));
    }

    public static void launchAppointmentPayment(Context context, String appointmentId) {
        start(context, new Intent(context, AppointmentPaymentActivity.class)
                .putExtra(AppointmentPaymentActivity.APPOINTMENT_ID, appointmentId));
    }

    public static void launchAppointmentDetail(Context context, String appointmentId) {
        start(context, new Intent(context, AppointmentDetailActivity.class)
                .putExtra(AppointmentDetailActivity.APPOINTMENT_ID_KEY, appointmentId));
    }

    public static void launchImageViewer(Context context, String imagePath) {
        start(context, new Intent(context, ImageViewerActivity.class).putExtra("imagePath", imagePath));
    }

    /**
     * Callers pass a receiver's context (the application's) and close the chat right after, so the
     * notice is a toast, which outlives the screen.
     */
    public static void showBannedDialog(Context context) {
        Toast.makeText(context.getApplicationContext(), "Your account has been blocked", Toast.LENGTH_LONG).show();
    }

    private static void start(Context context, Intent intent) {
        // Outside an activity the screen needs a task of its own.
        if (!(context instanceof Activity)) {
            // Calling startActivity from a non-activity context, such as the application's,
            // without this flag makes the platform throw.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
