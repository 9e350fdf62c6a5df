/*
 * Names call and rating events as string constants, kept in blank-line-separated sets; each value
 * equals its constant's name except one.
 */
package com.norrorex.kit.features.videocall_kit.ui

internal object VideocallEvent {
  const val RatingGood: String = "RatingGood"
  const val RatingView: String = "RatingView"
  const val RatingClose: String = "RatingClose"
  const val RatingBad: String = "RatingBad"

  const val CallView: String = "CallView"
  const val CreateForm: String = "CreateForm"

  const val SwitchAudio: String = "SwitchAudio"
  const val SwitchVideo: String = "SwitchVideo"
  const val SwitchCamera: String = "SwitchCamera"
  const val HangUp: String = "HangUp"

  const val CallRequested: String = "CallRequested"
  const val PickUp: String = "PickUp"
  const val Reject: String = "Reject"
  const val NavigateDocumentation: String = "NavigateDocumentation"
  const val ShowPatientInfo: String = "ShowPatientInfo"

  const val RequestPermissions: String = "RequestPermissions"
  const val MissingPermissions: String = "MissingPermissions"
  /**
   * Its value is "ContactMissingPermissions", not the constant's name, so code matching on the
   * string must use that value.
   */
  const val PatientMissingPermissions: String = "ContactMissingPermissions"

  const val PermissionsAccepted: String = "PermissionsAccepted"
}
