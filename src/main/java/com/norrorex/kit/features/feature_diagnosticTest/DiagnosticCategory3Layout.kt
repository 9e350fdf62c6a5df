/*
 * Renders a diagnostic picker built from the data source's categories: each top-level node becomes
 * a section holding its direct items, then its children, and each child is followed by an indented
 * list of its own items. A save button sits below the list. Selection state is not held here.
 * Every row reads selectedItems and commitedItems by id, and it calls toggleSelection with a
 * SelectedItem wrapping the item, child or child item. Rows already committed show a checked,
 * disabled checkbox and ignore taps. Every level is sorted by name on each composition.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.PrimaryButton
import com.norrorex.kit.ui.theme.Colors

import medi.quo.core.ProfessionalCreateDiagnosticDataSource

@Composable
internal fun DiagnosticCategory3Layout(
    modifier: Modifier = Modifier,
    dataSource: ProfessionalCreateDiagnosticDataSource,
    onSave: () -> Unit = {}
) {

    // Only the map's values are used. Sorting by parent name keeps section order independent of
    // the map's iteration order. The list is not remembered, so it is rebuilt and re-sorted on
    // every recomposition.
    val itemsList = dataSource.itemsByCategories.values.toList().sortedBy { it.parent.name }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.onPrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // weight(1f) gives the list whatever height the button leaves, so the button stays visible
        // at the bottom however long the list grows.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(bottom = 8.dp),
        ) {

            // Each top-level node is one lazy item, so a whole section with all its children and
            // sub items composes and scrolls as a single unit.
            items(itemsList) { node ->
                DiagnosticTitle3(
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 8.dp),
                    title = node.parent.name
                )
                // These are the node's direct items. They are toggled as SelectedItem.item and
                // each one is followed by its own divider.
                node.items.sortedBy { it.name }.forEach {
                    // Membership is tested by id, not by object equality. For every row, both id
                    // lists are mapped again in full.
                    DiagnosticItem3(
                        title = it.name,
                        selected = dataSource.selectedItems.map { it.id }.contains(it.id),
                        committed = dataSource.commitedItems.map { it.id }.contains(it.id),
                        onClick = {
                            dataSource.toggleSelection(ProfessionalCreateDiagnosticDataSource.SelectedItem.item(it))
                        }
                    )
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp, bottom = 4.dp),
                        thickness = 1.dp,
                        color = Colors.unFocusedSearchBorder,
                    )
                }

                // A child with no items does not count as committed, so its row can still be
                // selected and toggled.
                node.children.sortedBy { it.parent.name }.forEach { item ->

                    DiagnosticItem3(
                        title = item.parent.name,
                        selected = dataSource.selectedItems.map { it.id }.contains(item.parent.id),
                        // A child counts as committed once all of its items are committed
                        committed = item.items.isNotEmpty() && item.items.all {
                            // For example, a child with items A and B where only A is committed
                            // gives false, so the child row stays tappable. Once B is committed
                            // too, it is locked.
                            dataSource.commitedItems.map { it.id }.contains(it.id)
                        },
                        onClick = {
                            dataSource.toggleSelection(ProfessionalCreateDiagnosticDataSource.SelectedItem.child(item))
                        }
                    )
                    // The child's own items are indented 12dp beneath the child row.
                    Column(
                        modifier = Modifier.padding(start = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A sub row's check state comes only from its own id. The child row above
                        // it uses item.parent.id, so the two are tracked as separate entries in
                        // selectedItems.
                        item.items.sortedBy { it.name }.forEach {
                            DiagnosticSubItem3(
                                title = it.name,
                                selected = dataSource.selectedItems.map { it.id }.contains(it.id),
                                committed = dataSource.commitedItems.map { it.id }.contains(it.id),
                                onClick = {
                                    dataSource.toggleSelection(
                                        ProfessionalCreateDiagnosticDataSource.SelectedItem.childItem(
                                            it
                                        )
                                    )
                                }
                            )
                        }
                    }
                    // This divider closes each child block, after its indented sub items.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        thickness = 1.dp,
                        color = Colors.unFocusedSearchBorder,
                    )
                }
            }
        }

        // The button only calls onSave. It does not read or check the selection itself.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            onClick = { onSave() },
            title = stringResource(R.string.save_diagnostic)
        )
    }
}


/**
 * Shows a full-width row with a title and a checkbox. Both tapping the row and changing the
 * checkbox lead to onClick, but only while committed is false. The box appears checked if the row
 * is either selected or committed. The modifier parameter is applied to the title Text, not to the
 * Row.
 */
