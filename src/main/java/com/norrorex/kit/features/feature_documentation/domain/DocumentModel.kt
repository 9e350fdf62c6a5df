/*
 * Holds one document's data and makes it Parcelable by hand. writeToParcel writes the seven fields
 * in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order, so the two
 * lists must change together.
 */
package com.norrorex.kit.features.feature_documentation.domain

import android.os.Parcel
import android.os.Parcelable

data class DocumentModel(
    val documentId: String?,
    val documentType: String,
    val status: String,
    val name: String,
    val url: String,
    val createdAt: String?,
    val isDownloading: Boolean = false
) : Parcelable {
    companion object CREATOR : android.os.Parcelable.Creator<DocumentModel> {
        override fun createFromParcel(parcel: Parcel) = DocumentModel(
            documentId = parcel.readString(),
            documentType = parcel.readString()!!,
            status = parcel.readString()!!,
            name = parcel.readString()!!,
            url = parcel.readString()!!,
            createdAt = parcel.readString(),
            isDownloading = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<DocumentModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentId)
        dest.writeString(documentType)
        dest.writeString(status)
        dest.writeString(name)
        dest.writeString(url)
        dest.writeString(createdAt)
        // The Boolean is written as an Int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        dest.writeInt(if (isDownloading) 1 else 0)
    }
}
