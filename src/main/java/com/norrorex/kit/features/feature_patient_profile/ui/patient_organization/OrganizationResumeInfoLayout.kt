/*
 * Shows an HTML string as styled, scrollable rich text by hosting a classic TextView inside a
 * Compose column. The factory builds and styles the view once, and the update block reapplies the
 * parsed HTML whenever text changes.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_organization

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

@Composable
fun OrganizationResumeInfoLayout(
    text: String,
    modifier: Modifier = Modifier,
) {

    // Padding comes before verticalScroll, so the 16dp inset stays fixed while the content scrolls
    // inside it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.onPrimary)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The factory creates the TextView once for this node, while update runs after it and
        // again on each recomposition with a new text. FROM_HTML_MODE_COMPACT separates block
        // elements with single line breaks.
        AndroidView(
            factory = { context ->
                TextView(context).apply {
                    setTextAppearance(R.style.NorroRexPurpleTheme)
                    // Makes anchor spans from the parsed HTML respond to taps; without it, links
                    // render but cannot be opened.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            },
            update = { view ->
                view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        )
    }
}

/**
 * Renders the layout with a sample HTML body of headings, an ordered list, a link and a
 * blockquote.
 */
@Preview
@Composable
fun PreviewOrganizationResumeInfoLayout(){
    OrganizationResumeInfoLayout(
        text = """<h2><strong>QA Clinica Test</strong></h2><p><strong>Tu Organización de Test</strong></p><p>&nbsp;</p><h3><strong>Principios básicos del Testing&nbsp;</strong></h3><h2><i>Capítulo 1</i></h2><ol><li>Testear</li><li>Descansar</li><li>Mirar tutorial Youtube</li><li>Descansar</li><li>Testear</li><li>Descansar</li><li>Desesperarse</li><li>Descansar</li><li>Testear</li><li>Pasar a prod</li><li>Descansar</li></ol><p>&nbsp;</p><p><a href="https://organization.example/">https://organization.example/</a></p><p>&nbsp;</p><blockquote><p>Es un texto de test no una filosofía de vida test</p></blockquote>"""
    )
}
