/*
 * Declares the injection method that Hilt_AppointmentActivity calls on its component after casting
 * it.
 */
package com.norrorex.kit.features.appointments_kit.ui;

public interface AppointmentActivity_GeneratedInjector {
  void injectAppointmentActivity(AppointmentActivity appointmentActivity);
}
