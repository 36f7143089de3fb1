/*
 * Replaces GifDrawable's (Resources, int) constructor under Robolectric so it always throws
 * IOException, sending every caller down the path that handles a GIF that cannot be built.
 */
package com.xm.ark.adcore.ad.view;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

/** The GIF library decodes in native code, which a JVM host lacks: here a GIF resource reads as undecodable. */
@Implements(GifDrawable.class)
public class ShadowGifDrawable {

    @Implementation
    protected void __constructor__(Resources res, int id) throws IOException {
        throw new IOException("no native GIF decoder on this host");
    }
}
