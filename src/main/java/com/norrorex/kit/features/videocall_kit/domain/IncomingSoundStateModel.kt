/*
 * Names four states the incoming sound can move through: start, pause, stop, resume.
 */
package com.norrorex.kit.features.videocall_kit.domain

enum class IncomingSoundStateModel {
    START,
    PAUSE,
    STOP,
    RESUME
}
