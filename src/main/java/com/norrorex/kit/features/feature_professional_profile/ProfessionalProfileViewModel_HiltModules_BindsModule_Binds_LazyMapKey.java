/*
 * Holds the string key that names ProfessionalProfileViewModel for the BindsModule map entry. It
 * must match the class's fully qualified name.
 */
package com.norrorex.kit.features.feature_professional_profile;

public final class ProfessionalProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_professional_profile.ProfessionalProfileViewModel";

  static ProfessionalProfileViewModel keepFieldType;
}
