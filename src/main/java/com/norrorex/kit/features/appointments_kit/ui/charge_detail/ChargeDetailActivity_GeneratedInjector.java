/*
 * Declares the one call through which a component injects a ChargeDetailActivity's members.
 */
package com.norrorex.kit.features.appointments_kit.ui.charge_detail;

public interface ChargeDetailActivity_GeneratedInjector {
  void injectChargeDetailActivity(ChargeDetailActivity chargeDetailActivity);
}
