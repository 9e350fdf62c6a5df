/*
 * Full-screen image viewer that takes an image path from its launch intent, loads it through
 * Picasso with the stored access token, and shows the result in a zoomable subsampling view. The
 * loaded bitmap is written to a temporary file because the view is given a file URI. onDestroy
 * cancels any pending load, recycles the view and deletes that file. The activity finishes itself
 * when the SDK is not initialised, no path is given, or loading or saving fails.
 */
package com.norrorex.chat.presentation.common.views;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norrorex.chat.NorrorexSDK;
import com.norrorex.chat.R;
import com.norrorex.chat.data.local.PrefKey;
import com.norrorex.chat.presentation.injection.Injector;
import com.norrorex.core.utils.BitmapHelper;
import com.norrorex.kit.features.feature_chat.PicassoProvider;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.util.Locale;

public class ImageViewerActivity extends BaseActivity {

    private Picasso picasso;
    private File imageFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.norrorex_activity_image_viewer);

        if (NorrorexSDK.getInstance() == null) {
            Log.e("NorrorexClient", "NorrorexClient not initialized");
            finish();
            return;
        }

        String imagePath = getIntent().getStringExtra("imagePath");

        if (imagePath == null) {
            finish();
            return;
        }

        // The stored JWT is passed to the provider to get the Picasso instance used for both
        // remote and local paths.
        String accessToken = Injector.INSTANCE.getGlobalPreferencesHelper().getString(PrefKey.NORROREX_JWT);
        picasso = PicassoProvider.INSTANCE.getPicasso(this, accessToken);

        // The path is trimmed and lowercased before the check, so a value starting with " HTTPS"
        // counts as remote; anything else is read as a local file path.
        if (imagePath.trim().toLowerCase(Locale.ROOT).startsWith("http")) {
            picasso.load(imagePath).noFade().into(target);
        } else {
            picasso.load(new File(imagePath)).noFade().into(target);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (picasso != null) {
            picasso.cancelRequest(target);
        }

        SubsamplingScaleImageView imageView = findViewById(R.id.image);

        if (imageView != null) {
            imageView.recycle();
        }

        // Removes the temporary copy made in onBitmapLoaded, if a load ever completed.
        if (imageFile != null && imageFile.exists()) {
            imageFile.delete();
        }
    }

    /**
     * Kept in a field so the target stays reachable during the load, since Picasso holds targets
     * only weakly; the same reference lets onDestroy cancel the request.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            try {

                imageFile = BitmapHelper.saveBitmapToTempFile(ImageViewerActivity.this, bitmap);

                SubsamplingScaleImageView imageView = findViewById(R.id.image);
                imageView.setImage(ImageSource.uri(Uri.fromFile(imageFile)));

                findViewById(R.id.loading).setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            finish();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
}
