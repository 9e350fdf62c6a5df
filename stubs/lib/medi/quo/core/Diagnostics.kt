// Stand-in for the medi.quo.core library, which no registry serves: written from its callers in this app.
package medi.quo.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.File
import java.net.URI
import java.util.Base64
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/** One test that can be prescribed; [groupId] is the group it is prescribed in. */
class DiagnosticItem(
    val id: String,
    val name: String,
    val groupId: String,
    val groupName: String,
    val requiresLaterality: Boolean,
    val requiresSessions: Boolean,
) {
    internal companion object {
        fun from(json: JSONObject): DiagnosticItem {
            val group = json.getJSONObject("group")
            return DiagnosticItem(
                json.getString("id"), json.getString("name"), group.getString("id"), group.getString("name"),
                json.optBoolean("requires_laterality"), json.optBoolean("requires_sessions"),
            )
        }
    }
}

/** The items of one group to prescribe, with what the professional adds to them. */
class DiagnosticItemsGroup(
    val id: String,
    val name: String,
    items: List<DiagnosticItem>,
) {
    enum class LateralityOption { left, right }

    enum class SessionOption(val rawValue: Int) { five(5), ten(10), fifteen(15), twenty(20) }

    var items: List<DiagnosticItem> = items
        internal set
    var observation: String? = null
    var laterality: LateralityOption? = null
    var sessions: SessionOption? = null
    var reportUrl: URI? = null

    val requiresAnyLaterality: Boolean get() = items.any { it.requiresLaterality }
    val needsAnyExtraInfo: Boolean get() = items.any { it.requiresLaterality || it.requiresSessions }

    /** Laterality when any item asks for it, else sessions when any asks for extra info. */
    val isExtraInfoComplete: Boolean
        get() = when {
            requiresAnyLaterality -> laterality != null
            needsAnyExtraInfo -> sessions != null
            else -> true
        }
    val observationCompleted: Boolean get() = !observation.isNullOrBlank()

    internal fun toJSON(): JSONObject = JSONObject()
        .put("id", id)
        .put("items", JSONArray(items.map { it.id }))
        .put("observation", observation ?: JSONObject.NULL)
        .put("laterality", laterality?.name ?: JSONObject.NULL)
        .put("sessions", sessions?.rawValue ?: JSONObject.NULL)
        .put("report", reportUrl?.takeIf { it.scheme == "file" }
            ?.let { Base64.getEncoder().encodeToString(File(it).readBytes()) } ?: JSONObject.NULL)

    companion object {
        internal fun grouped(items: List<DiagnosticItem>): List<DiagnosticItemsGroup> =
            items.groupBy { it.groupId }.map { (id, list) -> DiagnosticItemsGroup(id, list.first().groupName, list) }

        val mock1: DiagnosticItemsGroup
            get() = grouped(
                listOf(
                    DiagnosticItem("preview-knee", "Knee X-ray", "preview-xray", "X-ray", true, false),
                    DiagnosticItem("preview-hip", "Hip X-ray", "preview-xray", "X-ray", true, false),
                )
            ).first()
    }
}

