/*
 * Declares the HTTP endpoints the remote data layer calls, as a Retrofit service interface.
 * Retrofit builds the implementation at runtime and turns each annotated method into a request:
 * @Path arguments fill URL segments, @Query arguments go into the query string, and @Body
 * arguments are serialized by the configured converter. Methods come in two styles. Suspend
 * functions returning Response send the request when called from a coroutine. Plain functions
 * returning Call send nothing until the caller runs execute() or enqueue(), and each Call instance
 * can run only once. Every method sets an accept header and one of three marker headers,
 * AccessTokenRequired, ChatAccessTokenRequired or ChatProAccessTokenRequired, and the methods
 * share no state or call order.
 */
package com.norrorex.core.datasource.remote.api

import com.norrorex.core.datasource.remote.api.models.AllergiesRemoteModel
import com.norrorex.core.datasource.remote.api.models.AllergyBodyModel
import com.norrorex.core.datasource.remote.api.models.AllergyDeleteModel
import com.norrorex.core.datasource.remote.api.models.AllergyRemoteModelAdd
import com.norrorex.core.datasource.remote.api.models.AppointmentResponseDto
import com.norrorex.core.datasource.remote.api.models.AppointmentsResponseDto
import com.norrorex.core.datasource.remote.api.models.BookedDaysResponseDto
import com.norrorex.core.datasource.remote.api.models.CheckVithasPatientData
import com.norrorex.core.datasource.remote.api.models.ConsultationIdResponseModel
import com.norrorex.core.datasource.remote.api.models.ConsultationRemoteResponse
import com.norrorex.core.datasource.remote.api.models.ContactBodyModel
import com.norrorex.core.datasource.remote.api.models.ContactsBodyModel
import com.norrorex.core.datasource.remote.api.models.DerivationsRemoteResponse
import com.norrorex.core.datasource.remote.api.models.DiagnosticsRemoteModel
import com.norrorex.core.datasource.remote.api.models.DiseaseBodyModel
import com.norrorex.core.datasource.remote.api.models.DiseaseDeleteModel
import com.norrorex.core.datasource.remote.api.models.DiseaseRemoteModelAdd
import com.norrorex.core.datasource.remote.api.models.DiseasesRemoteModel
import com.norrorex.core.datasource.remote.api.models.DocumentsRemoteModel
import com.norrorex.core.datasource.remote.api.models.EditPatientProfileBodyModel
import com.norrorex.core.datasource.remote.api.models.ExternalMessagesRemoteModel
import com.norrorex.core.datasource.remote.api.models.ExternalRoomsRemoteModel
import com.norrorex.core.datasource.remote.api.models.FeeRemoteResponse
import com.norrorex.core.datasource.remote.api.models.FinishConsultationRequest
import com.norrorex.core.datasource.remote.api.models.ImagesGalleryRemoteModel
import com.norrorex.core.datasource.remote.api.models.ImcBodyModel
import com.norrorex.core.datasource.remote.api.models.ImcDeleteModel
import com.norrorex.core.datasource.remote.api.models.ImcRemoteModelAdd
import com.norrorex.core.datasource.remote.api.models.ImcsRemoteModel
import com.norrorex.core.datasource.remote.api.models.InterConsultorsResponseModel
import com.norrorex.core.datasource.remote.api.models.InviteVithasBodyModel
import com.norrorex.core.datasource.remote.api.models.InviteVithasDataResponseModel
import com.norrorex.core.datasource.remote.api.models.NorroRexContactsResponseModel
import com.norrorex.core.datasource.remote.api.models.MedicalHistoryRemoteModel
import com.norrorex.core.datasource.remote.api.models.MedicationBodyModel
import com.norrorex.core.datasource.remote.api.models.MedicationDeleteModel
import com.norrorex.core.datasource.remote.api.models.MedicationRemoteModelAdd
import com.norrorex.core.datasource.remote.api.models.MedicationsRemoteModel
import com.norrorex.core.datasource.remote.api.models.NotesRemoteModel
import com.norrorex.core.datasource.remote.api.models.PatientDataPROResponse
import com.norrorex.core.datasource.remote.api.models.PatientRemoteModel
import com.norrorex.core.datasource.remote.api.models.PatientSummaryCountDataRemoteModel
import com.norrorex.core.datasource.remote.api.models.PatientTwilioCallInfoModelResponse
import com.norrorex.core.datasource.remote.api.models.PostAppointmentBodyModel
import com.norrorex.core.datasource.remote.api.models.PrescriptionsResponseModel
import com.norrorex.core.datasource.remote.api.models.ProfessionalProfileResponseModel
import com.norrorex.core.datasource.remote.api.models.ProfessionalStatusResponse
import com.norrorex.core.datasource.remote.api.models.RejectRequestBodyModel
import com.norrorex.core.datasource.remote.api.models.ReportBodyModel
import com.norrorex.core.datasource.remote.api.models.ReportsRemoteModel
import com.norrorex.core.datasource.remote.api.models.RequestMessageBodyModel
import com.norrorex.core.datasource.remote.api.models.RescheduleAppointmentBodyModel
import com.norrorex.core.datasource.remote.api.models.RoomDataResponse
import com.norrorex.core.datasource.remote.api.models.RoomsDeleteBodyModel
import com.norrorex.core.datasource.remote.api.models.RoomsResponse
import com.norrorex.core.datasource.remote.api.models.ScheduledMessageBody
import com.norrorex.core.datasource.remote.api.models.ScheduledMessagesResponse
import com.norrorex.core.datasource.remote.api.models.SchedulesResponseDataModel
import com.norrorex.core.datasource.remote.api.models.SearchAndInviteVithasBodyModel
import com.norrorex.core.datasource.remote.api.models.SupportRoomResponse
import com.norrorex.core.datasource.remote.api.models.TokBoxCallRemoteModel
import com.norrorex.core.datasource.remote.api.models.TwilioTokenModelResponse
import com.norrorex.core.datasource.remote.api.models.request.EditPatientRequestDto
import com.norrorex.core.datasource.remote.api.models.request.PatientUpdateModelDto
import com.norrorex.core.datasource.remote.api.models.response.MedicalHistoryResponseDto
import com.norrorex.core.datasource.remote.api.models.response.OrganizationResponseDto

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NorrorexProChatApi {
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/calls/reject")
    fun closeAllOpenCalls(): Call<ResponseBody>

    @Headers("AccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/rooms/{room}/call")
    fun createTokBoxCall(@Path("room") roomId: Int?): Call<TokBoxCallRemoteModel>

    /**
     * Sends the status as a query parameter on a body-less PUT, so status = 2 produces
     * "?status=2". HTTP error codes come back as a non-successful Response rather than an
     * exception. Network failures are thrown as IOException.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/profile/status")
    suspend fun setStatus(@Query("status") status: Int): Response<ResponseBody>

    /**
     * Works like createTokBoxCall, including the null-room rule, but targets the video-call path.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/rooms/{room}/video-call")
    fun createTokBoxVideoCall(@Path("room") roomId: Int?): Call<TokBoxCallRemoteModel>

    /**
     * Retrofit percent-encodes both path values, including any slash. A code cannot add extra path
     * segments, and "a b" becomes "a%20b".
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/professionals/{code}/connect/{source}")
    suspend fun connect(
        @Path("code") code: String,
        @Path("source") source: String,
    ): Response<ResponseBody>

    /**
     * A body-less PUT keyed only by the invitation code in the path.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/invitations/{code}/accept")
    suspend fun accept(@Path("code") code: String): Response<ResponseBody>

    /**
     * Reads the notes of one customer, identified by the hash in the customer_hash query
     * parameter. The medication and medical-history reads below follow the same pattern.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/notes")
    suspend fun getNotes(
        @Query("customer_hash") patientHash: String,
    ): Response<NotesRemoteModel>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/medical-history/medications")
    suspend fun getMedications(
        @Query("customer_hash") hash: String,
    ): Response<MedicationsRemoteModel>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/medical-history")
    suspend fun getMedicalHistory(
        @Query("customer_hash") hash: String,
    ): Response<MedicalHistoryRemoteModel>

    /**
     * Unlike getMedicalHistory, the hash goes in the path rather than the query string, and the
     * request carries the AccessTokenRequired marker instead of the chat marker.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @GET("profile/v1/patients/{hash}/public-medical-history")
    suspend fun getMedicalHistoryUrl(
        @Path("hash") id: String,
    ): Response<MedicalHistoryResponseDto>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("organizations/v1/{organizationId}/service-guide")
    suspend fun getResumeOrganization(
        @Path("organizationId") id: String,
    ): Response<OrganizationResponseDto>

    /**
     * Lists derivations for one organization under the consultations service.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("consultations/v1/organization-derivations/{organization_id}")
    suspend fun getOrganizationDerivations(
        @Path("organization_id") id: String,
    ): Response<DerivationsRemoteResponse>

    /**
     * The argument named hash fills the {id} segment of the chat consultation path.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("consultations/v1/chat/{id}/documents")
    suspend fun getCurrentConsultationDocuments(@Path("id") hash: String): Response<ConsultationRemoteResponse>

    /**
     * Response<Void> never carries a body, so the outcome can be read only from isSuccessful() and
     * code().
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("consultations/v1/chat/{id}/start")
    suspend fun startCurrentConsultation(@Path("id") hash: String): Response<Void>

    /**
     * The converter serializes the FinishConsultationRequest body into the PUT. finishAppointment
     * sends the same request type.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("consultations/v1/chat/{consultationId}/finish")
    suspend fun finishCurrentConsultation(@Path("consultationId") hash: String, @Body request: FinishConsultationRequest): Response<Void>

    /**
     * A body-less PUT. As with start, only the status code reports the result.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("consultations/v1/chat/{id}/cancel")
    suspend fun cancelCurrentConsultation(@Path("id") consultationId: String): Response<Void>

    /**
     * Posts a report for the customer. The raw ResponseBody is returned without conversion.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/customers/{customerHash}/reports")
    suspend fun postForm(
        @Path("customerHash") customer_hash: String,
        @Body reportBodyModel: ReportBodyModel
    ): Response<ResponseBody>

    /**
     * Fetches documents for an appointment from the flash/v1 service. The appointment id is a
     * String path value.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @GET("flash/v1/appointments/{appointmentId}/documents")
    suspend fun fetchAppointmentForms(
        @Path("appointmentId") appointment_id: String,
    ): Response<DocumentsRemoteModel>

    /**
     * Lists reports for a customer. The result feeds downloadForm, which needs the same customer
     * hash plus a report uuid.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/customers/{customerHash}/reports")
    suspend fun fetchForms(
        @Path("customerHash") customer_hash: String,
    ): Response<ReportsRemoteModel>

    @Headers("AccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/customers/{customerHash}/reports/{uuid}/download")
    suspend fun downloadForm(
        @Path("customerHash") customer_hash: String,
        @Path("uuid") uuid: String
    ): Response<ResponseBody>

    /**
     * The only method that asks for application/pdf. As with downloadForm, the whole file is
     * buffered in memory.
     */
    @Headers("AccessTokenRequired: true", "accept: application/pdf")
    @GET("professionals/v1/prescriptions/{uuid}/download")
    suspend fun downloadPrescription(
        @Path("uuid") uuid: String
    ): Response<ResponseBody>

    /**
     * Lists prescriptions for a room. A null room id is rejected before sending.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/rooms/{room_id}/prescriptions")
    suspend fun getPrescriptionsByRoom(
        @Path("room_id") roomId: Int?,
    ): Response<PrescriptionsResponseModel>

    /**
     * Kotlin default arguments fill lang and page when the caller omits them.
     * searchDiagnostics("flu") sends term=flu&lang=es&page=1. page is a String, so the next page
     * is requested as "2".
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/diagnostics?")
    suspend fun searchDiagnostics(
        @Query("term") query: String,
        @Query("lang") lang: String = "es",
        @Query("page") page: String = "1",
    ): Response<DiagnosticsRemoteModel>

    /**
     * Overloaded with the sendInvitation at the end of this interface. The compiler picks one by
     * the body type: ContactBodyModel selects this suspend version, and InviteVithasBodyModel
     * selects the Call version.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/contacts/invite")
    suspend fun sendInvitation(
        @Body invitation: ContactBodyModel,
    ): Response<ResponseBody>

    /**
     * The bulk form of sendInvitation, taking all contacts in one ContactsBodyModel body.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/contacts/bulk-invite")
    suspend fun sendInvitations(
        @Body invitations: ContactsBodyModel,
    ): Response<ResponseBody>

    /**
     * The reason travels as a JSON body on the POST, and the room id goes in the path.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/rooms/{roomId}/reject")
    suspend fun rejectConversationRequest(
        @Path("roomId") roomId: Int?,
        @Body reason: RejectRequestBodyModel,
    ): Response<ResponseBody>

    /**
     * Accepting takes no body, so Retrofit sends an empty POST body.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/rooms/{roomId}/accept")
    suspend fun acceptConversationRequest(
        @Path("roomId") roomId: Int?,
    ): Response<ResponseBody>

    /**
     * The allergy calls return Call, while the disease, medication and imc calls below are suspend
     * functions. Callers must execute or enqueue these three.
     */
    @DELETE("professionals/v1/medical-history/allergies/{allergyId}")
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    fun deleteAllergy(@Path("allergyId") id: Int?): Call<AllergyDeleteModel>

    /**
     * Creates an allergy from the serialized body. The created entry is decoded as
     * AllergyRemoteModelAdd.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/medical-history/allergies")
    fun postAllergy(@Body dto: AllergyBodyModel): Call<AllergyRemoteModelAdd>

    /**
     * Lists allergies for the customer hash given as a query parameter.
     */
    @GET("professionals/v1/medical-history/allergies")
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    fun getAllergies(@Query("customer_hash") hash: String): Call<AllergiesRemoteModel>

    /**
     * Diseases, medications and imcs share one pattern: delete by numeric id in the path, post a
     * body to create, and list by customer_hash.
     */
    @DELETE("professionals/v1/medical-history/diseases/{diseaseId}")
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    suspend fun deleteDisease(@Path("diseaseId") id: Int?): Response<DiseaseDeleteModel>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/medical-history/diseases")
    suspend fun postDisease(@Body disease: DiseaseBodyModel): Response<DiseaseRemoteModelAdd>

    @GET("professionals/v1/medical-history/diseases")
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    suspend fun getDiseases(@Query("customer_hash") customerHash: String): Response<DiseasesRemoteModel>

    /**
     * Deletes a medication by id. A null id is rejected before sending.
     */
    @DELETE("professionals/v1/medical-history/medications/{medicationId}")
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    suspend fun deleteMedication(@Path("medicationId") id: Int?): Response<MedicationDeleteModel>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/medical-history/medications")
    suspend fun postMedication(@Body dto: MedicationBodyModel): Response<MedicationRemoteModelAdd>

    /**
     * Deletes an imc entry by id, with the same null-id rule as the other deletes.
     */
    @DELETE("professionals/v1/medical-history/imcs/{imcId}")
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    suspend fun deleteImc(@Path("imcId") id: Int?): Response<ImcDeleteModel>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/medical-history/imcs")
    suspend fun postImc(@Body dto: ImcBodyModel): Response<ImcRemoteModelAdd>

    @GET("professionals/v1/medical-history/imcs")
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    suspend fun getImcs(@Query("customer_hash") customerHash: String): Response<ImcsRemoteModel>

    /**
     * The note id is a non-null Int, so this call cannot fail on a null path value.
     */
    @DELETE("professionals/v1/notes/{note}")
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    suspend fun removeNote(@Path("note") noteId: Int): Response<Void>

    /**
     * Both the hash and the note text go into the URL as percent-encoded query parameters. The
     * POST body itself is empty.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/notes")
    suspend fun saveNote(
        @Query("customer_hash") patientHash: String,
        @Query("message") textNote: String,
    ): Response<Void>

    /**
     * The three unknown-* endpoints take the same query parameter but return different types.
     * Diseases return Response<Void>, medications return Response<ResponseBody>, and allergies
     * return an unexecuted Call.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/medical-history/unknown-diseases")
    suspend fun setUnknownDiseases(@Query("customer_hash") hash: String): Response<Void>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/medical-history/unknown-medications")
    suspend fun setUnknownMedications(@Query("customer_hash") hash: String): Response<ResponseBody>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/medical-history/unknown-allergies")
    fun setUnknownAllergies(@Query("customer_hash") hash: String): Call<ResponseBody>

    /**
     * Lists open rooms. getClosedRooms decodes into the same RoomsResponse type from a different
     * path.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/rooms")
    suspend fun getOpenRooms(): Response<RoomsResponse>

    /**
     * Requests the same path, with the same headers and return type, as getRoomConversation.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/rooms/{room_id}")
    suspend fun getRoom(@Path("room_id") roomId: Int?): Response<RoomDataResponse>

    /**
     * The unread, read, reopen and archive calls are body-less PUTs on the room path. Each differs
     * only in its final segment.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/rooms/{room_id}/unread")
    suspend fun setRoomUnreaded(@Path("room_id") roomId: Int?): Response<ResponseBody>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/rooms/{room_id}/read")
    suspend fun setRoomReaded(@Path("room_id") roomId: Int?): Response<ResponseBody>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/rooms/{room_id}/reopen")
    suspend fun reopenRoom(@Path("room_id") roomId: Int?): Response<ResponseBody>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/rooms/{room_id}/archive")
    suspend fun archiveRoom(@Path("room_id") roomId: Int?): Response<ResponseBody>

    /**
     * Shares the contacts/{…} path template with updateContact but sends an EditPatientRequestDto
     * and returns Response<Void>.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/contacts/{customerHash}")
    suspend fun saveCustomerEditProfile(
        @Path("customerHash") hash: String,
        @Body model: EditPatientRequestDto,
    ): Response<Void>

    /**
     * Returns a Call, so the message request is sent only when the caller executes or enqueues it.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/messages/request")
    fun request(@Body dto: RequestMessageBodyModel): Call<ResponseBody>

    /**
     * Uses the api/v1 prefix rather than professionals/v1. The room id is a non-null Int, so the
     * path value is always present.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("api/v1/rooms/{room_id}/status")
    suspend fun setRoomStatus(@Path("room_id") roomId: Int, @Query("status") status: Int): Response<Void>

    /**
     * Overloaded with the no-argument getProfessionalProfile. This version takes a hash, carries
     * the ChatProAccessTokenRequired marker and decodes a different model.
     */
    @Headers("ChatProAccessTokenRequired: true", "accept: application/json")
    @GET("profile/v1/professionals/{hash}")
    suspend fun getProfessionalProfile(@Path("hash") hash: String): Response<ProfessionalProfileResponseModel?>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @HTTP(method = "DELETE", path = "professionals/v1/active-rooms", hasBody = true)
    suspend fun closeRooms(@Body list: RoomsDeleteBodyModel): Response<List<Int>>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/rooms/closed")
    suspend fun getClosedRooms(): Response<RoomsResponse>

    /**
     * Lists interconsultor professionals. No parameters are sent.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/professionals/interconsultor")
    suspend fun fetchInterConsultors(): Response<InterConsultorsResponseModel>

    /**
     * Reads the invitations list from the profile under the AccessTokenRequired marker.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/profile/invitations")
    suspend fun getNorroRexContacts(): Response<NorroRexContactsResponseModel>

    /**
     * The appointment calls from here on return Call and take the appointment id as a String path
     * value. Cancel, reporting, dismiss, in-call and owe are body-less PUTs that return the raw
     * ResponseBody.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/appointments/{appointment_id}/cancel")
    fun cancelAppointment(@Path("appointment_id") appointmentId: String): Call<ResponseBody>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/appointments/{appointment_id}/reporting")
    fun reportingAppointment(@Path("appointment_id") appointmentId: String): Call<ResponseBody>

    /**
     * Fetches one appointment and decodes it as AppointmentResponseDto.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/appointments/{appointment}")
    fun getAppointment(@Path("appointment") id: String): Call<AppointmentResponseDto>

    /**
     * Creates an appointment in a room. A null room id is rejected before sending, and the body is
     * serialized by the converter.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/rooms/{room_id}/appointments")
    fun postAppointment(@Path("room_id") roomId: Int?, @Body body: PostAppointmentBodyModel): Call<AppointmentResponseDto>

    /**
     * Sends the new schedule in a RescheduleAppointmentBodyModel body on a PUT.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/appointments/{appointment}/reschedule")
    fun rescheduleAppointment(@Path("appointment") appointmentId: String, @Body body: RescheduleAppointmentBodyModel): Call<ResponseBody>

    /**
     * Both bounds are non-null Long values, written in decimal. fromStartsAt = 10 and toStartsAt =
     * 20 produce "from_starts_at=10&to_starts_at=20".
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/appointments/booked-days")
    fun getBookedDays(
        @Query("from_starts_at") fromStartsAt: Long,
        @Query("to_starts_at") toStartsAt: Long
    ): Call<BookedDaysResponseDto>

    /**
     * Takes the same two range parameters as getBookedDays but returns the full appointments
     * instead of booked days.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/appointments")
    fun getAppointments(
        @Query("from_starts_at") fromStartsAt: Long,
        @Query("to_starts_at") toStartsAt: Long
    ): Call<AppointmentsResponseDto>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/appointments/{appointment_id}/dismiss")
    fun dismissAppointment(@Path("appointment_id") appointmentId: String): Call<ResponseBody>

    /**
     * Ends the appointment through the finish-free-charge path, a body-less PUT.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/appointments/{appointment_id}/finish-free-charge")
    fun finishAppointmentFreeOfCharge(@Path("appointment_id") appointmentId: String): Call<ResponseBody>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/appointments/{appointment_id}/in-call")
    fun inCallAppointment(@Path("appointment_id") appointmentId: String): Call<ResponseBody>

    /**
     * The only appointment state change that carries a body, reusing FinishConsultationRequest.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/appointments/{appointment_id}/finish")
    fun finishAppointment(@Path("appointment_id") appointmentId: String, @Body request: FinishConsultationRequest): Call<ResponseBody>

    /**
     * The price is an Int query value, so price = 2500 sends "?price=2500". The server's answer is
     * decoded as FeeRemoteResponse.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/fees/calculate")
    fun getFee(@Query("price") price: Int): Call<FeeRemoteResponse>

    /**
     * Uses the ChatProAccessTokenRequired marker, like getProfessionalProfile(hash). The schedule
     * data comes from the schedules/v1 service.
     */
    @Headers("ChatProAccessTokenRequired: true", "accept: application/json")
    @GET("schedules/v1/professional/{hash}/chat")
    suspend fun getProfessionalProfileStatus(@Path("hash") hash: String): Response<SchedulesResponseDataModel?>

    /**
     * Unlike the other appointment state changes, retry decodes an AppointmentResponseDto instead
     * of a raw body.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/appointments/{appointment_id}/retry")
    fun retryAppointment(@Path("appointment_id") appointmentId: String): Call<AppointmentResponseDto>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/appointments/{appointment_id}/owe")
    fun finishAppointmentOwed(@Path("appointment_id") appointmentId: String): Call<ResponseBody>

    /**
     * Patient images and professional images decode into the same ImagesGalleryRemoteModel but
     * come from different paths.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/customers/{hash}/images")
    suspend fun getPatientImages(@Path("hash") hash: String): Response<ImagesGalleryRemoteModel>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/professionals/{hash}/rooms/images")
    suspend fun getProImages(@Path("hash") hash: String): Response<ImagesGalleryRemoteModel>

    /**
     * Scheduled messages are stored under the tracking-messages path. Posting returns the raw
     * body.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/tracking-messages")
    fun postScheduledMessage(@Body scheduledMessageBody: ScheduledMessageBody): Call<ResponseBody>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @DELETE("professionals/v1/tracking-messages/{id}")
    fun deleteScheduledMessage(@Path("id") scheduledMessageId: Int?): Call<ResponseBody>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/tracking-messages")
    fun getScheduledMessages(@Query("room_id") roomId: Int?): Call<ScheduledMessagesResponse>

    /**
     * Reads the summary counts of a customer's medical history.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/medical-history/summary")
    suspend fun getPatientSummary(@Query("customer_hash") hash: String): Response<PatientSummaryCountDataRemoteModel>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/rooms/{room_id}")
    suspend fun getRoomConversation(@Path("room_id") roomId: Int?): Response<RoomDataResponse>

    /**
     * Despite its name, the argument fills the {hash} segment. The POST is sent with an empty
     * body.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @POST("professionals/v1/professionals/{hash}/consultation")
    suspend fun getRoomIdByHash(@Path("hash") roomId: String): Response<ConsultationIdResponseModel>

    /**
     * Reads a customer profile under the AccessTokenRequired marker.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @GET("professionals/v1/patient/{customerHash}/profile")
    suspend fun getCustomerProfile(@Path("customerHash") hash: String): Response<PatientRemoteModel>

    /**
     * Retrofit's Unit support discards the response body and returns Unit. Only the status code is
     * left to check.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @PUT("professionals/v1/contacts/{id}")
    suspend fun updateContact(
        @Path("id") id: String,
        @Body body: EditPatientProfileBodyModel
    ): Response<Unit>

    /**
     * The no-argument overload reads api/v1/profile with the chat marker and decodes a
     * ProfessionalStatusResponse.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("api/v1/profile")
    suspend fun getProfessionalProfile(): Response<ProfessionalStatusResponse?>

    /**
     * Lists rooms for a customer hash under the api/v1 prefix.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("api/v1/customers/{customer}/rooms")
    suspend fun getCustomerRooms(
        @Path("customer") hash: String,
    ): Response<ExternalRoomsRemoteModel>

    /**
     * Takes a non-null Int room id and reads that room's messages.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("api/v1/rooms/{room_id}/messages")
    suspend fun getCustomerExternalMessages(
        @Path("room_id") roomId: Int,
    ): Response<ExternalMessagesRemoteModel>

    /**
     * Addresses the room by a String hash in the path, unlike the numeric ids used elsewhere.
     * Despite the Async name, it is an ordinary suspend call.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("api/v1/rooms/{hash}")
    suspend fun getSupportUnreadMessagesCountAsync(
        @Path("hash") hash: String,
    ): Response<SupportRoomResponse>

    /**
     * The read and update calls for patient data share the profile/v1/patients/{customerHash}
     * path. The update returns Response<Void>, so its body is always null.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("profile/v1/patients/{customerHash}")
    suspend fun getPatientsDataOnPRO(
        @Path("customerHash") hash: String,
    ): Response<PatientDataPROResponse>

    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @PUT("profile/v1/patients/{customerHash}")
    suspend fun updatePatientsDataOnPRO(
        @Path("customerHash") hash: String,
        @Body model: PatientUpdateModelDto,
    ): Response<Void>

    /**
     * The nullable type argument means callers should treat body() as possibly null even when the
     * response succeeds.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("phone-calls/v1/patients/{hash}")
    suspend fun getPatientTwilioCallInfo(
        @Path("hash") hash: String,
    ): Response<PatientTwilioCallInfoModelResponse?>

    /**
     * Fetches the phone-call token with no parameters. The nullable body type applies here too.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("phone-calls/v1/token")
    suspend fun getTwilioToken(): Response<TwilioTokenModelResponse?>

    /**
     * A null nhc is dropped from the query string rather than rejected, while centerCode is
     * required. The result is a Call that the caller must run.
     */
    @Headers(
        "AccessTokenRequired: true",
        "accept: application/json",
    )
    @GET("professionals/v1/vithas/invitations")
    fun checkPatient(
        @Query("nhc") nhc: Int?,
        @Query("center_code") centerCode: String,
    ): Call<CheckVithasPatientData>

    @Headers(
        "AccessTokenRequired: true",
        "accept: application/json",
    )
    /**
     * The Call-returning overload of sendInvitation, selected by the InviteVithasBodyModel
     * argument type.
     */
    @POST("professionals/v1/vithas/invitations")
    fun sendInvitation(@Body invite: InviteVithasBodyModel): Call<InviteVithasDataResponseModel>

    @Headers(
        "AccessTokenRequired: true",
        "accept: application/json",
    )
    /**
     * Posts a search-and-invite body and decodes the same InviteVithasDataResponseModel as
     * sendInvitation above.
     */
    @POST("professionals/v1/vithas/invitations/search")
    fun searchAndInvite(@Body invite: SearchAndInviteVithasBodyModel): Call<InviteVithasDataResponseModel>
}
