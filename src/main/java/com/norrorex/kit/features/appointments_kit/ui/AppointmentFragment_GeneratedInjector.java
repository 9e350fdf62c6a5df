/*
 * Declares the component method that performs field injection into an AppointmentFragment.
 */
package com.norrorex.kit.features.appointments_kit.ui;

public interface AppointmentFragment_GeneratedInjector {
  void injectAppointmentFragment(AppointmentFragment appointmentFragment);
}
