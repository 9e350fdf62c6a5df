/*
 * Packs every argument of one buttonsContent call into an object that Compose can invoke later as
 * a (Composer, Int) function. Each invoke forwards the stored values unchanged and adds the
 * composer and flags given at that moment, so one instance can be invoked again with new flags.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ButtonsExternalLambda35(
  private val modifier: Modifier,
  private val text: kotlin.String,
  private val label: kotlin.String,
  private val enabled: kotlin.Boolean,
  private val selected: kotlin.Boolean,
  private val outlined: kotlin.Boolean,
  private val tint: kotlin.Long,
  private val visible: kotlin.Boolean,
  private val onValueChange: (kotlin.Any?) -> Unit,
  private val onClick: () -> Unit,
  private val onLongClick: () -> Unit,
  private val changed: kotlin.Int,
  private val changed1: kotlin.Int,
  private val default: kotlin.Int,
) : Function2<Composer, kotlin.Int, Unit> {
  override operator fun invoke(composer: Composer, changedFlags: kotlin.Int) {
    buttonsContent(modifier, text, label, enabled, selected, outlined, tint, visible,
        onValueChange, onClick, onLongClick, changed, changed1, default, composer, changedFlags)
  }
}
