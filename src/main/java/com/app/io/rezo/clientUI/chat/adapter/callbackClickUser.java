/*
 * Lets a contact row hand its contact's details to whatever handles taps.
 */
package com.app.io.rezo.clientUI.chat.adapter;

public interface callbackClickUser {
    void onUserClick(int provideId, String providername, String imageUrl, String type, int advertId, String businessName);
}
