/*
 * Fluent builder: each setter stores one value and returns the same builder so calls chain. A
 * repeated call overwrites the earlier value.
 */
package com.obraren.tool.image.api;

/**
 * What an image request is built from: the picture's address and the pictures shown while it loads and when it fails.
 */
public class ImageApiBuilder {
    private String url;
    private int placeholder;
    private int error;

    public ImageApiBuilder url(String url) {
        this.url = url;
        return this;
    }

    public ImageApiBuilder placeholder(int resId) {
        this.placeholder = resId;
        return this;
    }

    public ImageApiBuilder error(int resId) {
        this.error = resId;
        return this;
    }
}
