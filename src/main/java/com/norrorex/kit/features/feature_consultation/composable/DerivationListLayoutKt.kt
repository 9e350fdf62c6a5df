package com.norrorex.kit.features.feature_consultation.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

public object `ComposableSingletons$DerivationListLayoutKt` {
  /**
   * The unchecked cast gives the plain function type expected for a lazy list item.
   */
  @Suppress("UNCHECKED_CAST")
  internal val `lambda-1`: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(1365180283, false, @Composable { _: LazyItemScope ->
    val modifier: Modifier = Modifier.padding(vertical = 28.dp)
    // Header item for the derivation list. It ignores its LazyItemScope, overrides bodyMedium to
    // 17sp semibold with a 22sp line height, and is padded 28dp above and below.
    Text(text = "Derivaciones", modifier = modifier, style = MaterialTheme.typography.bodyMedium.copy(
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 22.sp,
    ))
  }) as Function3<LazyItemScope, Composer, Int, Unit>
}
