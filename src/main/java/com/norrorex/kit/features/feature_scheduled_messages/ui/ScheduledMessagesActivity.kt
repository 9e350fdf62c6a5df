/*
 * Shows one room's scheduled messages as a list, with swipe-to-refresh, an empty view, an error
 * toast and a delete confirmation dialog. The activity sends events to the view model and redraws
 * from its view state. It sends LoadData on every resume and on each refresh, and
 * RemoveScheduleMessage once a delete is confirmed. render then dispatches each state: Success
 * shows the list or the empty view, Error hides both and shows a toast, and
 * ScheduledMessageDeleted sends LoadData again. The room id from the intent is stored on the view
 * model before any load and is passed on to the scheduler screen.
 */
package com.norrorex.kit.features.feature_scheduled_messages.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_scheduled_messages.domain.ScheduledMessageModel
import com.norrorex.kit.features.feature_scheduled_messages.ui.ScheduledMessagesListEvent.LoadData
import com.norrorex.kit.features.feature_scheduled_messages.ui.ScheduledMessagesListEvent.RemoveScheduleMessage
import com.norrorex.kit.features.feature_scheduled_messages.ui.adapter.ScheduledMessagesAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduledMessagesActivity: Hilt_ScheduledMessagesActivity() {

    /**
     * Scoped to this activity, so roomId and the observed state outlive configuration changes.
     */
    private val scheduleMessageViewModel: ScheduledMessagesViewModel by viewModels()
    /**
     * Lazy because findViewById only finds these views after setContentView has run in onCreate.
     */
    private val swipeRefresh by lazy { findViewById<SwipeRefreshLayout>(R.id.swipe_refresh) }
    private val viewEmptyResult by lazy { findViewById<View>(R.id.empty_list) }
    private val loadingView by lazy { findViewById<View>(R.id.loading) }
    /**
     * The adapter gets onBasketClicked as its callback, so deletes begin from a list row.
     */
    private val messagesListAdapter = ScheduledMessagesAdapter(::onBasketClicked)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scheduled_messages_list)
        // A missing extra gives -1. The id is set here before the first LoadData, which is sent in
        // onResume after onCreate.
        scheduleMessageViewModel.roomId = intent.getIntExtra("room_id", -1)
        setListeners()
        initRecyclerView()
        observeViewModel()
        scheduleMessageViewModel.trackFollowUpListView()
    }


    /**
     * Reloads on every resume, so the list is fetched again after returning from the scheduler
     * screen opened by the fab.
     */
    override fun onResume() {
        super.onResume()
        scheduleMessageViewModel.onEvent(LoadData)
    }

    private fun observeViewModel() {
        // Bound to this activity's lifecycle, so render runs only while it is at least started.
        scheduleMessageViewModel.viewState.observe(this) { state ->
            render(state)
        }
    }

    private fun setListeners() {

        swipeRefresh.setOnRefreshListener {
            scheduleMessageViewModel.onEvent(LoadData)
        }

        findViewById<View>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }

        findViewById<View>(R.id.fab).setOnClickListener {
            openMessageSchedulerActivity()
        }
    }

    private fun initRecyclerView() {
        this.findViewById<RecyclerView>(R.id.messages_list).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ScheduledMessagesActivity)
            adapter = messagesListAdapter
        }
    }

    private fun onMessages(messages: List<ScheduledMessageModel>?) {
        // A null list matches no handler and leaves every view as it was, loading indicator
        // included.
        when (messages?.isEmpty()) {
            true -> onNoMessagesFetched()
            false -> onMessagesFetched(messages)
            null -> {}
        }
    }

    private fun onMessagesFetched(messages: List<ScheduledMessageModel>?) {
        messages?.let {
            loadingView.visibility = View.GONE
            swipeRefresh.isRefreshing = false
            swipeRefresh.isEnabled = true
            viewEmptyResult.visibility = View.GONE

            // The plurals resource picks the wording by count: 1 and 3 messages take different
            // forms, and the size is also the format argument.
            findViewById<TextView>(R.id.scheduled_message_count_label).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.scheduled_message_count_label).text =
                resources.getQuantityString(
                    R.plurals.scheduled_messages_counter,
                    messages!!.size,
                    messages.size
                )

            this.findViewById<RecyclerView>(R.id.messages_list).visibility = View.VISIBLE
            messagesListAdapter.submitList(messages)
        }
    }

    private fun onNoMessagesFetched() {
        loadingView.visibility = View.GONE
        swipeRefresh.isRefreshing = false
        swipeRefresh.isEnabled = true
        findViewById<TextView>(R.id.scheduled_message_count_label).visibility = View.GONE
        this.findViewById<RecyclerView>(R.id.messages_list).visibility = View.GONE
        viewEmptyResult.visibility = View.VISIBLE
    }

    /**
     * The message argument is not read here; the toast always shows the same string resource.
     */
    private fun onErrorFetchingMessages(message: String?) {
        loadingView.visibility = View.GONE
        swipeRefresh.isRefreshing = false
        swipeRefresh.isEnabled = true
        this.findViewById<RecyclerView>(R.id.messages_list).visibility = View.GONE
        findViewById<TextView>(R.id.scheduled_message_count_label).visibility = View.GONE
        viewEmptyResult.visibility = View.GONE
        Toast.makeText(this, R.string.scheduled_messages_error_loading_messages, Toast.LENGTH_LONG)
            .show()
    }

    /**
     * After a delete the whole list is fetched again rather than the row being removed locally.
     */
    private fun onMessageDeleted() {
        scheduleMessageViewModel.onEvent(LoadData)
    }

    private fun onBasketClicked(message: ScheduledMessageModel) {
        showDeleteMessageConfirmAlert(message)

    }

    private fun showDeleteMessageConfirmAlert(message: ScheduledMessageModel) {
        val builder: androidx.appcompat.app.AlertDialog.Builder =
            androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setView(
            this.layoutInflater.inflate(
                R.layout.dialog_confirm_remove_scheduled_message,
                null
            )
        )
        // show() builds and displays the dialog; its child views can only be looked up after this,
        // and the lookups return nullable views.
        val alertDialog = builder.show()

        alertDialog.findViewById<View>(R.id.close_dialog)?.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.findViewById<View>(R.id.confirm_button)?.setOnClickListener {
            alertDialog.dismiss()
            deleteScheduledMessage(message)
        }
        // Paints a transparent background inset 48 pixels on each side, so the inflated layout
        // appears with a margin around it.
        alertDialog.window
            ?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 48))
    }

    private fun openMessageSchedulerActivity() {
        val intent = Intent(this, MessageSchedulerActivity::class.java)
        // Forwards the same room id, including -1 when the intent had none.
        intent.putExtra("room_id", scheduleMessageViewModel.roomId)
        startActivity(intent)
        scheduleMessageViewModel.trackAddButton()
    }

    /**
     * A ScheduledMessageDeleted state does not redraw anything itself; it requests fresh data, and
     * the result comes back through this method.
     */
    private fun render(state: ScheduledMessagesViewState) {
        when(state) {
            is ScheduledMessagesViewState.Success -> {
                onMessages(state.scheduledMessages)
            }
            is ScheduledMessagesViewState.Error -> {
                onErrorFetchingMessages(state.message)
            }
            is ScheduledMessagesViewState.ScheduledMessageDeleted -> {
                onMessageDeleted()
            }
        }
    }

    /**
     * Called from the confirm button after the dialog is dismissed; a null message sends no event.
     */
    private fun deleteScheduledMessage(message: ScheduledMessageModel?) {
        message?.let {
            scheduleMessageViewModel.onEvent(RemoveScheduleMessage(it))
        }
    }

}
