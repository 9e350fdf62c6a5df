/*
 * Holds the class name the BindsModule lazy map key resolves to; keepFieldType ties the view model
 * type to it.
 */
package com.norrorex.kit.features.feature_patient_room.ui;

public final class ExternalRoomViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ExternalRoomViewModel keepFieldType;
  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_patient_room.ui.ExternalRoomViewModel";
}
