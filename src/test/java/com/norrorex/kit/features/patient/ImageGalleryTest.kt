package com.norrorex.kit.features.patient

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_images.ui.ImageListActivity
import com.norrorex.kit.features.feature_images.ui.ImageViewerActivity
import com.norrorex.kit.features.patient.PatientSession.PATIENT
import com.norrorex.kit.features.patient.PatientSession.count
import com.norrorex.kit.features.patient.PatientSession.waitUntil
import com.norrorex.kit.start.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Exercises the image gallery and the image viewer under Robolectric. gallery and galleryIntent
 * build a fully set-up list screen for a target type and a user hash. The first test waits for the
 * patient's images and checks that a professional with no images gets the empty view. It then lays
 * the list out so its first row can be clicked, and opens the viewer from the recorded intent. The
 * second test delivers a new intent for another patient to the same instance.
 */
@RunWith(RobolectricTestRunner::class)
class ImageGalleryTest {
    init { TestServer.server }

    private fun galleryIntent(targetType: String, hash: String) =
        Intent(ApplicationProvider.getApplicationContext(), ImageListActivity::class.java)
            .putExtra("userHash", hash)
            .putExtra("target_type", targetType)

    private fun gallery(targetType: String, hash: String): ImageListActivity =
        Robolectric.buildActivity(ImageListActivity::class.java, galleryIntent(targetType, hash)).setup().get()

    @Test
    fun showsThePatientsAndTheProfessionalsImagesAndZoomsOne() {
        PatientSession.signIn()
        val patient = gallery("patient", PATIENT)
        val images = patient.findViewById<RecyclerView>(R.id.user_images_recycler_view)
        waitUntil("the patient's images") { count(images) > 0 }

        // The colleague's room holds no images: the gallery says so.
        val professional = gallery("professional", "pro-b21c")
        waitUntil("the professional's empty gallery") {
            professional.findViewById<View>(R.id.user_images_empty_gallery).visibility == View.VISIBLE &&
                professional.findViewById<View>(R.id.user_images_recycler_view).visibility == View.GONE
        }

        // RecyclerView creates its rows only once measured and laid out; the 0 specs measure
        // unspecified, and the layout gives a 1080 by 1920 area.
        images.measure(0, 0)
        images.layout(0, 0, 1080, 1920)
        images.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The click only records the viewer's intent; the viewer is then built from it by hand.
        val opened = shadowOf(patient).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getStringExtra("imagePath")!!.contains("getimage?id="))
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, opened).setup().get()
        // The viewer counts as done loading once its loading view is no longer visible.
        waitUntil("the image in the zoomable view") { viewer.findViewById<View>(R.id.loading).visibility != View.VISIBLE }
        assertTrue(!viewer.isFinishing)
    }

    @Test
    fun broughtForwardForAnotherPatientItShowsThatPatientsGallery() {
        PatientSession.signIn()
        val controller = Robolectric.buildActivity(ImageListActivity::class.java, galleryIntent("patient", PATIENT)).setup()
        val activity = controller.get()
        waitUntil("the patient's images") { count(activity.findViewById(R.id.user_images_recycler_view)) > 0 }

        // launch reorders this instance to the front for pt-b2, who has sent no images
        ImageListActivity.launch(activity, "pt-b2")
        // newIntent hands the recorded intent to the existing instance rather than building a new
        // one.
        controller.newIntent(shadowOf(activity).nextStartedActivity)
        waitUntil("the other patient's empty gallery") {
            activity.findViewById<View>(R.id.user_images_empty_gallery).visibility == View.VISIBLE
        }
    }
}
