/*
 * Action kinds, each paired with the lowercase string it carries.
 */
package com.norrorex.core.datasource.remote.api.models

enum class ActionType(val type: String) {
    PAGE_VIEW("pageview"),
    EVENT("event"),
    DEBUG("debug"),
}
