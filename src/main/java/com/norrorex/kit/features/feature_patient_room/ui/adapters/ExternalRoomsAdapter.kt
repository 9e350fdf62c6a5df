/*
 * Binds external room models to rows of the item_professional_chat layout, with ListAdapter
 * diffing submitted lists through ExternalRoomsDiffCallback. Each bound row shows the name, a
 * formatted last-activity date and the speciality. When tapped, a row passes its model to the
 * callback given in the constructor.
 */
package com.norrorex.kit.features.feature_patient_room.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.R
import com.norrorex.core.utils.prettyFormat
import com.norrorex.core.utils.toDate
import com.norrorex.kit.features.feature_patient_room.ui.model.ExternalRoomUiModel
import com.norrorex.kit.ui.view.inflate
import kotlinx.android.extensions.LayoutContainer

class ExternalRoomsAdapter(
    val onRoomClickListener: ((ExternalRoomUiModel?) -> Unit)
) : ListAdapter<ExternalRoomUiModel, ExternalRoomsAdapter.RoomViewHolder>(ExternalRoomsDiffCallback()) {

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val context = holder.itemView.context
        getItem(position)?.let {
            holder.populateViews(it, context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        return RoomViewHolder(parent.inflate(R.layout.item_professional_chat))
    }

    inner class RoomViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun populateViews(model: ExternalRoomUiModel, context: Context) {

            itemView.findViewById<TextView>(R.id.professional_name).text =
                (model.professionalName)

            // A null lastActivity, or a null result from toDate or prettyFormat, leaves the date
            // text empty.
            itemView.findViewById<TextView>(R.id.date).text =
                model.lastActivity?.let { getParseDate(it) }.orEmpty()

            itemView.findViewById<TextView>(R.id.speciality).text =
                model.speciality

            // The listener is reset on every bind, so a recycled holder reports the model it
            // currently shows.
            itemView.setOnClickListener {
                onRoomClickListener.invoke(model)
            }
        }

        private fun getParseDate(str: String): String? {
            return str.toDate()?.prettyFormat()
        }
    }
}
