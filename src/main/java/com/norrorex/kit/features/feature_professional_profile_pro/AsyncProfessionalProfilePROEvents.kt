/*
 * Closed set of events, Error or NavigateToOnboarding; data objects give readable toString output.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

public sealed class AsyncProfessionalProfilePROEvents {
  public data object Error : AsyncProfessionalProfilePROEvents()

  public data object NavigateToOnboarding : AsyncProfessionalProfilePROEvents()

}
