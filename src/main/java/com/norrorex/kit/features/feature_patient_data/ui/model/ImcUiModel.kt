/*
 * Carries one IMC record (weight, height, value, creation time) through Android parcels. The
 * secondary constructor and writeToParcel must keep the same field order, and CREATOR rebuilds
 * instances from a parcel.
 */
package com.norrorex.kit.features.feature_patient_data.ui.model

import android.os.Parcel
import android.os.Parcelable

data class ImcUiModel(
    val id: Int?,
    val weight: Double?,
    val height: Double?,
    val value: Double?,
    val created_at: String?
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel wrote them. Nulls were written as 0 or 0.0, so after
     * a round trip they come back as those numbers.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        weight = parcel.readDouble(),
        height = parcel.readDouble(),
        value = parcel.readDouble(),
        created_at = parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id ?: 0)
        parcel.writeDouble(weight ?: 0.0)
        parcel.writeDouble(height ?: 0.0)
        parcel.writeDouble(value ?: 0.0)
        parcel.writeString(created_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImcUiModel> {
        override fun createFromParcel(parcel: Parcel): ImcUiModel = ImcUiModel(parcel)
        override fun newArray(size: Int): Array<ImcUiModel?> = arrayOfNulls(size)
    }
}
