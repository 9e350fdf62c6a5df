/*
 * Runs a one-to-one chat screen. It loads the room through ChatViewModel, draws its messages in a
 * RecyclerView, and sends and receives them over ChatSocket. Each onResume posts
 * ChatEvent.LoadData, and the resulting RoomLoaded state reaches onLoaded, which resumes the
 * socket and asks for the newest page. The listener's message-list, message, status and delete
 * callbacks then feed the shared messagesList that MessageAdapter renders. Outgoing text, files,
 * images and voice notes go through the socket and are drawn locally at status 0 until a status
 * report updates them. onPause closes the socket and unregisters receivers, so the cycle restarts
 * on the next resume.
 */
package com.norrorex.kit.features.feature_chat

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.PermissionChecker
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norrorex.chat.R
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.core.datasource.remote.model.RoomRequest
import com.norrorex.core.utils.BitmapHelper
import com.norrorex.core.utils.calculateAge
import com.norrorex.core.utils.getCountryName
import com.norrorex.core.utils.getFileNameFromUri
import com.norrorex.core.utils.isImageFile
import com.norrorex.core.utils.isPositive
import com.norrorex.core.utils.isSameDay
import com.norrorex.core.utils.readFileFromUri
import com.norrorex.core.utils.showToast
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.base.tracking_kit.TrackingAction
import com.norrorex.kit.base.tracking_kit.TrackingViewPage
import com.norrorex.kit.base.utils_kit.DialogManager
import com.norrorex.kit.databinding.DialogKycFailedMercadopagoBinding
import com.norrorex.kit.databinding.DialogKycPendingMercadopagoBinding
import com.norrorex.kit.databinding.DialogPatientNoPaymentAllowedBinding
import com.norrorex.kit.features.feature_chat.domain.ChatDataModel
import com.norrorex.kit.features.feature_chat.ui.BlockProRoomBottomSheet
import com.norrorex.kit.features.feature_chat.ui.BlockRoomBottomSheet
import com.norrorex.kit.features.feature_consultation.ConsultationResumeActivity
import com.norrorex.kit.features.feature_patient_profile.ui.PatientProfileActivity
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history.MedicalHistoryActivity
import com.norrorex.kit.features.feature_professional.domain.ProfessionalModel
import com.norrorex.kit.features.feature_professional.domain.RoleModel
import com.norrorex.kit.features.feature_rooms.GenderModel
import com.norrorex.kit.features.feature_rooms.RoomModel
import com.norrorex.kit.features.feature_rooms.RoomTypeModel
import com.norrorex.kit.features.feature_rooms.StatusModel
import com.norrorex.kit.features.feature_scheduled_messages.ui.ScheduledMessagesActivity
import com.norrorex.kit.features.feature_socket.ChatSocket
import com.norrorex.kit.features.feature_socket.Connection
import com.norrorex.kit.features.feature_socket.UserSocketEntryPoint
import com.norrorex.kit.features.feature_socket.MessageSocketUiModel
import com.norrorex.kit.features.notifications_kit.NorrorexNotificationService
import com.norrorex.kit.features.professional_room_profile.domain.ProRoomProfileDataModel
import com.norrorex.kit.features.professional_room_profile.ui.ProfessionalRoomProfileActivity
import com.norrorex.kit.features.videocall_kit.VideoCallManager
import com.norrorex.kit.features.videocall_kit.ui.bottom_chat.BottomChatListener
import com.norrorex.kit.features.videocall_kit.ui.bottom_chat.BottomProChatFragment
import com.norrorex.kit.ui.CustomTypefaceSpan
import com.norrorex.kit.ui.FullScreenLoadingDialog
import com.norrorex.kit.ui.theme.NorrorexTheme

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.util.Date

import javax.inject.Inject

/**
 * Request codes let onActivityResult and onRequestPermissionsResult route each answer.
 * APPOINTMENT_REQUEST_CODE with RESULT_OK recreates the activity.
 */
private const val APPOINTMENT_REQUEST_CODE = 4
private const val FINISH_CONSULTATION_REQUEST_CODE = 5
/**
 * Both call codes come from one request for CAMERA and RECORD_AUDIO. They differ only in which
 * action runs once every permission is granted.
 */
