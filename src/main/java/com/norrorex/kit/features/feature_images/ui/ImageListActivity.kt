/*
 * Shows the image gallery of one user. It reads the user hash and target from the launching intent
 * into ImageListViewModel, asks it to load, and renders each ImageListViewState it emits. Loading
 * starts a skeleton animation, an error shows a toast, and a success either shows an empty-gallery
 * view or fills the RecyclerView with a fresh ImagesGalleryAdapter. Tapping an image opens
 * ImageViewerActivity with that image's URL. Because launch reorders an existing instance to the
 * front, onNewIntent repeats the read-and-load steps for the new user.
 */
package com.norrorex.kit.features.feature_images.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.R
import com.norrorex.kit.base.utils_kit.TargetModel
import com.norrorex.kit.ui.view.placeholderanimation.PlaceholderAnimationView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageListActivity : Hilt_ImageListActivity() {

    companion object {
        fun launch(
            context: Context,
            userHash: String
        ) {
            val myIntent = Intent(context, ImageListActivity::class.java)
            myIntent.putExtra("userHash", userHash)
            // An existing instance is brought forward instead of recreated; onNewIntent loads the
            // images of the user it is now opened for.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(myIntent)
        }
    }

    private val viewModel by viewModels<ImageListViewModel>()

    private fun initData() {
        // A missing hash is stored as an empty string rather than null. launch never sets
        // target_type, so screens opened through it always get the patient target.
        viewModel.patientHash = intent.getStringExtra("userHash") ?: ""
        viewModel.target =
            TargetModel.valueOf(intent.getStringExtra("target_type") ?: "patient")
    }

    private fun observeLiveData() {
        viewModel.viewState.observe(this) {
            render(it)
        }
    }

    private fun onError() {
        Toast.makeText(this, R.string.notes_server_error, Toast.LENGTH_SHORT).show()
    }

    private fun onLoading() {
        findViewById<PlaceholderAnimationView>(R.id.user_images_placeholder_animation)
            .startSkeletonAnimation()
    }

    private fun onSuccess(urls: List<String>?) {
        // Null urls render nothing, an empty list shows the empty-gallery view, and a non-empty
        // list goes to the RecyclerView.
        if (urls?.isEmpty() == true) {
            showEmptyMessage()
        } else {
            urls?.let { populateRecyclerView(it) }
        }
    }

    private fun openSelectedImage(url: String) {
        viewModel.trackOpenAttachment()
        Intent(this, ImageViewerActivity::class.java).apply {
            putExtra(KEY_GALLERY_IMAGE, url)
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(this)
        }
    }

    private fun populateRecyclerView(urlImages: List<String>) {
        findViewById<RecyclerView>(R.id.user_images_recycler_view).apply {
            visibility = View.VISIBLE
            // The skeleton keeps running until the adapter reports that every image has loaded,
            // and then stopAnimation hides it. Each success replaces the old adapter with a new
            // one.
            adapter = ImagesGalleryAdapter(
                doOnImageClick = { url -> openSelectedImage(url) },
                doOnAllImagesAreLoaded = { stopAnimation() }
            ).also { it.setUrlImages(urlImages) }

        }

    }

    private fun render(state: ImageListViewState) {
        when (state) {
            is ImageListViewState.Error -> onError()
            ImageListViewState.Loading -> onLoading()
            is ImageListViewState.Success -> onSuccess(state.urls)
        }
    }

    private fun setListeners() {
        findViewById<ImageButton>(R.id.user_images_back_button).setOnClickListener {
            onBackPressed()
        }
    }

    private fun showEmptyMessage() {
        findViewById<PlaceholderAnimationView>(R.id.user_images_placeholder_animation).stopSkeletonAnimation()
        findViewById<RecyclerView>(R.id.user_images_recycler_view).visibility = View.GONE
        findViewById<View>(R.id.user_images_empty_gallery).visibility = View.VISIBLE
    }

    private fun stopAnimation() {
        findViewById<PlaceholderAnimationView>(R.id.user_images_placeholder_animation).stopSkeletonAnimation()
        findViewById<RecyclerView>(R.id.user_images_recycler_view).visibility = View.VISIBLE
        findViewById<View>(R.id.user_images_empty_gallery).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_images)
        // initData must run before Load so the view model already holds the hash and target for
        // the request.
        initData()
        setListeners()
        observeLiveData()
        viewModel.trackPatientAttachmentsView()
        viewModel.onEvent(ImageListEvent.Load)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes initData read the new extras; without it the first
        // user's hash would be loaded again.
        setIntent(intent)
        initData()
        viewModel.onEvent(ImageListEvent.Load)
    }
}

/**
 * Extra key under which openSelectedImage passes the chosen URL to ImageViewerActivity.
 */
const val KEY_GALLERY_IMAGE = "imagePath"
