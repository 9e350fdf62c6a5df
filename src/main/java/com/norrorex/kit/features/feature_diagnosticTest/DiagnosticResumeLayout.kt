/*
 * Shows a review list of diagnostic groups waiting to be committed, read from a
 * ProfessionalDiagnosticsToCommitDataSource, with a footer to add another test or confirm the
 * whole set. Each group is drawn as a card with its name, a delete icon, its item names and a
 * status row, and the card reports taps back to the top layout, which adds the group's id before
 * calling the caller's callbacks. The status text, icon and button label in each status row are
 * chosen from the same three flags: needsAnyExtraInfo decides whether isExtraInfoComplete or
 * observationCompleted is the flag that matters. Confirming calls dataSource.createDiagnostic()
 * first and only then onConfirmButton().
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.ImageButton
import com.norrorex.kit.ui.composable.UnderlinedTextButton
import com.norrorex.kit.ui.composable.async.AsyncButton
import com.norrorex.kit.ui.theme.Colors

import medi.quo.core.DiagnosticItemsGroup
import medi.quo.core.ProfessionalDiagnosticsToCommitDataSource

/**
 * Holds no state of its own and renders dataSource.toCommit as it is at composition time. Row
 * callbacks are forwarded with the group's id string, so callers never receive the group object
 * itself.
 */
@Composable
fun DiagnosticResumeLayout(
    modifier: Modifier = Modifier,
    dataSource: ProfessionalDiagnosticsToCommitDataSource,
    onAddNewTest: () -> Unit = {},
    onConfirmButton: () -> Unit = {},
    onCancelDiagnosticNode: (String) -> Unit = {},
    onCompleteButtonClicked: (String) -> Unit
) {

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.onPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // weight(1f) gives the list only the height the footer leaves free, so the divider and
        // buttons stay on screen however many groups there are.
        LazyColumn(
            modifier = Modifier
                .weight(1f),
        ) {

            // No key is passed, so rows are identified by position; each lambda captures its own
            // item, so a tap reports that row's id even after the list shifts.
            items(dataSource.toCommit) { item ->

                DiagnosticResumeItem(
                    modifier = Modifier.padding(vertical = 6.dp),
                    diagnostic = item,
                    onCancelDiagnosticNode = { onCancelDiagnosticNode(item.id) },
                    onCompleteButtonClicked = { onCompleteButtonClicked(item.id) }
                )
            }


        }

        // The footer sits below the weighted list and is measured at its natural height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {


            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Colors.unFocusedSearchBorder
            )

            UnderlinedTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                text = stringResource(id = R.string.diagnostic_add_new_test),
                onClick = { onAddNewTest() }
            )

            // Confirm is only enabled once every group has its extra info complete
            val enabled = dataSource.toCommit.all { it.isExtraInfoComplete }

            // Because all{} on an empty list returns true, Confirm is also enabled when there are
            // no groups. onClick calls createDiagnostic before onConfirmButton, so if
            // createDiagnostic throws, the caller is not notified.
            AsyncButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                enabled = enabled,
                onClick = {
                    dataSource.createDiagnostic()
                    onConfirmButton()
                }
            ) {
                Text(text = stringResource(id = R.string.diagnostic_confirm))
            }

        }

    }

}

/**
 * Callbacks take no arguments here because the parent layout has already bound them to this
 * group's id.
 */
@Composable
fun DiagnosticResumeItem(
    modifier: Modifier = Modifier,
    diagnostic: DiagnosticItemsGroup,
    onCancelDiagnosticNode: () -> Unit = {},
    onCompleteButtonClicked: () -> Unit = {},
) {

    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 18.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(Colors.onPrimary),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The name has weight(1f), so it takes the width the delete icon leaves and pushes the
            // icon to the right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Text(
                    modifier = Modifier.weight(1f),
                    text = diagnostic.name,
                    style = MaterialTheme.typography.bodySmall
                        .copy(
                            fontWeight = FontWeight.Medium,
                            fontSize = 14.sp,
                            lineHeight = 20.sp
                        ),
                )

                // Only the 16dp icon is clickable, so the tap target for removing the group is
                // that small square.
                Icon(
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(onClick = { onCancelDiagnosticNode() }),
                    painter = painterResource(R.drawable.ic_bin),
                    contentDescription = "delete_diagnostic_item_resume",
                    tint = Color.Red,
                )

            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp),
            ) {

                // Items are drawn in list order with ItemResume's default check icon, and no
                // callbacks are attached to them.
                diagnostic.items.forEach { item ->
                    ItemResume(
                        title = item.name
                    )
                }

            }

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                thickness = 1.dp,
                color = Colors.horizontalDividerProfile
            )

            // The card's three flags are passed through unchanged, so the status row and the
            // button label always describe the same state.
            CompleteDiagnosticItem(
                needsAnyExtraInfo = diagnostic.needsAnyExtraInfo,
                isExtraInfoComplete = diagnostic.isExtraInfoComplete,
                observationCompleted = diagnostic.observationCompleted,
                onClick = onCompleteButtonClicked
            )

        }

    }

}

/**
 * Picks a colour, a message and an optional icon for one group's completion state, without click
 * handling.
 */
