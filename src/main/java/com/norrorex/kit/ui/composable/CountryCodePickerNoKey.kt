/*
 * Returns a null key for every country, whatever the item.
 */
package com.norrorex.kit.ui.composable

import com.norrorex.kit.ui.data.entities.CountrySelector

object CountryCodePickerNoKey : Function1<CountrySelector, Nothing?> {
  override operator fun invoke(item: CountrySelector): Nothing? = null
}
