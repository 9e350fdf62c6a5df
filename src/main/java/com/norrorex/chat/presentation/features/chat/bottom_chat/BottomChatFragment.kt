/*
 * Shows a Compose bottom chat bar inside a fragment: an absence banner when a non-empty absence
 * time was passed in the arguments, otherwise the message-send controls. Text, file and voice-note
 * sends go to the host context, which onAttach requires to be a BottomChatListener. A voice note
 * starts with a record click: the microphone permission is checked or requested, a new messageId
 * is created, AAC audio in an MPEG-4 container is written to a file named after that id, and only
 * then is the view model switched to VoiceNote. Sending passes that file's Uri and the same
 * messageId to the listener, then resets the view model. The recorder and player are lateinit,
 * rebuilt for each recording or playback, and released in onDestroy.
 */
package com.norrorex.chat.presentation.features.chat.bottom_chat

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.norrorex.chat.R
import com.norrorex.kit.features.videocall_kit.ui.bottom_chat.BottomChatListener
import com.norrorex.chat.compose.voice_note.ButtonSendMessages
import com.norrorex.chat.presentation.injection.Injector
import com.norrorex.kit.ui.composable.BannerProAbsence
import com.norrorex.kit.ui.theme.Colors
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

internal class BottomChatFragment : Fragment() {
    /**
     * Assigned in onViewCreated; the composition reads it for the bar state.
     */
    private lateinit var viewModel: BottomChatViewModel
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Set to a fresh UUID before each recording: it names the file and is sent with the voice
     * note, so both refer to the same recording.
     */
    private lateinit var messageId: String
    private lateinit var mediaRecorder: MediaRecorder
    private var bottomChatListener: BottomChatListener? = null
    /**
     * Absolute path of the current recording; null before any recording or when no storage
     * directory was available. Playback and send read it.
     */
    private var audioSavePath: String? = null
    /**
     * Read once from the arguments; a missing value becomes empty, which hides the banner.
     */
    private val proIsAbsent: String by lazy { arguments?.getString(PRO_ABSENCE_TIME).orEmpty() }

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires.
     */
    private val requestPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val microphoneGranted = permissions[Manifest.permission.RECORD_AUDIO] ?: false

