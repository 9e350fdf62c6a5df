// Stand-in for the medi.quo.core library, which no registry serves: written from its callers in this app.
package medi.quo.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.net.URI
import org.json.JSONObject

/** The professional's public profile, with what the user may do with it; shows an edit saved through the library. */
class ProfessionalProfileDataSource private constructor(
    val userManager: UserManager,
    private val apiClient: MediQuoAPIClient,
    json: JSONObject,
) {
    private var json by mutableStateOf(json)

    // Links the app fetches go through the server setting; the profile link is only shown and shared.
    private fun url(name: String) = json.string(name)?.let { apiClient.url(it) }

    val name: String get() = json.optString("name")
    val specialityAlias: String get() = json.optString("speciality_alias")
    val licenseName: String get() = json.optString("license_name")
    val description: String get() = json.optString("description")
    val avatarURL: URI? get() = url("avatar_url")
    val licenseLogoURL: URI? get() = url("license_logo_url")
    val profilePdfURL: URI? get() = url("profile_pdf_url")
    val profileURL: URI? get() = json.string("profile_url")?.let(::URI)
    val qrCodeURL: URI? get() = url("qr_code_url")

    companion object {
        suspend fun create(
            apiClient: MediQuoAPIClient,
            authenticationManager: AuthenticationManager,
            userManager: UserManager,
        ): ProfessionalProfileDataSource {
            val path = apiClient.path("v1", "profile")
            return ProfessionalProfileDataSource(userManager, apiClient, apiClient.getObject(path)).also { source ->
                apiClient.reloads["profile"] = { source.json = apiClient.getObject(path) }
            }
        }

        val mock: ProfessionalProfileDataSource
            get() = ProfessionalProfileDataSource(
                UserManager(MediQuoAPIClient.preview), MediQuoAPIClient.preview,
                JSONObject("""{"name":"Dr. Preview","speciality_alias":"family medicine","license_name":"Preview licence",
                    "description":"Sample profile","profile_url":"https://core.example/p/preview"}"""),
            )
    }
}

class Gender(val name: String) {
    override fun equals(other: Any?) = other is Gender && other.name == name
    override fun hashCode() = name.hashCode()
    override fun toString() = name

    companion object {
        val male = Gender("male")
        val female = Gender("female")
    }
}

