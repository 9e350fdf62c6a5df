package com.norrorex.kit.features.appointments_kit.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.isTraceInProgress
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Intrinsics

object NavTransitionTraceGuard {
  /**
   * Checks [scope] and [entry] for null, reporting them under the given parameter names, and
   * returns whether a composition trace is currently in progress.
   */
  @JvmStatic
  fun isTraceActive(scope: AnimatedContentScope?, scopeName: String?, entry: NavBackStackEntry?, entryName: String?): Boolean {
    // A null argument throws here, before tracing is queried, naming the supplied parameter.
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(entry, entryName)
    // The result depends only on tracing state; scope and entry do not affect it.
    return isTraceInProgress()
  }
}
