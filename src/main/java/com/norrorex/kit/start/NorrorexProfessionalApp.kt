package com.norrorex.kit.start

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/** The program's start: makes the init calls that the code has, in their order. */
@HiltAndroidApp(Application::class)
class NorrorexProfessionalApp : Hilt_NorrorexProfessionalApp() {
    override fun onCreate() {
        super.onCreate()
    }
}
