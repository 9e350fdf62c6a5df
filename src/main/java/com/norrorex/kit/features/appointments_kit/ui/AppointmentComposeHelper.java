/*
 * Ends two open nodes on the given composer, then reports whether Compose tracing is in progress.
 */
package com.norrorex.kit.features.appointments_kit.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class AppointmentComposeHelper {

  public static boolean endNodesAndCheckTrace(Composer composer) {
    composer.endNode();
    composer.endNode();
    return ComposerKt.isTraceInProgress();
  }
}
