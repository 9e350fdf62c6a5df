package com.norrorex.kit.features.feature_chat

/**
 * Request codes must stay distinct so each result reaches its own handler.
 */
private const val APPOINTMENT_REQUEST_CODE = 4
private const val FINISH_CONSULTATION_REQUEST_CODE = 5
private const val REQUEST_CODE_PERMISSIONS_CALL = 303
private const val REQUEST_CODE_PERMISSIONS_PICK_FILE = 101
private const val REQUEST_CODE_PERMISSIONS_VIDEO_CALL = 404
private const val TAG = "BottomSheetTAG"