/** The category tree to pick tests from: two levels loaded up front, the third on demand. */
class ProfessionalCreateDiagnosticDataSource private constructor(
    private val apiClient: MediQuoAPIClient,
    val commitedItems: List<DiagnosticItem>,
    private val categories: List<Category>,
    private val onResume: (List<DiagnosticItem>) -> Unit,
) {
    class Category(val id: String, val name: String, val children: List<Category>)

    class Node(val parent: Category, val items: List<DiagnosticItem>, val children: List<Node>)

    sealed class SelectedItem(val id: String) {
        class ItemCase(val item: DiagnosticItem) : SelectedItem(item.id)
        class ChildCase(val node: Node) : SelectedItem(node.parent.id)
        class ChildItemCase(val item: DiagnosticItem) : SelectedItem(item.id)

        companion object {
            fun item(item: DiagnosticItem): SelectedItem = ItemCase(item)
            fun child(node: Node): SelectedItem = ChildCase(node)
            fun childItem(item: DiagnosticItem): SelectedItem = ChildItemCase(item)
        }
    }

    var itemsByCategories: Map<String, Node> by mutableStateOf(emptyMap())
        private set
    var selectedItems: List<SelectedItem> by mutableStateOf(emptyList())
        private set

    /** The categories under [query] (a category id), or the top level when it is null or blank. */
    fun items(query: String?): List<Category> =
        if (query.isNullOrBlank()) categories else categories.firstOrNull { it.id == query }?.children.orEmpty()

    suspend fun getItemsByCategories(parentId: String) {
        val nodes = apiClient.getArray(apiClient.path("v1", "diagnostics", "categories", parentId, "nodes")).objects().map(::node)
        itemsByCategories = nodes.associateBy { it.parent.id }
    }

    private fun node(json: JSONObject): Node {
        val parent = json.getJSONObject("parent")
        return Node(
            Category(parent.getString("id"), parent.getString("name"), emptyList()),
            json.getJSONArray("items").objects().map(DiagnosticItem::from),
            json.optJSONArray("children")?.objects()?.map(::node).orEmpty(),
        )
    }

    /** A child selects or clears itself with its items; clearing an item clears the child holding it. */
    fun toggleSelection(selection: SelectedItem) {
        val selected = selectedItems.any { it.id == selection.id }
        if (!selected && commitedItems.any { it.id == selection.id }) return
        val childItems = (selection as? SelectedItem.ChildCase)?.node?.items.orEmpty()
        selectedItems = if (selected) {
            val ids = setOf(selection.id) + childItems.map { it.id }
            selectedItems.filter {
                it.id !in ids && !(it is SelectedItem.ChildCase && it.node.items.any { item -> item.id == selection.id })
            }
        } else {
            selectedItems + selection + childItems
                .filter { item -> commitedItems.none { it.id == item.id } && selectedItems.none { it.id == item.id } }
                .map { SelectedItem.ChildItemCase(it) }
        }
    }

    /** Hands the chosen tests (not yet committed) to the resume screen. */
    fun saveItemsSelection() {
        val chosen = selectedItems.flatMap {
            when (it) {
                is SelectedItem.ItemCase -> listOf(it.item)
                is SelectedItem.ChildItemCase -> listOf(it.item)
                is SelectedItem.ChildCase -> it.node.items
            }
        }.distinctBy { it.id }.filter { item -> commitedItems.none { it.id == item.id } }
        onResume(chosen)
    }

    companion object {
        private fun category(json: JSONObject): Category = Category(
            json.getString("id"), json.getString("name"), json.optJSONArray("children")?.objects()?.map(::category).orEmpty(),
        )

        suspend fun create(
            apiClient: MediQuoAPIClient,
            patientId: String,
            items: List<DiagnosticItem>,
            onResume: (List<DiagnosticItem>) -> Unit,
        ): ProfessionalCreateDiagnosticDataSource {
            val categories = apiClient.getArray(apiClient.path("v1", "diagnostics", "categories")).objects().map(::category)
            return ProfessionalCreateDiagnosticDataSource(apiClient, items, categories, onResume)
        }

        val mock: ProfessionalCreateDiagnosticDataSource
            get() = ProfessionalCreateDiagnosticDataSource(
                MediQuoAPIClient.preview, emptyList(),
                listOf(Category("preview-imaging", "Imaging", listOf(Category("preview-xray", "X-ray", emptyList())))),
            ) {}.apply {
                val xray = DiagnosticItemsGroup.mock1
                itemsByCategories = mapOf(xray.id to Node(Category(xray.id, xray.name, emptyList()), xray.items, emptyList()))
            }
    }
}

