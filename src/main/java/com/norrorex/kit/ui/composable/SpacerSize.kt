/*
 * Inserts an empty square gap between composables, the given size wide and tall.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun SpacerSize(size: Dp) = Spacer(Modifier.size(size))
