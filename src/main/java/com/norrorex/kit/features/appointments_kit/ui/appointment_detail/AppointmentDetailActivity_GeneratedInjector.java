/*
 * Declares the one call through which a component injects an AppointmentDetailActivity's members.
 */
package com.norrorex.kit.features.appointments_kit.ui.appointment_detail;

public interface AppointmentDetailActivity_GeneratedInjector {
  void injectAppointmentDetailActivity(AppointmentDetailActivity appointmentDetailActivity);
}
