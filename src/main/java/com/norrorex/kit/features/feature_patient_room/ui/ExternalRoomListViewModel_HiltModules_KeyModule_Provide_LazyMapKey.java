/*
 * Holds the class name the KeyModule lazy map key resolves to; keepFieldType ties the view model
 * type to it.
 */
package com.norrorex.kit.features.feature_patient_room.ui;

public final class ExternalRoomListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ExternalRoomListViewModel keepFieldType;
  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_patient_room.ui.ExternalRoomListViewModel";
}
