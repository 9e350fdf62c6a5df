package com.norrorex.kit.start

import android.app.Application
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.norrorex.stubserver.StubServer
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in server, started once per test JVM; every access points the app's setting at it again,
 * and starts FirebaseApp as Firebase's init provider does on a device (Robolectric doesn't run it).
 */
object TestServer {
    private val started: StubServer by lazy { StubServer.start(0) }

    val server: StubServer
        get() = started.also {
            System.setProperty("norrorex.server", it.url())
            startFirebase()
        }

    private fun startFirebase() {
        // outside a test (a @BeforeClass) there is no application yet: a later access starts it
        val context = runCatching { ApplicationProvider.getApplicationContext<Application>() }.getOrNull() ?: return
        if (FirebaseApp.getApps(context).isNotEmpty()) return
        // Crashlytics ends the process on an uncaught exception when no handler precedes it: this one reports it.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}: $e") }
        }
        // Firebase's sessions client binds a service that Robolectric answers with no binder, then sends to it:
        // a messenger of the main thread stands for that service.
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        FirebaseApp.initializeApp(context)
    }
}
