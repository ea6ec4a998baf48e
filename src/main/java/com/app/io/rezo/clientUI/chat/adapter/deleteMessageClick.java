/*
 * Receives a tapped chat message's id and row position from ChatOneToOneAdapter.
 */
package com.app.io.rezo.clientUI.chat.adapter;

public interface deleteMessageClick {
    void onDeleteMessageClick(String messageId, int position);
}
