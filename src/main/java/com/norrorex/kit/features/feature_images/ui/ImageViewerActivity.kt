/*
 * Shows one image full screen in a zoomable subsampling view, taking its path from the "imagePath"
 * intent extra. A path starting with http is loaded through the Picasso instance built with the
 * stored access token, and anything else is read as a local file. The single lazily created
 * PicassoTarget receives the bitmap, saves it to a temporary file, hands that file's URI to the
 * view and hides the loading indicator. A missing path, a failed load or any exception while
 * showing the bitmap closes the activity.
 */
package com.norrorex.kit.features.feature_images.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.norrorex.chat.R
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.core.utils.BitmapHelper
import com.norrorex.core.utils.isConnected
import com.norrorex.kit.base.tracking_kit.FirebaseWrapper
import com.norrorex.kit.features.feature_chat.PicassoProvider
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
internal class ImageViewerActivity : Hilt_ImageViewerActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer)

        FirebaseWrapper.reportEvent("image_view")

        this.process(imagePath = intent.getStringExtra("imagePath"))
    }

    private fun process(imagePath: String?) {
        // Without a path there is nothing to show, so the activity finishes at once.
        if (imagePath != null) {
            val picasso = PicassoProvider.getPicasso(this, CredentialsLocalDatasource.accessToken)
            // Remote paths are loaded from the network, or from the cache only while offline
            when (imagePath.trim { it <= ' ' }.lowercase().startsWith("http")) {
                true -> if (isConnected(this)) {
                    // Picasso holds targets weakly, so passing the field-held PicassoTarget rather
                    // than a new object keeps it alive until a callback arrives.
                    picasso.load(imagePath).into(this.picassoTarget)
                } else {
                    picasso.load(imagePath).networkPolicy(NetworkPolicy.OFFLINE).into(this.picassoTarget)
                }
                else -> picasso.load(File(imagePath)).into(picassoTarget)
            }
        } else {
            this.finish()
        }
    }

    // --------------------------------------------------
    // Private
    // --------------------------------------------------

    private val picassoTarget: PicassoTarget by lazy { PicassoTarget() }


    private val TAG: String? by lazy { ImageViewerActivity::class.simpleName }


    // --------------------------------------------------
    // Inner
    // --------------------------------------------------

    internal inner class PicassoTarget : Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            try {
                // Any exception from saving the file or from the view lookups lands in the catch,
                // which finishes the activity.
                val file = BitmapHelper.saveBitmapToTempFile(this@ImageViewerActivity, bitmap)
                this@ImageViewerActivity.findViewById<SubsamplingScaleImageView>(R.id.image)
                    .setImage(ImageSource.uri(Uri.fromFile(file)))
                this@ImageViewerActivity.findViewById<View>(R.id.loading).isVisible = false
            } catch (throwable: Exception) {
                Log.d(this@ImageViewerActivity.TAG, "onBitmapLoaded: ${throwable.message}")
                this@ImageViewerActivity.finish()
            }
        }

        override fun onBitmapFailed(errorDrawable: Drawable?) {
            Log.d(this@ImageViewerActivity.TAG, "onBitmapFailed: $errorDrawable")
            this@ImageViewerActivity.finish()
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            Log.d(this@ImageViewerActivity.TAG, "onPrepareLoad")
        }
    }
}
