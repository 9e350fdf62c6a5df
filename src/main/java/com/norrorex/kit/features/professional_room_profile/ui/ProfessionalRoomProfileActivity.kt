/*
 * Shows the profile of a professional's room and lets the user act on it. On creation it puts the
 * intent's parcelable into the view model, sends a LoadData event and observes the view model's
 * profile LiveData, which drives a Loading, Error or Success render. Success carries a pair of
 * profile and summary; each bind step fills its section or hides that section's container. Buttons
 * open a maps dialog, start the image list or scheduled messages screens, or change the room
 * status through a bottom sheet (reject) or a dialog (accept), and each change goes back through
 * viewModel.onEvent.
 */
package com.norrorex.kit.features.professional_room_profile.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norrorex.chat.R
import com.norrorex.core.datasource.remote.model.RoomRequest
import com.norrorex.core.utils.isPositive
import com.norrorex.kit.features.feature_chat.ui.BlockProRoomBottomSheet
import com.norrorex.kit.features.feature_images.ui.ImageListActivity
import com.norrorex.kit.features.feature_rooms.StatusModel
import com.norrorex.kit.features.feature_scheduled_messages.ui.ScheduledMessagesActivity
import com.norrorex.kit.features.professional_room_profile.domain.ProRoomProfileDataModel
import com.norrorex.kit.features.professional_room_profile.domain.ProRoomProfileModel
import com.norrorex.kit.features.professional_room_profile.domain.ProRoomSummaryModel
import com.norrorex.kit.features.professional_room_profile.ui.adapter.CentersAdapter
import com.norrorex.kit.features.professional_room_profile.ui.adapter.LanguagesAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ProfessionalRoomProfileActivity : Hilt_ProfessionalRoomProfileActivity() {

    /**
     * Built on first use; initRecyclerViews attaches it before any render can call submitList,
     * since LiveData delivers only once the activity is started.
     */
    private val languagesAdapter by lazy { LanguagesAdapter() }

    private val centersAdapter by lazy { CentersAdapter() }

    /**
     * Scoped to this activity, so data, address and status survive configuration changes while the
     * activity is recreated.
     */
    private val viewModel: ProfessionalRoomProfileViewModel by viewModels()

    /**
     * Lazy, so roomId is read from viewModel.data when the sheet is first touched. onLoad and
     * onError check isVisible and so force creation on the first render, after initializeData has
     * set data. The callback's value is wrapped in RoomRequest.Reject and sent as an
     * UpdateRoomStatus event.
     */
    private val bottomSheet: BottomSheetDialogFragment by lazy {
        BlockProRoomBottomSheet.newInstance(viewModel.data?.roomId) {
            viewModel.onEvent(ProRoomProfileEvent.UpdateRoomStatus(RoomRequest.Reject(it)))
        }
    }

    /**
     * setContentView must come first because every later step looks views up with findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_professional_room_profile)

        initializeData()
        observeViewModel()
        initializeListeners()
        initRecyclerViews()
    }

    private fun initRecyclerViews() {
        // The adapters are lazy, so this call creates them.
        findViewById<RecyclerView>(R.id.languages_list).adapter = languagesAdapter
        findViewById<RecyclerView>(R.id.center_list).adapter = centersAdapter
    }

    private fun initializeData() {
        // Yields null when the extra is absent, and then roomId and hash used later are null too.
        // The key is the same string as the top-level PRO_DATA.
        viewModel.data = intent.getParcelableExtra<ProRoomProfileDataModel>(PRO_ROOM_PROFILE_DATA)
        viewModel.onEvent(ProRoomProfileEvent.LoadData)

    }

    private fun initializeListeners() {
        findViewById<View>(R.id.back_button).setOnClickListener { finish() }
        findViewById<View>(R.id.content_pro_room_address).setOnClickListener { openMaps() }
        findViewById<View>(R.id.attachment_button).setOnClickListener { navigateToAttachedImages() }
        findViewById<View>(R.id.tracking_messages_button).setOnClickListener { navigateToScheduledMessages() }
        findViewById<View>(R.id.block_button).setOnClickListener { updateRoomStatus() }
        // Has an empty listener; bindGroupsCounter hides this button in every render, because
        // bindSummary always passes it null.
        findViewById<ConstraintLayout>(R.id.groups_button).setOnClickListener { }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Bound to the activity's lifecycle, so renders stop after destroy and the last state
            // is delivered again after recreation.
            profile.observe(this@ProfessionalRoomProfileActivity) {
                render(it)
            }
        }
    }

    private fun render(state: ProRoomProfileViewState) {
        when (state) {
            is ProRoomProfileViewState.Error -> {
                onError(state.message)
            }

            is ProRoomProfileViewState.Loading -> {
                onLoading()
            }

            is ProRoomProfileViewState.Success -> {
                // The pair's first element is the profile and its second is the summary.
                onLoad(state.profile.first, state.profile.second)
            }
        }
    }

    private fun onLoading() {
        findViewById<View>(R.id.progress).isVisible = true
    }

    /**
     * Clears the progress and any open block sheet so the user is not left in a pending state. A
     * null or blank message shows no toast.
     */
    private fun onError(message: String?) {
        findViewById<View>(R.id.progress).isVisible = false

        if (bottomSheet.isVisible) {
            bottomSheet.dismiss()
        }

        if (!message.isNullOrBlank()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onLoad(
        profile: ProRoomProfileModel?,
        summary: ProRoomSummaryModel?
    ) {

        // Dismisses the sheet after a status change reloads the data, so the reject sheet closes
        // once its result arrives.
        if (bottomSheet.isVisible) {
            bottomSheet.dismiss()
        }

        bindProfile(profile)
        bindSummary(summary)
    }


    private fun bindSeparator(services: ProRoomProfileModel.Service?) {
        // Hides the separator only when both flags are explicitly false. If services is null, null
        // == false is false, so the separator stays.
        if (services?.isModerator == false && services?.isSAAS == false) {
            findViewById<View>(R.id.separator_service_view).isVisible = false
        }
    }

    private fun bindOwnConsultation(
        service: Boolean?,
        name: String?
    ) {
        // Null counts as false, so a missing flag hides the section. The name is formatted into
        // the string resource.
        if (service == true) {
            findViewById<TextView>(R.id.contact_own_colsultation_subtitle).text =
                getString(R.string.professionals_room_profile_service_saas_description, name)
        } else {
            findViewById<View>(R.id.content_pro_room_own_consultation).isVisible = false
        }
    }

    private fun bindImmediateService(
        service: Boolean?,
        name: String?
    ) {
        if (service == true) {
            findViewById<TextView>(R.id.contact_service_subtitle).text =
                getString(R.string.professionals_room_profile_service_moderator_description, name)
        } else {
            findViewById<View>(R.id.content_pro_room_services).isVisible = false
        }
    }

    /**
     * Each bind below hides its section's view on missing data. None of them sets a section
     * visible again, so a section hidden by one render stays hidden in later renders.
     */
    private fun bindProfile(profile: ProRoomProfileModel?) {
        findViewById<View>(R.id.progress).isVisible = false

        bindHeader(profile)
        bindImmediateService(profile?.services?.isModerator, profile?.name)
        bindOwnConsultation(profile?.services?.isSAAS, profile?.name)
        bindSeparator(profile?.services)
        bindCenter(profile?.centers)
        bindAddress(profile?.address)
        bindDescription(profile?.description)
        bindLanguages(profile?.languages)
    }

    private fun bindLanguages(languages: List<String>?) {
        if (!languages.isNullOrEmpty()) {
            languagesAdapter.submitList(languages)
        } else {
            findViewById<View>(R.id.content_pro_room_languages).isVisible = false
        }
    }

    private fun bindCenter(centers: List<String>?) {
        if (!centers.isNullOrEmpty()) {
            centersAdapter.submitList(centers)
        } else {
            findViewById<View>(R.id.content_pro_room_center).isVisible = false
        }
    }

    private fun bindDescription(description: String?) {
        // Only null hides the section; an empty string is still bound as blank text.
        if (description != null) {
            findViewById<TextView>(R.id.content_description).text = description
        } else {
            findViewById<View>(R.id.content_pro_room_description).isVisible = false
        }
    }

    private fun bindAddress(
        address: ProRoomProfileModel.Address?
    ) {
        if (address != null) {
            // The Address toString output is the shown text; openMaps uses the same conversion on
            // viewModel.address as the map query.
            findViewById<TextView>(R.id.address_description).text = address.toString()
            val workName = address.workName
            if (workName != null) {
                findViewById<TextView>(R.id.work_name).text = workName
            } else {
                findViewById<TextView>(R.id.work_name).isVisible = false
            }
        } else {
            findViewById<View>(R.id.content_pro_room_address).isVisible = false
        }
    }

    private fun openMaps() {
        // Reads the view model's address, not the bound profile's; when it is null, a tap does
        // nothing.
        viewModel.address?.run {
            val address = this.toString()
            showGoToMapsAlertDialog(address)
        }
    }

    private fun openMapsOn(address: String) {
        // Coordinates 0,0 with a q parameter ask the maps app to search the query. Uri.encode
        // escapes it; for example "Main St 1" becomes "Main%20St%201".
        val gmmIntentUri = Uri.parse("geo:0,0?q=${Uri.encode(address)}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Limits the intent to the Google Maps app. If it is not installed, resolveActivity
        // returns null and nothing opens, with no message.
        mapIntent.setPackage("com.google.android.apps.maps")
        if (mapIntent.resolveActivity(packageManager) != null) {
            startActivity(mapIntent)
        }
    }

    private fun bindHeader(profile: ProRoomProfileModel?) {
        bindAvatar(profile?.avatar)
        bindOrganization(profile?.organization?.logo)
        bindName(profile?.fullName)
        bindSpeciality(profile?.speciality)
        bindCollegiateNumber(profile?.collegiateNumber)
    }

    private fun bindCollegiateNumber(collegiateNumber: String?) {
        if (collegiateNumber != null) {
            // Joins the label resource and the number with a space, e.g. label then " 12345".
            findViewById<TextView>(R.id.contact_college_number).text =
                "${getString(R.string.professionals_room_profile_colegiatenumber)} $collegiateNumber"
        } else {
            findViewById<TextView>(R.id.contact_college_number).isVisible = false
        }
    }

    private fun bindSpeciality(speciality: ProRoomProfileModel.Speciality?) {
        // A null speciality or alias hides the view, but the color step below still runs.
        val alias = speciality?.alias
        if (alias != null) {
            findViewById<TextView>(R.id.contact_speciality).text = alias
        } else {
            findViewById<TextView>(R.id.contact_speciality).isVisible = false

        }
        // Color.parseColor throws for a string it cannot parse, and the catch keeps the current
        // color.
        try {
            findViewById<TextView>(R.id.contact_speciality).setTextColor(
                Color.parseColor(
                    speciality?.color
                )
            )
        } catch (ex: Exception) {
            // A missing or malformed color keeps the default text color
        }
    }

    private fun bindName(fullName: String?) {
        findViewById<TextView>(R.id.contact_name).text = fullName
    }

    private fun bindOrganization(
        url: String?,
        error: Int = R.drawable.img_profile_placeholder2
    ) {
        // A null URL hides the icon; a failed load shows the placeholder instead, cropped to a
        // circle.
        url?.let {
            Glide.with(this)
                .load(it)
                .apply(RequestOptions.circleCropTransform().error(error))
                .into(findViewById<ImageView>(R.id.professional_organization_icon))
        } ?: run {
            findViewById<View>(R.id.professional_organization_icon).isVisible = false
        }
    }

    private fun bindAvatar(
        url: String?,
        error: Int = R.drawable.img_profile_placeholder2
    ): ViewTarget<ImageView, Drawable> {
        // Unlike the organization icon, this always starts a load, even for a null URL. The
        // returned target is not used by bindHeader.
        return Glide.with(this)
            .load(url)
            .apply(RequestOptions.circleCropTransform().error(error))
            .into(findViewById<ImageView>(R.id.contact_image))
    }

    private fun bindSummary(summary: ProRoomSummaryModel?) {
        bindImagesCounter(summary?.imagesCount)
        bindScheduledMessagesCounter(summary?.trackingMessagesCount)
        bindStatus(summary?.status)
        // Always passes null, so the groups button is hidden and its counter reset on every
        // summary render.
        bindGroupsCounter(null)
    }

    private fun bindGroupsCounter(groups: Int?) {
        // Only a value for which isPositive holds is shown. Null or anything else hides the button
        // and writes "0".
        if (groups?.isPositive() == true) {
            findViewById<TextView>(R.id.groups_counter).text = groups.toString()
        } else {
            findViewById<ConstraintLayout>(R.id.groups_button).isVisible = false
            findViewById<TextView>(R.id.groups_counter).text = "0"
        }
    }

    private fun bindImagesCounter(imageCounter: Int?) {
        // Null and values for which isPositive fails both show "0", so the counter never stays
        // empty.
        if (imageCounter?.isPositive() == true) {
            findViewById<TextView>(R.id.image_counter).text = imageCounter.toString()
        } else {
            findViewById<TextView>(R.id.image_counter).text = "0"
        }
    }

    private fun bindScheduledMessagesCounter(trackingMessagesCount: Int?) {
        if (trackingMessagesCount?.isPositive() == true) {
            findViewById<TextView>(R.id.tracking_messages_counter).text =
                trackingMessagesCount.toString()
        } else {
            findViewById<TextView>(R.id.tracking_messages_counter).text = "0"
        }
    }

    private fun bindStatus(status: StatusModel?) {
        // Any status other than BLOCKED, null included, shows the block label. For example, null
        // gives the block options title.
        if (status == StatusModel.BLOCKED) {
            findViewById<TextView>(R.id.block_label).text =
                getString(R.string.menu_chat_unlock_room)
        } else {
            findViewById<TextView>(R.id.block_label).text =
                getString(R.string.accept_patient_block_options_title)
        }
    }

    private fun updateRoomStatus() {
        // Branches on the view model's status, not on the summary passed to bindStatus. ACCEPTED
        // opens the reject sheet; every other value, null included, opens the unlock dialog. The
        // tag string equals the file's private TAG.
        if (viewModel.status == StatusModel.ACCEPTED) {
            bottomSheet.show(supportFragmentManager, "BottomSheetTAG")
        } else {
            showUnlockRoomDialog()
        }
    }

    private fun showUnlockRoomDialog() {
        val builder = AlertDialog.Builder(this)

        // The view model's proName is formatted into the message resource.
        builder.setMessage(getString(R.string.unlock_chat_message, viewModel.proName))

        builder.setNegativeButton(R.string.btn_cancel) { dialog, _ ->
            dialog.dismiss()
        }

        // Dismisses before sending Accept. The result comes back as a new state through the
        // profile LiveData, not from this call.
        builder.setPositiveButton(R.string.btn_unlock) { dialog, _ ->
            dialog.dismiss()
            viewModel.onEvent(ProRoomProfileEvent.UpdateRoomStatus(RoomRequest.Accept))
        }

        builder.show()
    }

    private fun navigateToAttachedImages() {
        val intent = Intent(this, ImageListActivity::class.java)
        // These extra keys and values are what ImageListActivity is given; hash is null when no
        // intent data was passed.
        intent.putExtra("target_type", "professional")
        intent.putExtra("userHash", viewModel.data?.hash)
        startActivity(intent)
    }

    private fun navigateToScheduledMessages() {
        val intent = Intent(this, ScheduledMessagesActivity::class.java)
        // roomId may be null when the profile extra was missing.
        intent.putExtra("room_id", viewModel.data?.roomId)
        startActivity(intent)
    }

    private fun showGoToMapsAlertDialog(address: String) {
        val builder = AlertDialog.Builder(this)

        builder.setMessage(getString(R.string.professionasl_room_profile_open_maps_title))

        builder.setNegativeButton(R.string.btn_cancel) { dialog, _ ->
            dialog.dismiss()
        }

        // Only confirming opens maps; cancel just closes the dialog.
        builder.setPositiveButton(R.string.btn_accept) { dialog, _ ->
            dialog.dismiss()
            openMapsOn(address)
        }

        builder.show()
    }

    companion object {
        /**
         * Key read by initializeData for the profile parcelable.
         */
        private const val PRO_ROOM_PROFILE_DATA = "pro_room_profile_data"
    }
}

/**
 * Public top-level key with the same value as PRO_ROOM_PROFILE_DATA, so callers outside the class
 * can build the starting intent.
 */
const val PRO_DATA = "pro_room_profile_data"

/**
 * Same value as the tag literal passed to bottomSheet.show.
 */
private const val TAG = "BottomSheetTAG"
