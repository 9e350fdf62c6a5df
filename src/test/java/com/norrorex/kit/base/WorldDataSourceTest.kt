/*
 * Runs a fresh stub server for each test on a free port, points the norrorex.server system
 * property at it, and sets up the core and World before reading the professional's presence. An
 * absence is set through one data source and read back through a newly created one. That shows the
 * value came back from the server rather than from the first object.
 */
package com.norrorex.kit.base

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norrorex.core.NorrorexCore
import com.norrorex.stubserver.StubServer
import java.util.Date
import kotlinx.coroutines.runBlocking
import medi.quo.core.ProfessionalChatListDataSource
import medi.quo.core.ProfessionalChatListDataSource.PresenceStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A data source of the core library, reached through World as the app sets it up, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WorldDataSourceTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port.
        server = StubServer.start(0)
        System.setProperty("norrorex.server", server.url())
    }

    @After
    fun stopServer() {
        // Cleared so that later tests do not inherit this server's address.
        System.clearProperty("norrorex.server")
        server.stop()
    }

    @Test
    fun absenceSetThroughWorldIsKeptByTheServer() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        NorrorexCore.initialize(context, "local-api-key")
        World.initialize("local-api-key", isProfessional = true, appContext = context)
        // After login: the seed's professional.
        NorrorexCore.setUpTokens("pro-access-token", "pro-7f3a")
        World.setCredentialsAuthenticationManager()

        val presence = ProfessionalChatListDataSource.create(World.apiClient)
        assertEquals(PresenceStatus.available, presence.presenceStatus)

        // Cut to whole seconds, then one hour added: for example 1700000123456 ms becomes
        // 1700003723000 ms. Dropping the milliseconds lets equality hold if the stored time keeps
        // only seconds.
        val until = Date((System.currentTimeMillis() / 1000 + 3600) * 1000)
        presence.setAbsence(until)

        assertEquals(PresenceStatus.AbsentCase(until), ProfessionalChatListDataSource.create(World.apiClient).presenceStatus)
    }
}
