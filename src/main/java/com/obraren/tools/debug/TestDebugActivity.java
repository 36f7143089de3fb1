/*
 * Builds its screen in code with no layout: a padded vertical list of text lines, one per value
 * read from DebugFlags.
 */
package com.obraren.tools.debug;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DebugFlags;

/**
 * The test page behind the settings icon: shows the build's debug flags.
 */
public class TestDebugActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels, rounded to the nearest pixel; at density 2.75 this gives 44.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        addLine(content, "channel: " + DebugFlags.getChannel());
        addLine(content, "debug build: " + DebugFlags.isDebugBuild());
        addLine(content, "internal test: " + DebugFlags.isInternalTest());
        addLine(content, "feature disabled: " + DebugFlags.isFeatureDisabled());
        setContentView(content);
    }

    private void addLine(LinearLayout content, String text) {
        // Each line is a default-styled TextView appended below the previous one.
        TextView line = new TextView(this);
        line.setText(text);
        content.addView(line);
    }
}
