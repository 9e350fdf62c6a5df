/*
 * Declares the callback that fills an AppointmentCreateActivity's injected members.
 */
package com.norrorex.kit.features.appointments_kit.ui.create;

public interface AppointmentCreateActivity_GeneratedInjector {
  void injectAppointmentCreateActivity(AppointmentCreateActivity appointmentCreateActivity);
}
