package com.norrorex.kit.features.feature_consultation.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object `ComposableSingletons$ConsultationResumeLayoutKt` {
  @Suppress("UNCHECKED_CAST")
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1291185585, false, @Composable {
    // Empty anamnesis, no diagnoses and a null diagnosis label, with five derivations whose icon
    // URLs are blank, so only the derivation names have content to render.
    ConsultationResumeLayout(
        anamnesis = "",
        diagnosisItems = emptyList(),
        derivationsItems = listOf(DerivationModel(iconUrl = "",
            name = "Retorno para consulta agendada"), DerivationModel(iconUrl = "",
            name = "Retorno para cuidado continuado / programado"), DerivationModel(iconUrl = "",
            name = "Agendamiento para grupos"), DerivationModel(iconUrl = "", name =
            "Agendamiento para eMulti"), DerivationModel(iconUrl = "", name =
            "Derivación a CAPS (Centro de Atención Psicosocial)")),
        diagnosisLabel = null,
    )
  }) as Function2<Composer, Int, Unit>
}
