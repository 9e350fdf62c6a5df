/*
 * Shows the standard close icon, announced to accessibility services as "Remove File", with no
 * click handling of its own.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun RemoveFileIcon() {
    Icon(imageVector = Icons.Default.Close, contentDescription = "Remove File")
}