/** The prescription's groups being put together before it is sent. */
class ProfessionalDiagnosticsToCommitDataSource private constructor(
    private val apiClient: MediQuoAPIClient,
    private val contactId: String,
    private val patientId: String,
    private val templateId: String?,
    toCommit: List<DiagnosticItemsGroup>,
) {
    var toCommit: List<DiagnosticItemsGroup> by mutableStateOf(toCommit)
        private set

    fun allDiagnosticItems(): List<DiagnosticItem> = toCommit.flatMap { it.items }

    /** Adds the items not there yet, each to its group, keeping what the groups already hold. */
    fun appendChanges(items: List<DiagnosticItem>) {
        val fresh = items.filter { item -> allDiagnosticItems().none { it.id == item.id } }
        val groups = toCommit.toMutableList()
        DiagnosticItemsGroup.grouped(fresh).forEach { group ->
            val existing = groups.firstOrNull { it.id == group.id }
            if (existing != null) existing.items = existing.items + group.items else groups += group
        }
        toCommit = groups
    }

    fun removeGroup(id: String) {
        toCommit = toCommit.filter { it.id != id }
    }

    suspend fun createDiagnostic() {
        val body = JSONObject()
            .put("contact_id", contactId)
            .put("template_id", templateId ?: JSONObject.NULL)
            .put("groups", JSONArray(toCommit.map { it.toJSON() }))
        apiClient.send("POST", apiClient.path("v1", "patients", patientId, "diagnostics"), body)
        apiClient.reloads["diagnostics"]?.invoke()
        toCommit = emptyList()
    }

    companion object {
        suspend fun create(
            apiClient: MediQuoAPIClient,
            contactId: String,
            patientId: String,
            templateId: String?,
        ): ProfessionalDiagnosticsToCommitDataSource {
            val groups = templateId?.let { id ->
                val template = ProfessionalDiagnosticsTemplatesDataSource.load(apiClient).firstOrNull { it.id == id }
                    ?: throw MediQuoAPIClient.APIError(404, "template_not_found")
                template.groupedItems
            }.orEmpty()
            return ProfessionalDiagnosticsToCommitDataSource(apiClient, contactId, patientId, templateId, groups)
        }
    }
}

class ProfessionalDiagnosticsTemplatesDataSource private constructor(
    val templates: List<TemplateViewModel>,
) {
    class TemplateViewModel(val id: String, val name: String, val groupedItems: List<DiagnosticItemsGroup>)

    companion object {
        internal suspend fun load(apiClient: MediQuoAPIClient): List<TemplateViewModel> =
            apiClient.getArray(apiClient.path("v1", "diagnostics", "templates")).objects().map {
                TemplateViewModel(
                    it.getString("id"), it.getString("name"),
                    DiagnosticItemsGroup.grouped(it.getJSONArray("items").objects().map(DiagnosticItem::from)),
                )
            }

        suspend fun create(apiClient: MediQuoAPIClient, patientId: String, contactId: String) =
            ProfessionalDiagnosticsTemplatesDataSource(load(apiClient))

        val mock: ProfessionalDiagnosticsTemplatesDataSource
            get() = ProfessionalDiagnosticsTemplatesDataSource(
                listOf(TemplateViewModel("preview-template", "Knee check", listOf(DiagnosticItemsGroup.mock1)))
            )
    }
}

/** The patient's prescriptions of diagnostic tests. */
class ProfessionalDiagnosticsDataSource private constructor(
    private val apiClient: MediQuoAPIClient,
    prescriptions: List<Prescription>,
) {
    var prescriptions: List<Prescription> by mutableStateOf(prescriptions)
        private set

    class Prescription(
        val id: String,
        val name: String,
        val createdAt: Date,
        val professionalName: String,
        val hasPDFURL: Boolean,
    )

    /** The data source is built from a finished load, so it never is. */
    val isRefreshing: Boolean = false

    /** A download link for the prescription's PDF, and the token that opens it. */
    suspend fun fetchPrescriptionPDF___(id: String): Pair<URI, String> {
        val json = apiClient.getObject(apiClient.path("v1", "diagnostics", id, "download"))
        return apiClient.url(json.getString("url")) to json.getString("token")
    }

    companion object {
        suspend fun create(apiClient: MediQuoAPIClient, patientId: String, contactId: String): ProfessionalDiagnosticsDataSource {
            suspend fun load() = apiClient.getArray(
                apiClient.path("v1", "patients", patientId, "diagnostics", query = mapOf("contact_id" to contactId))
            ).objects().map {
                Prescription(
                    it.getString("id"), it.getString("name"), it.getString("created_at").toDate(),
                    it.optString("professional_name"), it.optBoolean("has_pdf"),
                )
            }
            return ProfessionalDiagnosticsDataSource(apiClient, load()).also { source ->
                apiClient.reloads["diagnostics"] = { source.prescriptions = load() }
            }
        }

        val mock: ProfessionalDiagnosticsDataSource
            get() = ProfessionalDiagnosticsDataSource(
                MediQuoAPIClient.preview, listOf(Prescription("preview-1", "X-ray", Date(), "Dr. Preview", true)),
            )
    }
}
