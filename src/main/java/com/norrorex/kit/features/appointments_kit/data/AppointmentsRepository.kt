/*
 * Wraps the chat API's appointment endpoints, turning each call into an Either of exception or
 * result via callHandler. Action endpoints such as cancel or finish drop the response body and
 * succeed with Unit. Fetch and create endpoints unwrap the data field and map it to domain models,
 * failing with an "empty_body" exception when it is missing. The only state is a fixed list of
 * statuses hidden from appointment lists.
 */
package com.norrorex.kit.features.appointments_kit.data

import com.norrorex.core.datasource.Either
import com.norrorex.core.datasource.flatMap
import com.norrorex.core.datasource.map
import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.client.callHandler
import com.norrorex.core.datasource.remote.api.models.PostAppointmentBodyModel
import com.norrorex.core.datasource.remote.api.models.RescheduleAppointmentBodyModel
import com.norrorex.core.datasource.remote.api.models.FinishConsultationRequest
import com.norrorex.kit.features.appointments_kit.domain.AppointmentModel
import com.norrorex.kit.features.appointments_kit.domain.AppointmentStatusModel
import com.norrorex.kit.features.appointments_kit.domain.FeeModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class AppointmentsRepository @Inject constructor(
    @Named("coreProChatApi") private val norrorexProChatApi: NorrorexProChatApi,
) {
    /**
     * Appointments with either of these statuses are dropped by getAppointments; a null status is
     * not in the list, so it passes.
     */
    private val statusExcluded = listOf(
        AppointmentStatusModel.DECLINED,
        AppointmentStatusModel.CANCELLED
    )

    /**
     * The empty map lambda discards the response, so success carries only Unit; the other action
     * methods here follow the same pattern.
     */
    fun cancelAppointment(id: String) =
        callHandler { norrorexProChatApi.cancelAppointment(id) }.map { }

    fun dismissAppointment(id: String) =
        callHandler { norrorexProChatApi.dismissAppointment(id) }.map { }

    /**
     * derivationId may be null and is sent in the request body as given.
     */
    fun finishAppointment(
        id: String,
        derivationId: String?
    ) =
        callHandler {
            norrorexProChatApi.finishAppointment(
                appointmentId = id,
                request = FinishConsultationRequest(derivationId)
            )
        }.map { }

    fun finishAppointmentFreeOfCharge(id: String) =
        callHandler { norrorexProChatApi.finishAppointmentFreeOfCharge(id) }.map { }

    fun finishAppointmentOwed(id: String) =
        callHandler { norrorexProChatApi.finishAppointmentOwed(id) }.map { }

    /**
     * A successful call with a null data field becomes a Left with "empty_body", so a Right always
     * holds a mapped model.
     */
    fun getAppointment(id: String): Either<Exception, AppointmentModel> =
        callHandler { norrorexProChatApi.getAppointment(id) }
            .flatMap { body ->
                body.data
                    ?.toDomain()
                    ?.let(Either.Companion::right)
                    ?: Either.left(Exception("empty_body"))
            }

    /**
     * from and to are passed straight to the API. After mapping, items lacking a start date or
     * with an excluded status are removed. An empty filtered list is still a Right; only a null
     * data field is a Left.
     */
    fun getAppointments(
        from: Long,
        to: Long
    ) =
        callHandler { norrorexProChatApi.getAppointments(from, to) }
            .flatMap { body ->
                body.data
                    ?.map { it.toDomain() }
                    ?.filter { it.status !in statusExcluded && it.startDate != null }
                    ?.let { Either.right(it) }
                    ?: Either.left(Exception("empty_body"))
            }

    fun getBookedDates(
        from: Long,
        to: Long
    ): Either<Exception, List<String>> =
        callHandler { norrorexProChatApi.getBookedDays(from, to) }
            .flatMap { body ->
                val dates = body.data?.map { it.date } ?: emptyList()
                // A null data field and an empty list both end up as a Left, so callers cannot
                // tell them apart.
                if (dates.isNotEmpty()) {
                    Either.right(dates)
                } else {
                    Either.left(Exception("No booked dates found"))
                }
            }

    fun getFee(price: Int): Either<Exception, FeeModel> =
        callHandler { norrorexProChatApi.getFee(price) }
            .flatMap { body ->
                body.data
                    ?.toDomain()
                    ?.let { Either.right(it) }
                    ?: Either.left(Exception("empty_body"))
            }

    fun inCallAppointment(id: String) =
        callHandler { norrorexProChatApi.inCallAppointment(id) }.map { }

    /**
     * All arguments are nullable and forwarded unchanged; roomId goes as its own argument while
     * the rest form the request body.
     */
    fun postAppointment(
        roomId: Int?,
        to: String?,
        price: Int?,
        startsAt: Int?,
        type: String?
    ) =
        callHandler { norrorexProChatApi.postAppointment(roomId, PostAppointmentBodyModel(to, price, startsAt, type)) }
            .flatMap { body ->
                body.data
                    ?.toDomain()
                    ?.let { Either.right(it) }
                    ?: Either.left(Exception("empty_body"))
            }

    fun reportingAppointment(id: String) =
        callHandler { norrorexProChatApi.reportingAppointment(id) }.map { }

    /**
     * Unlike most action methods, retry returns the updated appointment, mapped like
     * getAppointment.
     */
    fun retryAppointment(id: String) =
        callHandler { norrorexProChatApi.retryAppointment(id) }
            .flatMap { body ->
                body.data
                    ?.toDomain()
                    ?.let { Either.right(it) }
                    ?: Either.left(Exception("empty_body"))
            }

    fun updateAppointment(
        id: String,
        startsAt: Int
    ) =
        callHandler { norrorexProChatApi.rescheduleAppointment(id, RescheduleAppointmentBodyModel(startsAt)) }.map { }
}
