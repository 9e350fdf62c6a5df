/*
 * Shows the patient's prescriptions as a full-screen loader while loading is set, and otherwise as
 * a scrolling list in which each row hands its own prescription to onDownloadPrescription. The add
 * button is drawn after either branch, so it stays on top of both the loader and the list.
 */
package com.norrorex.kit.features.feature_medical_history.ui.prescriptions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_medical_history.ui.FloatingButton
import com.norrorex.kit.ui.composable.LoadingLayout
import com.norrorex.kit.ui.theme.Colors

/**
 * The patient's prescriptions, as the reports list shows reports: loading, then the rows, each
 * downloading its own PDF, with the add button over them.
 */
@Composable
fun ProfilePrescriptionsLayout(
    modifier: Modifier = Modifier,
    prescriptionModel: PrescriptionLayoutModel,
    onAddPrescription: () -> Unit = {},
    onDownloadPrescription: (PrescriptionModel) -> Unit = {},
) {
    if (prescriptionModel.loading) {
        // The loader gets a fresh Modifier, so the caller's modifier only affects the list.
        LoadingLayout(modifier = Modifier.fillMaxSize().background(Colors.onPrimary))
    } else {
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .background(Colors.onPrimary)
                .padding(horizontal = 16.dp)
        ) {
            // Each row's click captures its own item, so the callback receives the exact
            // prescription that was tapped.
            items(prescriptionModel.prescriptions) { item ->
                ProfilePrescriptionItem(prescription = item, onClick = { onDownloadPrescription(item) })
            }
        }
    }
    // The box fills the screen only to pin the button at the bottom centre, 32dp above the edge.
    Box(
        modifier = Modifier.fillMaxSize().padding(bottom = 32.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        FloatingButton(modifier = Modifier.size(46.dp), icon = R.drawable.norrorex_ic_add, onClick = onAddPrescription)
    }
}
