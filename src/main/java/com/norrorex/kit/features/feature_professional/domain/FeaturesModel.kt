/*
 * Holds professional capability flags in five nullable sections. Every flag is a nullable Boolean,
 * so missing data stays null instead of defaulting to false.
 */
package com.norrorex.kit.features.feature_professional.domain

data class FeaturesModel(
    val invite: Invite?,
    val consultations: Consultations?,
    val calls: Calls?,
    val payments: Payments?,
    val menu: Menu?
) {
    /**
     * The only section that holds more than one flag.
     */
    data class Invite(
        val canInvitePatients: Boolean?,
        val canInviteProfessionals: Boolean?,
        val canShareProfile: Boolean?
    )
    data class Consultations(
        val canConsultProfessionals: Boolean?
    )
    data class Calls(
        val canCallProfessionals: Boolean?
    )
    data class Payments(
        val canChargeConsultations: Boolean?
    )
    data class Menu(
        val canSeeContacts: Boolean?
    )
}
