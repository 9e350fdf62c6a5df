/*
 * Draws one row of a country code picker list, with the dial code first and then the country name.
 * Tapping the row writes that country into the shared selected state and sets the shared sheet
 * flag to false. Whoever reads these two states sees the pick and closes the sheet.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrorex.kit.ui.data.entities.CountrySelector

/**
 * All three fields are shared with the caller, and the row only ever writes the two states.
 */
class CountryCodePickerItem(
  private val items: List<CountrySelector>,
  private val selected: MutableState<CountrySelector>,
  private val showSheet: MutableState<Boolean>,
) {
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // index must fall within items, or this lookup throws.
    val country = items[index]
    Row(
      modifier = Modifier.fillMaxWidth().clickable {  setSelectedCountry(selected, country); setShowCountrySheet(showSheet, false)  }.padding(vertical = 12.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      Text(text = country.dial_code, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(end = 12.dp))
      // A long name stays on one line and ends in an ellipsis.
      Text(text = country.name, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
    }
  }
}

internal fun setSelectedCountry(selected: MutableState<CountrySelector>, country: CountrySelector) {
  selected.value = country
}

internal fun setShowCountrySheet(showSheet: MutableState<Boolean>, value: Boolean) {
  showSheet.value = value
}
