/*
 * Registers for accelerometer updates while resumed and turns each reading into two tilt angles in
 * whole degrees.
 */
package com.obraren.greatweather.page.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Spirit level tool: the device's tilt front-to-back and side-to-side from the accelerometer, in degrees.
 */
class SpiritActivity : AppCompatActivity(), SensorEventListener {

    private lateinit var sensorManager: SensorManager
    private lateinit var tiltView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tiltView = TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 28f
        }
        setContentView(tiltView)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onResume() {
        super.onResume()
        // Without an accelerometer nothing registers and the text stays empty.
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // Angle of y against the x-z plane; the root is never negative, so the result lies in
        // -90..90. Flat on a table (0, 0, 9.8) gives 0°, upright (0, 9.8, 0) gives 90°.
        val pitch = Math.toDegrees(atan2(y.toDouble(), sqrt((x * x + z * z).toDouble()))).toInt()
        // The same with x, so the roll also stays in -90..90; toInt cuts fractions toward zero.
        val roll = Math.toDegrees(atan2(x.toDouble(), sqrt((y * y + z * z).toDouble()))).toInt()
        tiltView.text = "$pitch°  $roll°"
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
