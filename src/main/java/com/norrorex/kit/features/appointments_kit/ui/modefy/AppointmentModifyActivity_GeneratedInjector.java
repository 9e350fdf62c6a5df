/*
 * Declares the callback that fills an AppointmentModifyActivity's injected members.
 */
package com.norrorex.kit.features.appointments_kit.ui.modefy;

public interface AppointmentModifyActivity_GeneratedInjector {
  void injectAppointmentModifyActivity(AppointmentModifyActivity appointmentModifyActivity);
}
