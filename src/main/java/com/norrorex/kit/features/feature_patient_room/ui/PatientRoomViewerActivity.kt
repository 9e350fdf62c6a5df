/*
 * Shows one external room's messages, using the ExternalRoomDataModel passed in the launching
 * intent under EXTERNAL_ROOM_DATA_MODEL. onCreate runs initData first, so data is filled and
 * loading has started before the toolbar is bound and the adapter is built. The messages LiveData
 * is observed last, and each emitted list is handed to the adapter.
 */
package com.norrorex.kit.features.feature_patient_room.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_patient_room.domain.ExternalRoomDataModel
import com.norrorex.kit.features.feature_patient_room.ui.adapters.NewMessageAdapter
import dagger.hilt.android.AndroidEntryPoint

const val EXTERNAL_ROOM_DATA_MODEL = "external_room_data_model"

@AndroidEntryPoint
class PatientRoomViewerActivity : Hilt_PatientRoomViewerActivity() {

    private var data: ExternalRoomDataModel? = null

    private val viewModel: ExternalRoomViewModel by viewModels()
    /**
     * Lazy so patientHash is read on first access in initRecyclerView, after initData has set
     * data.
     */
    private val messagesAdapter: NewMessageAdapter by lazy {
        NewMessageAdapter(
            patientHash = data?.patientHash
        )
    }

    private fun bindToolbar() {
        findViewById<TextView>(R.id.professional_name).text = data?.professionalName

        findViewById<TextView>(R.id.professional_speciality).text = data?.professionalSpeciality
    }

    private fun initData() {
        // A missing extra leaves data null: toolbar texts become null and roomId stays null, so
        // getRooms requests nothing.
        data = intent.getParcelableExtra<ExternalRoomDataModel>(EXTERNAL_ROOM_DATA_MODEL)
        viewModel.roomId = data?.roomId
        viewModel.getRooms()
    }

    private fun initListeners() {
        findViewById<View>(R.id.back_button).setOnClickListener {
            onBackPressed()
        }
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.messages_list).adapter = messagesAdapter
    }

    private fun observeViewModel() {
        viewModel.messages.observe(this) {
            // The null data from getRooms' initial Loading is passed to submitList, which clears
            // the displayed list.
            messagesAdapter.submitList(it.data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_external_chat_viewer)
        initData()
        initListeners()
        bindToolbar()
        initRecyclerView()
        observeViewModel()
    }
}
