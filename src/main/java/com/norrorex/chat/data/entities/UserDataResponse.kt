/*
 * Wraps a domain User in a data field that may be null.
 */
package com.norrorex.chat.data.entities

import com.norrorex.chat.domain.entities.User

internal data class UserDataResponse(val data: User?)
