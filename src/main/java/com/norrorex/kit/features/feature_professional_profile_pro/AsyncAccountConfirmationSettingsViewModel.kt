/*
 * Loads a UserAccountDataSource through the AsyncViewModel base and also carries an event delegate
 * typed to the profile events.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

import com.norrorex.kit.base.World
import com.norrorex.kit.base.di_kit.event.EventDelegate
import com.norrorex.kit.base.di_kit.event.EventDelegateViewModel
import com.norrorex.kit.ui.composable.async.AsyncViewModel

import medi.quo.core.UserAccountDataSource

public class AsyncAccountConfirmationSettingsViewModel :
    AsyncViewModel<UserAccountDataSource>(),
    EventDelegate<AsyncProfessionalProfilePROEvents> by EventDelegateViewModel() {

  /**
   * Exposes the base class's unsafeData, typed as nullable.
   */
  val dataSource: UserAccountDataSource?
    get() = unsafeData

  /**
   * Built from the shared World API client and authentication manager.
   */
  override suspend fun loadData() =
      UserAccountDataSource.create(
          apiClient = World.apiClient, authenticationManager = World.authenticationManager)

}
