/*
 * Sets up the app's HTTP layer for Hilt. Each provider pairs a Moshi-backed Retrofit with its own
 * OkHttpClient and a default server address passed through ServerSetting.url, then returns either
 * that Retrofit or a ready API interface. Requests pass through the interceptors in list order, in
 * most clients a header interceptor first and the shared logging interceptor second. Only the
 * logging and calls-header interceptors are singletons, and every other provider runs again on
 * each injection. The business intelligence client alone sets explicit timeouts and accepts an
 * authenticator.
 */
package com.norrorex.core.di

import com.norrorex.core.ServerSetting
import com.norrorex.core.datasource.remote.api.BusinessIntelligenceApi
import com.norrorex.core.datasource.remote.api.CallsRestApi
import com.norrorex.core.datasource.remote.api.ChatApi
import com.norrorex.core.datasource.remote.api.NorrorexProApi
import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.StatusCheckerApi
import com.norrorex.core.datasource.remote.interceptors.BIInterceptor
import com.norrorex.core.datasource.remote.interceptors.HeaderCallsInterceptor
import com.norrorex.core.datasource.remote.interceptors.HeaderInterceptor
import com.norrorex.core.datasource.remote.interceptors.UserAgentInterceptor
import com.norrorex.core.datasource.remote.model.HTTP_CONNECT_TIMEOUT
import com.norrorex.core.datasource.remote.model.HTTP_READ_TIMEOUT
import com.norrorex.core.datasource.remote.model.HTTP_WRITE_TIMEOUT
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
public class RemoteModule {

