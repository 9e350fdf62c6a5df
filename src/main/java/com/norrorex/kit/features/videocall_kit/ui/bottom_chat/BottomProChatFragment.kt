/*
 * Renders the bottom input area of a chat as Compose content, showing either a dismissible absence
 * banner or the send controls, and records, plays back and hands over voice notes. Text, file and
 * voice-note sends go to the hosting context, which must implement BottomChatListener, while the
 * view model is told when a recording starts, is deleted or is sent. Recording needs the
 * microphone permission, plus storage permissions below Android 11, requested with code 2 and
 * resumed in onRequestPermissionsResult. Each recording gets a fresh random messageId that both
 * names its file and tags the voice note sent to the listener. mediaRecorder, isRecording and
 * audioSavePath are shared state across record, delete, send and teardown.
 */
package com.norrorex.kit.features.videocall_kit.ui.bottom_chat

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.BannerProAbsence
import com.norrorex.kit.ui.theme.Colors
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

internal class BottomProChatFragment : Fragment() {
    companion object {
        private const val VOICE_NOTE_PERMISSION_REQUEST_CODE = 2
        /**
         * Argument key for the absence timestamp; a missing or null value reads back as the empty
         * string, which means no banner.
         */
        private const val PRO_ABSENCE_TIME = "pro_absence_time"

        fun newInstance(proAbsence: String?): BottomProChatFragment =
            BottomProChatFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(PRO_ABSENCE_TIME, proAbsence)
                    }
            }
    }

    /**
     * Assigned just before each recording starts; sending reads it only after audioSavePath
     * exists, which is set after this.
     */
    private lateinit var messageId: String
    private lateinit var mediaRecorder: MediaRecorder
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Absolute path of the latest recording; if storage is unavailable it keeps the previous
     * recording's path.
     */
    private var audioSavePath: String? = null
    /**
     * True only between a successful start and the next release, so releaseActiveRecorder touches
     * the lateinit recorder only once it exists.
     */
    private var isRecording = false

    private val viewModel: BottomChatViewModel by viewModels()

    private var bottomChatListener: BottomChatListener? = null
    private val proIsAbsent by lazy { arguments?.getString(PRO_ABSENCE_TIME).orEmpty() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomChatListener) {
            bottomChatListener = context
        } else {
            throw RuntimeException("$context must implement OnSendFileListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state = viewModel.state.value
                // While the professional is absent, a dismissible banner replaces the input controls
                val showAbsenceBanner =
                    remember {
                        // remember keeps the banner's visibility across recompositions; closing it
                        // hides it until the view is recreated.
                        mutableStateOf(proIsAbsent.isNotEmpty())
                    }
                if (showAbsenceBanner.value) {
                    // The formatted text splits into date and hour (with its literal "h"), and the
                    // trailing "UTC+2" piece is dropped; a UTC time of 22:30:00 shows the next
                    // day's date with hour 00:30h. If parsing fails, the raw string's first two
                    // space-separated pieces are shown instead.
                    val parts = formatDateUTC2(proIsAbsent).split(" ")
                    val date = parts.getOrNull(0) ?: ""
                    val hour = parts.getOrNull(1) ?: ""
                    BannerProAbsence(
                        modifier = Modifier.background(Colors.errorContainer),
                        text = stringResource(R.string.pro_absent_until, date, hour),
                        icon = R.drawable.ic_clock_absence,
                        onClose = { showAbsenceBanner.value = false },
                    )
                } else {
                    ButtonSendMessages(
                        state = state,
                        onSendText = { message -> sendTextMessageButtonClicked(message) },
                        onVoiceNoteSent = { time ->
                            audioSavePath?.let { path ->
                                val uri = File(path).toUri()
                                sendVoiceNoteButtonClicked(uri, time)
                            }
                            viewModel.sendMessage()
                        },
                        onDeleteVoiceNote = {
                            releaseActiveRecorder()
                            viewModel.deleteVoiceNote()
                        },
                        onRecordVoiceNote = { prepareVoiceNoteFilePath() },
                        onSendVoiceNote = { stopRecordingVoiceNote() },
                        onAttachFile = { sendFileButtonClicked() },
                        onPlayVoiceNote = { playVoiceNote() },
                        onPauseVoiceNote = { stopPlayingVoiceNote() },
                    )
                }
            }
        }

    override fun onDestroy() {
        // releaseActiveRecorder checks isRecording itself, while the player needs the
        // initialization check.
        releaseActiveRecorder()
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so no callbacks reach a detached host.
        bottomChatListener = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            VOICE_NOTE_PERMISSION_REQUEST_CODE -> {
                // An empty result array, as when the request is interrupted, is treated as a
                // denial.
                if (grantResults.isNotEmpty()) {
                    for (grantResult in grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(context, "Permissions denied", Toast.LENGTH_SHORT).show()
                            return
                        }
                    }
                    // Same steps as the granted branch of prepareVoiceNoteFilePath, so recording
                    // starts right after access is granted.
                    messageId = UUID.randomUUID().toString()
                    startRecordingVoiceNote()
                    // isRecording stays false when storage was unavailable, so the view model is
                    // not switched into recording mode.
                    if (isRecording) viewModel.recordVoiceNote()
                } else {
                    Toast.makeText(context, "Permissions denied", Toast.LENGTH_SHORT).show()
                }
                return
            }
        }
    }

    /**
     * Parses a UTC timestamp and reformats it at a fixed GMT+2 offset; SimpleDateFormat.parse
     * reads from the start of the text and may ignore trailing characters, and a string it cannot
     * parse is returned unchanged.
     */
    private fun formatDateUTC2(dateStr: String): String {
        val utcFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = try { utcFormat.parse(dateStr) } catch (_: ParseException) { null } ?: return dateStr
        // 'h' and 'UTC+2' are quoted literals, giving "yyyy/MM/dd HH:mmh UTC+2" with single
        // spaces, which the banner code splits on.
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm'h' 'UTC+2'", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("GMT+2")
        return format.format(date)
    }

    private fun sendFileButtonClicked() {
        bottomChatListener?.onSendFile()
    }

    private fun sendTextMessageButtonClicked(message: String) {
        bottomChatListener?.onSendText(message)
    }

    private fun sendVoiceNoteButtonClicked(
        uri: Uri,
        durationTime: String,
    ) {
        bottomChatListener?.onSendVoiceNote(messageId, uri, durationTime)
    }

    private fun prepareVoiceNoteFilePath() {
        if (checkVoiceNotePermissions()) {
            messageId = UUID.randomUUID().toString()
            startRecordingVoiceNote()
            if (isRecording) viewModel.recordVoiceNote()
        } else {
            // The requested list matches the one checked in checkVoiceNotePermissions, so a grant
            // here passes that check next time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), VOICE_NOTE_PERMISSION_REQUEST_CODE)
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    ),
                    VOICE_NOTE_PERMISSION_REQUEST_CODE,
                )
            }
        }
    }

    private fun checkVoiceNotePermissions(): Boolean {
        val permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                )
            } else {
                arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }
        // Every listed permission must be granted; the first missing one returns false.
        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    private fun startRecordingVoiceNote() {
        // The path is only refreshed when storage is mounted; otherwise no recording is started.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED &&
            requireContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC) != null
        ) {
            audioSavePath = getRecordingVoiceNoteFilePath()
        } else {
            Toast.makeText(requireContext(), "No access to Storage", Toast.LENGTH_SHORT).show()
            return
        }
        mediaRecorder =
            MediaRecorder().apply {
                // MediaRecorder needs this order: source, then output format, then encoder and
                // file, then prepare before start.
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(audioSavePath)
                prepare()
                start()
            }
        // Set only after start returns; if prepare or start throws, isRecording stays false.
        isRecording = true
    }

    private fun stopRecordingVoiceNote() {
        releaseActiveRecorder()
    }

    private fun releaseActiveRecorder() {
        if (!isRecording) return
        isRecording = false
        // stop() throws when no valid audio was captured, such as right after start; runCatching
        // lets reset and release still run.
        runCatching { mediaRecorder.stop() }
        mediaRecorder.reset()
        mediaRecorder.release()
    }

    private fun playVoiceNote() {
        // Frees any earlier player so each tap plays from the beginning with a new instance.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        mediaPlayer =
            MediaPlayer().apply {
                // Plays the most recent audioSavePath, which is null if no recording has been made
                // yet.
                setDataSource(audioSavePath)
                prepare()
                start()
            }
    }

    private fun stopPlayingVoiceNote() {
        // The field keeps the released instance; the next playVoiceNote replaces it.
        mediaPlayer.stop()
        mediaPlayer.release()
    }

    /**
     * The file is named "voice_note_" plus messageId with no extension; the non-null assertion
     * relies on startRecordingVoiceNote having just checked this directory.
     */
    private fun getRecordingVoiceNoteFilePath() = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!, "voice_note_$messageId").absolutePath
}
