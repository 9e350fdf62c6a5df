/*
 * Configures the shared credential store. initialize saves a private SharedPreferences file and
 * the API key. setUpTokens writes the same access token into both token slots, along with the user
 * hash.
 */
package com.norrorex.core

import android.content.Context

import com.norrorex.core.datasource.local.CredentialsLocalDatasource

object NorrorexCore {


    fun initialize(context: Context, apiKey: String) {
        CredentialsLocalDatasource.preferences =
            context.getSharedPreferences("norrorex_core_shared_preferences", Context.MODE_PRIVATE)
        CredentialsLocalDatasource.apiKey = apiKey
    }

    fun setUpTokens(accessToken: String?, userHash: String?) {
        CredentialsLocalDatasource.accessToken = accessToken
        CredentialsLocalDatasource.chatAccessToken = accessToken
        CredentialsLocalDatasource.userHash = userHash
    }
}
