/*
 * Holds the same key string as the BindsModule holder, here for KeyModule's entry. The two strings
 * must stay equal so both map entries refer to one class.
 */
package com.norrorex.kit.features.feature_professional_profile;

public final class ProfessionalProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_professional_profile.ProfessionalProfileViewModel";

  static ProfessionalProfileViewModel keepFieldType;
}
