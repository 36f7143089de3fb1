/*
 * Wraps one loaded native ad's material of type T, together with the listener its events go to. A
 * render reads the title and description, then calls registerView on its container. The listener
 * can be swapped after loading, so that field alone is not final.
 */
package com.xm.ark.adcore.ad.data;

import android.view.ViewGroup;

import com.xm.ark.adcore.core.IAdListener;

/**
 * A loaded self-render (native) ad: its material and the binding of a rendered view.
 */
public abstract class NativeAd<T> {
    protected final T adData;
    protected IAdListener adListener;

    protected NativeAd(T adData, IAdListener adListener) {
        this.adData = adData;
        this.adListener = adListener;
    }

    public T getAdData() {
        return adData;
    }

    public void setAdListener(IAdListener adListener) {
        this.adListener = adListener;
    }

    public abstract String getTitle();

    public abstract String getDescription();

    /** Binds the rendered view, so the network counts its shows and clicks. */
    public abstract void registerView(ViewGroup adContainer);
}
