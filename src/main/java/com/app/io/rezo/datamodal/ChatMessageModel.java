package com.app.io.rezo.datamodal;

/**
 * One chat message. The sender id is "SC" or "SP" followed by the user id; the type is "Text" for
 * a text message, anything else for a photo at imageMessageUrl. Read through Firebase.
 */
public class ChatMessageModel extends LastMessageModel {
    String senderID;
    String messageID;
    String imageMessageUrl;

    public ChatMessageModel() {
    }

    public String getSenderID() {
        return senderID;
    }

    public void setSenderID(String senderID) {
        this.senderID = senderID;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getImageMessageUrl() {
        return imageMessageUrl;
    }

    public void setImageMessageUrl(String imageMessageUrl) {
        this.imageMessageUrl = imageMessageUrl;
    }
}