/** The profile form: every field is read and written by the screen, and sent as one update. */
class ProfessionalEditProfileDataSource private constructor(
    private val apiClient: MediQuoAPIClient,
    private val options: JSONObject,
    profile: JSONObject,
) {
    class SelectionItem(val id: String, val text: String)

    sealed class SelectorListType {
        object WorkingCountryCase : SelectorListType()
        object ProfessionCase : SelectorListType()
        class SpecialityCase(val professionID: String) : SelectorListType()
        object CollegiateRegionCase : SelectorListType()

        companion object {
            val workingCountry: SelectorListType = WorkingCountryCase
            val profession: SelectorListType = ProfessionCase
            val collegiateRegion: SelectorListType = CollegiateRegionCase
            fun speciality(professionID: String): SelectorListType = SpecialityCase(professionID)
        }
    }

    /** What the server refuses an update for, by its `error` code. */
    sealed class EditProfileError : Exception() {
        class EmptySpecialityCase : EditProfileError()
        class EmptyVisibleProfileCase : EditProfileError()
        class EmptyNameCase : EditProfileError()
        class EmptyEmailCase : EditProfileError()
        class EmptyCollegialNumberCase : EditProfileError()
        class EmptyCollegialRegionCase : EditProfileError()
        class EmptyLastNameCase : EditProfileError()
        class EmptyProfessionCase : EditProfileError()
        class EmptyWorkingCountryCase : EditProfileError()

        internal companion object {
            fun of(code: String?): EditProfileError? = when (code) {
                "empty_speciality" -> EmptySpecialityCase()
                "empty_visible_profile" -> EmptyVisibleProfileCase()
                "empty_name" -> EmptyNameCase()
                "empty_email" -> EmptyEmailCase()
                "empty_collegial_number" -> EmptyCollegialNumberCase()
                "empty_collegial_region" -> EmptyCollegialRegionCase()
                "empty_last_name" -> EmptyLastNameCase()
                "empty_profession" -> EmptyProfessionCase()
                "empty_working_country" -> EmptyWorkingCountryCase()
                else -> null
            }
        }
    }

    val avatarURL: URI? = profile.string("avatar_url")?.let { apiClient.url(it) }
    var email by mutableStateOf(profile.optString("email"))
    var gender by mutableStateOf(Gender(profile.optString("gender")))
    var firstName by mutableStateOf(profile.optString("first_name"))
    var lastName by mutableStateOf(profile.optString("last_name"))
    var specialityAlias by mutableStateOf(profile.optString("speciality_alias"))
    var description by mutableStateOf(profile.optString("description"))
    var isCollegiated by mutableStateOf(profile.optBoolean("is_collegiated"))
    var collegialNumber by mutableStateOf(profile.optString("collegial_number"))

    private var countryID by mutableStateOf(profile.string("working_country"))
    private var professionID by mutableStateOf(profile.string("profession"))
    private var specialityID by mutableStateOf(profile.string("speciality"))
    private var regionID by mutableStateOf(profile.string("collegial_region"))

    private fun entries(list: String, of: JSONObject = options) = of.optJSONArray(list)?.objects().orEmpty()
    private fun country() = entries("countries").firstOrNull { it.getString("id") == countryID }
    private fun profession(id: String? = professionID) = entries("professions").firstOrNull { it.getString("id") == id }
    private fun List<JSONObject>.items() = map { SelectionItem(it.getString("id"), it.getString("name")) }
    private fun List<JSONObject>.nameOf(id: String?) = firstOrNull { it.getString("id") == id }?.getString("name").orEmpty()

    val workingCountry: SelectionItem? get() = country()?.let { SelectionItem(it.getString("id"), it.getString("name")) }
    val isRegionVisible: Boolean get() = country()?.let { entries("regions", it) }.orEmpty().isNotEmpty()
    val collegialRegion: String get() = country()?.let { entries("regions", it) }.orEmpty().nameOf(regionID)
    val profesionID: String? get() = professionID
    val profesionCategory: String get() = entries("professions").nameOf(professionID)
    val isSpecialityVisible: Boolean get() = profession()?.let { entries("specialities", it) }.orEmpty().isNotEmpty()
    val profesionSpeciality: String get() = profession()?.let { entries("specialities", it) }.orEmpty().nameOf(specialityID)

    fun createSelectorListData(type: SelectorListType): List<SelectionItem> = when (type) {
        is SelectorListType.WorkingCountryCase -> entries("countries").items()
        is SelectorListType.ProfessionCase -> entries("professions").items()
        is SelectorListType.SpecialityCase -> profession(type.professionID)?.let { entries("specialities", it) }.orEmpty().items()
        is SelectorListType.CollegiateRegionCase -> country()?.let { entries("regions", it) }.orEmpty().items()
    }

    /** A new country drops the region chosen in the old one. */
    fun updateWorkingCountry(item: SelectionItem) {
        if (item.id != countryID) regionID = null
        countryID = item.id
    }

    /** A new profession drops the speciality chosen in the old one. */
    fun updateProfession(item: SelectionItem) {
        if (item.id != professionID) specialityID = null
        professionID = item.id
    }

    fun updateSpeciality(item: SelectionItem) {
        specialityID = item.id
    }

    fun updateCollegiateRegion(item: SelectionItem) {
        regionID = item.id
    }

    suspend fun uploadProfessionalProfile() {
        val body = JSONObject()
            .put("email", email).put("gender", gender.name).put("first_name", firstName).put("last_name", lastName)
            .put("speciality_alias", specialityAlias).put("description", description)
            .put("is_collegiated", isCollegiated).put("collegial_number", collegialNumber)
            .put("working_country", countryID ?: JSONObject.NULL).put("profession", professionID ?: JSONObject.NULL)
            .put("speciality", specialityID ?: JSONObject.NULL).put("collegial_region", regionID ?: JSONObject.NULL)
        try {
            apiClient.send("PUT", apiClient.path("v1", "profile"), body)
        } catch (e: MediQuoAPIClient.APIError) {
            throw EditProfileError.of(e.code) ?: e
        }
        apiClient.reloads["profile"]?.invoke()
    }

    companion object {
        suspend fun create(apiClient: MediQuoAPIClient): ProfessionalEditProfileDataSource =
            ProfessionalEditProfileDataSource(
                apiClient,
                apiClient.getObject(apiClient.path("v1", "profile", "options")),
                apiClient.getObject(apiClient.path("v1", "profile")),
            )

        val mock: ProfessionalEditProfileDataSource
            get() = ProfessionalEditProfileDataSource(
                MediQuoAPIClient.preview,
                JSONObject("""{"countries":[{"id":"es","name":"Spain","regions":[{"id":"md","name":"Madrid"}]}],
                    "professions":[{"id":"doc","name":"Doctor","specialities":[{"id":"fm","name":"Family medicine"}]}]}"""),
                JSONObject("""{"first_name":"Ana","last_name":"Preview","email":"ana@example.com","gender":"female",
                    "working_country":"es","profession":"doc","speciality":"fm","is_collegiated":true,"collegial_region":"md"}"""),
            )
    }
}

/** Signing out and deleting the account, from the account settings screen. */
interface UserAccountDataSource {
    suspend fun signOut()

    suspend fun deleteAccount()

    companion object {
        fun create(apiClient: MediQuoAPIClient, authenticationManager: AuthenticationManager): UserAccountDataSource =
            object : UserAccountDataSource {
                override suspend fun signOut() = authenticationManager.logOut()
                override suspend fun deleteAccount() = authenticationManager.deleteAccount()
            }

        val mock: UserAccountDataSource
            get() = create(MediQuoAPIClient.preview, AuthenticationManager(MediQuoAPIClient.preview, MockWebSocketManager(), true))
    }
}
