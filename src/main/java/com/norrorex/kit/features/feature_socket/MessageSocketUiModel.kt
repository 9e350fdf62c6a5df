/*
 * Holds one chat message for display and is built only through its nested Builder. The Builder is
 * filled either by chained setters or from a server message JSONObject. The JSONObject constructor
 * derives the view type from the message type, the sender, the deleted state, the attachment, and
 * whether the message is the user's own. build() copies every Builder field into a new instance.
 * arrayFromJson reads a JSON array into models with Gson and falls back to an empty list on
 * failure.
 */
package com.norrorex.kit.features.feature_socket

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * The private constructor and the private setters on id and string mean these are filled only by
 * build() or by reflective parsing.
 */
class MessageSocketUiModel private constructor() {
    /**
     * Holds one of the TYPE_ constants below. Its default of 0 is also TYPE_STRING_MINE.
     */
    var type = 0
    var id: String? = null
        private set
    var time: Long? = null
    var status: Int? = null
    var string: String? = null
        private set
    var imageUrl: String? = null
    var thumbUrl: String? = null
    var imageWidth: Long? = null
    var imageHeight: Long? = null
    var unreadMessages: Int? = null
    var fileUrl: String? = null
    var fileName: String? = null
    var fileSize: Long? = null
    var attachmentType: String? = null
    var durationAttachmentType: String? = null

    class Builder {
        private var mId: String? = null
        private var mTime: Long? = null
        private var mType = 0
        private var mStatus: Int? = null
        private var mString: String? = null
        private var mImageUrl: String? = null
        private var mThumbUrl: String? = null
        private var mImageWidth: Long? = null
        private var mImageHeight: Long? = null
        private var unreadMessagesCount: Int? = null
        private var mFileUrl: String? = null
        private var mFileName: String? = null
        private var mFileSize: Long? = null
        private var mAttachmentType: String? = null
        private var mDuration: String? = null


        constructor()

        /**
         * messageId, time, status and type are required, because the get calls throw JSONException
         * when a key is missing. The attachment type becomes an empty string when there is no
         * attachment.
         */
        constructor(message: JSONObject, mine: Boolean) {
            mId = message.getString("messageId")
            mTime = message.getLong("time")
            mStatus = message.getInt("status")
            mAttachmentType = if(message.has("attachment")) message.getJSONObject("attachment").getString("type") else ""
            // A message counts as deleted only when deletedAt reads as a non-zero number. For
            // example, an absent key gives "" and 0 gives optInt 0, so neither is deleted, while 5
            // is deleted.
            val isDeleted = message.optString("deletedAt") != "" && message.optInt("deletedAt") != 0 && message.opt("deletedAt") != null

            // An unrecognized type sets no view type and leaves 0, which is TYPE_STRING_MINE.
            when (message.getString("type")) {
                "string" -> {
                    // Deletion is checked before the system sender, so a deleted system message
                    // shows as deleted. The text is read only for messages that are not deleted.
                    mType = when {
                        isDeleted -> if (mine) TYPE_DELETED_MINE else TYPE_DELETED_THEIR
                        message.optString("senderType").equals("system", ignoreCase = true) -> TYPE_SYSTEM
                        else -> if (mine) TYPE_STRING_MINE else TYPE_STRING_THEIR
                    }
                    if (!isDeleted)  mString = message.getString("string")
                }
                "image" -> {
                    // Image messages require both URLs, the width, the height and fileSize. Only
                    // fileName is optional.
                    mType = if (mine) TYPE_IMAGE_MINE else TYPE_IMAGE_THEIR
                    mImageUrl = message.getString("imageUrl")
                    mThumbUrl = message.getString("thumbUrl")
                    mImageWidth = message.getLong("imageWidth")
                    mImageHeight = message.getLong("imageHeight")
                    mFileName = if(message.has("fileName")) message.getString("fileName") else null
                    mFileSize = message.getLong("fileSize")
                }

                "file" -> {
                    // The extension is the text after the last dot and is compared
                    // case-sensitively. For example, "memo.final.m4a" gives "m4a" and counts as a
                    // voice note, but "MEMO.MP3" does not. A voice note also needs
                    // attachment.duration; otherwise getJSONObject or getString throws.
                    val fileExtension = message.getString("fileName").split(".").lastOrNull() ?: ""
                    if (mAttachmentType == "voice_note" || fileExtension == "mp3" || fileExtension == "m4a") {
                        mType = if (mine) TYPE_VOICE_NOTE_MINE else TYPE_VOICE_NOTE_THEIR
                        mDuration = message.getJSONObject("attachment").getString("duration")
                    } else {
                        mType = if (mine) TYPE_FILE_MINE else TYPE_FILE_THEIR
                    }
                    mFileUrl = message.getString("fileUrl")
                    mFileName = if(message.has("fileName")) message.getString("fileName") else null
                    mFileSize = message.getLong("fileSize")
                }
            }
        }

