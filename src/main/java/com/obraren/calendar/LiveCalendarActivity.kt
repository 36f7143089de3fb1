/*
 * Activity pairing a CalendarView with a row of mood buttons and a text view. Picking a date sets
 * the current day key and shows its stored mood, and a mood button stores its symbol under that
 * key and shows it at once.
 */
package com.obraren.calendar

import android.os.Bundle
import android.widget.Button
import android.widget.CalendarView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import unnamed.SharedPrefs

/**
 * Mood calendar: pick a day, then a mood for it; each day's mood is kept and shown when the day is picked again.
 */
class LiveCalendarActivity : AppCompatActivity() {

    private var day = ""
    private lateinit var moodView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val calendar = CalendarView(this)
        moodView = TextView(this).apply { textSize = 28f }
        val moods = LinearLayout(this)
        for (mood in MOODS) {
            moods.addView(Button(this).apply {
                text = mood
                setOnClickListener {
                    SharedPrefs.putString(KEY_PREFIX + day, mood)
                    moodView.text = mood
                }
            })
        }
        content.addView(calendar)
        content.addView(moods)
        content.addView(moodView)
        setContentView(content)
        calendar.setOnDateChangeListener { _, year, month, dayOfMonth -> showDay(year, month, dayOfMonth) }
        val today = java.util.Calendar.getInstance()
        // Runs last so the day key and mood view are set before any button can be tapped, starting
        // on today.
        showDay(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH))
    }

    private fun showDay(year: Int, month: Int, dayOfMonth: Int) {
        // CalendarView months count from 0, hence the +1: month 0, day 5 becomes the -01-05 part
        // of the key.
        day = "%04d-%02d-%02d".format(year, month + 1, dayOfMonth)
        // A day with nothing stored shows empty text.
        moodView.text = SharedPrefs.getString(KEY_PREFIX + day) ?: ""
    }

    companion object {
        private const val KEY_PREFIX = "live_calendar_mood_"
        private val MOODS = arrayOf("😄", "🙂", "😐", "😔", "😡")
    }
}
