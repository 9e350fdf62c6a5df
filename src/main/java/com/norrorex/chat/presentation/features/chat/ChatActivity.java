/*
 * Runs a chat screen with one professional, found by the user hash in the launching intent.
 * onCreate sends a Load event to the view model; its OnLoad state builds the views and then
 * resumes the ChatSocket. On connect the socket enters the room, onEnterRoom asks for the message
 * history, and the view model's OnLoadRoom state draws the bottom bar, room status and appointment
 * banner. Each socket listener moves onto the UI thread and goes through drawMessage or
 * updateMessage, which edit the time-ordered chatMessages list that MessageAdapter shows. Text,
 * files, images and voice notes sent from here are added locally with status 0 under the id the
 * socket returns, so later status events can find and update those rows.
 */
package com.norrorex.chat.presentation.features.chat;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrorex.chat.NorrorexSDK;
import com.norrorex.chat.R;
import com.norrorex.kit.features.videocall_kit.ui.bottom_chat.BottomChatListener;
import com.norrorex.chat.data.local.GlobalPreferencesHelper;
import com.norrorex.chat.data.local.PrefKey;
import com.norrorex.chat.data.local.ProfessionalPreferencesHelper;
import com.norrorex.chat.domain.entities.AppointmentRoom;
import com.norrorex.kit.features.feature_socket.MessageSocketUiModel;
import com.norrorex.chat.domain.entities.Professional;
import com.norrorex.chat.domain.entities.Room;
import com.norrorex.kit.features.feature_rooms.StatusModel;
import com.norrorex.chat.domain.entities.ValidationStatus;
import com.norrorex.chat.fcm.NorrorexFirebaseMessagingService;
import com.norrorex.chat.helpers.SystemHelper;
import com.norrorex.chat.presentation.common.ChatRecyclerViewScrollListener;
import com.norrorex.chat.presentation.common.extensions.ProfessionalExtensionsKt;
import com.norrorex.chat.presentation.common.helpers.DateHelper;
import com.norrorex.chat.presentation.common.views.BaseActivity;
import com.norrorex.chat.presentation.common.views.ChatTitleBar;
import com.norrorex.chat.presentation.common.views.TitleBarBaseActivity;
import com.norrorex.chat.presentation.events.EventManager;
import com.norrorex.chat.presentation.features.chat.bottom_chat.BottomChatFragment;
import com.norrorex.chat.presentation.injection.Injector;
import com.norrorex.core.utils.BitmapHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BottomChatListener, so the send actions of the bottom bar (text, voice note, file
 * picker) call back into this activity.
 */
public class ChatActivity extends TitleBarBaseActivity implements BottomChatListener {

    /**
     * Number of messages asked for in each history request, both the first page and older pages;
     * the paging scroll listener gets the same value.
     */
    private static final int CHAT_PAGE_SIZE = 100;
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes. Only attachments strictly larger than this are refused,
     * so a file of exactly 50 MiB is still sent.
     */
    private static final long MAX_FILE_SIZE = 50L * 1024 * 1024;

    private MessageAdapter messageAdapter;

    /**
     * Holds the timeout that clears the typing row 5 seconds after the last typing event; onPause
     * empties it.
     */
    private final Handler typingHandler = new Handler();
    /**
     * Holds the 500 ms retry that waits for the socket after a file pick; onPause removes pending
     * retries along with the typing timeout.
     */
    private final Handler filePickerHandler = new Handler();

    /**
     * Backing list shared with MessageAdapter, ordered by time, holding day-divider rows (type 2)
     * and at most one typing row (type 3) at the end. Every edit holds its lock and is followed by
     * an adapter notify call, except during the first history sync, which ends with one full
     * refresh.
     */
    final List<MessageSocketUiModel> chatMessages = new ArrayList<>();

    private String userHash;
    private String userId;
    private Professional professional;
    /**
     * True while a typing row is in the list, so addTyping never adds a second one and
     * removeTyping only runs when there is a row to remove.
     */
    private boolean isTyping;
    /**
     * scrollToBottom drops pending posts on this handler before posting, so only the latest scroll
     * request runs.
     */
    private Handler scrollHandler = new Handler();
    private ChatSocket chatSocket;
    /**
     * Parsed from the doctorUserId extra and replaced by the id that onEnterRoom reports; it stays
     * 0 until one of them sets it. Socket events for any other room are ignored by comparing
     * against it.
     */
    private int roomId;
    /**
     * False until the first history page has been synced; that first batch is added without
     * per-row notify calls or animation.
     */
    private boolean animateMessageSync = false;
    /**
     * Target file for the camera photo, set whenever the chooser is built with camera options;
     * onActivityResult reads it back when the result has no data URI.
     */
    private File photo;
    private RecyclerView messagesView;
    private FloatingActionButton fab;
    /**
     * Id of the voice note given by the bottom bar. sendVoiceNote passes it to the socket and to
     * the local row, so status events can match that row.
     */
    private String messageId;
    private ProfessionalPreferencesHelper professionalPreferencesHelper;
    private GlobalPreferencesHelper globalPreferencesHelper;
    private PushBroadcastReceiver pushBroadcastReceiver;
    private StatusBarView statusBarView;
    private BottomChatFragment bottomChatFragment;
    private ChatViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an SDK instance the screen closes before it reads any extras or dispatches any
        // state.
        if (NorrorexSDK.getInstance() == null) {
            finish();
            return;
        }

        // userHash is required and closes the screen when missing; userId is optional and, when
        // present, must be a decimal integer for parseInt, as it becomes the room id.
        userHash = getIntent().getStringExtra("doctorUserHash");
        userId = getIntent().getStringExtra("doctorUserId");

        if (userHash == null) {
            finish();
            return;
        }

