/*
 * Shows the external rooms of one patient and opens a chosen room in PatientRoomViewerActivity.
 * The patient hash arrives as the "userHash" extra, is kept on ExternalRoomListViewModel, and is
 * copied into each ExternalRoomDataModel sent to the viewer. Room lists come back through the view
 * model's resultLiveData as Resource values. Success data fills the list adapter and switches
 * between the list and the empty-result view. Row clicks flow from ExternalRoomsAdapter through
 * navigateToExternalRoom and mapData into the viewer intent.
 */
package com.norrorex.kit.features.feature_patient_room.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.R
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.features.feature_patient_room.domain.ExternalRoomDataModel
import com.norrorex.kit.features.feature_patient_room.ui.adapters.ExternalRoomsAdapter
import com.norrorex.kit.features.feature_patient_room.ui.model.ExternalRoomUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PatientRoomsActivity : Hilt_PatientRoomsActivity() {

    private val viewModel: ExternalRoomListViewModel by viewModels()
    private lateinit var externalRoomsAdapter: ExternalRoomsAdapter

    companion object {
        /**
         * Writes the hash under "userHash", the key initPatientHash reads. With REORDER_TO_FRONT
         * an existing instance is brought forward instead of a new one being stacked; onCreate
         * then does not run again, so the hash already stored is kept.
         */
        fun launch(context: Context, userHash: String) {
            val intent = Intent(context, PatientRoomsActivity::class.java)
            intent.putExtra("userHash", userHash)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patient_rooms)
        // Order matters here: the hash is stored before getRooms is called, and the lateinit
        // adapter is created before the observer can deliver a Success that calls submitList on
        // it.
        initPatientHash()
        setListeners()
        initRecyclerView()
        observeLiveData()
        viewModel.getRooms()
    }

    private fun initPatientHash() {
        // A missing extras bundle or a missing key yields an empty string, not null.
        viewModel.patientHash = intent.extras?.getString("userHash").orEmpty()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the view is tracked each time rather than
        // once per creation.
        viewModel.trackPatientRoomsView()
    }

    /**
     * Fields are copied one to one. A null model yields null professional fields but still carries
     * the stored patient hash.
     */
    private fun mapData(data: ExternalRoomUiModel?): ExternalRoomDataModel {
        return ExternalRoomDataModel(
            professionalName = data?.professionalName,
            professionalSpeciality = data?.speciality,
            roomId = data?.roomId,
            patientHash = viewModel.patientHash
        )
    }

    private fun setListeners() {
        findViewById<ImageButton>(R.id.patient_externalrooms_back_button).setOnClickListener { onBackPressed() }
    }

    private fun initRecyclerView() {
        externalRoomsAdapter = ExternalRoomsAdapter {
            navigateToExternalRoom(it)
        }

        val layoutManager = LinearLayoutManager(this@PatientRoomsActivity)
        val divider = DividerItemDecoration(this, layoutManager.orientation)

        findViewById<RecyclerView>(R.id.patient_externalrooms_recycler_view).apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            this.adapter = externalRoomsAdapter
            addItemDecoration(divider)
        }
    }

    private fun navigateToExternalRoom(data: ExternalRoomUiModel?) {
        // A null model does nothing: neither tracking nor navigation happens.
        data?.let {
            viewModel.trackOpenPatientRoom()
            val activityIntent =
                Intent(this@PatientRoomsActivity, PatientRoomViewerActivity::class.java)
            activityIntent.putExtra("external_room_data_model", mapData(it))
            // Assigning flags replaces any flags set earlier on this intent rather than adding to
            // them.
            activityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(activityIntent)
        }
    }

    private fun observeLiveData() {
        // The observer is bound to the activity's lifecycle, so updates arrive only while it is
        // started.
        viewModel.resultLiveData.observe(this) {
            handleOnResourceReceived(it)
        }
    }

    private fun handleOnResourceReceived(resource: Resource<List<ExternalRoomUiModel>>?) {
        // A null resource is ignored.
        resource?.let {
            when (it) {
                is Resource.Loading -> {
                    showProgressBar(true)
                }
                is Resource.Error -> {
                    showError(it.message)
                }
                is Resource.Success -> {
                    handleRooms(it.data)
                }
            }
        }
    }

    /**
     * A null list changes nothing. An empty list hides the list and shows the empty-result view,
     * while one or more rooms do the reverse.
     */
    private fun handleRooms(externalRooms: List<ExternalRoomUiModel>?) {
        externalRooms?.let {
            populateRecyclerView(it)
            if (it.isNotEmpty()) {
                findViewById<View>(R.id.patient_externalrooms_empty_result_view).visibility = View.GONE
                findViewById<View>(R.id.patient_externalrooms_recycler_view).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.patient_externalrooms_recycler_view).visibility = View.GONE
                findViewById<View>(R.id.patient_externalrooms_empty_result_view).visibility = View.VISIBLE
            }
            showProgressBar(false)
        }
    }

    private fun populateRecyclerView(externalRooms: List<ExternalRoomUiModel>) {
        externalRoomsAdapter.submitList(externalRooms)
        externalRoomsAdapter.notifyDataSetChanged()
    }

    private fun showProgressBar(isVisible: Boolean) {
        //NO ACTION
        val message = "progress bar isVisible = $isVisible"
    }

    private fun showError(message: String?) {
        // Only a non-null message triggers the toast, and the toast always shows the fixed
        // server-error string, not the message text.
        message?.let {
            Toast.makeText(
                this@PatientRoomsActivity,
                R.string.notes_server_error,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
