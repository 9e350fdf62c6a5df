/*
 * Converts the remote professional room profile into the domain ProRoomProfileModel, along with
 * its nested address, speciality, services and organization objects. The top-level mapper calls
 * each nested mapper only when that nested object is present, and otherwise leaves the domain
 * field null. Languages and centers are passed through as they are, and snake_case remote fields
 * are renamed to the domain's camelCase fields.
 */
package com.norrorex.kit.features.professional_room_profile.data

import com.norrorex.core.datasource.remote.api.models.ProRoomProfileRemoteModel
import com.norrorex.core.utils.getCountryName
import com.norrorex.kit.features.professional_room_profile.domain.ProRoomProfileModel

internal fun ProRoomProfileRemoteModel.ProRoomProfileDataRemoteModel.toDomain() =
    ProRoomProfileModel(
        id = id,
        hash = hash,
        avatar = avatar,
        name = name,
        fullName = full_name,
        address = address?.toDomain(),
        collegiateNumber = collegiate_number,
        speciality = speciality?.toDomain(),
        languages = languages,
        description = description,
        services = services?.toDomain(),
        centers = centers,
        organization = organization?.toDomain()
    )

internal fun ProRoomProfileRemoteModel.ProRoomProfileDataRemoteModel.SpecialityRemoteModel.toDomain() =
    ProRoomProfileModel.Speciality(
        alias = alias,
        color = color
    )

/**
 * Missing flags become false, so the resulting Service never holds null flags;
 * has_immediate_service feeds isModerator and is_private_profile feeds isSAAS.
 */
internal fun ProRoomProfileRemoteModel.ProRoomProfileDataRemoteModel.ServicesRemoteModel.toDomain() =
    ProRoomProfileModel.Service(
        isModerator = has_immediate_service ?: false,
        isSAAS = is_private_profile ?: false
    )

internal fun ProRoomProfileRemoteModel.ProRoomProfileDataRemoteModel.OrganizationRemoteModel.toDomain() =
    ProRoomProfileModel.Organization(
        logo = logo
    )

/**
 * The country value is run through getCountryName, and the address's name becomes workName.
 */
internal fun ProRoomProfileRemoteModel.ProRoomProfileDataRemoteModel.AddressRemoteModel.toDomain() =
    ProRoomProfileModel.Address(
        street = street,
        city = city,
        postalCode = postal_code,
        country = country.getCountryName(),
        workName = name
    )
