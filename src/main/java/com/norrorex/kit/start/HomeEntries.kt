package com.norrorex.kit.start

import android.app.Activity

/** One entry of the home: a job that nothing else in the code starts. */
class HomeEntry(val title: String, val open: () -> Unit)

/** The home's entries; each area adds its own. */
fun homeEntries(activity: Activity): List<HomeEntry> = listOf(
)
