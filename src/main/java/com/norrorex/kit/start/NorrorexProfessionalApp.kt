package com.norrorex.kit.start

import android.app.Application
import com.norrorex.chat.R
import com.norrorex.chat.presentation.injection.Injector
import com.norrorex.core.NorrorexCore
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.kit.base.NorroRexCoreSwiftRuntime
import com.norrorex.kit.base.World
import com.norrorex.ophiuchus.videocall.VideoCallClient
import dagger.hilt.android.HiltAndroidApp

/**
 * The program's start: makes the init calls that the code has, in their order, with the API key of
 * the setting (res/values/start.xml); the hosts follow com.norrorex.core.ServerSetting. The chat SDK's container and
 * video client are set up here, as AuthHelper.initSDK sets them, so that its pushes work from a cold start; the SDK
 * itself (NorrorexSDK.initialize, which also sends the installation) is initialised by the home when one of its
 * entries is first opened.
 */
@HiltAndroidApp(Application::class)
class NorrorexProfessionalApp : Hilt_NorrorexProfessionalApp() {
    override fun onCreate() {
        super.onCreate()
        val apiKey = getString(R.string.norrorex_api_key)
        NorrorexCore.initialize(this, apiKey)
        NorroRexCoreSwiftRuntime.initializeSwiftRuntime(this)
        World.initialize(apiKey, isProfessional = true, appContext = this)
        // signed in on an earlier run: the core library's calls carry the stored token, as after the sign-in
        if (CredentialsLocalDatasource.isLogged) World.setCredentialsAuthenticationManager()
        // what the pushes need before any chat-SDK screen was opened: a message push (the SDK's container) and a call push
        Injector.initialize(this, apiKey)
        VideoCallClient.initialize(this, apiKey)
    }
}
