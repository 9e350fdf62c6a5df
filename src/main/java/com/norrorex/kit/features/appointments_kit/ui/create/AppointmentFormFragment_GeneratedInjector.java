/*
 * Declares the callback that fills an AppointmentFormFragment's injected members.
 */
package com.norrorex.kit.features.appointments_kit.ui.create;

public interface AppointmentFormFragment_GeneratedInjector {
  void injectAppointmentFormFragment(AppointmentFormFragment appointmentFormFragment);
}
