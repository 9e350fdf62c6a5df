/*
 * Maps a list position to the content type that contentType gives for the item at that position.
 */
package com.norrorex.kit.ui.composable

import com.norrorex.kit.ui.data.entities.CountrySelector

class CountryCodePickerContentTypes(
  private val contentType: (CountrySelector) -> Any?,
  private val items: List<CountrySelector>,
) : Function1<Int, Any?> {
  override operator fun invoke(index: Int): Any? = contentType(items[index])
}
