/*
 * Forwards authentication, deauthentication and installation calls to the SDK client. authenticate
 * returns the client's response as it is, while the other two keep only success or failure by
 * mapping the payload to Unit.
 */
package com.norrorex.chat.data.repository

import com.norrorex.chat.data.entities.AuthenticateBody
import com.norrorex.chat.data.entities.AuthenticateResponse
import com.norrorex.chat.data.entities.InstallationBody
import com.norrorex.chat.data.network.client.NorrorexSdkApiClient
import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.map
import com.norrorex.chat.domain.repository.SetUpRepository

internal class SetUpRepositoryImp(
    private val client: NorrorexSdkApiClient
) : SetUpRepository {

    override fun authenticate(body: AuthenticateBody): Either<Exception, AuthenticateResponse> =
        client.authenticate(body).map { it }

    override fun deauthenticate() = client.deauthenticate().map { Unit }

    override fun installation(body: InstallationBody) = client.installation(body).map { Unit }
}
