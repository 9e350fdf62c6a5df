package com.norrorex.kit.features.feature_reports.ui.composable

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norrorex.chat.R

@Suppress("ktlint")
internal object ComposableSingletonsDiagnosisSearcherItemKt {
    /**
     * Fixed 24dp search icon tinted blue_gray_300; accessibility services announce
     * contentDescription "searcher" for it.
     */
    val lambda1: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_action_search),
            contentDescription = "searcher",
            modifier = Modifier.size(24.dp),
            tint = colorResource(R.color.blue_gray_300)
        )
    }
}