    /**
     * One instance is shared app-wide under this qualifier. Level NONE means it passes every
     * request and response through without logging anything.
     */
    @Provides
    @Named("coreLoggingInterceptor")
    @Singleton
    public fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            setLevel(HttpLoggingInterceptor.Level.NONE)
        }
    }

    /**
     * Builds a fresh Moshi converter on each call. KotlinJsonAdapterFactory maps JSON onto Kotlin
     * classes by reflection, honouring constructor defaults and non-null types.
     */
    private fun providesConverter(): Converter.Factory {
        return MoshiConverterFactory.create(
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
        )
    }

    /**
     * Builds a plain client with only the given interceptors, so it keeps OkHttp's default
     * timeouts and has no authenticator.
     */
    private fun buildOkHttpClient(interceptors: List<Interceptor>): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
        // Application interceptors run in list order, so the logger sees headers added by any
        // interceptor placed before it.
        for (interceptor in interceptors) {
            okHttpClient.addInterceptor(interceptor)
        }
        return okHttpClient.build()
    }

    /**
     * Works like buildOkHttpClient but adds the millisecond timeouts from the model constants and
     * an optional authenticator.
     */
    private fun buildOkHttpClientBusinessIntelligenceApi(
        interceptors: List<Interceptor>,
        authenticator: Authenticator? = null
    ): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
        for (interceptor in interceptors) {
            okHttpClient.addInterceptor(interceptor)
        }

        // A null authenticator leaves OkHttp's default in place, which does not retry on 401, and
        // the one caller here passes none.
        authenticator?.let { okHttpClient.authenticator(it) }

        okHttpClient.connectTimeout(HTTP_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
        okHttpClient.readTimeout(HTTP_READ_TIMEOUT, TimeUnit.MILLISECONDS)
        okHttpClient.writeTimeout(HTTP_WRITE_TIMEOUT, TimeUnit.MILLISECONDS)

        return okHttpClient.build()
    }

    /**
     * The binding is unscoped, so each injection builds a new client and Retrofit, with the BI
     * interceptor running before logging.
     */
    @Provides
    @Named("coreBusinessIntelligenceApiRetrofit")
    public fun provideBusinessIntelligenceApiRetrofit(
        bIInterceptor: BIInterceptor,
        @Named("coreLoggingInterceptor") loggingInterceptor: HttpLoggingInterceptor
    ): BusinessIntelligenceApi {

        // The result of ServerSetting.url becomes the base URL. Retrofit rejects a base URL with
        // path segments unless it ends in a slash.
        val retrofit = Retrofit.Builder()
            .addConverterFactory(providesConverter())
            .client(
                buildOkHttpClientBusinessIntelligenceApi(
                    listOf(bIInterceptor, loggingInterceptor)
                )
            )
            .baseUrl(ServerSetting.url("https://bi-gateway.example/default/"))
            .build()

        // Retrofit returns a proxy of the interface, and each method call on it becomes a request
        // through the client above.
        return retrofit.create(BusinessIntelligenceApi::class.java)
    }

    /**
     * A single instance is reused for every injection under this qualifier.
     */
    @Provides
    @Named("coreHeaderCallsInterceptor")
    @Singleton
    public fun providesHeaderCallsInterceptor(): Interceptor {
        return HeaderCallsInterceptor()
    }

    /**
     * Returns the Retrofit itself rather than an API, so callers create their own interfaces on
     * its header-then-logging client.
     */
    @Provides
    @Named("coreApp")
    fun provideAppRetrofit(
        @Named("coreLoggingInterceptor") loggingInterceptor: HttpLoggingInterceptor,
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(providesConverter())
            .client(
                buildOkHttpClient(
                    listOf(
                        HeaderInterceptor(),
                        loggingInterceptor,
                    )
                )
            )
            .baseUrl("")
            .build()
    }

    /**
     * UserAgentInterceptor sits after logging, so any change it makes to the request happens after
     * the logger has recorded it.
     */
    @Provides
    @Named("coreCallsRestApi")
    fun provideCallsRestApi(
        @Named("coreLoggingInterceptor") loggingInterceptor: HttpLoggingInterceptor
    ): CallsRestApi {
        val retrofitInstance = Retrofit.Builder()
            .addConverterFactory(providesConverter())
            .client(
                buildOkHttpClient(
                    listOf(
                        HeaderCallsInterceptor(),
                        loggingInterceptor,
                        UserAgentInterceptor()
                    )
                )
            )
            .baseUrl(ServerSetting.url("https://sdk.calls.example/v1/"))
            .build()
        return retrofitInstance.create(CallsRestApi::class.java)
    }

    /**
     * Uses the same header-then-logging chain as the providers below, where only the default
     * address and interface differ. Each call builds a separate OkHttpClient, so these APIs share
     * no connection pool or dispatcher.
     */
    @Provides
    @Named("coreChatApi")
    public fun provideChatApi(
        @Named("coreLoggingInterceptor") loggingInterceptor: HttpLoggingInterceptor
    ): ChatApi {
        val retrofitInstance: Retrofit = Retrofit.Builder()
            .addConverterFactory(providesConverter())
            .client(
                buildOkHttpClient(
                    listOf(
                        HeaderInterceptor(),
                        loggingInterceptor,
                    )
                )
            )
            .baseUrl(ServerSetting.url("https://chat-server.example/"))
            .build()

        return retrofitInstance.create(ChatApi::class.java)
    }

    /**
     * Each injection builds a new client and Retrofit, as in the chat provider.
     */
    @Provides
    @Named("coreProApi")
    public fun provideProApi(
        @Named("coreLoggingInterceptor") loggingInterceptor: HttpLoggingInterceptor
    ): NorrorexProApi {
        val retrofitInstance = Retrofit.Builder()
            .addConverterFactory(providesConverter())
            .client(
                buildOkHttpClient(
                    listOf(
                        HeaderInterceptor(),
                        loggingInterceptor,
                    )
                )
            )
            .baseUrl(ServerSetting.url("https://api.pro.example/"))
            .build()

        return retrofitInstance.create(NorrorexProApi::class.java)
    }

    @Provides
    @Named("coreProChatApi")
    public fun provideProChatApi(
        @Named("coreLoggingInterceptor") loggingInterceptor: HttpLoggingInterceptor
    ): NorrorexProChatApi {
        val retrofitInstance = Retrofit.Builder()
            .addConverterFactory(providesConverter())
            .client(
                buildOkHttpClient(
                    listOf(
                        HeaderInterceptor(),
                        loggingInterceptor,
                    )
                )
            )
            .baseUrl(ServerSetting.url("https://chat.pro.example/"))
            .build()

        return retrofitInstance.create(NorrorexProChatApi::class.java)
    }

    /**
     * This provider is unscoped too, so holders of StatusCheckerApi may each have their own
     * client.
     */
    @Provides
    @Named("coreStatusCheckerApi")
    public fun provideStatusCheckerApi(
        @Named("coreLoggingInterceptor") loggingInterceptor: HttpLoggingInterceptor
    ): StatusCheckerApi {
        val retrofitInstance: Retrofit = Retrofit.Builder()
            .addConverterFactory(providesConverter())
            .client(
                buildOkHttpClient(
                    listOf(
                        HeaderInterceptor(),
                        loggingInterceptor,
                    )
                )
            )
            .baseUrl(ServerSetting.url("https://checks.status.example/"))
            .build()

        return retrofitInstance.create(StatusCheckerApi::class.java)
    }
}

public const val AUTHORIZATION_HEADER: String = "Authorization"

public const val BEARER: String = "Bearer"

public const val AUTHORIZED_RETROFIT_CLIENT: String = "authorizedRetrofitClient"

public const val BIA_RETROFIT_CLIENT: String = "businessIntelligenceApiRetrofitClient"

/**
 * Holds a whole header line, name and value together, unlike the neighbouring constants, which
 * hold only a name.
 */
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
