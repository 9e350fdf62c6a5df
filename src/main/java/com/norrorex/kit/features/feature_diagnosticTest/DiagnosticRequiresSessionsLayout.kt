/*
 * Builds a Compose form that collects extra details for a DiagnosticItemsGroup and writes them
 * back into that same object when the user confirms. When needsAnyExtraInfo is true, the form
 * shows a session-count picker, a free-text observation field and a report attachment; otherwise
 * it shows only the observation field. The chosen count, the text and the attached report URI live
 * as state in DiagnosticRequiresSessionsLayout, and the child composables change them only through
 * callbacks. Attaching a report runs picker, metadata query, persistable read grant, then a copy
 * into the app cache on the IO dispatcher. The copy's file URI goes up to the parent, which passes
 * it back down so UploadReport can show the file's details.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns.DISPLAY_NAME
import android.provider.OpenableColumns.SIZE
import android.text.format.Formatter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.ImageButton
import com.norrorex.kit.ui.composable.PrimaryButton
import com.norrorex.kit.ui.theme.Colors
import medi.quo.core.DiagnosticItemsGroup
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Owns all form state and renders one of two layouts chosen by needsAnyExtraInfo. Only the confirm
 * button pushes state into diagnosticItemsGroup; nothing is written to the group while the user
 * edits.
 */
@Composable
fun DiagnosticRequiresSessionsLayout(
    modifier: Modifier = Modifier,
    diagnosticItemsGroup: DiagnosticItemsGroup,
    onConfirm: (DiagnosticItemsGroup) -> Unit = {},
) {
    // Seeded from the group's stored session count, falling back to Sessions.FIVE's number when
    // none is stored. Because remember has no key, this state and the two below read
    // diagnosticItemsGroup only on first composition, so a different group passed later keeps the
    // earlier values.
    var selectedSessions by remember {
        mutableIntStateOf(
            diagnosticItemsGroup.sessions?.rawValue?.toInt()
                ?: Sessions.FIVE.number
        )
    }
    var enteredDiagnosticInfo by remember { mutableStateOf(diagnosticItemsGroup.observation) }
    // Holds the file URI of the cached report copy. It starts null and changes only through
    // UploadReport's onUriChange, so confirm stores whatever that callback last delivered.
    var uri: URI? by remember { mutableStateOf<URI?>(null) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.onPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The same flag is checked again in the confirm handler, so the fields written back always
        // match the fields that were shown.
        if (diagnosticItemsGroup.needsAnyExtraInfo)
        {
            // weight(1f) gives this column all the height the PrimaryButton leaves free, which
            // keeps the button pinned at the bottom of the outer Column.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.diagnostic_number_sesions),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Colors.searchHintColor,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Draws one square per Sessions entry, in declaration order. An entry is
                    // highlighted when its number equals selectedSessions, so if the stored count
                    // matches no entry, no square is highlighted.
                    Sessions.entries.forEach {
                        Box(
                            modifier = Modifier.padding(end = 8.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            DiagnosticSessionsItem(
                                number = it.number,
                                selected = selectedSessions,
                                onSelect = { value -> selectedSessions = value }
                            )
                        }
                    }
                }

                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    thickness = 1.dp,
                    color = Colors.horizontalDividerProfile
                )

                Text(
                    text = stringResource(R.string.diagnostic_text_field_title),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Colors.searchHintColor,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        fontWeight = FontWeight.Medium
                    )
                )

                // Each edit is copied into enteredDiagnosticInfo, which is the value the confirm
                // handler writes to observation.
                DiagnosticTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp),
                    initialValue = enteredDiagnosticInfo,
                    false,
                    onValueChange = { value -> enteredDiagnosticInfo = value }
                )

                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    thickness = 1.dp,
                    color = Colors.horizontalDividerProfile
                )

                Text(
                    text = stringResource(R.string.diagnostic_report),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Colors.searchHintColor,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        fontWeight = FontWeight.Medium
                    )
                )

                Text(
                    text = stringResource(R.string.diagnostic_report_subtitle),
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Colors.searchHintColor,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                )

                // UploadReport reports the cached copy's URI, or null on removal, through
                // onUriChange and reads it back through uri to decide whether to show the file
                // row.
                UploadReport(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    uri = uri,
                    onUriChange = { value -> uri = value }
                )
            }
        }
        else {
            // Without extra info, only the observation field is shown; the session and report
            // state stay at their initial values and are never written.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.diagnostic_text_field_title),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Colors.searchHintColor,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                )

                DiagnosticTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp),
                    initialValue = enteredDiagnosticInfo,
                    false,
                    onValueChange = { value -> enteredDiagnosticInfo = value }
                )
            }
        }


        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                if (diagnosticItemsGroup.needsAnyExtraInfo)
                {
                    // Mutates the passed group in place and then hands that same instance to
                    // onConfirm, so any holder of the group sees the edits, not only the callback.
                    diagnosticItemsGroup.observation = enteredDiagnosticInfo
                    // Converts the selected int back to a SessionOption. For example,
                    // Sessions.FIFTEEN's number becomes SessionOption.fifteen, and a number
                    // matching no entry becomes five.
                    diagnosticItemsGroup.sessions = selectedSessions.toDiagnosticItemSessionOption()
                    // This is null when no report was attached or the attachment was removed, so
                    // confirming then clears any earlier reportUrl on the group.
                    diagnosticItemsGroup.reportUrl = uri
                    onConfirm(diagnosticItemsGroup)
                }
                else {
                    // Only observation is written in this branch; sessions and reportUrl on the
                    // group keep whatever values they already had.
                    diagnosticItemsGroup.observation = enteredDiagnosticInfo
                    onConfirm(diagnosticItemsGroup)
                }
            },
            text = stringResource(R.string.diagnostic_confirm)
        )
    }
}

