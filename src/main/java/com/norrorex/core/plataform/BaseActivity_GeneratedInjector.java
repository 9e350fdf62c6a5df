/*
 * Declares the single hook used to inject a BaseActivity's dependencies.
 */
package com.norrorex.core.plataform;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
