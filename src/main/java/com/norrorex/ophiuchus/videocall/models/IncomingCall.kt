package com.norrorex.ophiuchus.videocall.models

import android.os.Parcel
import android.os.Parcelable
import com.norrorex.kit.features.videocall_kit.domain.IncomingCallModel

data class IncomingCall(
    val type: String?,
    val module: String?,
    val call: Call?,
    val professional: Professional?,
    val isCaller: Boolean = false,
    val isProfessionalRoom: Boolean = false,
    val permissions: Permissions?,
    val consultationId: String?,
) : Parcelable {
    data class Call(
        val room_id: Int?,
        val type: String?,
        val uuid: String?,
        val session_id: String?,
        val token: String?,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Call> = object : Parcelable.Creator<Call> {
                override fun createFromParcel(source: Parcel): Call = Call(source)
                override fun newArray(size: Int): Array<Call?> = arrayOfNulls(size)
            }
        }

        /**
         * This must mirror writeToParcel exactly: room_id is read only when the preceding flag is
         * non-zero. For example, room_id 42 is stored as 1, 42; null is stored as 0, and the next
         * read goes straight to type.
         */
        constructor(source: Parcel) : this(
            source.readInt().takeIf { it != 0 }?.let { source.readInt() },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
        )

        override fun describeContents() = 0

        /**
         * The outer writeToParcel calls this directly with no class header, so the reader must
         * already know the next bytes hold a Call.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (room_id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(room_id)
            }
            dest.writeString(type)
            dest.writeString(uuid)
            dest.writeString(session_id)
            dest.writeString(token)
        }
    }

    data class Professional(
        val avatar: String?,
        val hash: String?,
        val name: String?,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Professional> = object : Parcelable.Creator<Professional> {
                override fun createFromParcel(source: Parcel): Professional = Professional(source)
                override fun newArray(size: Int): Array<Professional?> = arrayOfNulls(size)
            }
        }

        /**
         * All three fields are strings, which carry their own null marker, so no presence flags
         * are needed here.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(avatar)
            dest.writeString(hash)
            dest.writeString(name)
        }
    }

    data class Permissions(
        val audio: Boolean?,
        val video: Boolean?,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Permissions> = object : Parcelable.Creator<Permissions> {
                override fun createFromParcel(source: Parcel): Permissions = Permissions(source)
                override fun newArray(size: Int): Array<Permissions?> = arrayOfNulls(size)
            }
        }

        /**
         * When present, each Boolean? takes two ints: a presence flag, then the value. For
         * example, audio=true and video=null are written as 1, 1, 0; audio=false and video=true
         * are written as 1, 0, 1, 1.
         */
        constructor(source: Parcel) : this(
            source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
            source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (audio == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (audio) 1 else 0)
            }
            if (video == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (video) 1 else 0)
            }
        }
    }

    /**
     * The read order matches writeToParcel below: type, module, flag and Call, flag and
     * Professional, isCaller, isProfessionalRoom, flag and Permissions, consultationId. The nested
     * objects are parsed by calling their Parcel constructors on the same parcel, so reordering
     * either side misaligns every read that follows.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readInt().takeIf { it != 0 }?.let { Call(source) },
        source.readInt().takeIf { it != 0 }?.let { Professional(source) },
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt().takeIf { it != 0 }?.let { Permissions(source) },
        source.readString(),
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomingCall> = object : Parcelable.Creator<IncomingCall> {
            override fun createFromParcel(source: Parcel): IncomingCall = IncomingCall(source)
            override fun newArray(size: Int): Array<IncomingCall?> = arrayOfNulls(size)
        }

        // Builds a caller-side payload. It fixes type to "call_requested" and module to
        // "consultations", sets isCaller to true, and sets both permissions to false. It maps
        // CallInfo.id to uuid and userHash to hash.
        fun from(callInfo: CallInfo): IncomingCall {
            return IncomingCall(
                "call_requested",
                "consultations",
                Call(
                    callInfo.roomId,
                    callInfo.callType,
                    callInfo.id,
                    callInfo.sessionId,
                    callInfo.tokenId
                ),
                Professional(
                    callInfo.avatar,
                    callInfo.userHash,
                    callInfo.name,
                ),
                true,
                isProfessionalRoom = callInfo.isProfessionalRoom,
                permissions = Permissions(false, false),
                consultationId = callInfo.consultationId
            )
        }
    }

    override fun describeContents() = 0

    /**
     * Nested objects are written inline with the same flags, and each is preceded by the presence
     * flag that the Parcel constructor checks.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(module)
        if (call == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            call.writeToParcel(dest, flags)
        }
        if (professional == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            professional.writeToParcel(dest, flags)
        }
        // These booleans are non-null, so each is written as a single 0/1 int with no presence
        // flag.
        dest.writeInt(if (isCaller) 1 else 0)
        dest.writeInt(if (isProfessionalRoom) 1 else 0)
        if (permissions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            permissions.writeToParcel(dest, flags)
        }
        dest.writeString(consultationId)
    }
}

/**
 * Nested objects that are null stay null, and the other values are copied unchanged.
 */
fun IncomingCall.toDomain() = IncomingCallModel(
    type = type,
    module = module,
    call = call?.toDomain(),
    professional = professional?.toDomain(),
    isCaller = isCaller,
    isProfessionalRoom = isProfessionalRoom,
    permissions = permissions?.toDomain(),
    consultationId = consultationId
)


fun IncomingCall.Call.toDomain() = IncomingCallModel.Call(
    room_id = room_id,
    type = type,
    uuid = uuid,
    session_id = session_id,
    token = token
)

fun IncomingCall.Professional.toDomain() = IncomingCallModel.Professional(
    avatar = avatar,
    hash = hash,
    name = name,
)

fun IncomingCall.Permissions.toDomain() = IncomingCallModel.Permissions(
    audio = audio,
    video = video
)