/**
 * A stateless selectable square. It is highlighted when number equals selected, and a tap only
 * reports its number, leaving the selection decision to the caller.
 */
@Composable
fun DiagnosticSessionsItem(
    modifier: Modifier = Modifier,
    number: Int,
    selected: Int,
    onSelect: (Int) -> Unit = {}
) {
    // clickable comes after padding(8.dp), so taps register only in the inner 29 dp square, not on
    // the 8 dp rim. The caller's modifier is chained last, so it applies inside that padding.
    Box(
        modifier = Modifier
            .size(45.dp)
            .background(
                color = if (number == selected) Colors.secondary else Colors.onPrimary,
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 1.dp,
                color = if (number == selected) Colors.norrorexPrimary else Colors.separator,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(8.dp)
            .clickable {
                onSelect(number)
            }
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = number.toString(),
            style = MaterialTheme.typography.bodySmall.copy(
                color = if (number == selected) Colors.norrorexPrimary else Colors.searchHintColor,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        )
    }
}

@Composable
@Preview
fun PreviewDiagnosticRequiresSessionsLayout() {
    DiagnosticRequiresSessionsLayout(
        diagnosticItemsGroup = DiagnosticItemsGroup.mock1,
    )
}

/**
 * Renders one unselected square (FIVE with TEN selected) beside a selected one (TEN), so both
 * styles can be compared.
 */
@Composable
@Preview
fun PreviewDiagnosticSessionsItem() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        DiagnosticSessionsItem(
            number = Sessions.FIVE.number,
            selected = Sessions.TEN.number
        )
        DiagnosticSessionsItem(
            number = Sessions.TEN.number,
            selected = Sessions.TEN.number
        )
    }
}

/**
 * Copies the content behind uri into the app cache under fileName and returns the new file. It
 * runs blocking I/O, which is why UploadReport calls it inside Dispatchers.IO.
 */
fun copyUriToCache(context: Context, uri: Uri, fileName: String): File {
    val cacheDir = context.cacheDir.canonicalFile
    // File(fileName).name keeps only the last path component, for example "docs/lab.pdf" becomes
    // "lab.pdf". canonicalFile then resolves "." and ".." in what remains.
    val outputFile = File(cacheDir, File(fileName).name).canonicalFile
    // The copy must land directly in cacheDir. For example, a name of ".." resolves to cacheDir's
    // parent, so its parent is not cacheDir and a SecurityException is thrown before anything is
    // opened.
    if (outputFile.parentFile != cacheDir) {
        throw SecurityException("Invalid file name: $fileName")
    }
    // FileOutputStream creates or truncates outputFile, so a second copy with the same name
    // overwrites the first. If the resolver returns a null stream, the file is still created and
    // returned empty.
    val inputStream = context.contentResolver.openInputStream(uri)
    inputStream.use { input ->
        FileOutputStream(outputFile).use { outputStream ->
            input?.copyTo(outputStream)
        }
        // Returning from inside use closes the input stream first; the output stream is already
        // closed by its own use block.
        return outputFile
    }
}

