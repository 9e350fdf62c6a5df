package com.norrorex.kit.features.feature_socket

/**
 * The value is in milliseconds, so 2000 means two seconds.
 */
private const val TYPING_TIMER_LENGTH = 2000 //2 seg
