/*
 * Shows a list of chat message models in a RecyclerView, with one layout per message type, filled
 * with text, images, files, date headers, unread counters, system text or voice notes.
 * getItemViewType passes each model's type to onCreateViewHolder, which picks the layout, and
 * onBindViewHolder sends the model to one setter on MessageViewHolder. Voice-note playback state
 * lives on the adapter, so all holders share one MediaPlayer, its Handler, the playing flag and
 * the last played row, and starting a note stops one that is still playing. Files and voice notes
 * are first looked up in the app's external Downloads and Music directories, with a canonical-path
 * check that keeps each resolved file inside its directory.
 */
package com.norrorex.kit.features.feature_chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.text.Html
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobile.auth.core.signin.ui.DisplayUtils
import com.norrorex.chat.R
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.core.utils.downloadPdfWithJwt
import com.norrorex.core.utils.getHumanReadableFileSize
import com.norrorex.core.utils.isConnected
import com.norrorex.kit.features.feature_images.ui.ImageViewerActivity
import com.norrorex.kit.features.feature_socket.MessageSocketUiModel
import com.squareup.picasso.NetworkPolicy

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The list is only read here, and both getItemCount and the bind path index it directly, so it
 * must not change size without the adapter being notified.
 */
class MessageAdapter(private val context: Context, private val messageSocketUiModels: List<MessageSocketUiModel>) : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {

    /**
     * -1 means no voice note is selected. playVoiceNote compares this with the tapped position to
     * choose between pausing and switching notes.
     */
    private var previousPosition = -1
    /**
     * Row view of the note played last. Stopping or finishing playback looks up the play button
     * through this view, so the icon that gets reset is on the row that started the note,
     * whichever holder stops it.
     */
    var previousView: View? = null
    /**
     * Single player shared by all rows, null when no note is loaded.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Replaced on every playback start; the seek-bar updater is posted to it.
     */
    var handler: Handler? = null

    private var isPlaying: Boolean = false

    override fun getItemCount(): Int {
        return messageSocketUiModels.size
    }

