/*
 * Sets up a dialog whose whole look comes from one layout. onCreate removes the title, sets the
 * layout as the content and clears the window background.
 */
package com.xm.ark.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

/**
 * A dialog whose content is one layout, set in onCreate so that a subclass can find its views right after
 * super.onCreate. The window has no title and no frame of its own: the layout draws the dialog.
 */
public class CustomDialog extends Dialog {

    private final int layoutResId;

    public CustomDialog(Context context, int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws; this order
        // keeps that rule.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResId);
        Window window = getWindow();
        if (window != null) {
            // A transparent background lets the layout's own shape and corners show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