@Composable
fun ExtraInfoCompleteTextWithImage(
    modifier: Modifier = Modifier,
    needsAnyExtraInfo: Boolean,
    isExtraInfoComplete: Boolean,
    observationCompleted: Boolean
) {

    // Example: needsAnyExtraInfo=true, isExtraInfoComplete=false gives red text, the
    // need-complete-data message and the alert icon; observationCompleted is ignored in that
    // branch. needsAnyExtraInfo=false, observationCompleted=false gives black text, the
    // optional-data message and no icon.
    val (textColor, text, imageRes) = if (needsAnyExtraInfo) {
        if (isExtraInfoComplete) Triple(
            Colors.checkUpdateUser,
            stringResource(id = R.string.diagnostic_item_complete_data),
            R.drawable.ic_check_confirmation
        )
        else Triple(
            Color.Red,
            stringResource(id = R.string.diagnostic_item_need_complete_data),
            R.drawable.ic_alert_checkbox
        )
    } else {
        if (observationCompleted) Triple(
            Colors.checkUpdateUser,
            stringResource(id = R.string.diagnostic_item_complete_data),
            R.drawable.ic_check_confirmation
        )
        else Triple(
            Color.Black,
            stringResource(id = R.string.diagnostic_item_need_optional_data),
            null
        )
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Runs only when an icon was chosen; in the optional-data case the row begins directly
        // with the text.
        imageRes?.run {
            Image(
                modifier = Modifier.size(14.dp),
                painter = painterResource(this),
                contentDescription = "resume_complete_button",
            )
        }

        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp),
            text = text,
            style = MaterialTheme.typography.bodySmall
                .copy(
                    color = textColor,
                    fontSize = 11.sp,
                    lineHeight = 16.sp,
                ),
        )

    }

}

/**
 * Passing iconRes = null drops the icon, and the text then starts at the row's left edge.
 */
@Composable
fun ItemResume(
    modifier: Modifier = Modifier,
    title: String,
    iconRes: Int? = R.drawable.ic_check
) {

    // Modifier order matters: height(16.dp) fixes the row's size first, and the bottom padding
    // then takes its 4dp out of that height rather than adding to it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(16.dp)
            .padding(bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        iconRes?.run {
            Icon(
                modifier = Modifier.size(14.dp),
                painter = painterResource(this),
                contentDescription = "icon_item_resume",
                tint = Colors.norrorexPrimary
            )
        }

        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp),
            text = title,
            style = MaterialTheme.typography.bodySmall
                .copy(
                    color = Colors.searchHintColor,
                    fontSize = 10.sp,
                    lineHeight = 16.sp,
                ),
        )
    }

}

/**
 * Uses the same branching as ExtraInfoCompleteTextWithImage, so the label reads edit exactly when
 * that component shows the complete-data state. Example: needsAnyExtraInfo=false,
 * observationCompleted=true gives the edit label next to a check icon.
 */
@Composable
fun CompleteDiagnosticItem(
    modifier: Modifier = Modifier,
    needsAnyExtraInfo: Boolean,
    isExtraInfoComplete: Boolean,
    observationCompleted: Boolean,
    onClick: () -> Unit = {}
) {

    val buttonText = if (needsAnyExtraInfo) {
        if (isExtraInfoComplete) stringResource(R.string.diagnostic_item_edit)
        else stringResource(R.string.diagnostic_item_complete)
    } else {
        if (observationCompleted) stringResource(R.string.diagnostic_item_edit)
        else stringResource(R.string.diagnostic_item_complete)
    }

    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // This is the only weighted child, so weight(6f) gives it all the width ImageButton does
        // not use; the value 6 matters only if another weighted child is added.
        ExtraInfoCompleteTextWithImage(
            modifier = Modifier.weight(6f),
            needsAnyExtraInfo = needsAnyExtraInfo,
            isExtraInfoComplete = isExtraInfoComplete,
            observationCompleted = observationCompleted
        )

        // onClick goes straight to the card's onCompleteButtonClicked, which the top layout has
        // bound to the group's id.
        ImageButton(
            text = buttonText,
            iconRes = R.drawable.ic_schedule_detail_edit,
            onClick = onClick
        )

    }

}

/**
 * Renders the edit state: extra info is required and already complete.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun PreviewCompleteDiagnosticItem() {

    CompleteDiagnosticItem(
        needsAnyExtraInfo = true,
        isExtraInfoComplete = true,
        observationCompleted = false,
    )

}

/**
 * Uses DiagnosticItemsGroup.mock1 with the default no-op callbacks, so taps in the preview do
 * nothing.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun PreviewDiagnosticResumeItem() {

    DiagnosticResumeItem(
        diagnostic = DiagnosticItemsGroup.mock1
    )

}

/**
 * Stacks three of the four status states so they can be compared.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun PreviewExtraInfoCompleteTextWithImage() {

    Column {

        ExtraInfoCompleteTextWithImage(
            modifier = Modifier.padding(vertical = 4.dp),
            needsAnyExtraInfo = true,
            isExtraInfoComplete = false,
            observationCompleted = false,
        )

        ExtraInfoCompleteTextWithImage(
            modifier = Modifier.padding(vertical = 4.dp),
            needsAnyExtraInfo = true,
            isExtraInfoComplete = true,
            observationCompleted = false,
        )

        // isExtraInfoComplete=true has no effect here because needsAnyExtraInfo is false, so this
        // renders the optional-data state with no icon.
        ExtraInfoCompleteTextWithImage(
            modifier = Modifier.padding(vertical = 4.dp),
            needsAnyExtraInfo = false,
            isExtraInfoComplete = true,
            observationCompleted = false,
        )

    }

}
