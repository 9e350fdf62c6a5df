/*
 * Builds its view from a view binding, connects it to a ProfessionalsViewModel and renders each
 * view state. A full load fills the list, the banner and the unread total; a filter result only
 * replaces the rows. The search field sends every change to the view model, and swipe-to-refresh
 * sends a load event. Polling runs between onResume and onPause. The binding exists only while the
 * view does, and the render helpers return early once it is cleared.
 */
package com.norrorex.chat.presentation.features.professionals

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.Fragment
import com.norrorex.chat.databinding.NorrorexLayoutDoctorListBinding
import com.norrorex.chat.domain.entities.Professional
import com.norrorex.chat.presentation.common.extensions.getPendingMessageCount
import com.norrorex.chat.presentation.common.views.BaseActivity
import com.norrorex.chat.presentation.features.appointments.AppointmentsListActivity
import com.norrorex.chat.presentation.features.chat.ChatActivity
import com.norrorex.chat.presentation.injection.Injector

/**
 * The list of the patient's professionals: status, unread counts, a search field and, when some
 * appointment waits for the patient, a banner that opens the appointments. Reloads every minute
 * while shown. A tap goes to the host's listener first; unless it handles it, the chat opens.
 * Arguments: config_exist, and then config_title, config_image, config_background.
 */
class ProfessionalListFragment : Fragment() {

    /**
     * Nulled in onDestroyView because the fragment outlives its view, so a late reader gets null
     * instead of a dead view tree.
     */
    private var binding: NorrorexLayoutDoctorListBinding? = null
    private lateinit var viewModel: ProfessionalsViewModel
    private lateinit var adapter: ProfessionalsAdapter

    /**
     * Resolved on every access, so it follows the current activity. It is null when the fragment
     * has no activity or the activity is not a provider.
     */
    private val listener: ProfessionalListListener?
        get() = (activity as? BaseActivity.ProfessionalListListenerProvider)?.professionalListListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NorrorexLayoutDoctorListBinding.inflate(inflater, container, false)
        this.binding = binding
        // With no arguments, or with config_exist false, the layout keeps its own image and
        // background and the activity keeps its title.
        applyConfig(binding)

        adapter = ProfessionalsAdapter(requireContext()) { professional -> onProfessionalClicked(professional) }
        binding.listview.adapter = adapter
        binding.listview.setOnScrollListener(object : android.widget.AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: android.widget.AbsListView?, scrollState: Int) {}
            override fun onScroll(view: android.widget.AbsListView?, first: Int, visible: Int, total: Int) {
                // Tells the host whether the list is at its top: first == 0 gives true, and any
                // scrolled position gives false.
                listener?.onScrollPositionChanged(first == 0)
            }
        })
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onEvent(ProfessionalsEvent.LoadProfessionals) }
        // Stays hidden until a load reports at least one pending appointment.
        binding.doctorListBannerContainer.root.visibility = View.GONE
        binding.doctorListBannerContainer.root.setOnClickListener {
            startActivity(Intent(requireContext(), AppointmentsListActivity::class.java))
        }
        binding.composeView.setContent {
            // The query lives in composition state, so the field keeps its text across
            // recompositions, and filtering happens in the view model on each change.
            var query by remember { mutableStateOf("") }
            OutlinedTextField(
                value = query,
                onValueChange = {
                    query = it
                    viewModel.filterProfessionalList(it)
                },
                modifier = Modifier.testTag("professional_search"),
                singleLine = true,
                placeholder = { Text(getString(com.norrorex.chat.R.string.norrorex_professional_list_title)) },
            )
        }

        // The view model is fetched after the adapter and search field are set up; their callbacks
        // reach viewModel only later, on user input.
        viewModel = Injector.getProfessionalsViewModel(this)
        viewModel.professionalsViewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProfessionalsViewState.OnLoad -> {
                    showProfessionals(state.professionals)
                    showPendingAppointments(state.pendingAppointments.size)
                    // Sums every professional's pending count, for example 2 + 0 + 5 gives 7.
                    // Filter results do not resend it.
                    listener?.onUnreadMessageCountChange(state.professionals.sumOf { it.getPendingMessageCount() })
                    listener?.onListLoaded()
                }
                is ProfessionalsViewState.OnFilter -> showProfessionals(state.professionals)
                is ProfessionalsViewState.OnError -> {
                    // Stops the refresh spinner and shows the empty view without clearing the rows
                    // already in the adapter.
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.emptyProfessionalListView.visibility = View.VISIBLE
                }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.startPolling()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopPolling()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun applyConfig(binding: NorrorexLayoutDoctorListBinding) {
        val args = arguments ?: return
        if (!args.getBoolean("config_exist", false)) return
        args.getString("config_title")?.let { activity?.title = it }
        if (args.containsKey("config_image")) binding.emptyProfessionalListView.setImageResource(args.getInt("config_image"))
        if (args.containsKey("config_background")) binding.root.setBackgroundResource(args.getInt("config_background"))
    }

    private fun showProfessionals(professionals: List<Professional>) {
        val binding = binding ?: return
        binding.swipeRefreshLayout.isRefreshing = false
        binding.emptyProfessionalListView.visibility = if (professionals.isEmpty()) View.VISIBLE else View.GONE
        adapter.setProfessionals(professionals)
    }

    private fun showPendingAppointments(count: Int) {
        val banner = binding?.doctorListBannerContainer ?: return
        banner.root.visibility = if (count > 0) View.VISIBLE else View.GONE
        // The counter is written even for 0, while the banner is hidden.
        banner.doctorListBannerCounter.text = count.toString()
        banner.doctorListBannerTitle.setText(com.norrorex.chat.R.string.norrorex_you_have_an_appointment_label)
    }

    private fun onProfessionalClicked(professional: Professional) {
        // With no listener, or a listener that returns false, handled is false and the chat opens.
        // The speciality id is sent as text, empty when the professional has none.
        val handled = listener?.onProfessionalClick(
            professional.id,
            professional.speciality?.id?.toString().orEmpty(),
            professional.isAvailable
        ) ?: false
        if (!handled) {
            val intent = Intent(requireContext(), ChatActivity::class.java)
                .putExtra("doctorUserHash", professional.hash)
            // The room id is added only when a room exists; the hash is always sent.
            professional.room?.let { intent.putExtra("doctorUserId", it.id.toString()) }
            startActivity(intent)
        }
    }
}
