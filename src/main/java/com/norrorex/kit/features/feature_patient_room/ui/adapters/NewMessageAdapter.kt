/*
 * Renders chat messages in a RecyclerView, picking a row layout from each message's type and from
 * whether its sender hash equals the patientHash given to the constructor. getItemViewType turns
 * that pair into a MessageModelType code, onCreateViewHolder inflates the layout for that code,
 * and onBindViewHolder fills the row by the same code. Text and file messages share layouts and
 * are bound by bindString with text, time and status icon. Date items are bound by bindDate. Image
 * codes have their own layouts but no binding branch. List updates are diffed through
 * NewMessagesDiffCallback.
 */
package com.norrorex.kit.features.feature_patient_room.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_patient_room.ui.adapters.MessageModelType.DATE
import com.norrorex.kit.features.feature_patient_room.ui.adapters.MessageModelType.FILE_MINE
import com.norrorex.kit.features.feature_patient_room.ui.adapters.MessageModelType.FILE_THEIR
import com.norrorex.kit.features.feature_patient_room.ui.adapters.MessageModelType.IMAGE_MINE
import com.norrorex.kit.features.feature_patient_room.ui.adapters.MessageModelType.IMAGE_THEIR
import com.norrorex.kit.features.feature_patient_room.ui.adapters.MessageModelType.STRING_MINE
import com.norrorex.kit.features.feature_patient_room.ui.adapters.MessageModelType.STRING_THEIR
import com.norrorex.kit.features.feature_patient_room.ui.model.MessageUiModel
import kotlinx.android.extensions.LayoutContainer
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

class NewMessageAdapter(private val patientHash: String?) :
    ListAdapter<MessageUiModel, RecyclerView.ViewHolder>
        (NewMessagesDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // Example: with patientHash "abc", an image from "abc" gives IMAGE_MINE (3) and one from
        // "xyz" gives IMAGE_THEIR (4). Any other type falls to RecyclerView's default view type,
        // 0, which equals STRING_MINE, so such items are inflated and bound as the patient's own
        // text rows. A null patientHash matches messages whose fromUserHash is also null.
        return getItem(position).let { item ->
            when (item.type) {
                "string" -> if (item.fromUserHash == patientHash) STRING_MINE.type else STRING_THEIR.type
                "date" -> DATE.type
                "image" -> if (item.fromUserHash == patientHash) IMAGE_MINE.type else IMAGE_THEIR.type
                "file" -> if (item.fromUserHash == patientHash) FILE_MINE.type else FILE_THEIR.type
                else -> super.getItemViewType(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            STRING_MINE.type -> MessageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_message_mine,
                    parent,
                    false
                )
            )

            STRING_THEIR.type -> MessageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_message_their,
                    parent,
                    false
                )
            )

            DATE.type -> MessageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_date,
                    parent,
                    false
                )
            )

            IMAGE_MINE.type -> MessageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_image_mine,
                    parent,
                    false
                )
            )

            IMAGE_THEIR.type -> MessageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_image_their,
                    parent,
                    false
                )
            )

            // File rows reuse the text layouts, and onBindViewHolder binds them with bindString,
            // so they show the message's string field.
            FILE_MINE.type -> MessageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_message_mine,
                    parent,
                    false
                )
            )

            FILE_THEIR.type -> MessageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_message_their,
                    parent,
                    false
                )
            )

            else -> MessageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    0,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the code recomputed from the current item. Image codes match no branch, so
        // image rows stay as inflated.
        when (getItemViewType(position)) {
            STRING_MINE.type, STRING_THEIR.type, FILE_MINE.type, FILE_THEIR.type -> {
                (holder as MessageViewHolder).bindString(getItem(position))
            }
            DATE.type -> {
                (holder as MessageViewHolder).bindDate(getItem(position))

            }
        }
    }

    /**
     * Lets callers outside the adapter read the message at a position of the currently submitted
     * list.
     */
    fun getItemAt(position: Int): MessageUiModel? {
        return getItem(position)
    }

    inner class MessageViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Each call sets text, time and status, so a recycled holder carries nothing over from its
         * previous item, except a status icon for values outside 0 to 3.
         */
        fun bindString(item: MessageUiModel) {
            itemView.findViewById<TextView>(R.id.message).text = item.string
            setTime(item.createdAt)
            setStatus(item.status)
        }

        /**
         * A createdAt that starts with yyyy-MM-dd is shown as the day followed by the month name
         * in the device locale; any other text is shown as it is.
         */
        fun bindDate(item: MessageUiModel) {
            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            // parse with a ParsePosition returns null on a mismatch instead of throwing, which is
            // what lets the raw-text fallback below run. This formatter uses the default locale.
            val date = item.createdAt?.let { formatter.parse(it, ParsePosition(0)) }
            itemView.findViewById<TextView>(R.id.message).text =
                date?.let {
                    SimpleDateFormat(
                        "d MMMM",
                        Locale.getDefault()
                    )
                        .format(it)
                } ?: item.createdAt.orEmpty()
        }

        /**
         * Expects an ISO timestamp with a numeric offset such as +0100. It is shown as HH:mm in
         * the device's time zone. A null or unreadable time hides the view.
         */
        private fun setTime(time: String?) {
            // Locale.US keeps the parse independent of the device's locale settings. The run block
            // fires when either let yields null. After a successful parse the inner let ends with
            // an assignment, which gives Unit, so run is skipped.
            time?.let {
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ssZZ",
                    Locale.US
                ).parse(it, ParsePosition(0))
            }?.let { date ->
                itemView.findViewById<TextView>(R.id.message_time).text =
                    SimpleDateFormat(
                        "HH:mm",
                        Locale.getDefault()
                    ).format(date)
                itemView.findViewById<TextView>(R.id.message_time).visibility = View.VISIBLE

            } ?: run {
                itemView.findViewById<TextView>(R.id.message_time).visibility = View.GONE
            }
        }

        private fun setStatus(status: Int?) {
            // Layouts without a message_status view return null here and skip status entirely.
            // Status codes map as follows: null or 0 hides the icon, 1 shows a single check, 2 a
            // gray double check and 3 a green double check. Any other value leaves the icon's
            // image and visibility as the previous bind set them.
            itemView.findViewById<ImageView>(R.id.message_status)?.let {
                if (status == null) {
                    itemView.findViewById<ImageView>(R.id.message_status).visibility = View.GONE
                    return
                }

                if (status == 0) {
                    itemView.findViewById<ImageView>(R.id.message_status).visibility = View.GONE
                } else if (status == 1) {
                    itemView.findViewById<ImageView>(R.id.message_status).setImageResource(R.drawable.check)
                    itemView.findViewById<ImageView>(R.id.message_status).visibility = View.VISIBLE
                } else if (status == 2) {
                    itemView.findViewById<ImageView>(R.id.message_status)
                        .setImageResource(R.drawable.ic_double_check_gray)
                    itemView.findViewById<ImageView>(R.id.message_status).visibility = View.VISIBLE
                } else if (status == 3) {
                    itemView.findViewById<ImageView>(R.id.message_status)
                        .setImageResource(R.drawable.ic_double_check_green)
                    itemView.findViewById<ImageView>(R.id.message_status).visibility = View.VISIBLE
                }
            }
        }
    }
}
