/*
 * Base class that injects AppointmentDetailActivity's dependencies when the activity first
 * receives a context. The constructor registers a context listener, and that listener calls
 * inject(). inject() obtains the component from the activity, casts it to
 * AppointmentDetailActivity_GeneratedInjector, and passes the activity to it for member injection.
 */
package com.norrorex.kit.features.appointments_kit.ui.appointment_detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norrorex.core.plataform.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppointmentDetailActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_AppointmentDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so later calls do nothing, and an injection that throws is
    // not retried.
    if (injected) {
      return;
    }
    injected = true;
    AppointmentDetailActivity_GeneratedInjector injector = ((AppointmentDetailActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)
            .generatedComponent());
    AppointmentDetailActivity appointmentDetailActivity_ui_appointment_detail_appointment_detailactivity = UnsafeCasts.<AppointmentDetailActivity>unsafeCast(this);
    injector.injectAppointmentDetailActivity(appointmentDetailActivity_ui_appointment_detail_appointment_detailactivity);
  }
}
