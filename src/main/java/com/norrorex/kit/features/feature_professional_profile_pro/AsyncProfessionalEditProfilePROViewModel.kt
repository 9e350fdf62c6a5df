/*
 * Creates a ProfessionalEditProfileDataSource from the shared World API client only, with no
 * authentication manager or event delegate.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

import com.norrorex.kit.base.World
import com.norrorex.kit.ui.composable.async.AsyncViewModel

import medi.quo.core.ProfessionalEditProfileDataSource

public class AsyncProfessionalEditProfilePROViewModel :
    AsyncViewModel<ProfessionalEditProfileDataSource>() {

    val dataSource: ProfessionalEditProfileDataSource?
        get() = unsafeData

    override suspend fun loadData() = ProfessionalEditProfileDataSource.create(
        apiClient = World.apiClient
    )


}
