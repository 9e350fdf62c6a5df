/*
 * Renders the profile allergies screen in Compose. An empty list shows an illustration, a heading
 * and a description; a non-empty list shows a scrolling list where each row passes its own allergy
 * to the edit callback. After either branch, a bottom-centered add button is drawn that calls the
 * add callback. Two previews supply a three-entry sample and an empty list. Test tags are exposed
 * as resource ids so UI automation can find the column, the list, each row and the button.
 */
package com.norrorex.kit.features.feature_medical_history.ui.allergies

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.features.feature_medical_history.domain.AllergyModel
import com.norrorex.kit.features.feature_medical_history.ui.FloatingButton
import com.norrorex.kit.ui.theme.Colors

@Preview
@Composable
fun PreviewProfileAllergiesLayout() {
    // The sample has two "Polen" entries, one with a null fourth argument and one with text, so
    // the preview shows rows with and without that field.
    ProfileAllergiesLayout(
        allergies = listOf(
            AllergyModel("", "Polen", "", null, "", "", "", null),
            AllergyModel("", "Polen", "", "Provoca taquicardias", "", "", "", null),
            AllergyModel("", "Polvo", "", null, "", "", "", null)
        )
    )
}

@Preview
@Composable
fun PreviewProfileEmptyAllergiesLayout() {
    ProfileAllergiesLayout(
        allergies = emptyList()
    )
}

@Composable
fun ProfileAllergiesLayout(
    modifier: Modifier = Modifier,
    allergies: List<AllergyModel>,
    onAddAllergyClick: () -> Unit = {},
    onEditAllergyClick: (AllergyModel) -> Unit = {},
) {
    // Only emptiness is tested, so any list with at least one entry goes to the else branch.
    when {
        allergies.isEmpty() -> {
            // The caller's modifier is applied only to the branch's root; the add button's Box
            // below builds its own Modifier and ignores it.
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(Colors.onPrimary)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 32.dp)
                    .semantics {
                        // This flag lets tools that read resource ids see the testTag, not just
                        // Compose test APIs.
                        testTagsAsResourceId = true
                    }.testTag("allergy_column"),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image ends 110 + 230 = 340dp below the top of the padded column, before the
                // heading's 70dp gap.
                Image(
                    modifier = Modifier
                        .padding(top = 110.dp)
                        .fillMaxWidth()
                        .height(230.dp),
                    painter = painterResource(id = com.norrorex.chat.R.drawable.ic_empty_allergies),
                    contentDescription = "empty_allergies"
                )

                Text(
                    modifier = Modifier
                        .padding(top = 70.dp),
                    text = stringResource(id = R.string.norrorex_medical_history_add_allergy_empty_info),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = Colors.norrorexPrimary,
                        fontSize = 28.sp,
                        lineHeight = 34.sp
                    ),
                    textAlign = TextAlign.Center,
                )

                // Weight 1f makes this text take all remaining height, so Arrangement.Center has
                // no free space to share and the content stays pinned to the top, above the 32dp
                // bottom padding.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 16.dp),
                    text = stringResource(id = R.string.norrorex_medical_history_allergies_description),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = Colors.textViewHintColor,
                        fontSize = 17.sp,
                        lineHeight = 22.sp
                    ),
                    textAlign = TextAlign.Center,
                )
            }
        }
        else -> {
            // The list has no bottom padding, so its last rows can scroll under the add button
            // area.
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .background(Colors.onPrimary)
                    .padding(horizontal = 16.dp)
                    .semantics {
                        testTagsAsResourceId = true
                    }.testTag("allergies_lazy_column"),
            ) {
                // No key is given, so rows are tracked by position; duplicate entries such as the
                // two preview "Polen" items cause no key clash.
                items(
                    items = allergies
                ) { allergy ->
                    ProfileAllergiesItem(
                        modifier = Modifier
                            .semantics {
                                testTagsAsResourceId = true
                            }.testTag("allergy_item"),
                        allergy = allergy,
                        onEditAllergyClick = { onEditAllergyClick(allergy) }
                    )
                }
            }
        }
    }

    // Add button floats over the content at the bottom
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 32.dp)
            .semantics {
                // The Box fills the whole area and adds 32dp bottom padding, which places the
                // button 32dp above the bottom edge.
                testTagsAsResourceId = true
            }
            .testTag("floating_allergy_box"),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The button is fixed at 46dp. Its onClick wraps onAddAllergyClick, which defaults to a
        // no-op, so clicking it in the previews does nothing.
        FloatingButton(
            modifier = Modifier
                .size(46.dp)
                .testTag("floating_allergy_button"),
            icon = R.drawable.norrorex_ic_add,
            onClick = { onAddAllergyClick() }
        )
    }
}
