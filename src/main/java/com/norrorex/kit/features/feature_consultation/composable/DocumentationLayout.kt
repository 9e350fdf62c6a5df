/*
 * Renders a documentation screen in Compose. The screen has two buttons for starting a new report
 * or prescription, then either a list of documents or an empty-state placeholder, then a fixed
 * bottom message. DocumentationLayout holds no state of its own: it takes the document list and
 * three callbacks from its caller and draws one DocumentationItem per document. Each item reports
 * a tap back through onDownloadDocumentButtonClicked with its own model. While that model's
 * isDownloading flag is set, the item shows a spinner in place of its file icon. The two previews
 * render a single item and the empty-state screen.
 */
package com.norrorex.kit.features.feature_consultation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.features.absent_professional.BackgroundShapeModifier
import com.norrorex.kit.features.feature_documentation.domain.DocumentModel
import com.norrorex.kit.ui.composable.ImageButton
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * A single 40dp-high row showing a type label, the document name and a status icon; every tap on
 * it calls onClick.
 */
@Composable
fun DocumentationItem(
    modifier: Modifier = Modifier,
    document: DocumentModel,
    onClick: () -> Unit = {},
) {
    // The caller's modifier gets full width and a fixed height, then goes to roundedBackground
    // with the gray color resource, converted from Color's packed ULong value to Long. Padding
    // comes before clickable, so the 8dp band around the content lies outside the touch area.
    Row(
        BackgroundShapeModifier.roundedBackground(
            4f,
            modifier
                .fillMaxWidth()
                .height(40.dp),
            colorResource(id = R.color.norrorex_gray_background).value.toLong()
        )
            .padding(8.dp)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only an exact "report" documentType gives the report label. Any other value, including
        // "Report" in another case or an empty string, falls through to the prescription label.
        val name: String = if (document.documentType == "report") stringResource(R.string.documentation_report_name) else stringResource(R.string.documentation_prescription_name)
        Text(
            name,
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Medium),
            modifier = Modifier.padding(end = 8.dp)
        )

        // weight(1f) gives the name all width left after the label and icon. A long name is
        // therefore cut to one line ending in an ellipsis, instead of pushing the icon off the
        // row.
        Text(
            text = document.name,
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )

        // While isDownloading is true, the icon is swapped for a spinner of the same 16dp size, so
        // the row layout does not shift. The row stays clickable, so a tap during a download still
        // calls onClick.
        if (document.isDownloading) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = Colors.norrorexPrimary,
                strokeWidth = 2.dp
            )
        } else {
            // The icon has its own clickable with the same onClick. A tap on the icon is taken by
            // this inner handler, so onClick runs once rather than twice.
            Image(
                painter = painterResource(id = R.drawable.icon_added_file),
                contentDescription = "added",
                modifier = Modifier
                    .size(16.dp)
                    .clickable { onClick() }
            )
        }
    }
}

/**
 * Stateless screen: every user action leaves through a callback. What is shown changes only when
 * the caller passes a different documents list.
 */
@Composable
fun DocumentationLayout(
    modifier: Modifier = Modifier,
    documents: List<DocumentModel> = emptyList(),
    onGoToNewReportButtonClicked: () -> Unit = {},
    onGoToNewPrescriptionButtonClicked: () -> Unit = {},
    onDownloadDocumentButtonClicked: (DocumentModel) -> Unit = {}
) {
    // The theme wraps everything below, so the MaterialTheme typography read here and inside each
    // item comes from NorrorexTheme.
    NorrorexTheme {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                /* Buttons */
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp)
                        .height(40.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons take weight(1f), so they split the row evenly. The 10dp end
                    // padding on this first button is the gap between them.
                    ImageButton(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 10.dp),
                        onButtonClicked = onGoToNewReportButtonClicked,
                        text = stringResource(R.string.documentation_report_name),
                        imageResource = R.drawable.add_icon_box
                    )

                    ImageButton(
                        modifier = Modifier.weight(1f),
                        onButtonClicked = onGoToNewPrescriptionButtonClicked,
                        text = stringResource(R.string.documentation_prescription_name),
                        imageResource = R.drawable.add_icon_box
                    )
                }
                // The choice between list and placeholder depends only on emptiness, so a single
                // document is enough to show the list.
                if (documents.isNotEmpty()) {
                    /* List */
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f)
                            .padding(bottom = 16.dp),
                    ) {
                        // Items are addressed by index and no key is given, so Compose ties each
                        // item to its position. The model is read from the same list and captured
                        // in the lambda, so a tap reports exactly the DocumentModel that was
                        // drawn.
                        items(documents.size) {
                            val model = documents[it]
                            DocumentationItem(
                                modifier = Modifier.padding(bottom = 8.dp),
                                document = model,
                                onClick = {
                                    onDownloadDocumentButtonClicked(model)
                                }
                            )
                        }
                    }
                } else {
                    /* Empty List */
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The placeholder column takes weight(1f) and centers its content, so this
                        // image and text sit in the middle of the space between the buttons and
                        // the divider.
                        Image(
                            painter = painterResource(id = R.drawable.ic_empty_documentation),
                            contentDescription = "empty_documentation",
                            modifier = Modifier.size(100.dp)
                        )

                        Text(
                            stringResource(R.string.documentation_empty_list),
                            style = MaterialTheme.typography.titleMedium.copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal
                            ),
                            modifier = Modifier.padding(vertical = 16.dp)
                        )
                    }
                }
                /* Bottom */
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp
                )

                /* Message */
                Row(
                    modifier = Modifier.padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // In the bottom row the text takes weight(1f) between the 76dp image and the
                    // arrow icon. Long text therefore wraps inside that space instead of pushing
                    // the arrow out.
                    Image(
                        painter = painterResource(id = R.drawable.img_documentation_pills),
                        contentDescription = "pills",
                        modifier = Modifier.size(76.dp)
                    )

                    Text(
                        stringResource(R.string.documentation_bottom_description),
                        style = MaterialTheme.typography.titleSmall,
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp)
                    )

                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow),
                        contentDescription = "arrow",
                        tint = colorResource(id = R.color.blue_gray_600)
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewDocumentationItem() {
    // Previews one item built positionally from a sample model whose other fields are empty
    // strings.
    DocumentationItem(document = DocumentModel("", "report", "", "informe", "", ""))
}

@Preview(showBackground = true)
@Composable
fun PreviewDocumentationLayout() {
    // An empty list sends the preview down the placeholder branch, so the empty-state image and
    // message are what get rendered.
    DocumentationLayout(documents = emptyList())
}
