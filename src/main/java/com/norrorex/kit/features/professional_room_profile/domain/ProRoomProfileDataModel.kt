/*
 * Packs a room's hash and optional id into a Parcel and back; createFromParcel must read the hash,
 * then the id, in the order writeToParcel writes them.
 */
package com.norrorex.kit.features.professional_room_profile.domain

import android.os.Parcel
import android.os.Parcelable

class ProRoomProfileDataModel(val hash: String?, val roomId: Int?): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProRoomProfileDataModel> {
            override fun createFromParcel(parcel: Parcel): ProRoomProfileDataModel {
                // A roomId of 5 is read back from ints 1, 5; a null one from a single 0, so no
                // second read happens.
                return ProRoomProfileDataModel(
                    hash = parcel.readString(),
                    roomId = if(parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ProRoomProfileDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
        // A leading flag marks whether a room id follows
        roomId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0
}
