package com.norrorex.core.di

/**
 * This is the header name only. BEARER holds the scheme word without a trailing space.
 */
public const val AUTHORIZATION_HEADER: String = "Authorization"

public const val BEARER: String = "Bearer"

public const val AUTHORIZED_RETROFIT_CLIENT: String = "authorizedRetrofitClient"

public const val BIA_RETROFIT_CLIENT: String = "businessIntelligenceApiRetrofitClient"

public const val ACCEPT_APPLICATION_JSON: String = "accept: application/json"

public const val AUTH_REQUIRED_HEADER: String = "AuthRequired"

public const val API_KEY_REQUIRED_HEADER: String = "ApiKeyRequired"

public const val ACCESS_TOKEN_REQUIRED_HEADER: String = "AccessTokenRequired"

public const val API_KEY_HEADER: String = "apiKey"

public const val ACCEPT_LANGUAGE_HEADER: String = "Accept-Language"

public const val CHAT_ACCESS_TOKEN_REQUIRED_HEADER: String = "ChatAccessTokenRequired"

public const val CHATPRO_ACCESS_TOKEN_REQUIRED_HEADER: String = "ChatProAccessTokenRequired"

private const val AUTHORIZED_OKHTTP_CLIENT: String = "authorizedOkhttpClient"

private const val BIA_OKHTTP_CLIENT: String = "businessIntelligenceApiOkhttpClient"
