/*
 * Lists the three sign-in methods a login can be tagged with.
 */
package com.norrorex.core.datasource.remote.api.models

enum class LoginType {
    GOOGLE,
    SMS,
    FACEBOOK
}
