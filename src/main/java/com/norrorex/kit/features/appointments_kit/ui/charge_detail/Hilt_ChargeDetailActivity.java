/*
 * Base class that injects ChargeDetailActivity's dependencies when the activity first receives a
 * context. The constructor registers a context listener, and that listener calls inject().
 * inject() takes the activity's component, casts it to ChargeDetailActivity_GeneratedInjector, and
 * passes the activity to it.
 */
package com.norrorex.kit.features.appointments_kit.ui.charge_detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norrorex.core.plataform.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChargeDetailActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ChargeDetailActivity() {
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
    // The flag is set before injecting, so repeat calls are no-ops, and an injection that throws
    // is not retried.
    if (injected) {
      return;
    }
    injected = true;
    ChargeDetailActivity_GeneratedInjector injector = ((ChargeDetailActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)
            .generatedComponent());
    ChargeDetailActivity chargeDetailActivity_ui_charge_detail_charge_detailactivity = UnsafeCasts.<ChargeDetailActivity>unsafeCast(this);
    injector.injectChargeDetailActivity(chargeDetailActivity_ui_charge_detail_charge_detailactivity);
  }
}
