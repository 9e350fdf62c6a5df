/*
 * Turns proximity sensor readings into a near or far flag and passes it to the given callback.
 */
package com.norrorex.kit.features.videocall_kit.ui

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class ProximitySensorDetector(
    private val maximumRange: Float?,
    private val onProximityChange: (isNear: Boolean) -> Unit,
) : SensorEventListener {
    companion object {
        private const val LOG_TAG = "ProximitySensorDetector"
        private const val DEFAULT_MAX_RANGE = 5.0f
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Near when the first reading is below the given range, or below 5 without one; a reading
        // of 3 with no range gives true.
        onProximityChange(event.values[0] < (maximumRange ?: DEFAULT_MAX_RANGE))
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
