/*
 * Turns an entity id into an int by forwarding the id, the seed and maxIndexValue unchanged to
 * StringHashMixer.mixHash.
 */
package com.norrorex.kit.features.appointments_kit.domain;

import com.norrorex.chat.data.entities.StringHashMixer;

public abstract class AppointmentsIndexHelper {

  public static int resolveIndex(String entityId, int shuffleSeed, int maxIndexValue) {
    return StringHashMixer.mixHash(
      entityId,
      shuffleSeed,
      maxIndexValue
    );
  }
}
