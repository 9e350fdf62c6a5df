/*
 * Covers the setup calls: sending installation data, authenticating with a body to get an
 * AuthenticateResponse, and deauthenticating, each reporting errors as an Exception.
 */
package com.norrorex.chat.domain.repository

import com.norrorex.chat.data.entities.AuthenticateBody
import com.norrorex.chat.data.entities.AuthenticateResponse
import com.norrorex.chat.data.entities.InstallationBody
import com.norrorex.chat.domain.Either

internal interface SetUpRepository {
    fun installation(body: InstallationBody): Either<Exception, Unit>

    fun authenticate(body: AuthenticateBody): Either<Exception, AuthenticateResponse>

    fun deauthenticate(): Either<Exception, Unit>
}
