/*
 * Shows a patient's measurement history in a list fed by the view model's LiveData, and lets the
 * user delete an entry by swiping it right to left or open the adder screen. onCreate reads
 * userHash from the launching intent and hands it to the view model. It then wires the buttons and
 * the list and registers the observer, and only after that calls viewModel.onCreate(). Each
 * emitted resource refreshes the list and sets the activity result to the newest entry. The last
 * entry shown is kept so that the adder screen can be prefilled with height and weight.
 */
package com.norrorex.kit.features.feature_patient_data.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norrorex.chat.R
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.core.utils.showToast
import com.norrorex.kit.base.utils_kit.RecyclerSwipeController
import com.norrorex.kit.features.feature_patient_data.ui.model.ImcUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PatientDataActivity : Hilt_PatientDataActivity(), View.OnClickListener {

    private val viewModel: PatientDataViewModel by viewModels()

    /**
     * Set to the last element of the most recent non-empty list, and read when opening the adder
     * screen.
     */
    private var lastImc: ImcUiModel? = null
    private var dataAdapter: PatientDataAdapter = PatientDataAdapter()

    /**
     * Called by the swipe controller with the adapter position. The item's id is sent to the view
     * model for deletion, and nothing happens if no item is returned.
     */
    private val doOnRightToLeftSwipe: (Int) -> Unit = { position ->
        dataAdapter.getItemAt(position)?.let { item -> viewModel.deletePatientImc(item.id) }
    }

    private fun addItemDecorator() {
        // Add delimiter
        val dividerItemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        ).apply {
            // The !! throws if the separator drawable cannot be loaded.
            setDrawable(ContextCompat.getDrawable(this@PatientDataActivity, R.drawable.list_separator)!!)
        }
        findViewById<RecyclerView>(R.id.data_list).addItemDecoration(dividerItemDecoration)
    }

    /**
     * Logs the tracking event before launching. Height and weight come from lastImc, so they are
     * null until a non-empty list has arrived.
     */
    private fun gotToPatientDataAdderActivity(){
        viewModel.trackAddPatientData()
        val intent = Intent(this, PatientDataAdderActivity::class.java)
        intent.putExtra("height", lastImc?.height)
        intent.putExtra("weight", lastImc?.weight)
        intent.putExtra("userHash", viewModel.getUserHash())
        startActivity(intent)
    }

    /**
     * Attaches the shared adapter, a vertical layout manager and the swipe helper, so swipes on
     * rows reach doOnRightToLeftSwipe.
     */
    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.data_list).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.data_list).apply {
            this.setHasFixedSize(true)
            val linearLayout = LinearLayoutManager(this@PatientDataActivity)
            adapter = dataAdapter
            layoutManager = linearLayout

            val itemTouchHelper = ItemTouchHelper(
                RecyclerSwipeController(
                    doOnRightToLeftSwipe = doOnRightToLeftSwipe
                )
            )
            itemTouchHelper.attachToRecyclerView(this)
        }
    }

    /**
     * A null or empty list clears the adapter and shows the placeholder. Otherwise the list is
     * shown and its last element, for example the third of three entries, becomes lastImc.
     */
    private fun populateList(data: List<ImcUiModel>?) {
        if( data == null || data.isEmpty()){
            dataAdapter!!.submitList(listOf())
            findViewById<Group>(R.id.group_list).visibility = View.GONE
            findViewById<View>(R.id.empty_list).visibility = View.VISIBLE
        } else {
            lastImc = data[data.lastIndex]
            dataAdapter!!.submitList(data)
            findViewById<Group>(R.id.group_list).visibility = View.VISIBLE
            findViewById<View>(R.id.empty_list).visibility = View.GONE
        }
    }

    /**
     * Null data leaves any earlier result untouched. An empty list returns RESULT_OK without an
     * entry. Otherwise the last entry is copied into a new ImcUiModel and returned under
     * "imcUiparcel".
     */
    private fun setMyResult(data: List<ImcUiModel>?) {
        if( data == null ) return
        if( data.isEmpty() ) {
            val intentReturn = Intent()
            val bundleReturn = Bundle()
            intentReturn.removeExtra("imcUiparcel")
            setResult(RESULT_OK, intentReturn)
        } else {
            val last = data[data.lastIndex]
            val intentReturn = Intent()
            val bundleReturn = Bundle()
            val imcUiModel = ImcUiModel(
                last.id,
                last.weight,
                last.height,
                last.value,
                last.created_at
            )
            intentReturn.putExtra("imcUiparcel", imcUiModel)
            setResult(RESULT_OK, intentReturn)

        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the views looked up by id.
        when (v) {
            findViewById<View>(R.id.back_button) -> {
                finish()
            }
            findViewById<View>(R.id.add_data_button) -> {
                gotToPatientDataAdderActivity()
            }
        }
    }

    /**
     * Called when the activity is first created. This is where you should do all of your normal static
     * set up: create views, bind data to lists, and so on. This method is passed a Bundle object
     * containing the activity's previous state, if that state was captured. Always followed by onStart()
     *
     * @param savedInstanceState
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patient_data)

        // A missing extras bundle or a missing key both give an empty hash.
        val userHash = intent.extras?.getString("userHash", "") ?: ""
        viewModel.setUserHash(userHash)

        setSupportActionBar(findViewById(R.id.toolbar))
        title = ""
        findViewById<Button>(R.id.add_data_button).setOnClickListener(this)
        findViewById<View>(R.id.back_button).setOnClickListener(this)
        // Pull-to-refresh is switched off, so the list changes only when the LiveData emits.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = false

        addItemDecorator()
        initRecyclerView()

        // Success and Error both repopulate the list, and Error also shows its message. Other
        // states leave the list as it is, but setMyResult still runs with their data.
        viewModel.getPatientData().observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    populateList(resource.data)
                }
                is Resource.Error -> {
                    showToast(resource.message)
                    populateList(resource.data)
                }
                else -> {}
            }
            setMyResult( resource.data )
        }

        // Runs after the observer is registered, so the first emission it triggers is received.
        viewModel.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_patient_data, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menu_add -> {
                gotToPatientDataAdderActivity()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Tracks a view on every resume, including when returning from the adder screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackPatientDataView()
    }
}