@Composable
fun UploadReport(
    modifier: Modifier = Modifier,
    uri: URI?,
    onUriChange: (URI?) -> Unit = {}
) {
    // Used for resolver queries, for formatting sizes and as the cache location for copies.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Set only by the effect below from the parent's uri, never by the picker. A non-null value
    // switches the UI from the upload button to the file row.
    val selectedFileUri = remember { mutableStateOf<Uri?>(null) }
    // Filled by either metadata query below and shown in the file row; split on "." for display.
    val fileName = remember { mutableStateOf<String?>(null) }
    val fileSize = remember { mutableStateOf<String?>(null) }

    // Shows the details of a report that was already selected
    LaunchedEffect(key1 = uri) {
        // A null uri is ignored here, so removal relies on the remove button resetting the local
        // state itself.
        if (uri != null) {
            // Converts the java.net.URI held by the parent into an android Uri by way of its
            // string form.
            val uriToSet = Uri.parse(uri.toString())
            selectedFileUri.value = uriToSet
            // If the resolver returns no cursor, the file name and size keep their current values.
            context.contentResolver.query(uriToSet, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(SIZE)

                // Only the first row is read; an empty cursor leaves the name and size unchanged.
                if (cursor.moveToFirst()) {
                    fileName.value = cursor.getString(nameIndex)
                    fileSize.value = Formatter.formatShortFileSize(context, cursor.getLong(sizeIndex))
                }
            }
        }
    }

    // OpenDocument returns a content URI, or null if the user cancels, in which case the let block
    // is skipped and nothing changes.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        uri?.let {
            // The permission grant and the cache copy below run only when this query returns a
            // cursor, so a null cursor means no copy is made and the parent is not notified.
            context.contentResolver.query(it, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(SIZE)

                if (cursor.moveToFirst()) {
                    fileName.value = cursor.getString(nameIndex)
                    fileSize.value = Formatter.formatShortFileSize(context, cursor.getLong(sizeIndex))
                }
                // Keeps read access to the picked content URI beyond this session's temporary
                // grant.
                context.contentResolver.takePersistableUriPermission(
                    it,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                // The parent receives the cache copy's file URI, not the content URI the user
                // picked. A document without a display name is named after its URI's last segment.
                // The copy runs off the main thread.
                val name = fileName.value ?: it.lastPathSegment.orEmpty()
                // The scope belongs to this composition. If UploadReport leaves composition before
                // the copy finishes, the coroutine is cancelled and onUriChange is not called.
                scope.launch {
                    onUriChange(withContext(Dispatchers.IO) { copyUriToCache(context, it, name) }.toURI())
                }
            }
        }
    }

    // This chooses between the upload button and the file row based solely on selectedFileUri,
    // which appears only after the parent echoes the copied file's URI back.
    if (selectedFileUri.value == null) {
        ImageButton(
            modifier = Modifier.padding(start = 12.dp, top = 12.dp),
            onClick = { launcher.launch(arrayOf("*/*")) },
            text = stringResource(R.string.diagnostic_report_upload),
            icon = R.drawable.ic_clip
        )
    } else {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(55.dp)
                .border(
                    width = 1.dp,
                    color = Colors.separator,
                    shape = RoundedCornerShape(8.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .padding(start = 4.dp)
                    .background(
                        color = Colors.unFocusedSearchBorder,
                        shape = RoundedCornerShape(8.dp)
                    ),
                contentAlignment = Alignment.Center
            )
            {
                Icon(
                    painter = painterResource(id = R.drawable.ic_upload_report),
                    contentDescription = "Upload File",
                    tint = Colors.searchHintColor
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Shows the text before the first dot, for example "lab.results.pdf" shows
                        // "lab". It falls back to the unknown-report string when no name is known.
                        Text(
                            text = fileName.value?.split(".")?.first()
                                ?: stringResource(R.string.diagnostic_report_unknown),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall.copy(
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                fontWeight = FontWeight.Medium
                            )
                        )
                        // The size, or nothing when it is unknown, is followed directly by the
                        // diagnostic_report_pdf string with no separator.
                        Text(
                            text = "${fileSize.value ?: ""}${stringResource(R.string.diagnostic_report_pdf)}",
                            modifier = Modifier.padding(top = 4.dp),
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = Colors.searchHintColor,
                                fontSize = 10.sp,
                                lineHeight = 12.sp
                            )
                        )
                    }

                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopEnd
                    )
                    {
                        // Clears the local state to hide the row and reports null upward, since
                        // the effect ignores a null uri. The cached copy is not deleted here.
                        IconButton(
                            onClick = {
                                selectedFileUri.value = null
                                fileName.value = null
                                fileSize.value = null
                                onUriChange(null)
                            }
                        ) {
                            RemoveFileIcon()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Maps an int back to a SessionOption by comparing it with each listed Sessions entry's number.
 * Any value that matches none of them falls back to five.
 */
fun Int.toDiagnosticItemSessionOption() = when (this) {
    Sessions.FIVE.number -> DiagnosticItemsGroup.SessionOption.five
    Sessions.TEN.number -> DiagnosticItemsGroup.SessionOption.ten
    Sessions.FIFTEEN.number -> DiagnosticItemsGroup.SessionOption.fifteen
    Sessions.TWENTY.number -> DiagnosticItemsGroup.SessionOption.twenty
    else -> DiagnosticItemsGroup.SessionOption.five
}
