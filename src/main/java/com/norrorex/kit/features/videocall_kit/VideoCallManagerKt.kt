package com.norrorex.kit.features.videocall_kit

/**
 * Private top-level constant, so it is visible only inside this file.
 */
private const val LOG_TAG = "VideoCallClient"
