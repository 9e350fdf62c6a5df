/*
 * Shows the user's prescriptions in a list and saves a tapped prescription as a PDF in the app's
 * external downloads folder, then opens it. In onCreate the activity builds the list, sends a
 * local view event, gets its view model from the Injector and observes its single view-state
 * LiveData. onReady asks for the list. A row tap sends a download event, and the resulting
 * downloaded state reaches saveResponse. viewModel is lateinit, so it must be assigned in onCreate
 * before onReady or any row tap uses it.
 */
package com.norrorex.chat.presentation.features.prescriptions

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrorex.chat.R
import com.norrorex.chat.databinding.NorrorexActivityPrescriptionsListBinding
import com.norrorex.chat.domain.entities.Prescription
import com.norrorex.chat.presentation.common.extensions.toDate
import com.norrorex.chat.presentation.common.views.BaseActivity
import com.norrorex.chat.presentation.events.EventManager
import com.norrorex.chat.presentation.injection.Injector
import com.norrorex.core.utils.writeResponseBodyToPDF
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.ResponseBody

internal class PrescriptionsListActivity : BaseActivity() {

    private lateinit var binding: NorrorexActivityPrescriptionsListBinding
    private lateinit var viewModel: PrescriptionsViewModel
    private val filePrefix = "REC_"

    /**
     * The adapter calls this for each tapped row, which turns the tap into a download request for
     * that prescription.
     */
    private val prescriptionsListener: (Prescription) -> Unit =
        { prescription -> downloadPrescription(prescription) }

    private val prescriptionsAdapter by lazy { PrescriptionsAdapter(prescriptionsListener) }

    private fun downloadPrescription(prescription: Prescription) {
        viewModel.onEvent(PrescriptionsEvent.DownLoadPrescription(prescription))
    }

    private fun fetchPrescriptions() {
        viewModel.onEvent(PrescriptionsEvent.Load)
    }

    private fun initRecyclerView() {
        binding.prescriptionsList.run {
            val dividerItemDecoration =
                DividerItemDecoration(this@PrescriptionsListActivity, DividerItemDecoration.VERTICAL)
            // The !! makes a missing separator drawable crash here rather than draw no dividers.
            dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.norrorex_separator_list
                )!!
            )
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@PrescriptionsListActivity)
            addItemDecoration(dividerItemDecoration)
            adapter = prescriptionsAdapter
        }
    }

    /**
     * Both a load error and an empty result land here, so the user sees the same empty placeholder
     * in either case.
     */
    private fun onFailure() {
        binding.emptyList.root.visibility = View.VISIBLE
        binding.prescriptionsList.visibility = View.GONE
    }

    /**
     * An empty list is not treated as success, so the adapter keeps whatever list it last held
     * while hidden.
     */
    private fun onLoad(prescriptions: List<Prescription>) {
        if (prescriptions.isNotEmpty())
            onSuccess(prescriptions)
        else onFailure()
    }

    private fun onSuccess(prescriptions: List<Prescription>) {
        binding.emptyList.root.visibility = View.GONE
        binding.prescriptionsList.visibility = View.VISIBLE
        prescriptionsAdapter.submitList(prescriptions)
    }

    private fun saveResponse(responseBody: ResponseBody, prescription: Prescription) {
        // If formatting throws, the catch below leaves this value unchanged, and the file name
        // still gets built.
        var shortDate = ""
        try {
            val format = SimpleDateFormat("dd_MM_yyyy", Locale.ROOT)
            // Falls back to today when the prescription date is missing or unparseable
            val date = prescription.prescribed_at?.toDate() ?: Calendar.getInstance().time
            shortDate = format.format(date)

        } catch (ex: Exception) { }
        // For a professional named "Smith", the name is "REC_Smith_" followed by the two-digit
        // day, two-digit month and four-digit year, for example "REC_Smith_dd_MM_yyyy" in that
        // pattern.
        val fileName = "$filePrefix${prescription.professional?.name}_$shortDate"
        // getExternalFilesDir returns null when shared storage is unavailable; then nothing is
        // written or opened and no message is shown.
        getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.let {
            val file = writeResponseBodyToPDF(it, responseBody, fileName)
            // The PDF is opened only when the write returned a file.
            file?.let { openPdf(this@PrescriptionsListActivity, file) }
        }
    }

    /**
     * The event is sent from onCreate, so it fires again each time the activity is recreated.
     */
    private fun sendEvent() {
        Bundle().apply {
            putString("event_key", "recipes_view")
        }.also { EventManager.sendLocalEvent(this, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NorrorexActivityPrescriptionsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBackPressed() }
        initRecyclerView()
        sendEvent()
        viewModel = Injector.getPrescriptionsViewModel(this)
        // With the activity as lifecycle owner, states are delivered only while it is at least
        // started, and the observer is removed on destroy.
        viewModel.prescriptionsViewState.observe(this@PrescriptionsListActivity) {
            when (it) {
                is PrescriptionsViewState.OnError -> onFailure()
                is PrescriptionsViewState.OnLoad -> onLoad(it.prescriptions)
                is PrescriptionsViewState.OnDownloadError ->
                    Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show()
                is PrescriptionsViewState.OnDownloaded -> {
                    // The response body inside the downloaded data is written together with the
                    // prescription, which supplies the file name's parts.
                    saveResponse(it.data.data, it.prescription)
                }
            }
        }
    }

    /**
     * The list is requested here, not in onCreate, so loading starts after the base activity
     * reports it is ready.
     */
    override fun onReady() {
        super.onReady()
        fetchPrescriptions()
    }

}