            // Once the user grants the microphone, the same start sequence as
            // prepareVoiceNoteFilePath runs.
            if (microphoneGranted) {
                messageId = UUID.randomUUID().toString()
                startRecordingVoiceNote()
                // The bar switches to recording only if a file path was obtained; otherwise
                // startRecordingVoiceNote has shown a toast and the bar stays in ChatAndFile.
                if (audioSavePath != null) viewModel.recordVoiceNote()
            } else {
                Toast.makeText(context, "Permissions denied", Toast.LENGTH_SHORT).show()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The banner appears only when an absence time argument was given; remember keeps
                // the flag across recompositions.
                val isBannerOpen = remember { mutableStateOf(proIsAbsent.isNotEmpty()) }
                // Reading the Compose State value here makes this content recompose whenever the
                // view model changes state.
                val state = viewModel.state.value
                if (isBannerOpen.value) {
                    // The formatted value looks like "yyyy/MM/dd HH:mmh UTC+2", so index 0 is the
                    // date and index 1 is the time with its h suffix. An unparsed input keeps its
                    // space-separated date and time. Input without a space leaves time empty.
                    val dateTime =
                        formatDateUTC2(proIsAbsent).split(" ")
                    val date = dateTime.getOrNull(0).orEmpty()
                    val time = dateTime.getOrNull(1).orEmpty()
                    BannerProAbsence(
                        modifier = Modifier.background(Colors.errorContainer),
                        message = stringResource(R.string.patient_on_pro_absent_until, date, time),
                        iconRes = R.drawable.ic_clock_absence
                    )
                } else {
                    ButtonSendMessages(
                        modifier = Modifier.semantics { testTagsAsResourceId = true },
                        state = state,
                        sendTextMessageButtonClicked = ::sendTextMessageButtonClicked,
                        sendVoiceNoteButtonClicked = { durationTime ->
                            audioSavePath?.let { path ->
                                val audioFileUri = File(path).toUri()
                                sendVoiceNoteButtonClicked(
                                    uri = audioFileUri,
                                    durationTime = durationTime
                                )
                            }
                            viewModel.sendMessage()
                        },
                        deleteVoiceNoteClicked = { viewModel.deleteVoiceNote() },
                        recordVoiceNoteClicked = { prepareVoiceNoteFilePath() },
                        stopRecordingVoiceNoteClicked = ::stopRecordingVoiceNote,
                        sendFileButtonClicked = ::sendFileButtonClicked,
                        playVoiceNote = ::playVoiceNote,
                        stopPlayingVoiceNote = ::stopPlayingVoiceNote
                    )
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to any other host throws, so every callback target is the host itself.
        if (context is BottomChatListener) {
            bottomChatListener = context
        } else {
            throw RuntimeException("$context must implement OnSendFileListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so no callbacks reach a detached host; the send handlers use ?. and become
        // no-ops.
        bottomChatListener = null
    }

    override fun onDestroy() {
        // The isInitialized checks are needed because these lateinit fields are set only after a
        // recording or playback has started.
        if (::mediaRecorder.isInitialized) mediaRecorder.release()
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = Injector.getBottomChatViewModel(this)
    }

    private fun checkVoiceNotePermissions(): Boolean {
        val microphonePermission =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)

        return microphonePermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Parses a UTC "yyyy-MM-dd HH:mm:ss" string and prints it in GMT+2. For example, 12:00 UTC
     * becomes 14:00h with a "UTC+2" suffix.
     */
    private fun formatDateUTC2(date: String): String {
        val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }

        val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm'h' 'UTC+2'", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("GMT+2") }

        // An unparseable input is returned unchanged.
        val parsedDate = try { parser.parse(date) } catch (_: ParseException) { null } ?: return date  // Si el parseo falla, devuelve la fecha original

        return formatter.format(parsedDate)
    }

    /**
     * Builds the path in the app-specific external music directory, named from messageId. It is
     * null when that directory is unavailable.
     */
    private fun getRecordingVoiceNoteFilePath(): String? = try {
        requireContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.let { dir ->
            File(
                dir,
                "voice_note_$messageId"
            ).absolutePath
        }
    } catch (_: NullPointerException) {
        null
    }

    private fun playVoiceNote() {
        // The previous player is released first so its native resources are freed before a new one
        // is built.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        mediaPlayer = MediaPlayer().apply {
            setDataSource(audioSavePath)
            // Prepares synchronously from the local file, so playback starts right after.
            prepare()
            start()
        }
    }

    private fun prepareVoiceNoteFilePath() {
        if (checkVoiceNotePermissions()) {
            messageId = UUID.randomUUID().toString()
            startRecordingVoiceNote()
            if (audioSavePath != null) viewModel.recordVoiceNote()
        } else {
            // The outcome is handled in the requestPermissionsLauncher callback.
            requestPermissionsLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
        }
    }

    private fun sendFileButtonClicked() {
        bottomChatListener?.onSendFile()
    }

    private fun sendTextMessageButtonClicked(textMessage: String) {
        bottomChatListener?.onSendText(textMessage)
    }

    private fun sendVoiceNoteButtonClicked(uri: Uri, durationTime: String) {
        bottomChatListener?.onSendVoiceNote(messageId, uri, durationTime)
    }

    private fun startRecordingVoiceNote() {
        // Depends on messageId having just been set by the caller.
        audioSavePath = getRecordingVoiceNoteFilePath()

        if (audioSavePath == null) {
            Toast.makeText(requireContext(), "There was an error, try again", Toast.LENGTH_SHORT)
                .show()
            return
        }

        // MediaRecorder requires this order: source, output format, encoder and file, then
        // prepare, then start.
        mediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(audioSavePath)

            prepare()
            start()
        }
    }

    private fun stopPlayingVoiceNote() {
        // After release this player cannot be reused; playVoiceNote builds a new one.
        mediaPlayer.run {
            stop()
            release()
        }
    }

    private fun stopRecordingVoiceNote() {
        mediaRecorder.apply {
            try {
                stop()
            } catch (_: RuntimeException) {
                // No data was captured; the recorder is still reset and released below.
            }
            // Reset and release free the native recorder; the next recording creates a new
            // MediaRecorder.
            reset()
            release()
        }
    }

    // TODO: refactor -> NOT USE THIS PATTERN
    companion object {
        private const val PRO_ABSENCE_TIME = "pro_absence_time"

        @JvmStatic
        fun newInstance(proAbsence: String) = BottomChatFragment().apply {
            arguments = Bundle().apply {
                putString(PRO_ABSENCE_TIME, proAbsence)
            }
        }
    }
}
