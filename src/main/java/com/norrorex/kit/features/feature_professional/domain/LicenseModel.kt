/*
 * Carries license branding as nullable strings, plus optional nested organization and splash
 * models; no value is parsed or checked here.
 */
package com.norrorex.kit.features.feature_professional.domain

data class LicenseModel(
    val name: String?,
    val color: String?,
    val logo: String?,
    val displayName: String?,
    val organization: OrganizationModel?,
    val splash: SplashModel?
) {
    data class SplashModel(
        val title: String?,
        val description: String?,
        val button: String?
    )
    /**
     * Adds backgroundColor and icon to the branding fields that the license itself has.
     */
    data class OrganizationModel(
        val name: String?,
        val color: String?,
        val logo: String?,
        val backgroundColor: String?,
        val icon: String?,
        val displayName: String?
    )

}