        if (userId != null) roomId = Integer.parseInt(userId);

        Injector injector = Injector.INSTANCE;
        professionalPreferencesHelper = injector.getProfessionalPreferencesHelper();
        globalPreferencesHelper = injector.getGlobalPreferencesHelper();

        viewModel = injector.getChatViewModel(this);
        // The observer is bound to this activity's lifecycle, so view states are delivered only
        // while it is active.
        viewModel.getChatViewState().observe(this, state -> {
            if (state instanceof ChatViewState.OnLoad) {
                // Kept in the field before building the view, as the add* helpers and sendEvent
                // read its hash.
                professional = ((ChatViewState.OnLoad) state).getProfessional();
                initView(professional);
                // initView finishes the screen for an unavailable professional, without its views.
                if (isFinishing()) return;
                initListeners();
                // The socket starts once the view is built, as its events fill the list.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) chatSocket.resume();
            } else if (state instanceof ChatViewState.OnLoadRoom) {
                render(((ChatViewState.OnLoadRoom) state).getRoom());
                // When the room id came from the intent, history is requested here at once;
                // otherwise the request waits for onEnterRoom.
                if (userId != null) chatSocket.getMessageList(roomId, CHAT_PAGE_SIZE);
                sendEvent("chat_view", null);
            } else if (state instanceof ChatViewState.OnError) {
                // Any load error closes the screen.
                finish();
            }
        });

        // The OnLoad result builds the view, and only then does the socket start.
        viewModel.onEvent(new ChatEvent.Load(userHash));

        // Created here, registered in onReady and unregistered in onPause.
        pushBroadcastReceiver = new PushBroadcastReceiver();

        // Every listener is attached before any resume call opens the socket, and each one
        // switches to the UI thread before touching the list or views.
        chatSocket = new ChatSocket(this);
        chatSocket.setOnConnectListener(new OnConnectListener());
        chatSocket.setOnMessageListener(new OnMessageListener());
        chatSocket.setOnEnterRoomListener(new OnEnterRoomListener());
        chatSocket.setOnMessageStatus(new OnMessageStatusListener());
        chatSocket.setOnMessageListListener(new OnMessageListListener());
        chatSocket.setOnTypingListener(new OnTypingListener());
        chatSocket.setOnStopTypingListener(new OnStopTypingListener());
        chatSocket.setOnAppointmentStatus(new OnAppointmentStatusListener());
        chatSocket.setOnRoomStatus(new OnRoomStatusListener());
        chatSocket.setOnMessageDeletedListener(new OnMessageDeletedListener());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared with the permission request and the chooser launch; cancelled
        // or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {

            // A camera capture writes to the EXTRA_OUTPUT file, so a missing data URI is taken to
            // mean the photo in the photo field.
            final Uri pickedFileUri = data == null ? null : data.getData();
            // Waits until the socket is ready before sending the picked attachment
            filePickerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (chatSocket.isReady()) {
                        if (pickedFileUri != null) {
                            // Images go through sendImage, which re-encodes them into a temp file;
                            // any other type is sent as a raw file.
                            if (FileHelper.isImageFile(ChatActivity.this, pickedFileUri)) {
                                sendImage(null, pickedFileUri);
                            } else {
                                ChatActivity.this.sendFile(pickedFileUri);
                            }
                        } else {
                            sendImage(photo.getAbsolutePath(), null);
                        }
                    } else {
                        // Tries again every 500 ms until the socket is ready; onPause stops the
                        // retries by clearing the handler.
                        filePickerHandler.postDelayed(this, 500);
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Balances the registration in onReady. The socket is closed here and resumed in onResume
        // once the view is built.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushBroadcastReceiver);
        // Drops the pending typing timeout and any attachment retry, then closes the socket so no
        // events arrive while paused.
        typingHandler.removeCallbacksAndMessages(null);
        filePickerHandler.removeCallbacksAndMessages(null);
        chatSocket.close();
    }

