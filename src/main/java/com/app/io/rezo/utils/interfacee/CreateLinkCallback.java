/*
 * Callback invoked with the tag of a clickable piece of text.
 */
package com.app.io.rezo.utils.interfacee;

public interface CreateLinkCallback {
    void onClickableText(String tag);
}