@Composable
fun DiagnosticItem3(
    modifier: Modifier = Modifier,
    title: String,
    selected: Boolean,
    committed: Boolean,
    onClick: () -> Unit = {}
) {

    Row(
        modifier = Modifier.fillMaxWidth().clickable(
            onClick = {
                if (committed.not()) {
                    // The guard is needed because clickable on the Row stays active even when the
                    // checkbox is disabled. Without it, a committed row could still be toggled by
                    // tapping its text.
                    onClick()
                }
            }
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = modifier
                .weight(1f),
            text = title,
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 12.sp,
                lineHeight = 16.sp,
            )
        )
        Checkbox(
            checked = selected || committed,
            onCheckedChange = {if (committed.not()) onClick()},
            enabled = committed.not(),
            colors = CheckboxDefaults.colors(
                checkedColor = Colors.norrorexPrimary,
                checkmarkColor = Colors.onPrimary
            )
        )
    }
}

/**
 * Same selection and commit rules as DiagnosticItem3. It adds a fixed 40dp height, a leading
 * vertical rule and a hint-coloured title inset by 12dp, which set sub items apart from their
 * child row.
 */
@Composable
fun DiagnosticSubItem3(
    modifier: Modifier = Modifier,
    title: String,
    selected: Boolean,
    committed: Boolean,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(40.dp).clickable(
            onClick = {
                if (committed.not()) {
                    onClick()
                }
            }
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // fillMaxHeight only gives a visible line because the Row has a fixed 40dp height to fill.
        VerticalDivider(
            modifier = Modifier.fillMaxHeight(),
            thickness = 1.dp,
            color = Colors.unFocusedSearchBorder
        )
        Text(
            modifier = modifier
                .weight(1f)
                .padding(start = 12.dp),
            text = title,
            style = MaterialTheme.typography.bodySmall.copy(
                color = Colors.searchHintColor,
                fontSize = 12.sp,
                lineHeight = 16.sp,
            )
        )
        // Same handling as in DiagnosticItem3: the box is checked when selected or committed,
        // disabled when committed, and the new value is ignored.
        Checkbox(
            checked = selected || committed,
            onCheckedChange = {if (committed.not()) onClick()},
            enabled = committed.not(),
            colors = CheckboxDefaults.colors(
                checkedColor = Colors.norrorexPrimary,
                checkmarkColor = Colors.onPrimary
            )
        )
    }
}


/**
 * Section heading drawn in the primary colour, semi-bold, at 16sp, so it stands out from the 12sp
 * rows.
 */
@Composable
fun DiagnosticTitle3(
    modifier: Modifier = Modifier,
    title: String
) {
    Text(
        modifier = modifier,
        text = title,
        style = MaterialTheme.typography.bodyMedium.copy(
            color = Colors.norrorexPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp,
        )
    )
}

/**
 * Previews the full layout against the data source's mock, so the sections shown depend on that
 * mock's contents.
 */
@Preview
@Composable
fun PreviewDiagnosticCategory3Layout() {
    DiagnosticCategory3Layout(
        dataSource = ProfessionalCreateDiagnosticDataSource.mock
    )
}

/**
 * Static preview of one section with fixed, uncommitted states. It uses no data source, and the
 * rows keep their default empty onClick, so tapping them changes nothing.
 */
@Preview
@Composable
fun PreviewDiagnosticParagraph() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DiagnosticTitle3(
            title = "Radiografia categoría"
        )

        DiagnosticItem3(
            title = "RMN columna lumbar",
            selected = false,
            committed = false
        )
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DiagnosticSubItem3(
                title = "Lumbar fase 1",
                selected = false,
                committed = false,
            )
            DiagnosticSubItem3(
                title = "Columna fase 1",
                selected = false,
                committed = false
            )
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            thickness = 1.dp,
            color = Colors.unFocusedSearchBorder,
        )
    }
}
