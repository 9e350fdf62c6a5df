/*
 * Shows a form where the user picks a left or right side and types an observation for a diagnostic
 * items group, then confirms. The chosen side and the text live in local Compose state, seeded
 * from the group on first composition, so taps and keystrokes never touch the group directly. Only
 * the confirm button writes them back into the passed group, mutating it in place, and then hands
 * that same instance to onSelect. Confirm stays disabled until a side has been chosen.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.PrimaryButton
import com.norrorex.kit.ui.theme.Colors

import medi.quo.core.DiagnosticItemsGroup

@Composable
fun DiagnosticRequiresLateralityLayout(
    modifier: Modifier = Modifier,
    diagnosticItemsGroup: DiagnosticItemsGroup,
    onSelect: (DiagnosticItemsGroup) -> Unit = { }
) {
    val observation = remember { mutableStateOf(diagnosticItemsGroup.observation) }
    // The side is kept as a string: a null laterality maps to EMPTY's name, which keeps confirm
    // disabled, and otherwise the group option's name is stored; later checks compare ignoring
    // case, so a name differing from LEFT or RIGHT only in case still marks that row selected.
    val laterality = remember {
        mutableStateOf(
            if (diagnosticItemsGroup.laterality == null) Laterality.EMPTY.toString()
            else diagnosticItemsGroup.laterality!!.name
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.onPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.diagnostic_laterality),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.searchHintColor,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Medium
                ),
                modifier = Modifier.padding(bottom = 24.dp)
            )

            // Tapping a row only replaces the local side string, so the other row deselects on the
            // next recomposition and the group is unchanged until confirm.
            DiagnosticItem3(
                title = stringResource(id = R.string.diagnostic_rx_left),
                selected = laterality.value.equals(Laterality.LEFT.toString(), ignoreCase = true),
                committed = false,
                onClick = {
                    laterality.value = Laterality.LEFT.toString()
                }
            )
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp, color = Colors.unFocusedSearchBorder
            )
            DiagnosticItem3(
                title = stringResource(id = R.string.diagnostic_rx_right),
                selected = laterality.value.equals(Laterality.RIGHT.toString(), ignoreCase = true),
                committed = false,
                onClick = {
                    laterality.value = Laterality.RIGHT.toString()
                }
            )

            Text(
                text = stringResource(id = R.string.diagnostic_text_field_title),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.searchHintColor,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Medium
                ),
                modifier = Modifier.padding(top = 20.dp)
            )

            // Arguments are positional: current observation text, a flag passed as false, and the
            // change callback.
            DiagnosticTextField(
                Modifier
                    .fillMaxWidth()
                    .height(160.dp),
                observation.value,
                false,
                {
                    // Every edit, including clearing the field, updates only local state.
                    observation.value = it
                }
            )

        }

        // Enabled for any side string other than EMPTY, compared ignoring case.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.diagnostic_confirm),
            enable = !(laterality.value.equals(Laterality.EMPTY.toString(), ignoreCase = true)),
            onClick = {
                when (laterality.value) {
                    // This match is case-sensitive, unlike the selection checks: a seeded name
                    // such as "left" matches neither branch, leaving the group's existing
                    // laterality as it was.
                    Laterality.LEFT.toString() -> diagnosticItemsGroup.laterality = DiagnosticItemsGroup.LateralityOption.left
                    Laterality.RIGHT.toString() -> diagnosticItemsGroup.laterality = DiagnosticItemsGroup.LateralityOption.right
                }
                observation.value?.let { value ->
                    if (value.isNotBlank()) {
                        diagnosticItemsGroup.observation = value
                    }
                }
                onSelect(diagnosticItemsGroup)
            }
        )
    }
}
