package com.norrorex.kit.features.feature_medical_history.ui.medications

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_medical_history.domain.MedicationsModel
import com.norrorex.kit.ui.theme.Colors

/**
 * One row of the medication list: name over posology; a tap opens it for editing.
 */
@Composable
fun ProfileMedicationItem(
    modifier: Modifier = Modifier,
    medication: MedicationsModel,
    onEditClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clickable { onEditClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = medication.name,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 15.sp, lineHeight = 20.sp)
            )
            Text(
                text = medication.posology.orEmpty(),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Colors.searchHintColor,
                    fontSize = 15.sp,
                    lineHeight = 20.sp
                )
            )
        }
        Image(
            painter = painterResource(id = R.drawable.ic_schedule_detail_edit),
            contentDescription = "medication_edit"
        )
    }
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        thickness = 1.dp,
        color = Colors.secondary
    )
}
