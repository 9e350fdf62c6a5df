/*
 * Holds ProfessionalRoomProfileViewModel's fully qualified class name as a string, so the binds
 * entry's lazy map key can be matched by name.
 */
package com.norrorex.kit.features.professional_room_profile.ui;

/**
 * Lazy map key.
 */
public final class ProfessionalRoomProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProfessionalRoomProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.norrorex.kit.features.professional_room_profile.ui.ProfessionalRoomProfileViewModel";
}
