/*
 * Shows the user's pending appointments in a list with swipe-to-refresh and an empty view, and
 * routes taps by status. Each resume registers a local broadcast receiver and asks the view model
 * to load. Each pause unregisters the receiver, so broadcasts reload the list only while the
 * screen is in the foreground. Results arrive through the view model's LiveData, which clears the
 * refresh spinner and replaces the adapter's data.
 */
package com.norrorex.chat.presentation.features.appointments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norrorex.chat.R
import com.norrorex.chat.databinding.NorrorexActivityAppointmentsListBinding
import com.norrorex.chat.domain.entities.Appointment
import com.norrorex.chat.domain.entities.AppointmentStatus
import com.norrorex.chat.fcm.NorrorexFirebaseMessagingService
import com.norrorex.chat.presentation.common.views.BaseActivity
import com.norrorex.chat.presentation.injection.Injector

class AppointmentsListActivity : BaseActivity() {
    private lateinit var binding: NorrorexActivityAppointmentsListBinding

    /**
     * Built lazily once, so the same instance goes to both register and unregister; a fresh
     * instance would not match the registered receiver.
     */
    private val refreshReceiver by lazy { RefreshReceiver() }

    private val appointmentsAdapter by lazy { initAdapter() }

    /**
     * Created on first access, which happens in observeViewModel during onCreate.
     */
    private val viewModel by lazy { Injector.getAppointmentsListViewModel(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NorrorexActivityAppointmentsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
        initRecyclerView()
        observeViewModel()
    }

    override fun onPause() {
        super.onPause()
        unregisterBroadcast()
    }

    private fun hideEmpty() {
        binding.emptyView.visibility = View.GONE
    }

    private fun hideRefreshingView() {
        // Only a user swipe turns the spinner on; loads started from onResume or a broadcast leave
        // it off.
        if (binding.swipeRefreshLayout.isRefreshing)
            binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun initAdapter(): AppointmentsAdapter {
        return AppointmentsAdapter { appointmentId, appointmentStatus ->
            when (appointmentStatus) {
                AppointmentStatus.UNPAID, AppointmentStatus.PENDING -> launchAppointmentPayment(
                    appointmentId
                )
                AppointmentStatus.ACCEPTED -> launchAppointmentDetail(appointmentId)
                else -> {}
            }
        }
    }

    private fun initListeners() {
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.swipeRefreshLayout.setOnRefreshListener { loadAppointments() }
    }

    private fun initRecyclerView() {
        binding.appointmentsList.adapter = appointmentsAdapter
    }

    private fun loadAppointments() {
        viewModel.onEvent(AppointmentsListEvent.Load)
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(this, { viewState ->
            when (viewState) {
                is AppointmentsListViewState.OnLoad -> onLoad(viewState.appointments)
                AppointmentsListViewState.OnError -> onError()
            }
        })
    }

    private fun onError() {
        hideRefreshingView()
    }

    private fun onLoad(appointments: List<Appointment>) {
        hideRefreshingView()
        // The adapter is updated in both branches, so an empty result also clears rows shown
        // earlier.
        if (appointments.isNotEmpty()) {
            hideEmpty()
            appointmentsAdapter.appointments = appointments
        } else {
            appointmentsAdapter.appointments = appointments
            showEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering before loading means a broadcast that arrives during the load triggers
        // another reload instead of being missed.
        registerBroadcast()
        loadAppointments()
    }

    private fun registerBroadcast() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(getString(R.string.norrorex_local_broadcast_appointments))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(refreshReceiver, intentFilter)
    }

    private fun showEmpty() {
        binding.emptyView.visibility = View.VISIBLE
    }

    private fun unregisterBroadcast() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    inner class RefreshReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadAppointments()
            // Extras are read with safe calls, so all three values are null when the intent has no
            // extras; with extras present, a missing roomId reads as 0 because getInt returns a
            // primitive default.
            val roomId: Int? = intent.getExtras()?.getInt("roomId")
            val title: String? = intent.getExtras()?.getString("title")
            val body: String? = intent.getExtras()?.getString("message")
            NorrorexFirebaseMessagingService.showPendingMessagesNotification(context, roomId, title, body)
        }
    }
}
