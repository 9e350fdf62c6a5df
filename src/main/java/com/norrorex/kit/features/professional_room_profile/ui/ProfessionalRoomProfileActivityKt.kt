@file:JvmName("ProfessionalRoomProfileActivityKt")

package com.norrorex.kit.features.professional_room_profile.ui

/**
 * Public key string; every writer and reader must use this constant.
 */
const val PRO_DATA = "pro_room_profile_data"

private const val TAG = "BottomSheetTAG"
