/*
 * Shows a patient's notes in a swipeable list backed by NotesViewModel. onCreate passes the
 * "userHash" extra to the view model as patientHash, wires the buttons, list and LiveData
 * observers, then requests the notes. Each successful load refreshes the adapter, the cached
 * notes, the empty-versus-list visibility and the activity result holding a notes count. A left
 * swipe asks the view model to remove that note, and a failed removal redraws the list with a
 * toast. The add buttons open NotesAdderActivity, and notes are fetched again when it returns
 * RESULT_OK.
 */
package com.norrorex.kit.features.feature_patient_notes.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.R
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.base.utils_kit.RecyclerSwipeController
import com.norrorex.kit.features.feature_patient_notes.ui.adapter.NotesAdapter
import com.norrorex.kit.features.feature_patient_notes.ui.model.NoteUIModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tags the NotesAdderActivity launch so onActivityResult can recognise its reply.
 */
private const val NOTES_REQUEST_CODE = 0

@AndroidEntryPoint
class PatientNotesActivity : Hilt_PatientNotesActivity() {

    private val viewModel: NotesViewModel by viewModels()

    private val notesAdapter = NotesAdapter()

    /**
     * Holds the last successfully loaded list; the swipe callback looks up the swiped note in it
     * by adapter position, so it is kept in step with what the adapter shows.
     */
    private var notes: List<NoteUIModel> = emptyList()

    /**
     * Sends both the note id and its position, e.g. swiping row 2 passes notes[2].id and 2.
     */
    private val doOnRightToLeftSwipe: (Int) -> Unit = { viewModel.handleOnRemoveNoteSwipe(notes[it].id, it) }

    private fun goToNotesAdderActivity() {
        viewModel.trackAddPatientNote()

        val intent = Intent(this@PatientNotesActivity, NotesAdderActivity::class.java)
        // Forwards the patient hash; the `!!` requires extras to be present here, whereas onCreate
        // falls back to an empty hash.
        intent.putExtra("userHash", this.intent.extras!!.getString("userHash"))
        startActivityForResult(intent, NOTES_REQUEST_CODE)

        // Hides the empty view while the adder is open; a cancelled adder brings it back only if
        // the list is still empty.
        findViewById<View>(R.id.patient_notes_empty_result_view).visibility = View.INVISIBLE
    }

    private fun handleEmptyViewVisibility() {
        if (notes.isEmpty()) findViewById<View>(R.id.patient_notes_empty_result_view).visibility = View.VISIBLE
    }

    private fun handleOnIsNoteRemoved(isNoteRemoved: Boolean?) {
        isNoteRemoved?.let { if (!it) {
            // Rebinds every row so the swiped item is drawn again after the server refused the
            // removal.
            notesAdapter.notifyDataSetChanged()
            Toast.makeText(this, getString(R.string.notes_server_error), Toast.LENGTH_SHORT).show()
        }}
    }

    /**
     * Null resources are ignored; only Success changes the list.
     */
    private fun handleOnResourceReceived(resource: Resource<List<NoteUIModel>>?) {
        resource?.let {
            when (it) {
                is Resource.Success -> {
                    val result = it.data
                    handleResultNotes(result)
                }
                is Resource.Loading -> {
                    showProgressBar(true)
                }
                is Resource.Error -> {
                    showError(it.message)
                }
            }
        }
    }

    /**
     * For 3 notes the list shows and notesCount is "3"; for none the empty view shows and
     * notesCount is "". A null list changes nothing.
     */
    private fun handleResultNotes(notes: List<NoteUIModel>?) {
        notes?.let {
            populateRecyclerView(it)

            if (it.isNotEmpty()) {
                findViewById<View>(R.id.patient_notes_empty_result_view).visibility = View.GONE
                findViewById<View>(R.id.patient_notes_recycler_view).visibility = View.VISIBLE
            }
            else {
                findViewById<View>(R.id.patient_notes_recycler_view).visibility = View.GONE
                findViewById<View>(R.id.patient_notes_empty_result_view).visibility = View.VISIBLE
            }

            this.notes = it
            showProgressBar(false)

            val resultNotes = if (it.isNotEmpty())it.size.toString() else ""
            val intent = Intent()
            intent.putExtra("notesCount", resultNotes)
            // The result is replaced on every successful load, so the caller receives the count
            // from the latest one.
            setResult(Activity.RESULT_OK, intent)
        }
    }

    private fun initRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.patient_notes_recycler_view)
        val linearLayoutManager = LinearLayoutManager(this)
        // Attaches the swipe controller so a right-to-left swipe reports the row position to
        // doOnRightToLeftSwipe.
        val swipeHelper: ItemTouchHelper = ItemTouchHelper(RecyclerSwipeController(doOnRightToLeftSwipe = doOnRightToLeftSwipe))
        val dividerItemDecoration: RecyclerView.ItemDecoration = DividerItemDecoration(this, linearLayoutManager.orientation)

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = notesAdapter
        swipeHelper.attachToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(dividerItemDecoration)
    }

    private fun observeLiveData() {
        viewModel.resultLiveData.observe(this, ::handleOnResourceReceived)
        viewModel.isNoteRemovedLiveData.observe(this, ::handleOnIsNoteRemoved)
    }

    private fun populateRecyclerView(items:List<NoteUIModel>){
        notesAdapter.submitList(items)
        // Forces a full rebind after each submit, even when the submitted list is unchanged.
        notesAdapter.notifyDataSetChanged()
    }

    private fun setListeners() {
        findViewById<View>(R.id.patient_notes_back_button).setOnClickListener {  onBackPressed() }
        findViewById<View>(R.id.patient_notes_add_button).setOnClickListener { goToNotesAdderActivity() }
        findViewById<View>(R.id.empty_notes_add_button).setOnClickListener { goToNotesAdderActivity() }
    }

    private fun showError(message: String?) {
        message?.let {
            // Shows the same generic server-error text whatever the message says; a null message
            // shows nothing.
            Toast.makeText(this, R.string.notes_server_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showProgressBar(isVisible: Boolean) {
        val progressMessage = "progress bar isVisible = $isVisible"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == NOTES_REQUEST_CODE && resultCode == Activity.RESULT_OK)
            // A note was added, so the list is reloaded from the view model.
            viewModel.getNotes()

        if (requestCode == NOTES_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED)
            handleEmptyViewVisibility()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patient_notes)

        // A missing extra leaves the hash empty rather than failing.
        val userHash = intent.extras?.getString("userHash") ?: ""
        viewModel.patientHash = userHash
        setListeners()
        initRecyclerView()
        observeLiveData()
        viewModel.getNotes()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return from the adder.
        viewModel.trackPatientNotesView()
    }
}
