package com.norrorex.kit.features.feature_prescriptions.data

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.models.PrescriptionResponseModel
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.core.utils.DAY_MONTH_YEAR_FORMAT
import com.norrorex.core.utils.NORROREX_DATE_FORMAT
import com.norrorex.core.utils.NORROREX_DATE_TIME_FORMAT
import com.norrorex.core.utils.NORROREX_SIMPLE_DATE_FORMAT
import com.norrorex.kit.features.feature_medical_history.ui.prescriptions.PrescriptionModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody

/**
 * Prescriptions of a room and their PDF. Failures come back as Resource.Error; only a cancellation is thrown.
 */
class PrescriptionRepository @Inject constructor(
    @Named("coreProChatApi") private val norrorexProChatApi: NorrorexProChatApi
) {

    suspend fun getPrescriptionsByRoom(id: Int): Resource<List<PrescriptionModel>> = try {
        val response = norrorexProChatApi.getPrescriptionsByRoom(id)
        if (response.isSuccessful) {
            Resource.Success(response.body()?.data?.map { it.toDomain() } ?: emptyList())
        } else {
            Resource.Error(response.code().toString())
        }
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        Resource.Error(t.message)
    }

    suspend fun downloadPrescription(uuid: String): Resource<ResponseBody> = try {
        val response = norrorexProChatApi.downloadPrescription(uuid)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            Resource.Success(body)
        } else {
            Resource.Error(response.code().toString())
        }
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        Resource.Error(t.message)
    }
}

/**
 * data keeps the server timestamp: the download names the file after it (String.toDate()).
 */
private fun PrescriptionResponseModel.toDomain() = PrescriptionModel(
    uuid = uuid ?: "",
    data = prescribed_at ?: "",
    title = active_substances?.joinToString(", ") ?: "",
    professional = professional?.name ?: ""
)

/** The forms a date reaches the app in: the server's timestamps, its plain dates and the display form. */
private val knownDateFormats = listOf(
    NORROREX_DATE_TIME_FORMAT,
    NORROREX_DATE_FORMAT,
    NORROREX_SIMPLE_DATE_FORMAT,
    DAY_MONTH_YEAR_FORMAT
)

private fun reformatDate(date: String, pattern: String): String? = knownDateFormats.firstNotNullOfOrNull {
    runCatching { SimpleDateFormat(it, Locale.ROOT).apply { isLenient = false }.parse(date) }.getOrNull()
}?.let { SimpleDateFormat(pattern, Locale.ROOT).format(it) }

/**
 * Any known date form to the server's plain date (yyyy-MM-dd). Text that is no known date is
 * returned as it is.
 */
fun toCorrectFormatDate(date: String): String = reformatDate(date, NORROREX_SIMPLE_DATE_FORMAT) ?: date

@JvmName("toCorrectFormatDateOf")
fun String.toCorrectFormatDate(): String = toCorrectFormatDate(this)

/**
 * Any known date form to the display form with the full year (dd/MM/yyyy). Null stays null and
 * text that is no known date is returned as it is.
 */
fun String?.toCorrectFormatDateExtended(): String? =
    this?.let { reformatDate(it, DAY_MONTH_YEAR_FORMAT) ?: it }
