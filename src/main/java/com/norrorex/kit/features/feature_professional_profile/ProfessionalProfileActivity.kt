/*
 * Shows one professional's profile, chosen by a hash passed in the launching Intent. onCreate
 * stores the hash on the view model and starts the fetch before it sets the Compose content. The
 * content then picks its screen from viewModel.state.profile: a loading layout while loading, the
 * profile layout with its schedules once data arrives, or an error view whose retry runs the fetch
 * again.
 */
package com.norrorex.kit.features.feature_professional_profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.LoadingLayout
import com.norrorex.kit.ui.composable.async.ErrorView
import com.norrorex.kit.ui.theme.NorrorexTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfessionalProfileActivity : Hilt_ProfessionalProfileActivity() {

    internal val viewModel: ProfessionalProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_professional_profile)

        val hash = intent?.getStringExtra("hash")
        // A missing extra becomes an empty hash instead of null, and the fetch below is still
        // started with it.
        viewModel.hash = hash ?: ""
        viewModel.fetchProfessionalData()

        val composeView: ComposeView = findViewById(R.id.composeView)
        composeView.setContent {
            NorrorexTheme {
                val profile = viewModel.state.profile
                // Back from the data layout finishes the activity, and retry from the error view
                // calls the same fetch as onCreate.
                when (profile) {
                    is ProfessionalProfileState.Loading -> {
                        LoadingLayout()
                    }

                    is ProfessionalProfileState.Data -> {
                        ProfessionalProfileLayout(
                            modifier = Modifier.fillMaxSize(),
                            profile.data,
                            profile.schedules,
                            onBackClick = {
                                finish()
                            }
                        )
                    }

                    is ProfessionalProfileState.Error -> {
                        ErrorView(
                            message = profile.message,
                            onRetry = { viewModel.fetchProfessionalData() }
                        )
                    }
                }

            }
        }
    }


    companion object {

        fun newIntent(context: Context, hash: String): Intent {
            return Intent(context, ProfessionalProfileActivity::class.java)
                .putExtra("hash", hash)
        }

        /**
         * Both builders store the hash under the same "hash" key that onCreate reads. JvmStatic
         * lets Java callers call this one without going through Companion.
         */
        @JvmStatic
        fun newJavaIntent(context: Context, hash: String): Intent {
            return Intent(context, ProfessionalProfileActivity::class.java)
                .putExtra("hash", hash)
        }

    }

}
