package com.app.io.rezo.datamodal;

/**
 * The last message of a chat, as the contact list stores it. Read through Firebase, so it keeps a
 * no-arg constructor and a getter and setter per field.
 */
public class LastMessageModel {
    String sendTime;
    String messageType;
    String textMessage;

    public LastMessageModel() {
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getTextMessage() {
        return textMessage;
    }

    public void setTextMessage(String textMessage) {
        this.textMessage = textMessage;
    }
}
