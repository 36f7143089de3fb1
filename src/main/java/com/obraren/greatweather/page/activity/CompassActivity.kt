/*
 * Turns the latest accelerometer and magnetometer readings into a compass heading shown as text.
 * Listeners are registered in onResume and removed in onPause. Each event updates its own stored
 * vector, and a heading is computed only after both sensors have reported at least once.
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

/**
 * Compass tool: the heading from the accelerometer and magnetic sensors, in degrees and as a compass point.
 */
class CompassActivity : AppCompatActivity(), SensorEventListener {

    private lateinit var sensorManager: SensorManager
    private lateinit var headingView: TextView
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        headingView = TextView(this).apply {
            // Inside apply this sets the TextView's gravity: the lambda receiver's member wins
            // over the activity's gravity array.
            gravity = Gravity.CENTER
            textSize = 36f
        }
        setContentView(headingView)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onResume() {
        super.onResume()
        for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            // A missing sensor is skipped, so on a device without one the text never changes.
            sensorManager.getDefaultSensor(type)?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3)
            hasGravity = true
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3)
            hasGeomagnetic = true
        }
        if (!hasGravity || !hasGeomagnetic) {
            return
        }
        val rotation = FloatArray(9)
        // getRotationMatrix returns false when it finds no rotation, for example in free fall; the
        // last heading then stays on screen.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return
        }
        val orientation = SensorManager.getOrientation(rotation, FloatArray(3))
        // Azimuth comes in radians from -π to π; adding 360 and taking the remainder gives 0 to
        // 359, e.g. -90.4° becomes 269.
        val degrees = ((Math.toDegrees(orientation[0].toDouble()) + 360) % 360).toInt()
        // Adding 22 before dividing by 45 centres each point on its direction: 337° gives 359/45 =
        // 7, NW, and 338° gives 360/45 = 8, wrapped by % 8 to N.
        headingView.text = "${POINTS[((degrees + 22) / 45) % 8]} $degrees°"
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        private val POINTS = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
    }
}