    @Override
    public void onReady() {
        // Receiver registration happens in this base-class hook and is balanced by the unregister
        // in onPause.
        super.onReady();
        LocalBroadcastManager.getInstance(this).registerReceiver(pushBroadcastReceiver, new IntentFilter(getString(R.string.norrorex_local_broadcast_gcm_message_received)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // messageAdapter exists only once initView has built the list, so before OnLoad the resume
        // is skipped and the OnLoad branch does it instead.
        if (messageAdapter != null) chatSocket.resume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Same request code as pickFile's permission request.
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                // One granted permission is enough to open the chooser. The map keeps each result,
                // so pickFileActually offers the camera only if CAMERA itself was granted; for
                // example, storage granted and camera denied opens the chooser without camera
                // options.
                boolean hasForPermission = false;
                HashMap<String, Integer> permisions = new HashMap<>();
                for (int i = 0; i < grantResults.length; i++) {
                    permisions.put(permissions[i], grantResults[i]);
                    if (!hasForPermission && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        hasForPermission = true;
                    }
                }

                if (hasForPermission) {
                    pickFileActually(permisions);
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.norrorex_need_file_permisions), Toast.LENGTH_SHORT).show();
                }
            } else {
                // An empty result array means the request was interrupted, which gets the same
                // toast as a full denial.
                Toast.makeText(getApplicationContext(), getString(R.string.norrorex_need_file_permisions), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSendText(String text) {
        sendMessage(text);
    }

    @Override
    public void onSendVoiceNote(String id, Uri uri, String duration) {
        // Stored before sending, as sendVoiceNote reads the id from this field.
        messageId = id;
        sendVoiceNote(uri, duration);
    }

    @Override
    public void onSendFile() {
        pickFile();
    }

    private void initListeners() {
        // Any menu tap opens the profile for the same user hash the screen was opened with.
        findViewById(R.id.menu_chat).setOnClickListener(v -> showMenu(userHash));

        fab = findViewById(R.id.fab_chat);
        // The layout may lack the button, so the click handler is attached only when it exists.
        if (fab != null) {
            fab.setOnClickListener(v -> {
                scrollToBottom(true);
            });
        }
    }

    private void initView(Professional professional) {
        // Finishing here without building views is why the OnLoad branch checks isFinishing before
        // adding listeners.
        if (!professional.isAvailable()) {
            finish();
            return;
        }

        setTitleBar(new ChatTitleBar(this, professional.getName(), professional.getTitle()));

        setContentView(R.layout.norrorex_activity_chat);

        if (userId != null) {
            // Clears notifications for this room when the room id is already known.
            NorrorexFirebaseMessagingService.hidePendingMessagesNotificationByRoom(this, roomId);
        }

        // The stored total only adds positive counts, so it is never negative; both conditions
        // hold only when this professional and the total are both 0. Example: own count 0 and
        // total 0 hides the global notification; own count 0 and total 3 keeps it.
        if (ProfessionalExtensionsKt.getPendingMessageCount(professional) <= 0 && ProfessionalExtensionsKt.getPendingMessageCount(professional) == getPendingMessagesCount()) {
            NorrorexFirebaseMessagingService.hidePendingMessagesNotification(this);
        }

        ImageView avatar = findViewById(R.id.photo_doctor);
        // Missing or empty avatar URLs leave the image INVISIBLE, which keeps its space in the
        // layout.
        if (professional.getAvatar() != null && !professional.getAvatar().isEmpty()) {
            Glide.with(this)
                    .load(professional.getAvatar())
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatar);
            avatar.setVisibility(View.VISIBLE);
        } else {
            avatar.setVisibility(View.INVISIBLE);
        }

        messagesView = findViewById(R.id.messages);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChatActivity.this);
        // Stacking from the end keeps a short conversation at the bottom of the screen.
        linearLayoutManager.setStackFromEnd(true);
        messagesView.setLayoutManager(linearLayoutManager);
        // Without an item animator, the notify calls in drawMessage and updateMessage change rows
        // in place with no animation.
        messagesView.setItemAnimator(null);

        // The adapter gets the same list instance, so every edit to chatMessages must be followed
        // by a notify call; the stored JWT string is passed along too.
        messageAdapter = new MessageAdapter(ChatActivity.this, chatMessages, globalPreferencesHelper.getString(PrefKey.NORROREX_JWT));
        messagesView.setAdapter(messageAdapter);

        // One listener pages in older messages near the top, the other shows or hides the
        // scroll-to-bottom button.
        messagesView.addOnScrollListener(new OnScrollListener(linearLayoutManager));
        messagesView.addOnScrollListener(new ScrollListener());

        statusBarView = findViewById(R.id.status_bar_view);

        // A blocked professional hides the input container and shows a notice naming them.
        if (professional.getValidationStatus() == ValidationStatus.BLOCKED) {
            renderByStatus(StatusModel.BLOCKED);
            findViewById(R.id.pro_non_validated_view).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.pro_non_validated_message)).setText(getString(R.string.not_available_message, professional.getName()));
        }
    }

    private boolean isTooBigFile(Uri uri) throws IOException {
        // The size comes from the content resolver's descriptor, so the file is not read into
        // memory for this check.
        AssetFileDescriptor fileDescriptor = getContentResolver().openAssetFileDescriptor(uri, "r");
        long file_size = fileDescriptor.getLength();
        fileDescriptor.close();
        return file_size > MAX_FILE_SIZE;
    }

    private boolean isTooBigFile(File file) {
        // Checks the re-encoded temp file of an image, not the picked original.
        return file.length() > MAX_FILE_SIZE;
    }

    private void pickFile() {

        List<String> mPermissions = new ArrayList<>();
        mPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        // Fast path when what is needed is already granted: storage read, plus CAMERA only if the
        // manifest declares it. The map then carries the current grant states, and CAMERA is left
        // out when undeclared, so no camera options are offered.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                (!SystemHelper.isPermissionDeclared(this, Manifest.permission.CAMERA)
                        || ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
        ) {
            HashMap<String, Integer> permissions = new HashMap<>();
            if (SystemHelper.isPermissionDeclared(this, Manifest.permission.CAMERA)) {
                permissions.put(Manifest.permission.CAMERA, ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA));
            }
            permissions.put(Manifest.permission.READ_EXTERNAL_STORAGE, ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE));
            // On API 30 and up the state of MANAGE_EXTERNAL_STORAGE is recorded as well.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                permissions.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, ActivityCompat.checkSelfPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE));
            }
            pickFileActually(permissions);
        } else {

            // The request asks for storage read, for CAMERA only when declared, and for
            // MANAGE_EXTERNAL_STORAGE on API 30 and up; the answer arrives in
            // onRequestPermissionsResult with code 1.
            if (SystemHelper.isPermissionDeclared(this, Manifest.permission.CAMERA)) {
                mPermissions.add(Manifest.permission.CAMERA);
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                mPermissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            }

            ActivityCompat.requestPermissions(
                    this,
                    mPermissions.toArray(new String[mPermissions.size()]),
                    1);
        }
    }

    private void pickFileActually(Map<String, Integer> permissions) {
        try {

            List<Intent> cameraIntents = new ArrayList<Intent>();

            final Intent chooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
            chooserIntent.setType("*/*");

            // containsKey comes first because get on a missing key returns null, which would fail
            // when unboxed for the comparison.
            if (permissions.containsKey(Manifest.permission.CAMERA) && permissions.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File dir = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath());
                // Named with the current millisecond timestamp inside the app's pictures
                // directory; the FileProvider authority is built from the package name and must
                // match a provider declared in the manifest.
                photo = new File(dir, "/MP_" + new Date().getTime() + ".jpg");
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(ChatActivity.this, getPackageName() + ".mediquofileprovider", photo));
                cameraIntents.add(captureIntent);

                final Intent captureVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                File dirVideo = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath());
                File fileVideo = new File(dirVideo, "/MP_" + new Date().getTime() + ".mp4");
                captureVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(ChatActivity.this, getPackageName() + ".mediquofileprovider", fileVideo));
                cameraIntents.add(captureVideoIntent);
            }

            // The chooser wraps GET_CONTENT and lists the camera intents, if any, as extra first
            // options.
            Intent mChooserIntent = Intent.createChooser(chooserIntent, null);
            mChooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));

            // Code 1 is what onActivityResult checks for.
            startActivityForResult(mChooserIntent, 1);
        } catch (Exception e) {
            // Any failure while building the chooser is only printed, so the chooser does not
            // open.
            e.printStackTrace();
        }
    }

    private void sendFile(Uri uri) {
        try {
            // The size check comes before reading, so an oversized file is never loaded into
            // memory.
            if (isTooBigFile(uri)) {
                showTooBigAttachmentDialog();
                return;
            }

            // The whole file is read only to get its byte count for the row.
            byte[] fileBytes = FileHelper.readFileFromUri(this, uri);
            // The id returned by the socket becomes the row id, so later status events can find
            // and update this row.
            String id = chatSocket.sendFile(roomId, uri);
            String name = FileHelper.getFileNameFromUri(this, uri);

            // Status 0 and the current time mark it as a local pending row until a status event
            // updates it.
            addMessageFile("", id, new Date().getTime(), 0, name, (long) fileBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendVoiceNote(Uri uri, String duration) {
        try {
            // Same size limit and flow as sendFile, but the id comes from the bottom bar through
            // the messageId field.
            if (isTooBigFile(uri)) {
                showTooBigAttachmentDialog();
                return;
            }
            byte[] fileBytes = FileHelper.readFileFromUri(this, uri);
            chatSocket.sendVoiceNote(messageId, roomId, uri);
            String name = FileHelper.getFileNameFromUri(this, uri);
            // The bar gives whole seconds; the rows read the duration in milliseconds.
            addVoiceNoteMessage("", messageId, new Date().getTime(), 0, name, (long) fileBytes.length, String.valueOf(Long.parseLong(duration) * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addMessageImage(String fromUserHash, String id, Long time, Integer status, String imageUrl, String thumbUrl, long width, long height) {
        // Type follows the sender: 5 when the hash is the professional's, 4 otherwise; the other
        // add* helpers use 1/0, 7/6 and 13/12 the same way. All of them go through drawMessage
        // with animation on.
        drawMessage(new MessageSocketUiModel.Builder()
                .type(professional.getHash().equals(fromUserHash) ? 5 : 4)
                .id(id)
                .time(time)
                .status(status)
                .imageUrl(imageUrl)
                .thumbUrl(thumbUrl)
                .imageWidth(width)
                .imageHeight(height)
                .build());
    }

    private void addMessageString(String fromUserHash, String id, Long time, Integer status, String string) {
        drawMessage(new MessageSocketUiModel.Builder()
                .type(professional.getHash().equals(fromUserHash) ? 1 : 0)
                .id(id)
                .time(time)
                .status(status)
                .string(string)
                .build());
    }

    private void addMessageFile(String fromUserHash, String id, Long time, Integer status, String fileName, Long fileSize) {
        drawMessage(new MessageSocketUiModel.Builder()
                .type(professional.getHash().equals(fromUserHash) ? 7 : 6)
                .id(id)
                .time(time)
                .status(status)
                .fileName(fileName)
                .fileSize(fileSize)
                .build());
    }

    private void addVoiceNoteMessage(String fromUserHash, String id, Long time, Integer status, String fileName, Long fileSize, String duration) {
        drawMessage(new MessageSocketUiModel.Builder()
                .type(professional.getHash().equals(fromUserHash) ? 13 : 12)
                .id(id)
                .time(time)
                .status(status)
                .fileName(fileName)
                .fileSize(fileSize)
                .fileDuration(duration)
                .build());
    }

    private void addMessage(JSONObject object, boolean animateMessage) {
        try {
            removeTyping();

            // Messages without a roomId, or for another room, are dropped.
            Integer roomId = object.has("roomId") ? object.getInt("roomId") : null;

            if (roomId != null && Objects.equals(roomId, this.roomId)) {
                // Only string, image and file messages are shown; any other type is ignored.
                switch (object.getString("type")) {
                    case "string":
                    case "image":
                    case "file":
                        // A message counts as from the user whenever its sender is not the
                        // professional, and the builder maps the JSON fields into the row model.
                        boolean fromMe = !professional.getHash().equals(object.getString("fromUserHash"));
                        addMessage(new MessageSocketUiModel.Builder(object, fromMe).build(), animateMessage);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addMessage(MessageSocketUiModel message, boolean animateMessage) {
        try {
            removeTyping();
            // Marks incoming messages as read and notifies the server
            switch (message.getType()) {
                case 1:
                case 5:
                case 7:
                case 9:
                    if (message.getStatus() < 3) {
                        message.setStatus(3);
                        chatSocket.sendMessageStatus(this.roomId, message);
                    }
                    break;
            }

            drawMessage(message, animateMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTyping(){
        // Each typing event restarts the timer, so the row goes away 5 seconds after the last one.
        typingHandler.removeCallbacksAndMessages(null);
        typingHandler.postDelayed(this::removeTyping, 5000);

        if (isTyping) {
            return;
        }

        synchronized (chatMessages) {
            isTyping = true;
            // With time Long.MAX_VALUE, drawMessage's time ordering always puts a new message
            // before this row, keeping it last.
            chatMessages.add(new MessageSocketUiModel.Builder().type(3).time(Long.MAX_VALUE).build());
            messageAdapter.notifyItemInserted(messageAdapter.getItemCount());
            scrollToBottom(true);
        }
    }

    private void removeTyping(){
        if (!isTyping) {
            return;
        }

        synchronized (chatMessages){
            final int lastPosition = chatMessages.size() - 1;
            // Removes only a trailing type-3 row, so a real message at the end is never taken out;
            // the flag is reset either way.
            if(chatMessages.get(lastPosition).getType() == 3){
                chatMessages.remove(lastPosition);
                messageAdapter.notifyItemRemoved(lastPosition);
            }
            isTyping = false;
        }
    }

    private void drawMessage(final MessageSocketUiModel message) {
        // Default for locally sent messages: each row is animated and notified.
        drawMessage(message, true);
    }

    private void drawMessage(final MessageSocketUiModel message, boolean animate) {
        synchronized (chatMessages) {

            // When the id is already in the list, only the status is copied over. History replays
            // and server echoes of a message this screen added therefore never create a second
            // row.
            int idx = 0;
            while (idx < chatMessages.size()) {
                if (chatMessages.get(idx).getId() != null && chatMessages.get(idx).getId().equals(message.getId())) {
                    if (chatMessages.get(idx).getStatus() != message.getStatus()) {
                        chatMessages.get(idx).setStatus(message.getStatus());
                        if (animate) {
                            messageAdapter.notifyItemChanged(idx);
                        }
                    }
                    return;
                }
                idx++;
            }

            // The new row goes before the first row whose time is strictly later; equal times go
            // after existing rows. Example: times [10, 20, 30] and a new message at 20 give
            // position 2, just before 30.
            int position = this.chatMessages.size();
            for(int i = 0; i < this.chatMessages.size(); i++){
                if(this.chatMessages.get(i).getTime() > message.getTime()) {
                    position = i;
                    break;
                }
            }

            // Inserts a day divider before the message when the day changes
            if(position > 0){
                MessageSocketUiModel messageBefore = this.chatMessages.get(position - 1);
                if(messageBefore.getType() != 2 && messageBefore.getTime() != null && message.getTime() != null && !DateHelper.isSameDay(messageBefore.getTime(), message.getTime())){
                    this.chatMessages.add(position, new MessageSocketUiModel.Builder().type(2).time(message.getTime()).build());
                    if (animate) {
                        messageAdapter.notifyItemInserted(position);
                    }
                    // Moves past the new divider, so the message goes after it.
                    position++;
                }
            } else {
                // At the head of the list a divider always comes first, so the list always starts
                // with one; for an empty list the result is [divider, message].
                this.chatMessages.add(position, new MessageSocketUiModel.Builder().type(2).time(message.getTime()).build());
                if (animate) {
                    messageAdapter.notifyItemInserted(position);
                }
                position++;
            }

            // Looks at the row at the insert point. When it is a divider of the new message's day,
            // as when an older page comes in above it, it is removed before the message is added.
            if(position < this.chatMessages.size()){
                // Example: the list is [divider Mon, msg Mon 10:00] and an older Mon 08:00 message
                // arrives at position 0. A new Mon divider goes in at 0, position becomes 1, the
                // old Mon divider there is removed, and the message takes its place.
                if(this.chatMessages.get(position).getType() == 2
                        && DateHelper.isSameDay(this.chatMessages.get(position).getTime(), message.getTime())){
                    this.chatMessages.remove(position);

                    if (animate) {
                        this.messageAdapter.notifyItemRemoved(position);
                    }
                }
            }


            // Appending at the end scrolls to the bottom; inserting older history higher up leaves
            // the scroll position alone.
            if (position == this.chatMessages.size()) {
                this.chatMessages.add(message);
                // With animate false no notify is sent; syncMessages refreshes the whole adapter
                // after the batch.
                if (animate) {
                    this.messageAdapter.notifyItemInserted(position);
                }
                scrollToBottom(animate);
            } else {
                this.chatMessages.add(position, message);
                if (animate) {
                    this.messageAdapter.notifyItemInserted(position);
                }
            }
        }
    }

    private void updateMessage(String messageId, int status, Long time, String thumbUrl, String imageUrl, Long width, Long height, String fileUrl, String fileName, Long fileSize, String attachmentType, String duration) {
        synchronized (chatMessages) {
            // Searches newest first and stops at the first row with the same id; an unknown id
            // changes nothing.
            int idx = chatMessages.size() - 1;
            while (idx >= 0) {
                if (chatMessages.get(idx).getId() != null && chatMessages.get(idx).getId().equals(messageId)) {
                    // Status is always overwritten; every other field changes only when the event
                    // carries it, so partial events keep earlier values.
                    chatMessages.get(idx).setStatus(status);
                    if (time!=null)
                        chatMessages.get(idx).setTime(time);
                    if (thumbUrl!=null)
                        chatMessages.get(idx).setThumbUrl(thumbUrl);
                    if (imageUrl!=null)
                        chatMessages.get(idx).setImageUrl(imageUrl);
                    if (width!=null)
                        chatMessages.get(idx).setImageWidth((width));
                    if (height!=null)
                        chatMessages.get(idx).setImageHeight((height));
                    if (fileUrl!=null)
                        chatMessages.get(idx).setFileUrl(fileUrl);
                    if (fileName!=null)
                        chatMessages.get(idx).setFileName(fileName);
                    if (fileSize!=null)
                        chatMessages.get(idx).setFileSize((fileSize));
                    if (attachmentType !=null)
                        chatMessages.get(idx).setAttachmentType(attachmentType);
                    if (duration != null)
                        chatMessages.get(idx).setDurationAttachmentType(duration);
                    messageAdapter.notifyItemChanged(idx);
                    break;
                }
                idx--;
            }
        }
    }

    private void updateDeletedMessage(JSONObject object) {
        synchronized (chatMessages) {
            int idx = 0;
            try {

                while (idx <= chatMessages.size()) {
                    if (Objects.equals(chatMessages.get(idx).getId(), object.getString("message_id"))) {
                        break;
                    }
                    idx++;
                }

                if(idx != -1) {
                    // The row keeps its place and id and only changes type: 10 when the deleting
                    // user_hash is not the professional, 11 when it is. Failures are caught and
                    // printed.
                    if (!professional.getHash().equals(object.getString("user_hash"))) {
                        chatMessages.get(idx).setType(10);
                    } else {
                        chatMessages.get(idx).setType(11);
                    }
                    messageAdapter.notifyItemChanged(idx);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void scrollToBottom(boolean animated) {
        // Posting runs the scroll on a later loop pass, after the adapter changes made in the same
        // pass.
        scrollHandler.removeCallbacksAndMessages(null);
        scrollHandler.post(() -> {
            // The button is hidden because the list is about to be at the bottom.
            fab.hide();
            if (animated) {
                messagesView.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
            } else {
                messagesView.scrollToPosition(messageAdapter.getItemCount() - 1);
            }
        });
    }

    private Integer getPendingMessagesCount() {
        int count = 0;
        // Adds up positive pending counts over every stored professional, skipping those with no
        // room.
        for (Professional professional : professionalPreferencesHelper.getAll()) {
            if (professional.getRoom() != null && professional.getRoom().getPendingMessages() > 0) {
                count = (int) (count + professional.getRoom().getPendingMessages());
            }
        }
        return count;
    }

    private void sendEvent(String name, @Nullable String message) {
        // The bundle always carries the event name and the professional's hash, so this must run
        // after OnLoad; message and speciality id are added only when present.
        Bundle bundle = new Bundle();
        bundle.putString("event_key", name);
        bundle.putString("professionalHash", professional.getHash());
        if (message != null) {
            bundle.putString("message", message);
        }
        if (professional.getSpeciality() != null) {
            bundle.putInt("specialityId", professional.getSpeciality().getId());
        }
        EventManager.INSTANCE.sendLocalEvent(this, bundle);
    }

    public class OnTypingListener implements ChatSocket.OnTypingListener {

        private OnTypingListener() {
        }

        @Override
        public void onTyping(int roomId) {
            // Socket callbacks are moved onto the UI thread, and events for other rooms are
            // ignored.
            runOnUiThread(() -> {
                try {
                    if (roomId == ChatActivity.this.roomId) {
                        addTyping();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public class OnStopTypingListener implements ChatSocket.OnStopTypingListener {

        private OnStopTypingListener() {
        }

        @Override
        public void onStopTyping(int roomId) {
            // Clears the typing row at once instead of waiting for the 5-second timeout.
            runOnUiThread(() -> {
                try {
                    if (roomId == ChatActivity.this.roomId) {
                        removeTyping();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    private void sendMessage(String message) {
        try {
            // The trimmed text is what both the socket and the local row get.
            message = message.trim();
            // With the socket not ready, nothing is sent or tracked and only a toast appears.
            if (!chatSocket.isReady()) {
                Toast.makeText(getApplicationContext(), getString(R.string.norrorex_not_connected), Toast.LENGTH_SHORT).show();
                return;
            } else {
                // The returned id ties the local row to later status events.
                String messageId = chatSocket.sendMessage(this.roomId, message);
                addMessageString("", messageId, new Date().getTime(), 0, message);
            }
            // The analytics event fires only after a successful send.
            sendEvent("chat_message_sent", message);
        } catch (Exception e) {
            // Any exception during the send shows the same not-connected toast.
            Toast.makeText(getApplicationContext(), getString(R.string.norrorex_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    private void syncMessages(JSONArray messages) {

        // Each entry goes through addMessage, which filters by room and skips ids already listed,
        // so a page asked for twice adds no duplicates.
        for (int i = 0; i < messages.length(); i++) {
            try {
                addMessage(messages.getJSONObject(i), animateMessageSync);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // On the first batch no row was notified, so one full refresh and a jump to the bottom
        // without animation follow.
        if (!animateMessageSync) {
            messageAdapter.notifyDataSetChanged();
            scrollToBottom(false);
        }

        // Later batches, such as older pages, animate each inserted row.
        animateMessageSync = true;
    }

    private void renderByStatus(StatusModel roomStatus){
        // BLOCKED hides the input container and any other status shows it; nothing happens when
        // the layout lacks the container.
        if(findViewById(R.id.constraint_container) != null){
            if(roomStatus == StatusModel.BLOCKED){
                findViewById(R.id.constraint_container).setVisibility(View.GONE);
            }else{
                findViewById(R.id.constraint_container).setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideDisconnectedToast() {
        final View toast = findViewById(R.id.view_toast_disconnected);
        // The banner is set to GONE when this 250 ms alpha animation ends; until then it stays
        // visible.
        ObjectAnimator animator = ObjectAnimator.ofFloat(toast, "alpha", 0f, 1f);
        animator.setDuration(250);
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                toast.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    private void showDisconnectedToast() {
        final View toast = findViewById(R.id.view_toast_disconnected);
        // A banner already on screen is not animated again.
        if (toast.isShown()) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(toast, "alpha", 0f, 1f);
        animator.setDuration(250);
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible as the alpha animation starts from 0.
                toast.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.start();
    }

    private void showMenu(final String userHash) {
        PopupMenu popupMenu = new PopupMenu(this, findViewById(R.id.menu_chat));
        popupMenu.getMenuInflater().inflate(R.menu.norrorex_menu_chat, popupMenu.getMenu());
        // Every item in this menu opens the professional's profile.
        popupMenu.setOnMenuItemClickListener(item -> {
            BaseActivity.launchDoctorProfile(ChatActivity.this, userHash);
            return true;
        });

        popupMenu.show();
    }

    private void showTooBigAttachmentDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.norrorex_chat_too_big_attachment_dialog_title);
        dialog.setMessage(R.string.norrorex_chat_too_big_attachment_dialog_message);

        // The dialog only informs: its single button dismisses it and the attachment is not sent.
        dialog.setPositiveButton(R.string.norrorex_dialog_accept, (dialog1, whichButton) -> dialog1.dismiss());

        dialog.create().show();
    }

    private void sendImage(String imagePath, Uri imageUri) {
        try {

            File tempFile;
            // Picked images are decoded from the URI, while camera photos are rotated and resized
            // from the file path by the helper; both are saved to a temp file before sending.
            if (imageUri != null) {
                Bitmap bm = BitmapHelper.getBitmapFromUri(this, imageUri);
                tempFile = BitmapHelper.saveBitmapToTempFile(this, bm);
            } else {
                Bitmap rotatedBitmap = BitmapHelper.rotateAndResizeImage(imagePath, 4000000L);
                tempFile = BitmapHelper.saveBitmapToTempFile(this, rotatedBitmap);
            }

            // The size limit applies to the re-encoded temp file.
            if (isTooBigFile(tempFile)) {
                showTooBigAttachmentDialog();
                return;
            }

            String imageName = tempFile.getName();
            // The socket gets the temp file path and name, and the returned id becomes the row id.
            String messageId = chatSocket.sendImage(roomId, tempFile.getAbsolutePath(), imageName);

            // Width and height from the temp file set the size of the local image row.
            Point size = BitmapHelper.getImageSize(tempFile.getAbsolutePath());

            addMessageImage("", messageId, new Date().getTime(), 0,
                    imagePath, imagePath, size.x, size.y);
            // The temp file is deleted once the row has been added.
            tempFile.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public class OnRoomStatusListener implements ChatSocket.OnRoomStatusListener {

        private OnRoomStatusListener() {
        }

        @Override
        public void onAppointmentStatus(StatusModel roomStatus, int roomId) {
            runOnUiThread(() -> {
                try {
                    if (roomId == ChatActivity.this.roomId) {
                        renderByStatus(roomStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public class OnEnterRoomListener implements ChatSocket.OnEnterRoomListener {

        private OnEnterRoomListener() {
        }

        @Override
        public void onEnterRoom(int roomId) {
            runOnUiThread(() -> {
                // The server's room id replaces both the string and int forms, so later room
                // filtering and requests use it.
                userId = String.valueOf(roomId);
                ChatActivity.this.roomId = roomId;
                try {
                    // With rows already listed, history is requested relative to the first row's
                    // id, as onLoadOlderMessages does; with an empty list, the room id is stored
                    // on the professional and the latest page is requested.
                    if (!chatMessages.isEmpty()) {
                        chatSocket.getMessageList(ChatActivity.this.roomId, CHAT_PAGE_SIZE, chatMessages.get(0).getId(), 1);
                    } else {
                        ProfessionalExtensionsKt.setRoomId(professional, ChatActivity.this.roomId);
                        chatSocket.getMessageList(ChatActivity.this.roomId, CHAT_PAGE_SIZE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Room details are reloaded on every room entry, which reconnects included.
                checkRoomStatusAsync();
            });
        }
    }

    private void checkRoomStatusAsync() {
        // Nothing is loaded until a professional with a room is known; the result comes back as
        // OnLoadRoom and is drawn by render.
        if (professional != null && professional.getRoom() != null) {
            viewModel.onEvent(new ChatEvent.LoadRoom(roomId));
        }
    }

    public class OnMessageListener implements ChatSocket.OnMessageListener {

        private OnMessageListener() {
        }

        @Override
        public void onMessage(JSONObject message) {
            runOnUiThread(() -> {
                try {
                    // Only text messages send the received-message analytics event, with their
                    // text.
                    if (message.getString("type").equalsIgnoreCase("string")) {
                        sendEvent("chat_message_received", message.getString("string"));
                    }
                    removeTyping();
                    ChatActivity.this.addMessage(message, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public class OnMessageStatusListener implements ChatSocket.OnMessageStatusListener {

        private OnMessageStatusListener() {
        }

        @Override
        public void onMessageStatus(JSONObject message) {
            runOnUiThread(() -> {
                try {
                    // messageId and status are required: if either is missing, getString or getInt
                    // throws and the event is dropped. The optional fields become null when
                    // absent, and an attachment object must hold both type and duration.
                    String messageId = message.getString("messageId");
                    int status = message.getInt("status");
                    Long time = message.has("time") ? message.getLong("time") : null;
                    String thumbUrl= message.has("thumbUrl") ? message.getString("thumbUrl") : null;
                    String imageUrl = message.has("imageUrl") ? message.getString("imageUrl"): null;
                    Long width = message.has("imageWidth") ? message.getLong("imageWidth") : null;
                    Long height = message.has("imageHeight") ? message.getLong("imageHeight") : null;
                    String fileUrl = message.has("fileUrl") ? message.getString("fileUrl") : null;
                    String fileName = message.has("fileName") ? message.getString("fileName") : null;
                    Long fileSize = message.has("fileSize") ? message.getLong("fileSize") : null;
                    String typeAttachment = message.has("attachment") ? message.getJSONObject("attachment").getString("type") : null;
                    String durationAttachment = message.has("attachment") ? message.getJSONObject("attachment").getString("duration") : null;
                    updateMessage(messageId, status, time, thumbUrl, imageUrl, width, height, fileUrl, fileName, fileSize, typeAttachment, durationAttachment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public class OnMessageListListener implements ChatSocket.OnMessageListListener {

        private OnMessageListListener() {
        }

        @Override
        public void onMessageList(JSONArray messagesArray) {
            runOnUiThread(() -> {
                try {
                    messagesArray.length();
                    // Each page goes through syncMessages; the first one does a full refresh.
                    syncMessages(messagesArray);

                    // The disconnected banner follows the status stored on the professional at
                    // load time, checked after each page.
                    if (professional.getStatus().equals("offline")) {
                        showDisconnectedToast();
                    } else {
                        hideDisconnectedToast();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public class OnConnectListener implements ChatSocket.OnConnectListener {

        private OnConnectListener() {
        }

        @Override
        public void onConnect() {
            runOnUiThread(() -> {
                try {
                    // Every connect, reconnects included, enters the room by user hash; the
                    // server's answer arrives through onEnterRoom.
                    ChatActivity.this.chatSocket.enterRoom(ChatActivity.this.userHash);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public class OnAppointmentStatusListener implements ChatSocket.OnAppointmentStatusListener {

        private OnAppointmentStatusListener() {
        }

        @Override
        public void onAppointmentStatus(AppointmentRoom appointmentRoom) {
            runOnUiThread(() -> {
                try {
                    // Hands the pushed appointment straight to the same status bar that render
                    // sets up.
                    renderAppointmentStatusBar(appointmentRoom);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public class OnMessageDeletedListener implements ChatSocket.OnMessageDeletedListener {

        private OnMessageDeletedListener() {
        }

        @Override
        public void onMessageDeleted(JSONObject message) {
            runOnUiThread(() -> {
                try {
                    // Switches the matching row to its deleted type on the UI thread.
                    updateDeletedMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public class ScrollListener extends RecyclerView.OnScrollListener {

        private ScrollListener() {
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Any vertical movement hides the button.
            if (dy != 0) {
                fab.hide();
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // The button shows again once scrolling stops with more content below the visible
            // rows.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.canScrollVertically(1)) {
                fab.show();
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    public class PushBroadcastReceiver extends BroadcastReceiver {

        private PushBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle bundle = intent.getExtras();
            // A banned push shows the dialog and closes the chat.
            if (bundle != null && bundle.containsKey("banned") && bundle.getBoolean("banned")) {
                BaseActivity.showBannedDialog(context);
                finish();
                return;
            }

            Integer roomId = null;
            try {
                // Bundle.getInt returns 0 when the key is missing, so roomId stays null only when
                // the extras are null.
                roomId = Objects.requireNonNull(intent.getExtras()).getInt("roomId");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The notification is shown only for pushes about another room, or before the
            // professional has loaded; pushes for the open room are left to the socket.
            if (professional == null || roomId == null || roomId != ChatActivity.this.roomId) {
                NorrorexFirebaseMessagingService.showPendingMessagesNotification(ChatActivity.this, roomId, null, null);
            }
        }
    }

    public class OnScrollListener extends ChatRecyclerViewScrollListener {

        public OnScrollListener(LinearLayoutManager layoutManager) {
            // The base class gets the same page size as the history requests.
            super(layoutManager, CHAT_PAGE_SIZE);
        }

        @Override
        public void onLoadOlderMessages() {
            // The first row with an id is the oldest message shown; leading divider rows have no
            // id and are skipped. One page is requested anchored at it, and the loop stops there.
            for (int i = 0; i < chatMessages.size(); i++) {
                String messageId = chatMessages.get(i).getId();

                if (messageId != null) {
                    chatSocket.getMessageList(roomId, CHAT_PAGE_SIZE, messageId, 1);
                    break;
                }
            }
        }
    }

    private void setBottomChatFragment(String finishesAt) {
        // The fragment replaces whatever is in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, getBottomChatFragment(finishesAt)).commit();
    }

    private BottomChatFragment getBottomChatFragment(String absenceFinishesAt) {
        // The fragment is made once and then reused, so later calls keep the finishesAt given when
        // it was first created.
        if (bottomChatFragment == null) bottomChatFragment = BottomChatFragment.newInstance(absenceFinishesAt);
        return bottomChatFragment;
    }

    private void render(Room room) {
        String finishesAt = null;
        if (room.getProfessionalActiveAbsence() != null) {
            finishesAt = room.getProfessionalActiveAbsence().getFinishesAt();
        }
        // A room with no active absence passes an empty string rather than null.
        setBottomChatFragment(finishesAt == null ? "" : finishesAt);
        renderByStatus(room.getStatus());
        renderAppointmentStatusBar(room.getAppointment());
    }

    private void renderAppointmentStatusBar(AppointmentRoom appointment) {
        // Tapping the banner routes by status: pending or unpaid opens payment, accepted or
        // reporting opens the detail, and closed statuses clear the bar and tell the view model to
        // dismiss that banner.
        statusBarView.initialize(appointment, ((id, appointmentRoomStatus) -> {
            switch (appointmentRoomStatus) {
                case PENDING:
                case UNPAID:
                    BaseActivity.launchAppointmentPayment(ChatActivity.this, id);
                    break;
                case ACCEPTED:
                case REPORTING:
                    BaseActivity.launchAppointmentDetail(ChatActivity.this, id);
                    break;
                case DECLINED:
                case CANCELLED:
                case FREE_OF_CHARGE:
                case EXPIRED:
                case FINISHED:
                    statusBarView.clearViews();
                    viewModel.onEvent(new ChatEvent.DismissAppointmentBanner(id));
                    break;
                default:
                    break;
            }
        }));
    }

}
