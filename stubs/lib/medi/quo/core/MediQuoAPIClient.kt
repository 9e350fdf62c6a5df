// Stand-in for the medi.quo.core library, which no registry serves: written from its callers in this app.
//
// Every request goes to the core environment's host (https://core.example/), through
// com.norrorex.core.ServerSetting.url, with the headers `X-API-Key: <apiKey>` and, once a token is set,
// `Authorization: Bearer <token>`. Bodies are JSON; dates are ISO-8601 instants ("2026-12-16T09:00:00Z").
// An error reply is `{"error": {"type": "<code>", "message": "..."}}` with a 4xx status.
//
//   GET    v1/me                                   {"id","can_edit_profile","can_share_profile"}
//   POST   v1/logout                               ends the session of the token
//   DELETE v1/me                                   deletes the account and its sessions
//   GET    v1/appointments?from=&to=               [appointment]   (starts_at in [from, to))
//   GET    v1/appointments/booked-days?from=&to=   ["<instant>"]   (the start of each appointment in [from, to))
//   GET    v1/appointments/{id}                    appointment
//   PUT    v1/appointments/{id}/cancel             appointment, status "cancelled"
//   PUT    v1/appointments/{id}/no-show            appointment, status "expired"
//   PUT    v1/appointments/{id}/reschedule         {"starts_at"} -> appointment
//       appointment = {"id","room_id","starts_at","status","channel_type":"video"|"phone",
//                      "patient":{"id","name"},"organization_id","organization_name","consultation_short_url"}
//   GET    v1/presence                             {"status":"available"|"unavailable"|"absent","until"?}
//   PUT    v1/presence                             same body -> same reply
//   GET    v1/diagnostics/categories               [{"id","name","children":[{"id","name"}]}]
//   GET    v1/diagnostics/categories/{id}/nodes    [node], node = {"parent":{"id","name"},"items":[item],"children":[node]}
//       item = {"id","name","group":{"id","name"},"requires_laterality","requires_sessions"}
//   GET    v1/diagnostics/templates                [{"id","name","items":[item]}]
//   GET    v1/patients/{patient}/diagnostics?contact_id=   [{"id","name","created_at","professional_name","has_pdf"}]
//   POST   v1/patients/{patient}/diagnostics       {"contact_id","template_id","groups":[{"id","items":[id],"observation",
//                                                   "laterality","sessions","report"}]} -> prescription
//   GET    v1/diagnostics/{id}/download            {"url","token"}; the url (v1/files/diagnostics/{id}.pdf) answers GET
//                                                   with Authorization: Bearer <token>
//   GET    v1/profile                              {"name","first_name","last_name","email","gender","speciality_alias",
//                                                   "description","license_name","avatar_url","license_logo_url","profile_pdf_url",
//                                                   "profile_url","qr_code_url","working_country","profession","speciality",
//                                                   "is_collegiated","collegial_number","collegial_region"} (the last five: ids)
//   PUT    v1/profile                              the editable fields -> profile, or 422 with the type of the EditProfileError case (empty_name ...)
//   GET    v1/profile/options                      {"countries":[{"id","name","regions":[{"id","name"}]}],
//                                                   "professions":[{"id","name","specialities":[{"id","name"}]}]}
package medi.quo.core

import android.util.Log
import com.norrorex.core.ServerSetting
import java.net.URI
import java.net.URLEncoder
import java.time.Instant
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class MediQuoCoreAPI {
    enum class Environment(val baseURL: String) {
        development("https://core.example/"),
    }
}

class MediQuoChatAPI {
    enum class Environment(val baseURL: String) {
        development("https://chat.example/"),
    }
}

class MediQuoAPIClient(
    val environment: MediQuoCoreAPI.Environment,
    val userKind: UserKind,
    private val networkFetcher: AndroidNetworkFetcher,
) {
    enum class UserKind { sdk }

    /** A reply outside 2xx; [code] is the type of the server's `error`. */
    class APIError(val statusCode: Int, val code: String?) : Exception("HTTP $statusCode ${code.orEmpty()}")

    private var apiKey: String? = null
    private var verbose = false
    internal var authToken: String? = null

    /** The reload of the data source showing stored data, by what it shows: a change saved through the library runs it. */
    internal val reloads = mutableMapOf<String, suspend () -> Unit>()

    fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }

    fun setVerboseLoggingConfiguration() {
        verbose = true
    }

    /** An absolute URL of the core host (or one the server handed out), pointed by the app's server setting. */
    internal fun url(committed: String): URI = URI(ServerSetting.url(committed))

    internal fun path(vararg segments: String, query: Map<String, String> = emptyMap()): String {
        val parameters = query.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        return environment.baseURL + segments.joinToString("/") { URLEncoder.encode(it, "UTF-8").replace("+", "%20") } +
            (if (parameters.isEmpty()) "" else "?$parameters")
    }

    /** Sends one request and returns the parsed JSON reply (JSONObject, JSONArray or null when empty). */
    internal suspend fun send(method: String, path: String, body: JSONObject? = null): Any? {
        val headers = mutableMapOf("Accept" to "application/json")
        apiKey?.let { headers["X-API-Key"] = it }
        authToken?.let { headers["Authorization"] = "Bearer $it" }
        val uri = url(path)
        val response = networkFetcher.fetchData(uri, method, headers, TIMEOUT_SECONDS, body?.toString()?.toByteArray())
        val text = String(response.data, Charsets.UTF_8)
        if (verbose) Log.d("MediQuoAPIClient", "$method $uri -> ${response.statusCode} $text")
        if (response.statusCode !in 200..299) {
            val error = (runCatching { JSONTokener(text).nextValue() }.getOrNull() as? JSONObject)?.opt("error")
            throw APIError(response.statusCode, (error as? JSONObject)?.optString("type") ?: error as? String)
        }
        return if (text.isBlank()) null else JSONTokener(text).nextValue()
    }

    internal suspend fun getObject(path: String) = send("GET", path) as JSONObject
    internal suspend fun getArray(path: String) = send("GET", path) as JSONArray

    companion object {
        private const val TIMEOUT_SECONDS = 30.0

        /** The client behind the preview (mock) data sources: it has no server to reach. */
        internal val preview = MediQuoAPIClient(MediQuoCoreAPI.Environment.development, UserKind.sdk, object : AndroidNetworkFetcher {
            override suspend fun fetchData(with: URI, method: String, httpHeaders: Map<String, String>, timeout: Double, body: ByteArray?) =
                throw IllegalStateException("preview data has no server")
        })
    }
}

internal fun Date.toISO(): String = toInstant().toString()

internal fun String.toDate(): Date = Date.from(Instant.parse(this))

internal fun JSONObject.string(name: String): String? = if (isNull(name)) null else optString(name)

internal fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

internal fun JSONArray.strings(): List<String> = (0 until length()).map { getString(it) }
