/*
 * Shows a searchable list of derivation descriptions and reports the tapped one to the caller. The
 * text typed into the search bar is kept in remembered state inside the composable. Each
 * recomposition refilters the passed-in list by a case-insensitive substring match on the
 * description. The filtered items are drawn in a lazy column under a spacer and a header, each
 * item followed by a divider. A preview supplies sample data, and an extension maps the remote
 * derivation model onto DerivationModel.
 */
package com.norrorex.kit.features.feature_consultation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.core.datasource.remote.api.models.DerivationsRemoteModel
import com.norrorex.kit.ui.composable.SearchBar
import com.norrorex.kit.ui.theme.Colors

@Composable
fun DerivationListLayout(
    modifier: Modifier = Modifier,
    derivations: List<DerivationModel>,
    onDerivationClick: (DerivationModel) -> Unit = {},
) {
    // The query is held only inside this composable, so callers cannot set or read it, and it
    // resets if the composable leaves composition.
    var searchQuery by remember { mutableStateOf("") }
    // This is recomputed on each recomposition from the current query and list; for example, the
    // query "caps" keeps "Derivación a CAPS (...)" because case is ignored.
    val labFiltered = derivations.filter { it.description.contains(searchQuery, ignoreCase = true) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.onPrimary)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background and border share one color and an 8dp shape, so the border blends into
        // the fill. Each keystroke writes the new text into searchQuery, which triggers the
        // refilter above.
        SearchBar(
            modifier = Modifier
                .background(
                    colorResource(id = R.color.norrorex_gray_background),
                    RoundedCornerShape(8.dp)
                )
                .border(
                    1.dp,
                    colorResource(id = R.color.norrorex_gray_background),
                    RoundedCornerShape(8.dp)
                ),
            query = searchQuery,
            placeholder = "Search",
            onQueryChange = {
                searchQuery = it
            }
        )

        // weight(1f) gives the list the height left below the search bar, so the list scrolls
        // within that space.
        LazyColumn(
            modifier = Modifier.weight(1f),
        ) {
            // The spacer and header are ordinary items, so they scroll away with the list instead
            // of staying pinned.
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
            // Header item for the derivation list, padded 28dp above and below.
            item {
                Text(
                    text = "Derivaciones",
                    modifier = Modifier.padding(vertical = 28.dp),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 22.sp,
                    )
                )
            }
            // No key lambda is given, so rows are identified by position rather than by id.
            items(labFiltered) { derivation ->
                Text(
                    text = derivation.description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The full-width row is the tap target, and the whole model, id
                            // included, is passed back.
                            onDerivationClick(derivation)
                        },
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 14.sp,
                        lineHeight = 21.sp
                    )
                )

                // The divider's 16dp vertical padding supplies the only gap between rows.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    thickness = 1.dp,
                    color = Colors.separator
                )
            }
        }
    }
}

@PreviewLightDark
@PreviewScreenSizes
@Composable
fun PreviewDerivationListLayout() {
    DerivationListLayout(
        derivations = listOf(
            DerivationModel("", "Retorno para consulta agendada"),
            DerivationModel("", "Retorno para cuidado continuado / programado"),
            DerivationModel("", "Agendamiento para grupos"),
            DerivationModel("", "Agendamiento para eMulti"),
            DerivationModel("", "Derivación a CAPS (Centro de Atención Psicosocial)")
        )
    )
}

/**
 * Copies only id and description into the domain model.
 */
fun DerivationsRemoteModel.toDomain(): DerivationModel {
    return DerivationModel (
        id = this.id,
        description = this.description
    )
}
