package com.norrorex.kit.features.feature_professional_profile_pro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

/**
 * Opting in is required because TopAppBar and TopAppBarDefaults are experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsProfessionalProfileNavigationKt {
    /**
     * The explicit font family overrides the one titleLarge brings from the theme. The text is
     * 24sp on a 28sp line height.
     */
    val lambda1: @Composable (() -> Unit) = {
        Text(
            text = stringResource(R.string.main_profile_button),
            modifier = Modifier,
            style = MaterialTheme.typography.titleLarge.copy(
                color = Colors.norrorexPrimary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.gothamrnd_book)),
                lineHeight = 28.sp
            )
        )
    }

    // Barra superior con el título y un divisor debajo
    val lambda2: @Composable (() -> Unit) = {
        Column {
            // A top inset of 0 removes the status-bar padding the app bar would otherwise add, so
            // the bar sits flush at the top of its parent. Whatever hosts it must handle the
            // system bars.
            TopAppBar(
                title = lambda1,
                windowInsets = WindowInsets(top = 0),
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
            )
            // A full-width 1dp line separates the white bar from the content below.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Colors.defaultGray
            )
        }
    }
}
