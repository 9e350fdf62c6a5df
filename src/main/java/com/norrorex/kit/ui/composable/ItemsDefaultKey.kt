package com.norrorex.kit.ui.composable

// Default for lazy list items: no value for any item.
internal val itemsDefaultKey: (Any?) -> Any? = { null }