private const val REQUEST_CODE_PERMISSIONS_CALL = 303
private const val REQUEST_CODE_PERMISSIONS_PICK_FILE = 101
private const val REQUEST_CODE_PERMISSIONS_VIDEO_CALL = 404
private const val TAG = "BottomSheetTAG"

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity(), BottomChatListener {
    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes, while this
     * class's own fields such as data and messagesList are rebuilt.
     */
    internal val viewmodel: ChatViewModel by viewModels()
    /**
     * Starts as the parcelable read from the intent and is then replaced with copies: onLoaded
     * stores the loaded roomId, and onMessageList clears outgoingMessage. It is null when the
     * intent has no extra, and then every data?.let branch is skipped.
     */
    private var data: ChatDataModel? = null
    private var video: File? = null
    /**
     * Set by pickFileActually only when the camera is granted. onActivityResult reads it when the
     * chooser returns no URI, which is the camera-capture case written to EXTRA_OUTPUT.
     */
    private lateinit var photo: File
    private lateinit var noPaymentAllowedDialogBinding: DialogPatientNoPaymentAllowedBinding
    private lateinit var kycPendingMercadopagoDialogBinding: DialogKycPendingMercadopagoBinding
    private lateinit var kycFailedMercadopagoDialogBinding: DialogKycFailedMercadopagoBinding
    private var pushBroadcastReceiver = PushBroadcastReceiver()
    private var invitationBroadcastReceiver = InvitationBroadcastReceiver()
    /**
     * The same list instance is handed to MessageAdapter in initializeRecyclerView, so every
     * mutation here must be followed by the matching notify call. Writers lock on it because
     * socket callbacks and UI code both change it.
     */
    private val messagesList = mutableListOf<MessageSocketUiModel>()
    /**
     * Lazy, so the sheet type is chosen from roomType at first use. That one instance is reused
     * for every later show and dismiss.
     */
    private val bottomSheet: BottomSheetDialogFragment by lazy { blockRoomBottomSheet() }
    /**
     * Built on first access from bindings inflated in onCreate, so these dialogs must not be
     * touched before onCreate has run.
     */
    private val noPaymentAllowedDialog: AlertDialog by lazy { initNoPaymentAllowedDialog() }
    internal val kycPendingMercadopagoDialog: AlertDialog by lazy { initKycPendingMercadopagoDialog() }
    internal val kycFailedMercadopagoDialog: AlertDialog by lazy { initKycFailedMercadopagoDialog() }
    private val loadingDialog = FullScreenLoadingDialog()

    /**
     * Copied from the professional in onLoaded and passed as the status extra when prescriptions
     * open. It is null until a room has loaded.
     */
    private var professionalPrescriptionValidationStatus: String? = null

    /**
     * Registered while the activity is being constructed, as the result API requires before it
     * starts. A RESULT_OK from the consultation summary makes the viewmodel reload the current
     * consultation.
     */
    private val finishConsultationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewmodel.getCurrentChatConsultation()
        }
    }

    @Inject
    lateinit var chatSocket: ChatSocket

    @Inject
    lateinit var videoCallManager: VideoCallManager

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var tracking: Tracking

    internal var messageAdapter: MessageAdapter? = null
    /**
     * The same listener instance is passed to chatSocket.resume on every load, so socket callbacks
     * always reach this activity's lists and views.
     */
    private val chatSocketListener = ChatSocketListener()

    /**
     * Bridges socket callbacks to the screen, and most callbacks hop to runOnUiThread before
     * touching views or messagesList. The flow is onConnect, which joins the room; then
     * onEnterRoom or initSocket, which requests a page; then onMessageList for that page; then
     * single onMessage and onMessageStatus events.
     */
    inner class ChatSocketListener : ChatSocket.ChatSocketListener {
        override fun onConnect() {
            runOnUiThread {
                // The room is marked read before joining. A null roomId in data is passed to
                // joinRoom unchanged.
                viewmodel.setReadRoom()
                chatSocket.joinRoom(data?.roomId)
            }
        }

        override fun onDisconnect() {
        }

        override fun onMessageList(messages: JSONArray) {
            runOnUiThread {
                // The first page stops the pull-to-refresh spinner switched on in onCreate and
                // disables the gesture, so later swipes do not trigger a refresh.
                this@ChatActivity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing =
                    false
                this@ChatActivity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled =
                    false
                try {
                    syncMessages(messages)
                    // A message carried in by the intent as outgoingMessage is sent once, after
                    // history is drawn. data is cleared before sending, so a later message list
                    // does not send it again.
                    data?.outgoingMessage?.let {
                        data = data?.copy(outgoingMessage = null)
                        sendMessage(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onMessage(message: JSONObject) {
            runOnUiThread {
                try {
                    addMessage(message)
                    viewmodel.trackFirebaseEvent("chat_message_received")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onMessageDeleted(message: JSONObject) {
            // Not wrapped in runOnUiThread. updateDeletedMessage locks messagesList itself and
            // posts only the adapter notification to the main thread.
            updateDeletedMessage(message)
        }

        override fun onMessageStatus(message: JSONObject) {
            runOnUiThread {
                try {
                    // messageId and status are required: if either is missing, JSONException is
                    // caught below and nothing changes. Every other field stays null when absent,
                    // and updateMessage then leaves that property as it was.
                    val messageId = message.getString("messageId")
                    val status = message.getInt("status")
                    val time = if (message.has("time")) message.getLong("time") else null
                    val thumbUrl =
                        if (message.has("thumbUrl")) message.getString("thumbUrl") else null
                    val imageUrl =
                        if (message.has("imageUrl")) message.getString("imageUrl") else null
                    val imageWidth =
                        if (message.has("imageWidth")) message.getLong("imageWidth") else null
                    val imageHeight =
                        if (message.has("imageHeight")) message.getLong("imageHeight") else null
                    val fileUrl =
                        if (message.has("fileUrl")) message.getString("fileUrl") else null
                    val fileName =
                        if (message.has("fileName")) message.getString("fileName") else null
                    val fileSize =
                        if (message.has("fileSize")) message.getLong("fileSize") else null
                    updateMessage(
                        messageId,
                        status,
                        time,
                        thumbUrl,
                        imageUrl,
                        imageWidth,
                        imageHeight,
                        fileUrl,
                        fileName,
                        fileSize
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onTyping(roomId: Int) {
            runOnUiThread {
                val currentRoomId = viewmodel.roomId
                // Typing events for other rooms are ignored. The socket's room id is compared with
                // the viewmodel's roomId converted to Int.
                if (currentRoomId != null && roomId == currentRoomId.toInt()) {
                    addTyping()
                }
            }
        }

        override fun onStopTyping(roomId: Int) {
            runOnUiThread {
                viewmodel.roomId
            }
        }

        override fun onAppointmentStatusChanged() {
            // Reloads the whole room, so the banners, menu and status bar pick up the new
            // appointment state through RoomLoaded.
            viewmodel.post(ChatEvent.LoadData(this@ChatActivity, data?.roomId, data?.userHash))
        }

        override fun onActiveChats() {
        }

        override fun onUpdateProfileStatus(status: Int) {
        }

        override fun onEnterRoom(roomId: Int) {
            runOnUiThread {
                try {
                    // Requests the newest CHAT_PAGE_SIZE (100) messages for the room just entered.
                    // The reply arrives in onMessageList.
                    chatSocket.getMessageList(roomId, CHAT_PAGE_SIZE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Drives the jump-to-bottom button. Any vertical scroll hides it, and when scrolling stops it
     * is shown again only if the list can still scroll down, that is, when the last row is not
     * fully in view.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (recyclerView.canScrollVertically(1)) {
                    findViewById<FloatingActionButton>(R.id.fab_chat).show()
                }
            }
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 || dy < 0) {
                findViewById<FloatingActionButton>(R.id.fab_chat).hide()
            }
        }
    }

    /**
     * Turns a socket JSON message into a row only when its roomId matches the viewmodel's roomId;
     * a missing roomId or another room drops it. Only the types string, image and file are drawn.
     * isOwnMessage is true when fromUserHash differs from metaHash, the hash this screen also
     * passes to the profile screens.
     */
    private fun addMessage(json: JSONObject) {
        try {
            val fromRoom = if (json.has("roomId")) json.getInt("roomId") else null
            if (fromRoom != null && fromRoom == viewmodel.roomId) {
                when (json.getString("type")) {
                    "string", "image", "file" -> {
                        val isOwnMessage = viewmodel.metaHash != json.getString("fromUserHash")
                        addMessage(MessageSocketUiModel.Builder(json, isOwnMessage).build())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws a whole page in array order, skipping any malformed entry. Afterwards the room is
     * marked read and the unread label is placed relative to the end of the list.
     */
    private fun syncMessages(messages: JSONArray) {
        for (i in 0 until messages.length()) {
            try {
                val json = messages.getJSONObject(i)
                addMessage(json)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        viewmodel.setReadRoom()
        addUnreadLabel()
    }

    /**
     * Overload for models that are already built. Unlike the JSON version, it neither marks the
     * room read nor adds the unread label.
     */
    private fun syncMessages(messageSocketUiModels: List<MessageSocketUiModel>) {
        for (model in messageSocketUiModels) {
            addMessage(model)
        }
    }

    /**
     * Finds the deleted message by id under the lock and retypes it in place instead of removing
     * it, so the positions of other rows do not shift. A missing message_id or user_hash throws
     * JSONException out to the caller.
     */
    private fun updateDeletedMessage(jsonMessage: JSONObject) {
        synchronized(messagesList) {
            val messageIdToDelete = jsonMessage.getString("message_id")

            val msgDeleted = messagesList.find { m -> m.id == messageIdToDelete }
            val position = messagesList.indexOf(msgDeleted)
            // The deleted message may not be among the loaded ones
            if (position < 0) {
                return
            }
            val userHash = jsonMessage.getString("user_hash")
            if (viewmodel.metaHash == userHash) {
                messagesList[position]
                    .type = MessageSocketUiModel.TYPE_DELETED_THEIR
            } else {
                messagesList[position]
                    .type = MessageSocketUiModel.TYPE_DELETED_MINE
            }
            // The notification is posted to the main thread because onMessageDeleted does not
            // switch threads itself.
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    messageAdapter?.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Applies a server status report to one row. The search runs from the newest row backwards and
     * stops at the first id match. A null argument leaves that stored value unchanged, and an id
     * not in the list changes nothing.
     */
    private fun updateMessage(
        messageId: String,
        status: Int,
        time: Long?,
        thumbUrl: String?,
        imageUrl: String?,
        imageWidth: Long?,
        imageHeight: Long?,
        fileUrl: String?,
        fileName: String?,
        fileSize: Long?
    ) {
        synchronized(messagesList) {
            var i = messagesList.size - 1
            if (i >= 0) {
                do {
                    if (messagesList[i].id != null && messagesList[i].id == messageId) {
                        messagesList[i].status = status
                        time?.let {
                            messagesList[i].time = it
                        }
                        thumbUrl?.let {
                            messagesList[i].thumbUrl = it
                        }
                        imageUrl?.let {
                            messagesList[i].imageUrl = it
                        }
                        imageWidth?.let {
                            messagesList[i].imageWidth = it
                        }
                        imageHeight?.let {
                            messagesList[i].imageHeight = it
                        }
                        fileUrl?.let {
                            messagesList[i].fileUrl = it
                        }
                        fileName?.let {
                            messagesList[i].fileName = it
                        }
                        fileSize?.let {
                            messagesList[i].fileSize = it
                        }
                        messageAdapter!!.notifyItemChanged(i)
                        break
                    }
                } while (--i >= 0)
            }
        }
    }

    private fun addTyping() {
    }

    /**
     * Inserts one row in time order and adds a day divider where the day changes. If a row with
     * the same id already exists, only its status is updated. A null time counts as 0 for
     * placement. Example: with [divider Mon, A Mon 10:00, B Mon 11:00] and a new C on Tue 09:00,
     * insert starts at 3. B is from another day, so a Tue 00:00 divider goes to index 3 and insert
     * becomes 4. That equals the size, so C is appended and the list scrolls down.
     */
    private fun drawMessage(messageObject: MessageSocketUiModel) {
        val messageCreationTime = messageObject.time ?: 0L
        synchronized(messagesList)
        {
            try {
                // Already added
                for (i in messagesList.indices) {
                    // Rows without an id, such as dividers and the unread label, never match. A
                    // duplicate only copies its status and triggers one redraw when the status
                    // changed.
                    if (messagesList[i].id != null && messagesList[i].id == messageObject.id) {
                        if (messagesList[i].status != messageObject.status) {
                            messagesList[i].status = messageObject.status!!
                            messageAdapter!!.notifyItemChanged(i)
                        }
                        return@synchronized
                    }
                }

                // Find insert position
                var insert = messagesList.size
                // insert ends at the first row strictly newer than the new message, so rows with
                // an equal time keep their arrival order and the new row goes after them. If no
                // row is newer, insert stays at the end.
                for (i in messagesList.indices) {

                    val messageTime = messagesList[i].time!!

                    if (messageTime > messageCreationTime) {
                        insert = i
                        break
                    }
                }

                // Day divider (type 2)
                if (insert > 0) {
                    // A divider is added only when the row just before is an ordinary row from
                    // another day. If that row is already a divider, nothing is added here.
                    val message = messagesList[insert - 1]
                    if (message.type != MessageSocketUiModel.TYPE_DATE && message.time != null && messageObject.time != null) {
                        if (!Date(message.time!!)
                                .isSameDay(Date(messageObject.time!!))
                        ) {
                            // The divider time is the local midnight at or before the message,
                            // the day that isSameDay compares.
                            val time = Instant.ofEpochMilli(messageCreationTime).atZone(ZoneId.systemDefault())
                                .toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                            messagesList.add(
                                insert,
                                MessageSocketUiModel.Builder()
                                    .type(MessageSocketUiModel.TYPE_DATE)
                                    .time(time)
                                    .build()
                            )
                            messageAdapter!!.notifyItemInserted(insert)
                            insert++
                        }
                    }
                } else {
                    // Inserting at index 0 always starts with a divider for the new message's day,
                    // computed from its local midnight.
                    val time = Instant.ofEpochMilli(messageCreationTime).atZone(ZoneId.systemDefault())
                        .toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    messagesList.add(
                        insert,
                        MessageSocketUiModel.Builder()
                            .type(MessageSocketUiModel.TYPE_DATE)
                            .time(time)
                            .build()
                    )
                    messageAdapter!!.notifyItemInserted(insert)
                    insert++
                }

                if (insert < messagesList.size - 1) {
                    val message = messagesList[insert + 1]
                    if (message.type == MessageSocketUiModel.TYPE_DATE && message.time != null && messageObject.time != null) {
                        if (Date(message.time!!)
                                .isSameDay(Date(messageObject.time!!))
                        ) {
                            messagesList.removeAt(insert)
                            messageAdapter!!.notifyItemRemoved(insert)
                        }
                    }
                }

                // Only an append at the end scrolls to the bottom. A row placed between existing
                // rows leaves the scroll position alone.
                if (insert == messagesList.size) {
                    messagesList.add(messageObject)
                    messageAdapter!!.notifyItemInserted(insert)
                    scrollToBottom()
                } else {
                    messagesList.add(insert, messageObject)
                    messageAdapter!!.notifyItemInserted(insert)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ChatActivity", "drawMessage", e)
            }
        }
    }

    /**
     * Builds the local row for sent text. The sender hash is compared with the stored user hash to
     * choose the mine or theirs type, and drawMessage places the row by time.
     */
    private fun addMessageString(
        fromUserHash: String?,
        messageId: String?,
        time: Long?,
        status: Int?,
        body: String?
    ) {
        val type = if (CredentialsLocalDatasource.userHash == fromUserHash) MessageSocketUiModel.TYPE_STRING_MINE else MessageSocketUiModel.TYPE_STRING_THEIR
        val uiModel = MessageSocketUiModel.Builder()
            .type(type)
            .id(messageId)
            .time(time)
            .status(status)
            .string(body)
            .build()
        drawMessage(uiModel)
    }

    /**
     * Same pattern for files. The name and byte size shown in the row come from the caller, and
     * sendFile reads them from the picked URI.
     */
    private fun addMessageFile(
        fromUserHash: String?,
        messageId: String?,
        time: Long?,
        status: Int?,
        fileName: String?,
        fileSize: Long?
    ) {
        val type =
            if (CredentialsLocalDatasource.userHash == fromUserHash) MessageSocketUiModel.TYPE_FILE_MINE else MessageSocketUiModel.TYPE_FILE_THEIR
        val uiModel = MessageSocketUiModel.Builder()
            .type(type)
            .id(messageId)
            .time(time)
            .status(status)
            .fileName(fileName)
            .fileSize(fileSize)
            .build()
        drawMessage(uiModel)
    }

    /**
     * Width and height are required here. sendImage passes the measured size of the temp file and
     * uses its local path for both the image and the thumbnail.
     */
    private fun addMessageImage(
        fromUserHash: String?,
        messageId: String?,
        time: Long?,
        status: Int?,
        imageUrl: String?,
        thumbUrl: String?,
        imageWidth: Long,
        imageHeight: Long
    ) {
        val type =
            if (CredentialsLocalDatasource.userHash == fromUserHash) MessageSocketUiModel.TYPE_IMAGE_MINE else MessageSocketUiModel.TYPE_IMAGE_THEIR
        val uiModel = MessageSocketUiModel.Builder()
            .type(type)
            .id(messageId)
            .time(time)
            .status(status)
            .imageUrl(imageUrl)
            .thumbUrl(thumbUrl)
            .imageWidth(imageWidth)
            .imageHeight(imageHeight)
            .build()
        drawMessage(uiModel)
    }

    /**
     * Keeps a single unread label (type 8): any earlier label is removed first. The new label goes
     * before the last pendingMessages entries, so 40 entries with 3 pending put it at index 37.
     * Dividers count as entries here. A pending count larger than the list size puts the label at
     * index 0.
     */
    private fun addUnreadLabel() {
        // Runs after every history page, so a label left by an earlier page is removed before the
        // new position is computed.
        val hasPreviousUnreadLabel = hasUnreadLabel()
        if (hasPreviousUnreadLabel != null) {
            removeUnreadLabelAtPosition(hasPreviousUnreadLabel)
        }
        // Once the label is placed, the view scrolls to it after a delay, and the viewmodel is
        // told through updatePendingMessages.
        viewmodel.pendingMessages?.toInt()?.let { pendingMessagesCount ->
            if (pendingMessagesCount.isPositive()) {
                val position: Int = (messagesList.size - pendingMessagesCount).coerceAtLeast(0)
                // Unread messages label (type 8)
                messagesList.add(
                    position, MessageSocketUiModel.Builder()
                        .type(MessageSocketUiModel.TYPE_UNREAD_MESSAGE_LABEL)
                        .unreadMessages(pendingMessagesCount)
                        .time(Date().time)
                        .build()
                )
                messageAdapter!!.notifyItemInserted(position)
                delayScrollPosition(position)
                viewmodel.updatePendingMessages()
            }
        }
    }

    /**
     * Returns the index of the first unread label, or null when there is none.
     */
    private fun hasUnreadLabel(): Int? {
        return messagesList.indexOfFirst { it.type == MessageSocketUiModel.TYPE_UNREAD_MESSAGE_LABEL }.takeIf { it >= 0 }
    }

    /**
     * Removal notifies the whole data set rather than one item. A null position does nothing.
     */
    private fun removeUnreadLabelAtPosition(position: Int?) {
        position?.let {
            messagesList.removeAt(it)
            messageAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Bound to the looper of the thread that creates the activity, the main thread here. It
     * retries sending a picked file until the socket is ready, and onPause clears all its
     * callbacks.
     */
    private val filePickerHandler = Handler()
    /**
     * False until the first onPrepareOptionsMenu, so that first preparation is not tracked as a
     * menu opening and every later one is.
     */
    private var trackMenuIsOpen = false

    /**
     * Patient rooms use BlockRoomBottomSheet and every other room type uses
     * BlockProRoomBottomSheet. Both post UpdateRoomStatus with a Reject request carrying the
     * chosen reason.
     */
    private fun blockRoomBottomSheet(): BottomSheetDialogFragment {
        return when (viewmodel.roomType) {
            RoomTypeModel.PATIENT -> BlockRoomBottomSheet.newInstance(data?.roomId) { reason ->
                viewmodel.post(
                    ChatEvent.UpdateRoomStatus(
                        RoomRequest.Reject(reason)
                    )
                )
            }

            else -> BlockProRoomBottomSheet.newInstance(data?.roomId) { reason ->
                viewmodel.post(
                    ChatEvent.UpdateRoomStatus(
                        RoomRequest.Reject(reason)
                    )
                )
            }
        }
    }

    /**
     * The order matters. Dialog bindings are inflated before any lazy dialog can be built, data is
     * read from the intent before listeners and observers use it, and the adapter exists before
     * any socket callback can notify it. The spinner switched on here is switched off by the first
     * message list or by an error that has a message.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_professional_chat)
        setSupportActionBar(findViewById(R.id.toolbar))
        noPaymentAllowedDialogBinding = DialogPatientNoPaymentAllowedBinding.inflate(layoutInflater)
        kycPendingMercadopagoDialogBinding = DialogKycPendingMercadopagoBinding.inflate(layoutInflater)
        kycFailedMercadopagoDialogBinding = DialogKycFailedMercadopagoBinding.inflate(layoutInflater)
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
        initializeData()
        initializeListeners()
        initializeRecyclerView()

        // RoomLoaded arrives after every LoadData, so onLoaded and the bottom fragment setup run
        // on each resume, not only once.
        viewmodel.chatViewState.observe(this) { state ->
            when (state) {
                is ChatViewState.RoomLoaded -> {
                    onLoaded(state.room, state.isConnected, state.professional)
                    // The end time of the professional's active absence, or empty text, goes to
                    // the bottom chat fragment. getBottomChatFragment uses it only when creating
                    // the fragment.
                    setBottomChatFragment(state.room?.professionalActiveAbsence?.finishesAt ?: "")
                    findViewById<View>(R.id.layout_container).visibility = View.VISIBLE
                }

                is ChatViewState.Error -> {
                    findViewById<View>(R.id.layout_container).visibility = View.GONE
                    state.message?.let { error ->
                        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                    }
                }

                is ChatViewState.ReopenRoom -> {
                    Toast.makeText(applicationContext, getString(R.string.room_open), Toast.LENGTH_SHORT).show()
                    // Only the local flag changes. Later sends check it, so they no longer call
                    // openRoom.
                    data?.isClosed = false
                }

                else -> {
                }
            }
        }
        // Every call state first dismisses the full-screen loader shown before the call request.
        // An error shows the communicating alert, and an accepted call is handed to
        // videoCallManager.
        viewmodel.callState.observe(this) { state ->
            FullScreenLoadingDialog.dismiss(supportFragmentManager)
            when (state) {
                is CallState.Error -> {
                    showCommunicatingAlert()
                }
                is CallState.CallAccepted -> {
                    videoCallManager.launchNewCall(state.callInfo)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Patient and professional rooms inflate different menus. Any other type inflates none, so
     * onPrepareOptionsMenu finds no items.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        when (viewmodel.roomType) {
            RoomTypeModel.PATIENT -> menuInflater.inflate(R.menu.chat_menu_with_videocall, menu)
            RoomTypeModel.PROFESSIONAL -> menuInflater.inflate(
                R.menu.chat_menu_with_videocall_professionals, menu
            )
            else -> {}
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * A room blocked by the other side stops every item and shows the blocked alert. Calls and
     * video calls then pass three more gates in order: the user must be validated, the room must
     * not be blocked, and camera plus microphone must be granted. If permissions are missing, the
     * flow continues in onRequestPermissionsResult.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (viewmodel.isRoomBlockedByOther) {
            showActionsBlockedAlert()
            return true
        }
        if (item.itemId == R.id.schedule_new_tracing_message) {
            viewmodel.roomId?.let {
                // Tracking happens only when both roomId and data exist. The scheduled-messages
                // screen opens regardless, but it needs roomId itself.
                data?.let {
                    viewmodel.trackChatMenuAddFollow(it.isClosed)
                }
            }
            launchScheduledMessagesActivity()
        } else if (item.itemId == R.id.user_profile) {
            checkUserNotValidatedAction {
                launchProfile()
            }
        } else if (item.itemId == R.id.block_room) {
            viewmodel.trackAction(TrackingAction.MENU_BLOCK_CHAT)
            bottomSheet.show(supportFragmentManager, "BottomSheetTAG")
        } else if (item.itemId == R.id.unblock_room) {
            viewmodel.trackAction(TrackingAction.MENU_UNBLOCK_CHAT)
            viewmodel.post(ChatEvent.UpdateRoomStatus(RoomRequest.Accept))
        } else if (item.itemId == R.id.close_room) {
            viewmodel.roomId?.let {
                data?.let {
                    viewmodel.trackChatMenuCloseRoom(it.isClosed)
                }
            }
            showCloseRoomAlert()
        } else if (item.itemId == R.id.prescriptions) {
            launchPrescriptions()
        } else if (item.itemId == R.id.diagnostic_prescriptions) {
            launchDiagnosticTests()
        } else if (item.itemId == R.id.video_call) {
            checkUserNotValidatedAction {
                checkRoomAllowedAction {
                    if (checkCameraAndMicrophonePermissions()) {
                        openVideoCall()
                    } else {
                        askForMicrophoneAndCameraPermissions(false)
                    }
                }
            }
        } else if (item.itemId == R.id.call) {
            checkUserNotValidatedAction {
                checkRoomAllowedAction {
                    if (checkCameraAndMicrophonePermissions()) {
                        // When the viewmodel reports direct calling as available, it is asked to
                        // call the patient while the loader stays up until callState answers.
                        // Otherwise openCall runs.
                        if (viewmodel.twilioCallAvailable()) {
                            showLoadingFullScreen(R.string.professional_call_loading)
                            viewmodel.clickToCallPatient(this)
                        } else {
                            openCall()
                        }
                    } else {
                        askForMicrophoneAndCameraPermissions(true)
                    }
                }
            }
        }
        // Every item, known or not, is reported as handled.
        return true
    }

    /**
     * Undoes onResume. Receivers are unregistered, the socket is closed, and the status callback
     * is replaced with a no-op so it no longer touches views. Pending file-send retries are
     * dropped, so a picked file still waiting for the socket is not sent.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushBroadcastReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(invitationBroadcastReceiver)
        chatSocket.close()
        userSocket.setOnLineStatusChanged {}
        filePickerHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Obtained lazily from the application's Hilt component through UserSocketEntryPoint instead
     * of field injection.
     */
    private val userSocket by lazy {
        EntryPointAccessors.fromApplication(this, UserSocketEntryPoint::class.java).userSocket()
    }

    @SuppressLint("NotifyDataSetChanged")
    public override fun onResume() {
        super.onResume()

        // Runs on lifecycleScope, so the collection is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            launch { collectFetchedTwilioData() }
        }

        // Clears this room's pending-messages notification each time the chat comes to the front.
        NorrorexNotificationService.hidePendingMessagesNotification(this, data?.roomId)
        // The professional's own online/offline events show or hide the disconnected banner.
        userSocket.setOnLineStatusChanged { connection ->
            runOnUiThread { updateStatus(viewmodel.room, connection == Connection.CONNECTED) }
        }
        userSocket.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            pushBroadcastReceiver,
            IntentFilter(
                getString(R.string.norrorex_local_broadcast_gcm_message_received)
            )
        )

        LocalBroadcastManager.getInstance(this).registerReceiver(
            invitationBroadcastReceiver, IntentFilter(
                getString(R.string.norrorex_local_broadcast_invitation_accepted)
            )
        )
        val userHasScheduledMessages = CredentialsLocalDatasource.userHasScheduledMessages
        val scheduleTutorialShown = CredentialsLocalDatasource.isScheduleTutorialShown
        // The tutorial overlay appears only when userHasScheduledMessages is exactly true and the
        // shown flag is not true. A null flag counts as not shown.
        if ((userHasScheduledMessages == true) && !(scheduleTutorialShown == true)) {
            findViewById<View>(R.id.group_tutorial).visibility = View.VISIBLE
            viewmodel.trackScheduleTutorialView()
        }
        // Reloads the room on every resume. Its RoomLoaded result resumes the socket that onPause
        // closed.
        viewmodel.post(ChatEvent.LoadData(this, data?.roomId, data?.userHash))
        messageAdapter?.notifyDataSetChanged()
    }

    /**
     * Runs each time the menu is prepared, including after invalidateOptionsMenu from
     * updateStatus. The diagnosticStatus observer is removed and added again, so only the newest
     * menu is updated and observers do not pile up.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        viewmodel.diagnosticStatus.removeObservers(this)
        viewmodel.diagnosticStatus.observe(this) { isVisible ->
            menu?.findItem(R.id.diagnostic_prescriptions)?.isVisible = isVisible
        }

        // Call and video call are only ever made visible here. When the check fails, they keep the
        // visibility set in the menu resource.
        if (viewmodel.shouldShownCallAndVideoCallButtons()) {
            menu?.findItem(R.id.video_call)?.run {
                isVisible = true
                disableCallIconsIfNecessary(this)
            }
            menu?.findItem(R.id.call)?.run {
                isVisible = true
                disableCallIconsIfNecessary(this)
            }
        }

        // Pending rooms hide every room action, and accepted rooms show scheduling, block and
        // profile. Blocked rooms offer unblock only when isRoomBlockedByOther is false. Other
        // statuses leave the items as inflated.
        when (viewmodel.roomStatus) {
            StatusModel.PENDING -> {
                menu?.findItem(R.id.schedule_new_tracing_message)?.isVisible = false
                menu?.findItem(R.id.block_room)?.isVisible = false
                menu?.findItem(R.id.unblock_room)?.isVisible = false
                menu?.findItem(R.id.user_profile)?.isVisible = false
            }

            StatusModel.ACCEPTED -> {
                menu?.findItem(R.id.schedule_new_tracing_message)?.isVisible = true
                menu?.findItem(R.id.block_room)?.isVisible = true
                menu?.findItem(R.id.unblock_room)?.isVisible = false
                menu?.findItem(R.id.user_profile)?.isVisible = true
            }

            StatusModel.BLOCKED -> {
                menu?.findItem(R.id.schedule_new_tracing_message)?.isVisible = false
                menu?.findItem(R.id.block_room)?.isVisible = false
                menu?.findItem(R.id.unblock_room)?.isVisible = !viewmodel.isRoomBlockedByOther
                menu?.findItem(R.id.user_profile)?.isVisible = false
            }
            else -> {}
        }
        data?.let {
            if (trackMenuIsOpen) viewmodel.trackChatMenuShow(it.isClosed)
        }
        // Close is hidden for SAAS profiles, and it is shown only when data exists and isClosed is
        // exactly false.
        menu?.findItem(R.id.close_room)?.run {
            val isProfileSaas = viewmodel.profile?.role == RoleModel.SAAS
            isVisible = !isProfileSaas && data?.isClosed == false
        }
        trackMenuIsOpen = true
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Waits 1000 ms before scrolling so the inserted label can be laid out first. The scroll is
     * skipped if the activity is finishing.
     */
    private fun delayScrollPosition(position: Int) {
        val action = Runnable {
            if (!isFinishing) {
                val recyclerView = findViewById<RecyclerView>(R.id.messages_list)
                recyclerView.scrollToPosition(position)
            }
        }
        Handler().postDelayed(action, 1000)
    }

    /**
     * roomId.toString() gives the text "null" when roomId is null, and the other missing values
     * become "". requiredDerivation is set only when derivationsRequired is true.
     */
    internal fun navigateToFinishConsultation(chatConsultationId: String?) {
        // The room is read from the current view state, so before the first RoomLoaded it is null
        // and organizationId and requiredDerivation fall back to empty and false.
        val room = (viewmodel.chatViewState.value as? ChatViewState.RoomLoaded)?.room
        val intent = ConsultationResumeActivity.newIntent(
            context = this,
            consultationId = chatConsultationId ?: "",
            name = viewmodel.roomTitle ?: "",
            roomId = viewmodel.roomId.toString(),
            customerHash = viewmodel.metaHash ?: "",
            organizationId = room?.currentChatConsultation?.organizationId ?: "",
            requiredDerivation = room?.meta?.derivationsRequired == true,
            needReport = viewmodel.hasRequiredReport
        )
        finishConsultationLauncher.launch(intent)
    }

    /**
     * Applies a loaded room to the screen. It stores the room id into data, resumes the socket and
     * requests the first page, then sets the banned header, the status-dependent views and the
     * toolbar. The appointment status bar is set up only for patient rooms that are neither banned
     * nor blocked.
     */
    private fun onLoaded(
        room: RoomModel?,
        isConnected: Boolean?,
        professional: ProfessionalModel?
    ) {
        checkForEpisodeBanner()
        // A null room counts as not banned, not blocked and not a patient room, so only the common
        // views are touched.
        val isBanned = room?.isBanned() ?: false
        val isBlocked = room?.status == StatusModel.BLOCKED
        val isPatient = room?.isPatientType()?:false

        professional?.features?.payments?.canChargeConsultations == true
        professionalPrescriptionValidationStatus = professional?.prescriptionValidationStatus

        data = data?.copy(roomId = room?.roomId)
        initSocket(room?.roomId)
        initBannerBanned(isBanned)
        updateStatus(room, isConnected)
        populateToolbar(room)

        if (viewmodel.isRoomBlockedByOther) {
            findViewById<ConstraintLayout>(R.id.layout_container).visibility = View.GONE
        }

        if (!isBanned && !isBlocked && isPatient) {
            initAppointmentStatusBar(room, professional)
        }
    }

    /**
     * Shows the episode banner in the Compose container and hides the status bar view.
     * initAppointmentStatusBar may swap the two afterwards.
     */
    private fun checkForEpisodeBanner() {
        findViewById<StatusBarView>(R.id.status_bar_view).visibility = View.GONE
        findViewById<ComposeView>(R.id.compose_container).apply {
            setContent {
                val state = viewmodel.state
                NorrorexTheme {
                    CheckForEpisodeBannerContent(state = state, activity = this@ChatActivity)()
                }
            }
        }
    }

    /**
     * Acts only when the room has no current chat consultation. It then hides the Compose
     * container and shows the status bar with the appointment and a listener bound to this
     * activity.
     */
    private fun initAppointmentStatusBar(room: RoomModel?, professional: ProfessionalModel?) {
        if (room?.currentChatConsultation == null) {
            findViewById<ComposeView>(R.id.compose_container).visibility = View.GONE
            findViewById<StatusBarView>(R.id.status_bar_view).visibility = View.VISIBLE
            findViewById<StatusBarView>(R.id.status_bar_view).initialize(
                appointment = room?.appointment,
                professional = professional,
                listener = AppointmentStatusBarListener(
                    room,
                    activity = this,
                    professional = professional
                )
            )
        }
    }

    private fun initBannerBanned(isBanned: Boolean) {
        findViewById<View>(R.id.patient_banned_header).visibility =
            if (isBanned) View.VISIBLE else View.GONE
    }

    /**
     * A null roomId leaves the socket untouched. Because this runs on every load, the same page
     * can be requested again on each resume, and drawMessage's id check keeps those rows from
     * being duplicated.
     */
    private fun initSocket(roomId: Int?) {
        roomId?.let {
            chatSocket.resume(chatSocketListener)
            chatSocket.getMessageList(it, CHAT_PAGE_SIZE)
        }
    }

    /**
     * invalidateOptionsMenu re-runs onPrepareOptionsMenu for the new status. A blocked room closes
     * the reject sheet if it is showing. The disconnected banner needs isConnected to be exactly
     * false; null counts as connected.
     */
    private fun updateStatus(room: RoomModel?, isConnected: Boolean?) {
        when (room?.status) {
            // A pending room shows the accept and reject bar, titled with the room's title.
            StatusModel.PENDING -> initAcceptButtonsLayout(room.title)
            StatusModel.BLOCKED -> {
                invalidateOptionsMenu()
                if (bottomSheet.isVisible) {
                    bottomSheet.dismiss()
                }
                findViewById<ConstraintLayout>(R.id.accept_buttons_container).visibility =
                    View.GONE
                // The blocked banner is hidden only for rooms that are not banned. A banned room
                // keeps the visibility it already had.
                if (!room.isBanned()) {
                    findViewById<ConstraintLayout>(R.id.room_blocked_banner).visibility = View.GONE
                }
            }

            StatusModel.ACCEPTED -> {
                invalidateOptionsMenu()
                if (room.isPatientType() && isConnected == false && room.isBanned() != true) {
                    findViewById<LinearLayout>(R.id.professional_disconnected_view).visibility =
                        View.VISIBLE
                } else {
                    findViewById<ConstraintLayout>(R.id.room_blocked_banner).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.professional_disconnected_view).visibility =
                        View.GONE
                }
                findViewById<ConstraintLayout>(R.id.accept_buttons_container).visibility =
                    View.GONE
            }

            else -> {
            }
        }
    }

    /**
     * Room types other than PATIENT and PROFESSIONAL leave both toolbar contents as they are.
     */
    private fun populateToolbar(room: RoomModel?) {
        when (room?.type) {
            RoomTypeModel.PATIENT -> {
                populatePatientToolbar(room)
            }

            RoomTypeModel.PROFESSIONAL -> populateProfessionalToolbar(room)
            else -> {
            }
        }
    }

    /**
     * A missing birth date hides the age view, which also carries the gender icon. A missing
     * country only makes the location invisible, so its space stays. Any gender other than FEMALE,
     * including null, gets the male icon.
     */
    private fun populatePatientToolbar(room: RoomModel?) {
        findViewById<ConstraintLayout>(R.id.toolbar_content_patient).visibility = View.VISIBLE
        findViewById<TextView>(R.id.toolbar_patient_title).text = room?.title
        room?.meta?.birthDate?.let { birthDate ->
            findViewById<TextView>(R.id.toolbar_patient_age).text = "${birthDate.calculateAge("yyyy-MM-dd")}${getString(R.string.ages)}"
        } ?: run {
            findViewById<TextView>(R.id.toolbar_patient_age).visibility = View.GONE
        }

        room?.meta?.countryCode?.let { countryCode ->
            findViewById<TextView>(R.id.toolbar_patient_location).text = countryCode.getCountryName()
        } ?: run {
            findViewById<TextView>(R.id.toolbar_patient_location).visibility = View.INVISIBLE
        }

        val patientGender = room?.meta?.gender
        if (patientGender == GenderModel.FEMALE) {
            findViewById<TextView>(R.id.toolbar_patient_age).setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.ic_female), null, null, null
            )
        } else {
            findViewById<TextView>(R.id.toolbar_patient_age).setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.ic_male), null, null, null
            )
        }
    }

    private fun populateProfessionalToolbar(room: RoomModel?) {
        findViewById<ConstraintLayout>(R.id.toolbar_content_professional).visibility = View.VISIBLE

        // let on a nullable value without ?. still runs for null, so a null title clears the text
        // and a null avatar is still passed to Glide.
        room?.title.let { roomTitle ->
            findViewById<TextView>(R.id.toolbar_professional_title).text = roomTitle
        }

        bindSpecialityAlias(room?.meta?.specialityAlias, room?.meta?.specialityColor)

        room?.avatar.let { roomAvatar ->
            bindAvatar(roomAvatar)
        }
    }

    /**
     * Loads the avatar into item_image cropped to a circle, and a failed load shows
     * ic_profile_picture. Glide.with(this) ties the request to this activity's lifecycle.
     */
    private fun bindAvatar(avatar: String?): ViewTarget<ImageView, Drawable> =
        Glide.with(this)
            .load(avatar)
            .apply(
                RequestOptions.circleCropTransform()
                    .error(R.drawable.ic_profile_picture)
            )
            .into(findViewById<ImageView>(R.id.item_image))

    /**
     * The alias text is always set. Its color changes only when Color.parseColor accepts the
     * value: a null or malformed color throws inside runCatching, and the text keeps its current
     * color.
     */
    private fun bindSpecialityAlias(specialityAlias: String?, specialityColor: String?) {
        findViewById<TextView>(R.id.toolbar_professional_speciality).text = specialityAlias
        runCatching {
            findViewById<TextView>(R.id.toolbar_professional_speciality).setTextColor(
                Color.parseColor(specialityColor)
            )
        }
    }

    /**
     * Listeners are set again on every pending load, replacing the previous ones. Reject opens the
     * shared block sheet, whose chosen reason becomes a Reject request, and accept posts Accept
     * straight away.
     */
    private fun initAcceptButtonsLayout(title: String?) {
        findViewById<ConstraintLayout>(R.id.accept_buttons_container).visibility = View.VISIBLE
        setAcceptButtonsTitle(title)
        findViewById<Button>(R.id.btn_no).setOnClickListener {
            viewmodel.trackAction(TrackingAction.PENDING_REJECT_BUTTON)
            bottomSheet.show(supportFragmentManager, "BottomSheetTAG")
        }
        findViewById<Button>(R.id.btn_accept).setOnClickListener {
            viewmodel.trackAction(TrackingAction.PENDING_ACCEPT_BUTTON)
            viewmodel.post(ChatEvent.UpdateRoomStatus(RoomRequest.Accept))
        }
    }

    /**
     * The contact name is set in bold at its first occurrence in the formatted title. indexOf
     * gives -1 when the text does not contain the name, and the span is applied only when
     * the index is not negative.
     */
    private fun setAcceptButtonsTitle(contactName: String?) {
        // The name is formatted into the string resource, and null becomes empty text.
        val acceptButtonsTitleString = getString(R.string.accept_patient_buttons_title, contactName.orEmpty())
        contactName?.let {
            val builder = SpannableStringBuilder()
            builder.append(acceptButtonsTitleString)
            val blueStart: Int = acceptButtonsTitleString.indexOf(contactName)
            if (blueStart >= 0) {
                val boldTypeface = ResourcesCompat.getFont(this, R.font.gothamrnd_bold)!!
                builder.setSpan(
                    CustomTypefaceSpan("", boldTypeface),
                    blueStart,
                    blueStart + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            findViewById<TextView>(R.id.accept_buttons_title).text = builder
        } ?: run {
            findViewById<TextView>(R.id.accept_buttons_title).text = acceptButtonsTitleString
        }
    }

    /**
     * Created once by getBottomChatFragment and kept for the activity's lifetime.
     */
    private var bottomProChatFragment: BottomProChatFragment? = null


    /**
     * Tints the icon blue_gray_300 when the patient-blocked alert would show, otherwise
     * rifle_green. This matches whether checkUserNotValidatedAction will stop the action.
     */
    private fun disableCallIconsIfNecessary(menuItem: MenuItem) {
        if (viewmodel.shouldShownPatientBlockedAlert()) {
            menuItem.icon?.setTint(ContextCompat.getColor(this, R.color.blue_gray_300))
        } else {
            menuItem.icon?.setTint(ContextCompat.getColor(this, R.color.rifle_green))
        }
    }

    /**
     * Either asks for missing permissions or, when they are all held, opens the picker at once
     * with the current grant states. The request always lists READ_EXTERNAL_STORAGE, plus CAMERA
     * when isPermissionDeclared finds it and MANAGE_EXTERNAL_STORAGE on Android R and later. The
     * answer returns under REQUEST_CODE_PERMISSIONS_PICK_FILE.
     */
    private fun requestReadStoragePermission() {
        val basePermissions = ArrayList<String>()
        basePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PERMISSION_GRANTED ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ActivityCompat.checkSelfPermission(
                this@ChatActivity, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PERMISSION_GRANTED) ||
            (isPermissionDeclared(Manifest.permission.CAMERA) && ActivityCompat.checkSelfPermission(
                this@ChatActivity, Manifest.permission.CAMERA
            ) != PERMISSION_GRANTED)
        ) {

            if (isPermissionDeclared(Manifest.permission.CAMERA)) {
                basePermissions.add(Manifest.permission.CAMERA)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                basePermissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }
            ActivityCompat.requestPermissions(this, basePermissions.toTypedArray(), REQUEST_CODE_PERMISSIONS_PICK_FILE)
        } else {
            // The map holds each state as reported, granted or not. pickFileActually adds the
            // camera choices only when CAMERA in it is granted.
            val permissions: MutableMap<String, Int> = HashMap()
            if (isPermissionDeclared(Manifest.permission.CAMERA)) {
                permissions[Manifest.permission.CAMERA] = ActivityCompat.checkSelfPermission(
                    this@ChatActivity, Manifest.permission.CAMERA
                )
            }
            permissions[Manifest.permission.READ_EXTERNAL_STORAGE] = ActivityCompat.checkSelfPermission(
                this@ChatActivity, Manifest.permission.READ_EXTERNAL_STORAGE
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                permissions[Manifest.permission.MANAGE_EXTERNAL_STORAGE] = ActivityCompat.checkSelfPermission(
                    this@ChatActivity, Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )
            }

            pickFileActually(permissions)
        }
    }

    /**
     * REQUEST_CODE_PERMISSIONS_PICK_FILE (101) proceeds when any single permission is granted, so
     * storage alone opens the picker without the camera. REQUEST_CODE_PERMISSIONS_CALL (303) and
     * REQUEST_CODE_PERMISSIONS_VIDEO_CALL (404) need every permission. Empty results mean the
     * request was interrupted and count as denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_PERMISSIONS_PICK_FILE -> {
                if (grantResults.isEmpty()) {
                    showToast(getString(R.string.norrorex_need_file_permisions))
                    return
                }
                // Pairs each permission name with its result by index, keeping the order in which
                // the system returned them.
                var basePermissions = LinkedHashMap<String, Int>()

                for (i in permissions.indices) {
                    val now: String = permissions[i]
                    basePermissions[now] = grantResults[i]
                }

                for (value in basePermissions.values) {
                    if (value == PERMISSION_GRANTED) {
                        pickFileActually(basePermissions)
                        return
                    }
                }
                showToast(getString(R.string.norrorex_need_file_permisions))
            }

            REQUEST_CODE_PERMISSIONS_CALL -> {
                if (grantResults.isNotEmpty()) {
                    for (result in grantResults) {
                        if (result != PERMISSION_GRANTED) {
                            Toast.makeText(
                                this@ChatActivity,
                                "Unable to complete the call",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            return
                        }
                    }
                    if (viewmodel.twilioCallAvailable()) {
                        viewmodel.clickToCallPatient(this)
                    } else {
                        openCall()
                    }
                } else {
                    Toast.makeText(
                        this@ChatActivity,
                        "Unable to complete the call",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            REQUEST_CODE_PERMISSIONS_VIDEO_CALL -> {
                if (grantResults.isNotEmpty()) {
                    for (result in grantResults) {
                        if (result != PERMISSION_GRANTED) {
                            Toast.makeText(
                                this@ChatActivity,
                                "Unable to complete the call",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            return
                        }
                    }
                    openVideoCall()
                } else {
                    Toast.makeText(
                        this@ChatActivity,
                        "Unable to complete the call",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the replace go through even after the activity's state has been
     * saved, but then the transaction is not kept in that saved state.
     */
    private fun setBottomChatFragment(isProAbsent: String?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, getBottomChatFragment(isProAbsent))
            .commitAllowingStateLoss()
    }

    /**
     * The absence text matters only the first time. Later calls return the first instance,
     * whatever proIsAbsent they pass.
     */
    private fun getBottomChatFragment(proIsAbsent: String?): BottomProChatFragment {
        if (bottomProChatFragment == null) {
            bottomProChatFragment = BottomProChatFragment.newInstance(proIsAbsent)
        }
        return bottomProChatFragment!!
    }

    /**
     * All three dialogs follow one pattern: the bound layout is the view and its button dismisses.
     * The window background is transparent and inset by 48 pixels on each side, so the layout's
     * own shape shows.
     */
    private fun initNoPaymentAllowedDialog(): AlertDialog {
        val builder = AlertDialog.Builder(this)
        builder.setView(noPaymentAllowedDialogBinding.root)
        val dialog = builder.create()
        noPaymentAllowedDialogBinding.btnAgree.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 48))
        return dialog
    }

    private fun initKycPendingMercadopagoDialog(): AlertDialog {
        val builder = AlertDialog.Builder(this)
        builder.setView(kycPendingMercadopagoDialogBinding.root)
        val dialog = builder.create()
        kycPendingMercadopagoDialogBinding.button.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 48))
        return dialog
    }

    private fun initKycFailedMercadopagoDialog(): AlertDialog {
        val builder = AlertDialog.Builder(this)
        builder.setView(kycFailedMercadopagoDialogBinding.root)
        val dialog = builder.create()
        kycFailedMercadopagoDialogBinding.button.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 48))
        return dialog
    }

    /**
     * Builds a chooser over ACTION_GET_CONTENT for any MIME type. When CAMERA is granted in the
     * map, photo and video capture intents are offered as extra choices. Each writes to a new
     * time-named file in the app's external Pictures directory, shared through a FileProvider. The
     * result returns to onActivityResult under PICK_FILE_REQ_CODE, and any failure here is only
     * logged.
     */
    private fun pickFileActually(permissions: Map<String, Int>) {
        try {
            val cameraIntents: MutableList<Intent> = ArrayList()
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"

            if (permissions.containsKey(Manifest.permission.CAMERA) && permissions[Manifest.permission.CAMERA] == PERMISSION_GRANTED) {
                val captureImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                photo = File(
                    this@ChatActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath,
                    "/MP_" + Date().time + ".jpg"
                )

                val photoURI = FileProvider.getUriForFile(
                    this, this.packageName + ".mediquofileprovider", photo
                )
                captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                cameraIntents.add(captureImageIntent)

                val captureVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

                val videoURI = FileProvider.getUriForFile(
                    this, this.packageName + ".mediquofileprovider", File(
                        this@ChatActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath,
                        "/MP_" + Date().time + ".mp4"
                    )
                )
                captureVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoURI)
                cameraIntents.add(captureVideoIntent)
            }
            val chooserIntent = Intent.createChooser(intent, null)
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toTypedArray())
            startActivityForResult(chooserIntent, PICK_FILE_REQ_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These BottomChatListener callbacks come from the bottom chat fragment. Voice notes and text
     * go straight to the senders, while attaching a file first passes through the permission
     * check.
     */
    override fun onSendVoiceNote(messageId: String, fileUri: Uri, durationTime: String) {
        sendVoiceNote(messageId, fileUri, durationTime)
    }

    override fun onSendText(message: String) {
        sendMessage(message)
    }

    override fun onSendFile() {
        requestReadStoragePermission()
    }

    /**
     * Does nothing without a roomId. A file over the size limit shows the too-big dialog and is
     * not sent. Otherwise the note is sent under the fragment's messageId, and a local row is
     * drawn with the file's byte count and status 0. Errors, including a null read, are only
     * logged.
     */
    private fun sendVoiceNote(messageId: String, fileUri: Uri, durationTime: String) {
        viewmodel.roomId?.let { roomId ->
            try {
                if (isTooBigFile(fileUri)) {
                    showTooBigAttachmentDialog()
                    return
                }
                val data = readFileFromUri(this, fileUri)
                chatSocket
                    .sendVoiceNote(messageId, roomId.toInt(), fileUri)
                // The bar gives whole seconds; the rows read the duration in milliseconds.
                addVoiceNoteMessage("", messageId, Date().time, 0, getFileNameFromUri(this, fileUri), data!!.size.toLong(), (durationTime.toLong() * 1000).toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun addVoiceNoteMessage(
        fromUserHash: String,
        messageId: String,
        time: Long,
        status: Int,
        fileName: String?,
        fileSize: Long,
        duration: String
    ) {
        val type = if (CredentialsLocalDatasource.userHash == fromUserHash) 13 else 12
        val uiModel = MessageSocketUiModel.Builder()
            .type(type)
            .id(messageId)
            .time(time)
            .status(status)
            .fileName(fileName)
            .fileSize(fileSize)
            .fileDuration(duration)
            .build()

        drawMessage(uiModel)
    }

    /**
     * CAMERA and RECORD_AUDIO are requested together for both kinds of call. The request code
     * decides which action runs when both are granted.
     */
    private fun askForMicrophoneAndCameraPermissions(isCall: Boolean) {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        ActivityCompat.requestPermissions(
            this, permissions, if (isCall) REQUEST_CODE_PERMISSIONS_CALL else REQUEST_CODE_PERMISSIONS_VIDEO_CALL
        )
    }

    /**
     * A closed room is reopened first, even if the send fails later. The socket returns the
     * message id used by the local row and tracking, so a later status report for that id updates
     * this row.
     */
    private fun sendFile(fileUri: Uri) {
        viewmodel.roomId?.let { roomId ->
            data?.let {
                if (it.isClosed) {
                    openRoom()
                }
            }

            try {
                if (isTooBigFile(fileUri)) {
                    showTooBigAttachmentDialog()
                    return
                }
                val file = readFileFromUri(this, fileUri)
                val messageId = chatSocket.sendFile(roomId.toInt(), fileUri)
                addMessageFile(CredentialsLocalDatasource.userHash, messageId, Date().time, 0, getFileNameFromUri(this, fileUri), file!!.size.toLong())
                data?.let {
                    viewmodel.trackMessageSent(
                        messageType = "file",
                        messageId = messageId,
                        message = getFileNameFromUri(this, fileUri),
                        isClosed = it.isClosed
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 50 MB limit
    private fun isTooBigFile(fileUri: Uri): Boolean {
        // The length comes from the content resolver's descriptor, which is closed right after.
        // Example: 52428800 is 50 × 1024 × 1024, so a file of 52428801 bytes is refused and one of
        // exactly 52428800 passes.
        val descriptor = contentResolver.openAssetFileDescriptor(fileUri, "r")!!
        val length = descriptor.length
        descriptor.close()
        return length > 52428800L
    }

    /**
     * Uses the same threshold for a file already written. File.length() is 0 for a missing file,
     * so such a file passes.
     */
    private fun isTooBigFile(file: File): Boolean = file.length() > 52428800L

    /**
     * For a picked URI the image is decoded; for a camera capture the photo at imagePath is
     * rotated and resized. The result is written to a temp file, checked against the size limit,
     * sent with its name, measured for the row's width and height, drawn with its local path, and
     * then deleted.
     */
    private fun sendImage(imagePath: String?, uri: Uri?) {
        viewmodel.roomId?.let { roomId ->
            data?.let {
                if (it.isClosed) {
                    openRoom()
                }
            }

            try {
                val imageFile = if (uri != null) {
                    BitmapHelper.saveBitmapToTempFile(
                        this,
                        BitmapHelper.getBitmapFromUri(this, uri)
                    )
                } else {
                    BitmapHelper.saveBitmapToTempFile(
                        this,
                        BitmapHelper.rotateAndResizeImage(imagePath, 4000000L)
                    )
                }!!

                if (isTooBigFile(imageFile)) {
                    showTooBigAttachmentDialog()
                    return
                }

                val messageId = chatSocket.sendImage(roomId.toInt(), imageFile.absolutePath, imageFile.name)
                val size = BitmapHelper.getImageSize(imageFile.absolutePath)

                addMessageImage(CredentialsLocalDatasource.userHash, messageId, Date().time, 0, imageFile.absolutePath, imageFile.absolutePath, size.x.toLong(), size.y.toLong())
                imageFile.delete()

                data?.let {
                    viewmodel.trackMessageSent(
                        messageType = "IMAGE",
                        messageId = messageId,
                        message = imageFile.name,
                        isClosed = it.isClosed
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Built fresh on each call, and its accept button only dismisses.
     */
    private fun showTooBigAttachmentDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.chat_1_1_too_big_attachment_dialog_title)
        builder.setMessage(R.string.chat_1_1_too_big_attachment_dialog_message)
        builder.setPositiveButton(R.string.btn_accept) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Whitespace and control characters (<= ' ') are trimmed from both ends. A closed room is
     * reopened even when the socket is not ready; in that case no text is sent and no row is
     * added. A text that is blank after trimming is neither sent nor drawn. The local row starts at
     * status 0.
     */
    private fun sendMessage(message: String?) {
        var message = message
        viewmodel.roomId?.let { roomId ->
            data?.let {
                if (it.isClosed) {
                    openRoom()
                }
            }
            message = message?.trim { it <= ' ' }
            if (!chatSocket.isReady)
                return

            // The socket assigns the message id, which lets onMessageStatus find this row later
            // and update its status.
            message?.takeIf { it.isNotEmpty() }?.let {
                val messageId = chatSocket.sendMessage(roomId.toInt(), it)
                addMessageString(CredentialsLocalDatasource.userHash, messageId, Date().time, 0, it)

                data?.let { data ->
                    viewmodel.trackMessageSent(
                        messageType = "string",
                        messageId = messageId,
                        message = it,
                        isClosed = data.isClosed
                    )
                }
            }
        }
    }

    /**
     * Received rows with a status below 3 are raised to 3 before drawing, the read receipt goes
     * back through the socket, and receipt is tracked by type. Own rows and rows already at 3 or
     * above are drawn unchanged. If anything throws, it is logged and the row is not drawn.
     */
    private fun addMessage(messageObject: MessageSocketUiModel) {
        try {
            when (messageObject.type) {
                // Received string, image and file messages are marked as read (status 3)
                MessageSocketUiModel.TYPE_STRING_THEIR, MessageSocketUiModel.TYPE_IMAGE_THEIR, MessageSocketUiModel.TYPE_FILE_THEIR -> if (messageObject.status != null && messageObject.status!! < 3) {
                    messageObject.status = 3
                    chatSocket.sendMessageStatus(viewmodel.roomId, messageObject)

                    when (messageObject.type) {
                        MessageSocketUiModel.TYPE_STRING_THEIR ->
                            viewmodel.trackMessageReceived(
                                messageType = "string",
                                messageId = messageObject.id,
                                message = messageObject.string,
                                isClosed = data?.isClosed ?: false
                            )
                        MessageSocketUiModel.TYPE_IMAGE_THEIR ->
                            viewmodel.trackMessageReceived(
                                messageType = "image",
                                messageId = messageObject.id,
                                message = messageObject.string,
                                isClosed = data?.isClosed ?: false
                            )
                        MessageSocketUiModel.TYPE_FILE_THEIR ->
                            viewmodel.trackMessageReceived(
                                messageType = "file",
                                messageId = messageObject.id,
                                message = messageObject.string,
                                isClosed = data?.isClosed ?: false
                            )
                    }
                }
            }
            drawMessage(messageObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the chooser and appointment results. Any other request code is ignored after super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PICK_FILE_REQ_CODE -> {
                if (resultCode == RESULT_OK) {
                    val uri: Uri? = data?.data
                    // Sending waits for the socket: the runnable checks isReady every DELAY (500
                    // ms) and reposts itself until the socket is ready. A URI goes out as an image
                    // when isImageFile says so, otherwise as a file. No URI means the camera wrote
                    // to photo. onPause removes the runnable.
                    filePickerHandler.postDelayed(object : Runnable {
                        override fun run() {
                            if (chatSocket.isReady) {
                                uri?.let {
                                    if (isImageFile(this@ChatActivity, it)) {
                                        sendImage(null, it)
                                    } else {
                                        sendFile(it)
                                    }
                                } ?: sendImage(photo.absolutePath, null)
                            } else {
                                filePickerHandler.postDelayed(this, DELAY)
                            }
                        }
                    }, DELAY)
                }
            }

            APPOINTMENT_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    recreate()
                }
            }
        }
    }

    /**
     * Needs a roomId. The hash and room id go to the professional profile as one parcelable extra.
     */
    private fun launchProfessionalProfileActivity() {
        val roomId = viewmodel.roomId?.toInt() ?: return
        Intent(
            this,
            ProfessionalRoomProfileActivity::class.java
        ).apply {
            putExtra(
                "pro_room_profile_data",
                ProRoomProfileDataModel(
                    hash = viewmodel.metaHash,
                    roomId = roomId
                )
            )
        }.also { startActivity(it) }
    }

    /**
     * The foreign flag is the negation of isFromSpain. roomId and patientName may be null.
     */
    private fun launchPatientProfileActivity() {
        val room = viewmodel.room
        val roomId = room?.roomId
        val patientName = room?.title

        PatientProfileActivity.launch(
            this,
            viewmodel.metaHash,
            roomId,
            !viewmodel.isFromSpain,
            patientName
        )
    }

    private fun launchProfile() {
        when (viewmodel.roomType) {
            RoomTypeModel.PATIENT -> {
                launchPatientProfileActivity()
            }

            RoomTypeModel.PROFESSIONAL -> {
                launchProfessionalProfileActivity()
            }

            else -> {}
        }
    }

    /**
     * Opens the medical history in prescriptions mode. The validation status comes from the last
     * loaded professional and is null before any load.
     */
    private fun launchPrescriptions() {
        val roomId = viewmodel.room?.roomId
        val patientName = viewmodel.room?.title
        val intent = Intent(this, MedicalHistoryActivity::class.java)
        intent.putExtra("type", "prescriptions")
        intent.putExtra("userHash", viewmodel.metaHash)
        // An Int, as the patient profile passes it and the medical history reads it.
        intent.putExtra("room_id", roomId)
        intent.putExtra("status", professionalPrescriptionValidationStatus)
        intent.putExtra("foreign", !viewmodel.isFromSpain)
        intent.putExtra("customer_name", patientName)
        startActivity(intent)
    }

    /**
     * Diagnostic-test mode identifies the patient by the room's meta hash and contactId, both null
     * when no room is loaded.
     */
    private fun launchDiagnosticTests() {
        val intent = Intent(this, MedicalHistoryActivity::class.java)
        intent.putExtra("type", "diagnostic_test")
        intent.putExtra("patient_id", viewmodel.room?.meta?.hash)
        intent.putExtra("contact_id", viewmodel.room?.meta?.contactId)
        startActivity(intent)
    }

    /**
     * Needs a roomId, which is sent as an Int extra.
     */
    private fun launchScheduledMessagesActivity() {
        viewmodel.roomId?.let { roomId ->
            val intent = Intent(this, ScheduledMessagesActivity::class.java)
                .apply { putExtra("room_id", roomId.toInt()) }
            startActivity(intent)
        }
    }

    /**
     * Shown when a call request fails. The accept button dismisses it, and the background gets the
     * same 48-pixel transparent inset as the other dialogs.
     */
    private fun showCommunicatingAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setView(layoutInflater.inflate(R.layout.dialog_action_communicating, null))
        val dialog = builder.show()
        dialog.findViewById<View>(R.id.accept_button)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 48))
    }

    /**
     * Patient rooms and all other rooms show different texts inside the shared blocked-action
     * layout.
     */
    private fun showActionsBlockedAlert() {
        val message = if (viewmodel.roomType == RoomTypeModel.PATIENT) {
            getString(R.string.blocked_actions_alert_content)
        } else {
            getString(R.string.professional_blocked_popup_subTitle)
        }
        dialogManager.showSimpleDialog(
            this,
            null,
            layoutInflater.inflate(R.layout.dialog_action_blocked, null),
            true,
            message
        )
    }

    /**
     * Needs a roomId. Accepting finishes the chat, cancel shows the notes server error toast, and
     * refusing opens scheduled messages instead.
     */
    private fun showCloseRoomAlert() {
        viewmodel.roomId?.run {
            dialogManager.showCloseRoomDialog(
                roomId = toInt(),
                listener = object : DialogManager.DialogListener {
                    override fun onAccept() {
                        finish()
                    }

                    override fun onCancel() {
                        this@ChatActivity.showToast(R.string.notes_server_error)
                    }

                    override fun onRefuse() {
                        launchScheduledMessagesActivity()
                    }
                },
                view = layoutInflater.inflate(R.layout.dialog_close_room, null)
            )
        }
    }

    /**
     * Sets the Compose title on loadingDialog, then shows the dialog through the
     * FullScreenLoadingDialog companion. callState later dismisses it the same way.
     */
    private fun showLoadingFullScreen(titleId: Int) {
        loadingDialog.content = {
            Text(text = stringResource(id = titleId))
        }
        FullScreenLoadingDialog.show(supportFragmentManager)
    }

    /**
     * True when the package manager resolves the permission name, false when it throws
     * NameNotFoundException. The result decides whether CAMERA is requested or checked for the
     * picker.
     */
    private fun isPermissionDeclared(permission: String): Boolean {
        try {
            packageManager.getPermissionInfo(permission, PackageManager.GET_META_DATA)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /**
     * Both CAMERA and RECORD_AUDIO must be granted. If either is missing, the menu sends the flow
     * to askForMicrophoneAndCameraPermissions.
     */
    private fun checkCameraAndMicrophonePermissions(): Boolean {
        val permissionCamera = PermissionChecker.checkSelfPermission(
            this, Manifest.permission.CAMERA
        )
        val permissionAudio = PermissionChecker.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        )
        return permissionCamera == PERMISSION_GRANTED && permissionAudio == PERMISSION_GRANTED
    }

    private fun openCall() {
        showLoadingFullScreen(R.string.professional_call_loading)
        viewmodel.openCall()
        viewmodel.trackOpenCall()
    }

    private fun openRoom() {
        viewmodel.reOpenRoom()
    }

    private fun openVideoCall() {
        showLoadingFullScreen(R.string.professional_videocall_loading)
        viewmodel.openVideoCall()
        viewmodel.trackOpenVideoCall()
    }

    /**
     * These three gates share one shape: block runs only when the check passes. Failing user
     * validation shows the blocked-action alert, a room blocked by the other side shows the same
     * alert, and a room this user blocked offers the unlock dialog.
     */
    private fun checkUserNotValidatedAction(block: () -> Unit) {
        if (viewmodel.shouldShownPatientBlockedAlert()) {
            showActionsBlockedAlert()
        } else {
            block()
        }
    }

    private fun checkChatAllowedAction(block: () -> Unit) {
        if (viewmodel.isRoomBlockedByOther) {
            showActionsBlockedAlert()
        } else {
            block()
        }
    }

    private fun checkRoomAllowedAction(block: () -> Unit) {
        if (viewmodel.shouldShownRoomBlockedAlert()) {
            showUnlockRoomDialog()
        } else {
            block()
        }
    }

    /**
     * Cancel, back press and an outside touch all track the dismiss action. Unlock tracks its own
     * action and posts Accept. The page view is tracked each time the dialog is shown.
     */
    private fun showUnlockRoomDialog() {
        val builder = AlertDialog.Builder(this)
            .setMessage(getString(R.string.unlock_chat_message, viewmodel.roomTitle))
            .setNegativeButton(R.string.btn_cancel) { dialog, _ ->
                viewmodel.trackAction(TrackingAction.BLOCKED_POPUP_DISMISS)
                dialog.dismiss()
            }
            .setPositiveButton(R.string.btn_unlock) { dialog, _ ->
                dialog.dismiss()
                viewmodel.trackAction(TrackingAction.BLOCKED_POPUP_UNBLOCK)
                viewmodel.post(ChatEvent.UpdateRoomStatus(RoomRequest.Accept))
            }
            .setOnCancelListener {
                viewmodel.trackAction(TrackingAction.BLOCKED_POPUP_DISMISS)
            }
        builder.create().apply {
            setOnShowListener {
                viewmodel.trackPageView(TrackingViewPage.BOLCKED_POPUP)
            }
            show()
        }
    }

    /**
     * Acts only while the overlay is visible. It hides the overlay, saves the shown flag so
     * onResume does not show it again, and opens the overflow menu.
     */
    private fun setTutorialViewed() {
        if (findViewById<View>(R.id.group_tutorial).visibility == View.VISIBLE) {
            findViewById<View>(R.id.group_tutorial).visibility = View.GONE
            CredentialsLocalDatasource.isScheduleTutorialShown = true
            openOptionsMenu()
            viewmodel.trackScheduleTutorialViewed()
        }
    }

    /**
     * The size is in dp, so the text does not follow the user's font scale.
     */
    private fun changeFontAndSizeTo(textView: TextView, fontRes: Int, size: Float) {
        textView.typeface = ResourcesCompat.getFont(this, fontRes)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }

    /**
     * The ChatDataModel comes from the chat_data_model extra. Without it, data stays null and the
     * room id, user hash and outgoing message are all missing.
     */
    private fun initializeData() {
        data = intent.getParcelableExtra("chat_data_model")
    }

    /**
     * Both toolbar contents run the same three checks before opening the profile: blocked by the
     * other side, then room blocked, then user validation.
     */
    private fun initializeListeners() {
        findViewById<ConstraintLayout>(R.id.toolbar_content_professional)
            .setOnClickListener {
                checkChatAllowedAction {
                    checkRoomAllowedAction {
                        checkUserNotValidatedAction {
                            launchProfile()
                        }
                    }
                }
            }

        findViewById<ConstraintLayout>(R.id.toolbar_content_patient)
            .setOnClickListener {
                checkChatAllowedAction {
                    checkRoomAllowedAction {
                        checkUserNotValidatedAction {
                            launchProfile()
                        }
                    }
                }
            }

        findViewById<ImageView>(R.id.tutorial_overflow_bg).setOnClickListener {
            setTutorialViewed()
        }

        findViewById<ImageView>(R.id.tutorial_overflow).setOnClickListener {
            setTutorialViewed()
        }

        findViewById<View>(R.id.back_button).setOnClickListener { onBackPressed() }

        findViewById<FloatingActionButton>(R.id.fab_chat).setOnClickListener {
            scrollToBottom()
        }

        // Consumes clicks so they are not passed down to the messages list
        findViewById<View>(R.id.patient_banned_header).setOnClickListener { }
    }

    /**
     * stackFromEnd keeps a short list pinned to the bottom, and with the item animator off the
     * many single-item notifications redraw without animation. The adapter gets messagesList
     * itself. One scroll listener pages older messages and the other drives the jump-to-bottom
     * button.
     */
    private fun initializeRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.stackFromEnd = true
        messageAdapter = MessageAdapter(this, messagesList)
        val myRecycleView: RecyclerView = findViewById(R.id.messages_list)
        myRecycleView.layoutManager = linearLayoutManager
        myRecycleView.itemAnimator = null
        myRecycleView.adapter = messageAdapter
        myRecycleView.addOnScrollListener(
            OnScrollListener(
                linearLayoutManager
            )
        )

        findViewById<RecyclerView>(R.id.messages_list).addOnScrollListener(scrollListener)
    }

    /**
     * Runs on the main thread after 100 ms, so newly inserted rows are laid out before the list
     * scrolls to the last adapter position. The button is hidden afterwards.
     */
    private fun scrollToBottom() {
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)

            findViewById<RecyclerView>(R.id.messages_list)?.let {
                with(it) {
                    scrollToPosition(messageAdapter?.let { adapter -> adapter.itemCount - 1 } ?: 0)
                }
            }
            findViewById<FloatingActionButton>(R.id.fab_chat).hide()
        }
    }

    /**
     * Pages older history by asking the socket for CHAT_PAGE_SIZE messages, using the first row
     * that has an id as the reference. Dividers and the unread label at the top are skipped. An
     * empty list, or one with only id-less rows, requests nothing.
     */
    inner class OnScrollListener(layoutManager: LinearLayoutManager) :
        ChatRecyclerViewScrollListener(layoutManager, CHAT_PAGE_SIZE, 30) {
        override fun onLoadOlderMessages() {
            for (i in messagesList.indices) {
                val id = messagesList[i].id
                if (id != null) {
                    chatSocket.getMessageList(viewmodel.roomId, CHAT_PAGE_SIZE, id, 1)
                    return
                }
            }
        }

        override fun onLoadNewerMessages() {
        }
    }

    inner class PushBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
        }
    }

    /**
     * A broadcast with extras reloads the room named by room_id; Bundle.getInt gives 0 when the
     * key is missing. Unlike onResume, no user hash is passed.
     */
    inner class InvitationBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.extras?.let {
                val roomId = it.getInt("room_id")
                viewmodel.post(ChatEvent.LoadData(this@ChatActivity, roomId))
            }
        }
    }

    /**
     * DELAY paces the file-send retries, PICK_FILE_REQ_CODE marks the chooser result, and
     * CHAT_PAGE_SIZE is the number of messages requested per page.
     */
    companion object {
        private const val DELAY = 500L
        private const val PICK_FILE_REQ_CODE = 1
        private const val CHAT_PAGE_SIZE = 100
    }
}
