/*
 * Only the two-argument constructor is defined, the one layout inflation uses.
 */
package com.obraren.greatweather.page.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView without the font's extra top and bottom padding, for large temperature digits. */
public class ExcludeFontPaddingTextView extends AppCompatTextView {

    public ExcludeFontPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super has read the attributes, so an includeFontPadding value given in XML is
        // overridden.
        setIncludeFontPadding(false);
    }
}
