/*
 * Wraps a single android Uri behind a plain getter and setter.
 */
package com.app.io.rezo.api.retrofit_pojo.supplier;

import android.net.Uri;

public class ImageAdapterPojo {
    Uri uri;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