    /**
     * The model's type constant becomes the view type, so onCreateViewHolder receives the same
     * constants that onBindViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return messageSocketUiModels[position].type
    }

    //TODO Revisar los status de los mensajes
    override fun onBindViewHolder(viewHolder: MessageViewHolder, position: Int) {
        val messageSocketUiModel = messageSocketUiModels[position]
        // The !! on time, fileName, fileSize, id, fileUrl and unreadMessages throws
        // NullPointerException when a field is missing. The catch below logs it and leaves the row
        // as it was before binding.
        try {
            when (messageSocketUiModel.type) {
                MessageSocketUiModel.TYPE_STRING_MINE, MessageSocketUiModel.TYPE_STRING_THEIR -> viewHolder.setString(
                    messageSocketUiModel.time!!, messageSocketUiModel.status, messageSocketUiModel.string
                )

                MessageSocketUiModel.TYPE_DATE -> viewHolder.setDate(messageSocketUiModel.time)

                MessageSocketUiModel.TYPE_IMAGE_MINE, MessageSocketUiModel.TYPE_IMAGE_THEIR -> viewHolder.setImage(
                    messageSocketUiModel.time!!, messageSocketUiModel.status, messageSocketUiModel.thumbUrl, messageSocketUiModel.imageUrl, messageSocketUiModel.imageWidth, messageSocketUiModel.imageHeight
                )

                MessageSocketUiModel.TYPE_FILE_MINE, MessageSocketUiModel.TYPE_FILE_THEIR -> viewHolder.setFile(
                    messageSocketUiModel.time!!, messageSocketUiModel.status, messageSocketUiModel.fileName!!, messageSocketUiModel.fileUrl, messageSocketUiModel.fileSize!!
                )

                MessageSocketUiModel.TYPE_UNREAD_MESSAGE_LABEL -> viewHolder.setUnreadMessages(messageSocketUiModel.unreadMessages!!)

                MessageSocketUiModel.TYPE_SYSTEM -> viewHolder.setSystemMessage(messageSocketUiModel.string)

                // A missing duration becomes "0", which parseDuration shows as " 0:00".
                MessageSocketUiModel.TYPE_VOICE_NOTE_MINE, MessageSocketUiModel.TYPE_VOICE_NOTE_THEIR -> viewHolder.setVoiceNote(
                    messageSocketUiModel.id!!, messageSocketUiModel.time!!, messageSocketUiModel.status, messageSocketUiModel.fileName, messageSocketUiModel.fileUrl!!, messageSocketUiModel.fileSize, messageSocketUiModel.durationAttachmentType ?: "0", position
                )
            }
        } catch (e: Exception) {
            Log.e("MessageAdapter", "onBindViewHolder position[$position] messageSocketUiModels[${messageSocketUiModels.size}]", e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // Mine and their string and file messages share the same bubble layouts. The typing and
        // deleted types get layouts but have no branch in onBindViewHolder, so they show the
        // layout as inflated, and unknown types fall back to the mine bubble.
        val layoutRes: Int = when (viewType) {
            MessageSocketUiModel.TYPE_STRING_MINE, MessageSocketUiModel.TYPE_FILE_MINE -> R.layout.item_message_mine
            MessageSocketUiModel.TYPE_STRING_THEIR, MessageSocketUiModel.TYPE_FILE_THEIR -> R.layout.item_message_their
            MessageSocketUiModel.TYPE_DATE -> R.layout.item_date
            MessageSocketUiModel.TYPE_TYPING -> R.layout.item_typing
            MessageSocketUiModel.TYPE_IMAGE_MINE -> R.layout.item_image_mine
            MessageSocketUiModel.TYPE_IMAGE_THEIR -> R.layout.item_image_their
            MessageSocketUiModel.TYPE_UNREAD_MESSAGE_LABEL -> R.layout.item_unread_message
            MessageSocketUiModel.TYPE_SYSTEM -> R.layout.item_message_system
            MessageSocketUiModel.TYPE_DELETED_MINE -> R.layout.item_message_deleted_mine
            MessageSocketUiModel.TYPE_DELETED_THEIR -> R.layout.item_message_deleted_their
            MessageSocketUiModel.TYPE_VOICE_NOTE_MINE -> R.layout.item_voicenote_mine
            MessageSocketUiModel.TYPE_VOICE_NOTE_THEIR -> R.layout.item_voicenote_their
            else -> R.layout.item_message_mine
        }
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return MessageViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }


    /**
     * Inner, so it can reach the adapter's context and shared playback fields. Every view lookup
     * is nullable because each layout has only some of these ids, and the setters check for null
     * before touching a view.
     */
    inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val message: TextView? = itemView.findViewById(R.id.message)
        private val image: ImageView? = itemView.findViewById(R.id.image)
        private val time: TextView? = itemView.findViewById(R.id.message_time)
        private val status: ImageView? = itemView.findViewById(R.id.message_status)
        private val loading: ProgressBar? = itemView.findViewById(R.id.loading)
        private val unreadMessages: TextView? = itemView.findViewById(R.id.text_unread_messages)
        private val play: ImageView? = itemView.findViewById(R.id.play_chat_voicenote_button)
        private val duration: TextView? = itemView.findViewById(R.id.message_duration)
        val progressBar: SeekBar? = itemView.findViewById(R.id.progress_bar)
        /**
         * Absolute path to the local audio file. It is set by checkIfPathExists and read by
         * startPlayingVoiceNote, so the check has to run before playback.
         */
        private var path: String? = null
        private val downloadProgress: ProgressBar? = itemView.findViewById(R.id.progress_bar_voice_note)

