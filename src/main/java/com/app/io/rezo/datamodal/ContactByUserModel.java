/*
 * Plain data holder for one chat contact entry. It keeps the contact's ids, block values, display
 * name and image, last message, unread count, linked advert id and business name, and it has no
 * behaviour beyond its getters and setters.
 */
package com.app.io.rezo.datamodal;

public class ContactByUserModel {
    int id;
    int blockUser;
    String name;
    String userImage;
    String userType;
    /**
     * Defaults to null, so code reading getLastMessage must handle a contact with no message.
     */
    LastMessageModel lastMessage=null;
    int blockById;
    /**
     * Starts at zero when the no-arg constructor is used.
     */
    int unreadMesages=0;
    int advertID;
    String bussinessName;

    /**
     * Leaves every int field at 0 and every reference field at null, apart from the explicit
     * defaults above.
     */
    public ContactByUserModel() {

    }

    /**
     * blockById comes first here, before id, which does not match the field order; both are ints,
     * so the compiler will not catch the two being swapped.
     */
    public ContactByUserModel(int blockById,int id, int blockUser, String name, String userImage, String userType, LastMessageModel lastMessage,int unreadMesages,int advertID,String bussinessName) {
        this.id = id;
        this.blockUser = blockUser;
        this.name = name;
        this.userImage = userImage;
        this.userType = userType;
        this.lastMessage = lastMessage;
        this.blockById = blockById;
        this.unreadMesages=unreadMesages;
        this.advertID=advertID;
        this.bussinessName=bussinessName;
    }

    public int getAdvertID() {
        return advertID;
    }

    public void setAdvertID(int advertID) {
        this.advertID = advertID;
    }

    public String getBussinessName() {
        return bussinessName;
    }

    public void setBussinessName(String bussinessName) {
        this.bussinessName = bussinessName;
    }

    public int getUnreadMesages() {
        return unreadMesages;
    }

    public void setUnreadMesages(int unreadMesages) {
        this.unreadMesages = unreadMesages;
    }

    public int getBlockById() {
        return blockById;
    }

    public void setBlockById(int blockById) {
        this.blockById = blockById;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBlockUser() {
        return blockUser;
    }

    public void setBlockUser(int blockUser) {
        this.blockUser = blockUser;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public LastMessageModel getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(LastMessageModel lastMessage) {
        this.lastMessage = lastMessage;
    }
}
