/*
 * Declares the one method through which the activity component injects dependencies into a
 * ProfessionalRoomProfileActivity.
 */
package com.norrorex.kit.features.professional_room_profile.ui;

public interface ProfessionalRoomProfileActivity_GeneratedInjector {
  void injectProfessionalRoomProfileActivity(
      ProfessionalRoomProfileActivity professionalRoomProfileActivity);
}
