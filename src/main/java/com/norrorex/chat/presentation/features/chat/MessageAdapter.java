/*
 * Binds a list of chat message models to RecyclerView rows. onCreateViewHolder turns each model's
 * type into a layout, and onBindViewHolder routes the same type to one of the holder's setters for
 * text, dates, images, files or voice notes. Holders read the adapter's context, token and
 * playback fields directly, so a voice note started from one row can be stopped, or have its icon
 * reset, from another row through previousView. Voice notes are fetched through FileDownloader
 * into the app's music folder and played with MediaPlayer. File attachments are downloaded with
 * FileHelper into the app's downloads folder and then opened in an external viewer.
 */
package com.norrorex.chat.presentation.features.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norrorex.chat.R;
import com.norrorex.kit.features.feature_socket.MessageSocketUiModel;
import com.norrorex.chat.helpers.SystemHelper;
import com.norrorex.chat.presentation.common.views.BaseActivity;
import com.norrorex.kit.features.feature_chat.PicassoProvider;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The view type equals MessageSocketUiModel.getType(). Voice-note playback state sits on the adapter, not
 * the holders, so one player and one progress loop are shared by all rows.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    /**
     * Passed to PicassoProvider and to both download paths so requests carry the token.
     */
    private String sdkToken;

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Any of these may be null when the inflated layout lacks that view, which is why most
         * setters check before use.
         */
        private ImageView image, status, play;
        private TextView time, message, duration;
        private ProgressBar loading,downloadProgress;
        private View itemView;
        private SeekBar progressBar;
        /**
         * Set by checkIfPathExists and read by startPlayingVoiceNote as the MediaPlayer data
         * source.
         */
        private String path = "";

        public MessageViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            message = itemView.findViewById(R.id.message);
            image = itemView.findViewById(R.id.image);
            time = itemView.findViewById(R.id.message_time);
            status = itemView.findViewById(R.id.message_status);
            loading = itemView.findViewById(R.id.loading);
            play = itemView.findViewById(R.id.play_chat_voicenote_button);
            duration = itemView.findViewById(R.id.message_duration);
            progressBar = itemView.findViewById(R.id.progress_bar);
            downloadProgress = itemView.findViewById(R.id.progress_bar_voice_note);
        }
        private void parseDuration(String value) {
            // value is a duration in milliseconds as text, and an empty value shows "00:00". For
            // example, "75000" gives 1 minute 15 seconds, shown as " 1:15" with a space-padded
            // minute. Minutes wrap at 60, so hours are not shown.
            if (value.isEmpty())
                value = "00:00";
            else {
                int millis = Integer.parseInt(value);
                int seconds = (millis / 1000) % 60;
                int minutes = (millis / (1000 * 60)) % 60;
                value = String.format(Locale.getDefault(), "%2d:%02d", minutes, seconds);
            }
            duration.setText(value);
        }

        private void setTime(Long timestamp) {
            if (time == null)
                return;

            // A null timestamp hides the time view; alert and system rows rely on this.
            if (timestamp != null) {
                time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(timestamp));
                time.setVisibility(View.VISIBLE);
            } else
                time.setVisibility(View.GONE);
        }

        private void setStatus(Integer messageStatus) {
            if (status == null)
                return;

            // Status 0 shows the spinner and hides the tick. Statuses 1, 2 and 3 show single,
            // double and filled double ticks. Other values change nothing, so a recycled row keeps
            // its earlier state. Null hides only the tick.
            if (messageStatus != null) {
                if (messageStatus == 0) {
                    if (loading != null)
                        loading.setVisibility(View.VISIBLE);

                    status.setVisibility(View.GONE);
                } else if (messageStatus == 1) {
                    if (loading != null)
                        loading.setVisibility(View.GONE);

                    status.setImageResource(R.drawable.norrorex_ic_check);
                    status.setVisibility(View.VISIBLE);
                } else if (messageStatus == 2) {
                    if (loading != null)
                        loading.setVisibility(View.GONE);

                    status.setImageResource(R.drawable.norrorex_ic_double_check);
                    status.setVisibility(View.VISIBLE);
                } else if (messageStatus == 3) {
                    if (loading != null)
                        loading.setVisibility(View.GONE);

                    status.setImageResource(R.drawable.norrorex_ic_double_check_fill);
                    status.setVisibility(View.VISIBLE);
                }
            } else
                status.setVisibility(View.GONE);
        }

        private void startPlaying(int position) {
            // Shows the pause icon first; playVoiceNote switches it back to play if this tap stops
            // the same row.
            play.setImageResource(R.drawable.ic_pause_voicenote);
            play.setVisibility(View.VISIBLE);
            downloadProgress.setVisibility(View.GONE);
            playVoiceNote(position);
        }

        //VoiceNotes
        private Boolean checkIfPathExists(String id, String fileName) {
            Boolean result = false;
            // Looks in the app's music folder for two names. The first is the part before the
            // first ".mp3" or ".m4a"; for example "note.mp3" looks for a file named "note". The
            // second is "voice_note_<id>".
            File path = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath());
            String[] extensions = fileName.split("\\.mp3|\\.m4a");
            File mp3File = new File(path, new File(extensions[0]).getName());
            File m4aFile = new File(path, "voice_note_" + id);
            // path prefers the first name when that file exists. Otherwise it points to the
            // id-based file even when that is missing too, so only the returned flag tells whether
            // path is playable.
            if (mp3File.exists()) {
                this.path = mp3File.getAbsolutePath();
            } else {
                this.path = m4aFile.getAbsolutePath();
            }

            if (mp3File.exists() || m4aFile.exists()) {
                result = true;
            }
            return result;
        }

        private void downloadFile(String id, String fileUrl, String sdkToken, DownloadCallback callback) {
            FileDownloader.downloadFile(context, id, fileUrl, sdkToken, callback);
        }

        private void clearPreviousInfo() {
            // Resets the shared playback state so the next tap on any row starts fresh.
            previousPosition = -1;
            previousView = null;
            isPlaying = false;
        }

        private void playVoiceNote(int position) {
            // There are three cases. If nothing is playing, this row starts. A tap on the playing
            // row stops it. A tap on another row stops the old one, then records this row and
            // starts it. Stopping must run before previousView is overwritten, because the old
            // row's icon is reset through previousView.
            if (!isPlaying) {
                setPreviousInfo(position);
                startPlayingVoiceNote();
                isPlaying = true;
            } else {
                if (previousPosition == position) {
                    stopPlayingVoiceNote();
                    clearPreviousInfo();
                    play.setImageResource(R.drawable.ic_play_voicenote);
                } else {
                    stopPlayingVoiceNote();
                    previousView = itemView;
                    setPreviousInfo(position);
                    startPlayingVoiceNote();
                }
            }
        }

        private void setPreviousInfo(int position) {
            previousPosition = position;
            previousView = itemView;
        }

        private void startPlayingVoiceNote() {
            // Only a player that is still playing is released here; one that already finished was
            // released by the progress loop.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                handler.removeCallbacksAndMessages(null);
            }

            try {
                mediaPlayer = new MediaPlayer();
                // A new Handler is created per playback, bound to the calling thread's looper, and
                // the progress loop below posts to it.
                handler = new Handler();
                mediaPlayer.setDataSource(path);
                // prepare() runs synchronously, so the duration is known at once. The seek bar's
                // max and progress both count milliseconds.
                mediaPlayer.prepare();
                progressBar.setMax(mediaPlayer.getDuration());
            } catch (IOException e) {
                // When the source can't be opened, the player is released and the button goes back
                // to the play icon.
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
                play.setImageResource(R.drawable.ic_play_voicenote);
                return;
            }

            mediaPlayer.start();
            play.setImageResource(R.drawable.ic_pause_voicenote);
            isPlaying = true;

            // The first check runs after one second, then every 100 ms while playing. Once
            // playback ends, the loop resets the icon on previousView, releases the player and
            // clears isPlaying, which sends the next tap to playVoiceNote's idle branch.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mediaPlayer.isPlaying()) {
                        int currentPosition = mediaPlayer.getCurrentPosition();
                        progressBar.setProgress(currentPosition);
                        handler.postDelayed(this, 100);
                    } else {
                        ImageView play_pause = previousView.findViewById(R.id.play_chat_voicenote_button);
                        play_pause.setImageResource(R.drawable.ic_play_voicenote);
                        mediaPlayer.release();
                        mediaPlayer = null;
                        isPlaying = false;
                    }
                }
            }, 1 * 1000L);
        }

        private void stopPlayingVoiceNote() {
            // Acts only when a player exists. Removing the callbacks keeps the progress loop away
            // from the released player. The icon reset goes to previousView, the row that was
            // playing, which may differ from this holder.
            if (mediaPlayer != null && handler != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                handler.removeCallbacksAndMessages(null);
                ImageView play_pause = previousView.findViewById(R.id.play_chat_voicenote_button);
                play_pause.setImageResource(R.drawable.ic_play_voicenote);
                isPlaying = false;
            }
        }

        public void setVoiceNote(String id, Long timestamp, Integer messageStatus, String fileName, String fileUrl, Long fileSize, String durationValue, final int position) {
            if (play == null || fileName == null)
                return;

            setTime(timestamp);
            setStatus(messageStatus);
            parseDuration(durationValue);

            // Cleared first because holders are recycled and may still carry a listener from
            // another row.
            play.setOnClickListener(null);
            downloadProgress.setVisibility(View.GONE);
            play.setVisibility(View.VISIBLE);
            // A missing local file shows a grey-tinted download icon; an existing one shows the
            // untinted play icon.
            if (!checkIfPathExists(id,fileName)) {
                play.setImageResource(R.drawable.ic_download);
                int color = Color.parseColor("#546E7A");
                play.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                play.setImageResource(R.drawable.ic_play_voicenote);
                play.clearColorFilter();
            }
            play.setOnClickListener(v -> {
                downloadProgress.setVisibility(View.VISIBLE);
                play.setVisibility(View.GONE);
                // Existence is checked again at tap time, so a file downloaded since binding plays
                // at once. After a download, the spinner is swapped back for the play icon after
                // 500 ms, and a second tap plays the note.
                if (!checkIfPathExists(id,fileName)) {
                    downloadFile(id, fileUrl, sdkToken, () -> {
                        new android.os.Handler().postDelayed(() -> {
                            downloadProgress.setVisibility(View.GONE);
                            play.setImageResource(R.drawable.ic_play_voicenote);
                            play.setVisibility(View.VISIBLE);
                        }, 500);
                    });
                } else {
                    startPlaying(position);
                }
            });
        }

        public void setString(Long timestamp, Integer messageStatus, String text) {
                if (message == null)
                    return;

                // Links of every Linkify kind are detected and the text is selectable. The row
                // click listener that a file binding may have left is removed.
                message.setAutoLinkMask(Linkify.ALL);
                message.setTextIsSelectable(true);
                itemView.setOnClickListener(null);

                message.setText(text);
                setTime(timestamp);
                setStatus(messageStatus);
            }

        public void setDate(Long timestamp) {
            // Autolink is turned off so a recycled text row can't turn the date into links. The
            // date shows the day, the full month name and the year.
            message.setAutoLinkMask(0);

            message.setText(new SimpleDateFormat("d MMMM, yyyy", Locale.getDefault()).format(timestamp));
        }

        public void setImage(Long timestamp, Integer messageStatus, String thumbUrl, String imageUrl, Long imageWidth, Long imageHeight) {
            if (image == null || thumbUrl == null || imageUrl == null || imageWidth == null || imageHeight == null)
                return;

            // Width is fixed at 200 dp and height keeps the aspect ratio. For example, at 400 px
            // wide an 800×600 image gets 400 / 800 × 600 = 300 px. A zero dimension leaves the
            // existing layout size.
            int maxSizeDp = 200, maxSizePx = SystemHelper.dpToPixel(context, maxSizeDp);

            if (imageWidth > 0 && imageHeight > 0) {
                image.getLayoutParams().width = maxSizePx;
                image.getLayoutParams().height = (int) ((double)maxSizePx/(double)imageWidth * (double)imageHeight);
                image.requestLayout();
            }

            Picasso picasso = PicassoProvider.INSTANCE.getPicasso(context, sdkToken);

            // A thumbnail starting with "http" in any case is loaded from the network, and
            // anything else as a local file. A resize with height 0 keeps the aspect ratio.
            if (thumbUrl.trim().toLowerCase(Locale.ROOT).startsWith("http")) {
                picasso
                    .load(thumbUrl)
                    .noFade()
                    .resize(maxSizePx, 0)
                    .into(image);
            } else {
                picasso
                    .load(new File(thumbUrl))
                    .noFade()
                    .resize(maxSizePx, 0)
                    .into(image);
            }

            // The row shows the thumbnail, but a click opens the full imageUrl.
            image.setOnClickListener(view -> BaseActivity.launchImageViewer(context, imageUrl));

            setTime(timestamp);
            setStatus(messageStatus);
        }

        public void setFile(Long timestamp, Integer messageStatus, String originalName, String fileUrl, Long fileSize) {
            if (message == null)
                return;

            setTime(timestamp);
            setStatus(messageStatus);

            // File rows show plain, unselectable text so that the whole row handles the tap.
            message.setAutoLinkMask(0);
            message.setTextIsSelectable(false);

            itemView.setOnClickListener(null);
            if (fileUrl != null) {
                // Names are forced to end in .pdf, so openFile later picks the PDF type. For
                // example, "report" becomes "report.pdf", while "Scan.PDF" is kept.
                String fileName = originalName.toLowerCase(java.util.Locale.ROOT).endsWith(".pdf")
                        ? originalName
                        : originalName + ".pdf";

                // The name is underlined through HTML so it reads as a link.
                message.setText(Html.fromHtml("<u>" + fileName + "</u> (" + FileHelper.getHumanReadableFileSize(fileSize) + ")"));

                itemView.setOnClickListener(view -> {
                    File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
                    // The app's own Downloads folder can be unavailable; then only a toast is
                    // shown.
                    if (dir == null) {
                        Toast.makeText(context, "Storage not available", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The local file is keyed by the name's last path segment, so a file with that
                    // name that is already there opens without a download.
                    File file = new File(dir, new File(fileName).getName());
                    if (file.exists()) {
                        FileHelper.openFile(context, file.getAbsolutePath(), fileName);
                    } else {
                        FileHelper.downloadPdfWithJwt(
                                fileUrl,
                                file,
                                sdkToken,
                                ok -> {
                                    // The callback arrives on the download thread, so the result
                                    // moves to the UI thread. A context that is neither
                                    // BaseActivity nor Activity gets no result.
                                    boolean success = ok;
                                    if (context instanceof BaseActivity) {
                                        ((BaseActivity) context).runOnUiThread(() -> {
                                            if (success) {
                                                FileHelper.openFile(context, file.getAbsolutePath(), fileName);
                                            } else {
                                                Toast.makeText(context, "Error descargando el PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    } else if (context instanceof Activity) {
                                        ((Activity) context).runOnUiThread(() -> {
                                            if (success) {
                                                FileHelper.openFile(context, file.getAbsolutePath(), fileName);
                                            } else {
                                                Toast.makeText(context, "Error descargando el PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }
                        );
                    }
                });
            } else {
                // Without a URL, the row shows the original name and size and stays unclickable.
                message.setText(originalName + " (" + FileHelper.getHumanReadableFileSize(fileSize) + ")");
            }
        }
    }

    /**
     * Playback state shared by all holders: one player and one handler, plus the adapter position
     * and row view of the note last started.
     */
    private Boolean isPlaying = false;
    private int previousPosition = -1;
    private View previousView = null;
    private Handler handler = null;
    private MediaPlayer mediaPlayer = null;

    private Context context;
    /**
     * Held by reference, so clearMessages also empties the caller's list.
     */
    private List<MessageSocketUiModel> chatMessages;

    public MessageAdapter(Context context, List<MessageSocketUiModel> chatMessages, String sdkToken) {
        this.context = context;
        this.chatMessages = chatMessages;
        this.sdkToken = sdkToken;
    }

    public void clearMessages() {
        chatMessages.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return chatMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type doubles as the view type, and onCreateViewHolder receives it as layout.
        return chatMessages.get(position).getType();
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, final int position) {
        final MessageSocketUiModel chatMessage = chatMessages.get(position);
        // Types 3, 10 and 11 have layouts but no binding here, so those rows show only the
        // inflated layout.
        switch (chatMessage.getType()) {
            // text, mine / their
            case 0:
            case 1:
                holder.setString(chatMessage.getTime(), chatMessage.getStatus(), chatMessage.getString());
                break;

            // image, mine / their
            case 4:
            case 5:
                holder.setImage(chatMessage.getTime(), chatMessage.getStatus(), chatMessage.getThumbUrl(), chatMessage.getImageUrl(), chatMessage.getImageWidth(), chatMessage.getImageHeight());
                break;

            // file, mine / their
            case 6:
            case 7:
                holder.setFile(chatMessage.getTime(), chatMessage.getStatus(), chatMessage.getFileName(), chatMessage.getFileUrl(), chatMessage.getFileSize());
                break;

            // alert / system
            case 8:
            case 9:
                // Alert and system rows pass null time and status, which hides both views.
                holder.setString(null, null, chatMessage.getString());
                break;

            // date separator
            case 2:
                holder.setDate(chatMessage.getTime());
                break;

            // voice note, mine / their
            case 12:
            case 13:
                holder.setVoiceNote(chatMessage.getId(), chatMessage.getTime(), chatMessage.getStatus(), chatMessage.getFileName(), chatMessage.getFileUrl(), chatMessage.getFileSize(), chatMessage.getDurationAttachmentType(), position);
                break;

            default:
                break;
        }
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int layout) {
        int layoutId;
        // Text and file rows share the mine and their message layouts. Any type not listed returns
        // null.
        switch (layout) {
            case 0:
            case 6:
                layoutId = R.layout.norrorex_item_message_mine;
                break;

            case 1:
            case 7:
                layoutId = R.layout.norrorex_item_message_their;
                break;

            case 4:
                layoutId = R.layout.norrorex_item_image_mine;
                break;

            case 5:
                layoutId = R.layout.norrorex_item_image_their;
                break;

            case 8:
                layoutId = R.layout.norrorex_item_alert;
                break;

            case 2:
                layoutId = R.layout.norrorex_item_date;
                break;

            case 3:
                layoutId = R.layout.norrorex_item_typing;
                break;

            case 9:
                layoutId = R.layout.norrorex_item_message_system;
                break;

            case 12:
                layoutId = R.layout.norrorex_item_voicenote_mine;
                break;

            case 13:
                layoutId = R.layout.norrorex_item_voicenote_their;
                break;

            case 10:
                layoutId = R.layout.norrorex_item_message_deleted_mine;
                break;

            case 11:
                layoutId = R.layout.norrorex_item_message_deleted_their;
                break;

            default:
                return null;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        MessageViewHolder holder = new MessageViewHolder(view);

        switch (layout) {
            // typing indicator
            case 3:
                ImageView typingImage = (ImageView) holder.itemView.findViewById(R.id.typing);
                typingImage.setImageResource(R.drawable.ic_typing);
                // The animation is started from a posted runnable, so it runs after the view has
                // been attached rather than during inflation.
                typingImage.post(() -> {
                    AnimationDrawable anim = (AnimationDrawable) typingImage.getDrawable();
                    anim.start();
                });
                break;
        }
        return holder;
    }
}
