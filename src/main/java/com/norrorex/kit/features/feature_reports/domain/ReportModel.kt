/*
 * Holds one report's people, timestamp, clinical notes, visibility flags and consultation link,
 * and lets it travel between Android components as a Parcelable. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. Each nullable Boolean goes into the
 * parcel as a presence int, followed by a value int only when it is present. An extension turns it
 * into the simpler medical-history report model, putting empty strings in place of nulls.
 */
package com.norrorex.kit.features.feature_reports.domain

import android.os.Parcel
import android.os.Parcelable
import com.norrorex.kit.features.feature_prescriptions.data.toCorrectFormatDate

data class ReportModel(
    val uuid: String?,

    val customerName: String?,

    val professionalName: String?,

    val createdAt: String?,

    val subjectiveData: String?,

    val objectiveData: String?,

    val analysis: String?,

    val plan: String?,

    val isPublic: Boolean?,

    val downloadAvailable: Boolean?,

    var consultationId: String?,

    val consultationType: String?
) : Parcelable {

    /**
     * Each Boolean read consumes a second int only when the first is nonzero, e.g. ints 1,0 give
     * false and a lone 0 gives null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uuid)
        writeString(customerName)
        writeString(professionalName)
        writeString(createdAt)
        writeString(subjectiveData)
        writeString(objectiveData)
        writeString(analysis)
        writeString(plan)
        // null is written as a single 0, true as 1,1 and false as 1,0, matching the constructor's
        // reads.
        writeInt(if (isPublic == null) 0 else 1)
        if (isPublic != null) {
            writeInt(if (isPublic) 1 else 0)
        }
        writeInt(if (downloadAvailable == null) 0 else 1)
        if (downloadAvailable != null) {
            writeInt(if (downloadAvailable) 1 else 0)
        }
        writeString(consultationId)
        writeString(consultationType)
        // with returns its last expression, so Unit keeps the function's return type Unit.
        Unit
    }

    /**
     * Android finds the creator through this companion named CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ReportModel> {
        override fun createFromParcel(parcel: Parcel): ReportModel =
            ReportModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ReportModel>(size)
    }
}

/**
 * A missing createdAt is passed to toCorrectFormatDate as an empty string.
 */
fun ReportModel.toSimpleReportModel(): com.norrorex.kit.features.feature_medical_history.ui.reports.ReportModel =
    com.norrorex.kit.features.feature_medical_history.ui.reports.ReportModel(
        uuid ?: "",
        customerName ?: "",
        toCorrectFormatDate(createdAt ?: ""),
        professionalName ?: ""
    )