        /**
         * Each setter stores its value without any check and returns this Builder for chaining.
         */
        fun fileAttachmentType(attachmentType: String?): Builder {
            mAttachmentType = attachmentType
            return this
        }

        fun fileDuration(duration: String?): Builder {
            mDuration = duration
            return this
        }

        fun fileName(fileName: String?): Builder {
            mFileName = fileName
            return this
        }

        fun fileSize(fileSize: Long?): Builder {
            mFileSize = fileSize
            return this
        }

        fun fileUrl(fileUrl: String?): Builder {
            mFileUrl = fileUrl
            return this
        }

        fun id(id: String?): Builder {
            mId = id
            return this
        }

        fun imageHeight(imageHeight: Long?): Builder {
            mImageHeight = imageHeight
            return this
        }

        fun imageUrl(imageUrl: String?): Builder {
            mImageUrl = imageUrl
            return this
        }

        fun imageWidth(imageWidth: Long?): Builder {
            mImageWidth = imageWidth
            return this
        }

        fun status(status: Int?): Builder {
            mStatus = status
            return this
        }

        fun string(string: String?): Builder {
            mString = string
            return this
        }

        fun thumbUrl(thumbUrl: String?): Builder {
            mThumbUrl = thumbUrl
            return this
        }

        fun time(time: Long?): Builder {
            mTime = time
            return this
        }

        fun type(type: Int): Builder {
            mType = type
            return this
        }

        fun unreadMessages(unreadMessages: Int?): Builder {
            unreadMessagesCount = unreadMessages
            return this
        }

        /**
         * Fields that were never set stay null and type stays 0. Each call returns a new instance,
         * so one Builder can produce several.
         */
        fun build(): MessageSocketUiModel {
            val message = MessageSocketUiModel()
            message.type = mType
            message.id = mId
            message.time = mTime
            message.status = mStatus
            message.string = mString
            message.imageUrl = mImageUrl
            message.thumbUrl = mThumbUrl
            message.imageWidth = mImageWidth
            message.imageHeight = mImageHeight
            message.fileUrl = mFileUrl
            message.fileName = mFileName
            message.fileSize = mFileSize
            message.unreadMessages = unreadMessagesCount
            message.attachmentType = mAttachmentType
            message.durationAttachmentType = mDuration
            return message
        }
    }


    /**
     * The TYPE_ values are distinct and cover 0 through 13. The JSON constructor never chooses
     * TYPE_DATE, TYPE_TYPING or TYPE_UNREAD_MESSAGE_LABEL; they are set only through type().
     */
    companion object {
        //Messages
        const val TYPE_STRING_MINE = 0
        const val TYPE_STRING_THEIR = 1
        const val TYPE_DATE = 2
        const val TYPE_IMAGE_MINE = 4
        const val TYPE_IMAGE_THEIR = 5
        const val TYPE_FILE_MINE = 6
        const val TYPE_FILE_THEIR = 7
        const val TYPE_UNREAD_MESSAGE_LABEL = 8
        const val TYPE_SYSTEM = 9
        const val TYPE_VOICE_NOTE_MINE =12

        const val TYPE_VOICE_NOTE_THEIR = 13
        const val TYPE_DELETED_MINE = 10
        const val TYPE_DELETED_THEIR = 11

        const val TYPE_TYPING = 3

        /**
         * Gson fills the fields by reflection, bypassing the private constructor and setters.
         * Malformed JSON is caught, printed and turned into an empty list.
         */
        fun arrayFromJson(json: String?): List<MessageSocketUiModel> {
            var data: List<MessageSocketUiModel>
            try{
            val type = object : TypeToken<ArrayList<MessageSocketUiModel?>?>() {}.type
            data = Gson().fromJson(json, type)
            } catch (e: Exception) {
                data = ArrayList()
                e.printStackTrace()
            }
            return data
        }
    }
}
