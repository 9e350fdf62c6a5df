package com.norrorex.kit.features.absent_professional

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * Hosts the presence chip (AsyncAbsentProfessional), which nothing else in the code shows; the home
 * starts it.
 */
class AbsentProfessionalActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NorrorexTheme {
                AsyncAbsentProfessional()
            }
        }
    }
}
