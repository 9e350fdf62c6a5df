/*
 * Builds a white top app bar with a bold title, optional search and edit icon buttons, and a thin
 * divider underneath. A second composable wraps that bar and swaps it for a back icon plus search
 * field when its search button is tapped. The swap is driven by remembered local state: the bar's
 * search callback sets the flag, and the back icon clears it. Text typed into the field is stored
 * locally and forwarded to the caller on each change.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norrorex.kit.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

/**
 * Custom Toolbar/Composable that matches provide API
 *
 * @param title title that will display on the Toolbar
 * @param icon drawable resource of the icon shown on the right side
 */
@Composable
fun UiCustomTopAppBar(
    title: String,
    searchIcon: Int? = null,
    icon: Int? = null,
    onSearchAction: () -> Unit = {},
    onEditAction: () -> Unit = {}
) {

    Column {
        // The window insets are zeroed, so the bar adds no status-bar padding of its own and sits
        // wherever its parent places it.
        TopAppBar(

            title = {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f).padding(start = 12.dp),
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(
                            Font(R.font.gothamrnd_book)
                        )
                    )
                )
            },
            actions = {
                searchIcon?.let {
                    // This button is shown only when searchIcon is non-null, so a caller without a
                    // search icon gets no way to start searching.
                    IconButton(onClick = { onSearchAction() }) {
                        Icon(
                            painterResource(it),
                            contentDescription = null,
                            tint = Colors.tertiaryContent
                        )
                    }
                }
                icon?.let {
                    // This button is shown only when icon is non-null; when both icons are given,
                    // search comes first, then edit.
                    IconButton(onClick = { onEditAction() }) {
                        Icon(
                            painterResource(it),
                            contentDescription = null,
                            tint = Colors.tertiaryContent
                        )
                    }
                }

            },
            windowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp),
            colors = TopAppBarDefaults.topAppBarColors( // Here we set the colors for the AppBar
                containerColor = Color.White
            )
        )

        // The 1 dp divider sits inside the Column below the bar, so it scrolls and hides together
        // with the bar.
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = Colors.tertiary)
    }
}

/**
 * Custom TopAppBar with a functional search bar
 * @param title Title of the TopAppBar
 * @param searchIcon Icon to trigger search mode
 * @param onSearchTextChange Callback when search text changes
 */
@Composable
fun CustomTopAppBarWithSearchBar(
    title: String,
    searchText: String? = null,
    searchIcon: Int? = null,
    onSearchTextChange: (String) -> Unit = {},
) {
    // Chooses which branch is drawn: false shows the regular bar, true shows the search row.
    var showSearch by remember { mutableStateOf(false) }
    // This is remembered outside the if/else, so the typed text survives closing and reopening
    // search while this composable stays in composition.
    var query by remember { mutableStateOf("") }

    Column {
        if (showSearch) {
            Row(
                modifier = Modifier
                    .height(55.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping back only hides the search row; query is kept and onSearchTextChange is
                // not called, so the caller's last search text stays as it was.
                Icon(painterResource(R.drawable.ic_new_back), null,
                    modifier = Modifier
                        .size(20.dp)
                        .clickable { showSearch = false },
                    tint = Color.Black)
                // Search bar
                SearchBar(Modifier.weight(1f).padding(start = 8.dp), query, searchText.orEmpty()) { newText ->
                    query = newText
                    // Each edit is saved locally first and then passed to the caller, so the
                    // caller sees the same text that the field shows.
                    onSearchTextChange(query)
                }

            }
        } else {
            // No icon is passed, so the edit button never appears in this variant.
            UiCustomTopAppBar(
                title = title,
                searchIcon = searchIcon,
                onSearchAction = { showSearch = true }
            )
        }
    }
}

@PreviewLightDark
@Composable
fun PreviewCustomToolbar() {
    // Previews the edit icon only, with no search button.
    UiCustomTopAppBar(title = "Profile", icon = R.drawable.ic_edit_profile)
}

@PreviewLightDark
@Composable
fun PreviewCustomTopAppBarWithSearchBar() {

    // searchIcon is left null, so this preview shows just the title bar and cannot enter search
    // mode.
    CustomTopAppBarWithSearchBar(title = "Profile")
}