        /**
         * Picks the local file for a voice note, stores it in path and reports whether it exists.
         * The name taken from fileURL is tried first. If that file is outside the Music directory
         * or missing, path falls back to "voice_note_<id>". A null fileURL returns false and
         * leaves path unchanged.
         */
        private fun checkIfPathExists(id: String, fileURL: String?): Boolean {
            // getExternalFilesDir returns null when external storage is unavailable, and the !!
            // then throws.
            val directory = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!.absolutePath)
            var fileName = ""
            var fileIdName = ""
            var e = false
            if (fileURL != null) {
                fileName =
                    fileURL.split(Regex("\\.mp3|\\.m4a")).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                fileIdName = "voice_note_$id"
                val file = File(directory, fileName)
                val fileId = File(directory, fileIdName)
                val fileExists = isInsideDirectory(directory, file) && file.exists()
                path = if (fileExists) {
                    file.absolutePath
                } else {
                    fileId.absolutePath
                }
                e = fileExists || fileId.exists()
            }
            return e
        }

        /**
         * canonicalPath resolves ".." and symbolic links. Adding the separator stops a sibling
         * such as ".../Music2/x" from matching ".../Music". For example, Music/../x resolves to a
         * path beside Music and returns false. An IOException while resolving counts as outside.
         */
        private fun isInsideDirectory(directory: File, file: File): Boolean {
            return try {
                file.canonicalPath.startsWith(directory.canonicalPath + File.separator)
            } catch (e: IOException) {
                false
            }
        }

        /**
         * Returns the shared playback record to "nothing selected".
         */
        private fun clearPreviousInfo() {
            previousPosition = -1
            previousView = null
            isPlaying = false
        }

        /**
         * Only an exception thrown during the call is handled here. It shows a toast and puts the
         * play button back in place of the spinner; later results arrive through callback.
         */
        private fun downloadFile(id: String, fileUrl: String, callback: () -> Boolean) {
            try {
                FileDownloader.downloadFile(context,id,fileUrl,callback)
            } catch (e: Exception) {
                Toast.makeText(itemView.context, "Error downloading", Toast.LENGTH_SHORT).show()
                downloadProgress?.visibility = View.GONE
                play?.visibility = View.VISIBLE
            }
        }

        /**
         * Input is milliseconds as text. "75000" gives 75 s, so seconds 15 and minutes 1,
         * formatted " 1:15" (%2d pads with a space). Minutes are taken modulo 60, so 3,660,000 ms
         * shows " 1:00". Non-numeric text throws NumberFormatException, which the bind-time catch
         * logs.
         */
        private fun parseDuration(duration: String): String {
            val milliseconds = duration.toInt()
            val seconds = (milliseconds / 1000) % 60
            val minutes = (milliseconds / (1000 * 60)) % 60
            return String.format(Locale.getDefault(), "%2d:%02d", minutes, seconds)
        }

        /**
         * Three cases. If nothing is playing, this row is recorded and started. If the playing
         * note is this position, it is stopped, the record is cleared and the icon goes back to
         * play. Otherwise the old note is stopped, which resets the old row's icon through
         * previousView, then this row is recorded and started.
         */
        private fun playVoiceNote(position: Int) {
            if (!isPlaying) {
                setPreviousInfo(position)
                startPlayingVoiceNote()
                isPlaying = true
            } else {
                if (previousPosition == position) {
                    stopPlayingVoiceNote()
                    clearPreviousInfo()
                    play!!.setImageResource(R.drawable.ic_play_voicenote)
                } else {
                    stopPlayingVoiceNote()
                    previousView = itemView
                    setPreviousInfo(position)
                    startPlayingVoiceNote()
                }
            }
        }

        private fun setPreviousInfo(position: Int) {
            previousPosition = position
            previousView = itemView
        }

        /**
         * 0 shows the loading spinner instead of the status icon, 1 and 2 show the gray double
         * check, and 3 shows the green one. Other values leave both views as they were, and null
         * hides the icon.
         */
        private fun setStatus(messageStatus: Int?) {
            if (status != null) {
                if (messageStatus != null) {
                    when (messageStatus) {
                        0 -> {
                            if (loading != null) loading.visibility = View.VISIBLE
                            status.visibility = View.GONE
                        }

                        1, 2 -> {
                            if (loading != null) loading.visibility = View.GONE
                            status.setImageResource(R.drawable.ic_double_check_gray)
                            status.visibility = View.VISIBLE
                        }

                        3 -> {
                            if (loading != null) loading.visibility = View.GONE
                            status.setImageResource(R.drawable.ic_double_check_green)
                            status.visibility = View.VISIBLE
                        }
                    }
                } else {
                    status.visibility = View.GONE
                }
            }
        }

        /**
         * Formats epoch milliseconds as 24-hour local clock time, for example "14:05".
         */
        private fun setTime(longTime: Long) {
            if (time != null) {
                val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                time.text = sdf.format(longTime)
                time.visibility = View.VISIBLE
            } else {
                time?.visibility = View.GONE
            }
        }

        /**
         * Needs the layout to contain the download spinner, since it is accessed with !!. The
         * pause icon is shown before playVoiceNote runs.
         */
        private fun startPlaying(position: Int) {
            if (play != null) {
                play.setImageResource(R.drawable.ic_pause_voicenote)
            }
            if (play != null) {
                play.visibility = View.VISIBLE
            }
            downloadProgress!!.visibility = View.GONE
            playVoiceNote(position)
        }

        private fun startPlayingVoiceNote() {
            // A player that is still playing is stopped and released, and its pending seek-bar
            // updates are removed, before the new one is created.
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
                handler!!.removeCallbacksAndMessages(null)
            }
            try {
                mediaPlayer = MediaPlayer()
                // Handler() binds to the calling thread's looper. Here that is the main thread,
                // because playback starts from a click listener.
                handler = Handler()
                mediaPlayer!!.setDataSource(path)
                // prepare() loads the file synchronously. A missing or unreadable path throws
                // IOException, handled below by releasing the player and showing the play icon
                // again.
                mediaPlayer!!.prepare()
                // The seek-bar maximum is the duration in milliseconds, so currentPosition can be
                // written to progress with no scaling.
                progressBar?.max = mediaPlayer!!.duration
            } catch (e: IOException) {
                e.printStackTrace()
                mediaPlayer!!.release()
                mediaPlayer = null
                play!!.setImageResource(R.drawable.ic_play_voicenote)
                return
            }
            mediaPlayer!!.start()
            play!!.setImageResource(R.drawable.ic_pause_voicenote)
            isPlaying = true
            // Updates the seek bar while the note is playing and resets the button when it ends
            handler!!.postDelayed(object : Runnable {
                override fun run() {
                    if (mediaPlayer!!.isPlaying) {
                        val currentPosition = mediaPlayer!!.currentPosition
                        progressBar?.progress = currentPosition
                        // The first check runs 1000 ms after start, then every 100 ms while the
                        // player reports it is playing.
                        handler!!.postDelayed(this, 100)
                    } else {
                        // Looks up the button through previousView, the row recorded when playback
                        // began, not through this holder's own field.
                        val play = previousView!!.findViewById<ImageView>(R.id.play_chat_voicenote_button)
                        play.setImageResource(R.drawable.ic_play_voicenote)
                        mediaPlayer!!.release()
                        mediaPlayer = null
                        isPlaying = false
                    }
                }
            }, 1000)
        }

        /**
         * Acts only when both player and handler exist. previousView must be set, which
         * setPreviousInfo guarantees on every path that starts playback.
         */
        private fun stopPlayingVoiceNote() {
            if (mediaPlayer != null && handler != null) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
                handler!!.removeCallbacksAndMessages(null)
                val play = previousView!!.findViewById<ImageView>(R.id.play_chat_voicenote_button)
                play.setImageResource(R.drawable.ic_play_voicenote)
                isPlaying = false
            }
        }

        /**
         * Called with the note id, so it reads "voice_note_<id>". It prepares a temporary player
         * only to read the duration and releases it in finally, even when prepare throws. 75,400
         * ms gives 75 s, shown as " 1:15". Here minutes are not wrapped at 60.
         */
        private fun updateDuration(fileUrl: String) {
            val directory = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!.absolutePath)
            val fileId = File(directory, "voice_note_$fileUrl")
            if (fileId.exists()) {
                try {
                    val mp = MediaPlayer()
                    val duration = try {
                        mp.setDataSource(fileId.absolutePath)
                        mp.prepare()
                        mp.duration
                    } finally {
                        mp.release()
                    }
                    val totalSeconds = duration / 1000
                    val seconds = totalSeconds % 60
                    val minutes = totalSeconds / 60
                    val durationText = String.format(Locale.getDefault(), "%2d:%02d", minutes, seconds)
                    if (this.duration != null) {
                        this.duration.text = durationText
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * URLs are passed through as they are. Local paths become content URIs through
         * FileProvider, whose authority (package name plus a fixed suffix) must match a provider
         * declared in the manifest. The MIME type comes from the name's extension, so "report.pdf"
         * maps to application/pdf, and a name with no extension uses the PDF default. The
         * read-permission flag lets the receiving app open the content URI. If no app can handle
         * the intent, startActivity throws ActivityNotFoundException.
         */
        fun openFile(context: Context, filePathOrUrl: String, fileName: String?) {
            val isUrl = filePathOrUrl.startsWith("http://") || filePathOrUrl.startsWith("https://")
            val extension = fileName?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
            val mimeType = extension?.let {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
            } ?: "application/pdf"

            val uri = if (isUrl) {
                Uri.parse(filePathOrUrl)
            } else {
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".mediquofileprovider",
                    File(filePathOrUrl)
                )
            }

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            context.startActivity(intent)
        }

        /**
         * Shows the day and full month name in the device locale, such as "5 March". Auto-linking
         * is off so the date text is never made into links. A null time makes format throw, which
         * the bind-time catch logs.
         */
        fun setDate(time: Long?) {
            message!!.autoLinkMask = 0
            message.text = SimpleDateFormat("d MMMM", Locale.getDefault()).format(time)
        }

        /**
         * The click listener is cleared first, so a recycled row never keeps the handler of an
         * earlier file. With a URL, any name not ending in ".pdf" (ignoring case) gets it added,
         * so "Report" becomes "Report.pdf". The name is underlined, and a click opens the copy in
         * Downloads or downloads it first. Without a URL the row is plain text with no click.
         */
        fun setFile(time: Long, status: Int?, fileName: String, fileUrl: String?, fileSize: Long) {
            var fileName = fileName
            if (message == null) return

            setTime(time)
            setStatus(status)

            message.autoLinkMask = 0
            message.setTextIsSelectable(false)
            itemView.setOnClickListener(null)

            if (fileUrl != null) {
                if (!fileName.lowercase().endsWith(".pdf")) {
                    fileName += ".pdf"
                }
                message.text = Html.fromHtml("<u>$fileName</u>" + " (" + getHumanReadableFileSize(fileSize) + ")")
                itemView.setOnClickListener { v: View? ->
                    val directory = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath)
                    val file = File(directory, fileName)

                    // Rejects names whose ".." parts or separators would resolve outside
                    // Downloads.
                    if (!isInsideDirectory(directory, file)) {
                        Toast.makeText(context, "Error descargando el PDF", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                    if (file.exists()) {
                        openFile(context, file.absolutePath, fileName)
                        return@setOnClickListener
                    }

                    // The result may arrive off the main thread, so the UI work goes through
                    // runOnUiThread. That needs the adapter's context to be an Activity; any other
                    // context throws ClassCastException here.
                    downloadPdfWithJwt(fileUrl, file) { success ->
                        (context as Activity).runOnUiThread {
                            if (success) {
                                openFile(context, file.absolutePath, fileName)
                            } else {
                                Toast.makeText(context, "Error descargando el PDF", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            } else {
                message.text = "$fileName (${getHumanReadableFileSize(fileSize)})"
            }
        }

        /**
         * Returns early unless the image view and all paths and sizes are present.
         */
        fun setImage(time: Long, status: Int?, thumbPath: String?, imagePath: String?, imageWidth: Long?, imageHeight: Long?) {
            if (image == null || thumbPath == null || imagePath == null || imageWidth == null || imageHeight == null) return

            val maxWidth = DisplayUtils.dp(200)

            if (imageWidth > 0 && imageHeight > 0) {
                image.layoutParams.width = maxWidth
                // Fixes the width and keeps the aspect ratio. A 1000x500 image with maxWidth 600
                // px gives a height of 600 / 1000 * 500 = 300. Non-positive sizes leave the layout
                // as it is.
                image.layoutParams.height = ((maxWidth.toDouble() / imageWidth) * imageHeight).toInt()
                image.requestLayout()
            }

            val picasso = PicassoProvider.getPicasso(context, CredentialsLocalDatasource.accessToken)

            // The trim removes leading and trailing spaces and control characters. The "http"
            // prefix also matches https.
            if (thumbPath.trim { it <= ' ' }.lowercase().startsWith("http")) {
                val req = picasso.load(thumbPath).noFade()
                if (isConnected(context)) {
                    // A resize height of 0 lets Picasso keep the aspect ratio at the target width.
                    req.resize(maxWidth, 0).into(image)
                } else {
                    // NetworkPolicy.OFFLINE makes Picasso use only its cache and skip the network.
                    req.resize(maxWidth, 0).networkPolicy(NetworkPolicy.OFFLINE).into(image)
                }
            } else {
                picasso.load(File(thumbPath)).noFade().resize(maxWidth, 0).into(image)
            }

            image.setOnClickListener { v: View? ->
                val intent = Intent(context, ImageViewerActivity::class.java)
                intent.putExtra("imagePath", imagePath)
                // REORDER_TO_FRONT brings a viewer that is already running to the front instead of
                // stacking a new one.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                context.startActivity(intent)
            }

            setTime(time)
            setStatus(status)
        }

        fun setString(time: Long, status: Int?, text: String?) {
            if (message == null) return

            // The mask is set before the text, because TextView finds links when text is assigned.
            message.autoLinkMask = Linkify.ALL
            message.text = text
            setTime(time)
            setStatus(status)
        }

        fun setSystemMessage(string: String?) {
            message!!.text = string
        }

        internal fun setUnreadMessages(count: Int) {
            if (unreadMessages != null) {
                // The count picks the plural form and also fills the format argument.
                val quantityString = itemView.context.resources.getQuantityString(R.plurals.unread_messages, count, count)
                unreadMessages.text = quantityString
            }
        }

        /**
         * The label shows the model's duration. The icon depends on whether a local copy exists:
         * the download icon with a tint, or the play icon with the tint cleared so a recycled row
         * does not keep it. A click shows the spinner and checks again. A missing file is
         * downloaded; a present one starts playback. fileName is preferred over fileUrl as the
         * name to look up.
         */
        fun setVoiceNote(id: String, time: Long, status: Int?, fileName: String?, fileUrl: String, fileSize: Long?, duration: String, position: Int) {
            if ((play != null) || (fileName != null)) {
                setTime(time)
                setStatus(status)
                if (this.duration != null) {
                    this.duration.text = parseDuration(duration)
                }

                if (play != null) {
                    play.setOnClickListener(null)
                }

                downloadProgress?.visibility = View.GONE
                play?.visibility = View.VISIBLE
                // Besides returning whether the file exists, this sets path for later playback.
                if (!checkIfPathExists(id, fileName ?: fileUrl)) {
                    if (play != null) {
                        play.setImageResource(R.drawable.ic_download)
                    }
                    if (play != null) {
                        play.setColorFilter(Color.parseColor("#546E7A"), PorterDuff.Mode.SRC_IN)
                    }
                } else if (play != null) {
                    play.setImageResource(R.drawable.ic_play_voicenote)
                    play.clearColorFilter()
                }

                if (play != null) {
                    play.setOnClickListener { v: View? ->
                        downloadProgress?.visibility = View.VISIBLE
                        this.play!!.visibility = View.GONE
                        // Checked again at click time because the file may have been downloaded
                        // since binding, and so path is current.
                        if (!checkIfPathExists(id, fileName ?: fileUrl)) {
                            downloadFile(id, fileUrl)  {
                                // The lambda's last expression is postDelayed's Boolean result,
                                // which fits the callback's () -> Boolean type. Restoring the
                                // button and reading the real duration wait 500 ms.
                                Handler().postDelayed({
                                    downloadProgress?.visibility = View.GONE
                                    this.play!!.setImageResource(R.drawable.ic_play_voicenote)
                                    this.play!!.visibility = View.VISIBLE
                                    // Passes the id, which updateDuration turns into the
                                    // "voice_note_<id>" file name.
                                    updateDuration(id)
                                }, 500)
                            }
                        } else {
                            startPlaying(position)
                        }
                    }
                }
            }
        }
    }
}
