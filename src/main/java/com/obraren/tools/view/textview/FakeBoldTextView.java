/*
 * Sets the paint's fake-bold flag once in the constructor, so text is thickened when drawn rather
 * than taken from a bold font.
 */
package com.obraren.tools.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView drawn in a synthetic bold weight (for fonts without a bold face). */
public class FakeBoldTextView extends AppCompatTextView {

    public FakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
