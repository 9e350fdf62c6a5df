package com.norrorex.kit.features.patient

import android.os.Looper
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.kit.start.TestServer
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The professional of the stand-in server's seed, signed in, and waits for the app's background requests. */
object PatientSession {
    /** Marta López, a patient of room 1 in the seed. */
    const val PATIENT = "pt-a1"

    fun signIn() {
        TestServer.server
        CredentialsLocalDatasource.accessToken = "pro-access-token"
        CredentialsLocalDatasource.chatAccessToken = "pro-chat-access-token"
    }

    /** Runs the main looper until [done] holds; requests answer on background threads. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what (last toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()})" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    fun count(list: RecyclerView) = list.adapter?.itemCount ?: 0

    /** Swipes the first row from right to left, as the list's ItemTouchHelper hands it on. */
    fun swipeFirstRow(list: RecyclerView) {
        list.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
    }
}
