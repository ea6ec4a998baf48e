/*
 * A singleton holds four reassignable string names that every caller in the process shares.
 */
package com.app.io.rezo.utils.chat_constant

object ChatConstant {
    var users = "Users"
    var userContacts = "ContactsByUser"
    var chat = "Chat"
    var chatImages = "ChatImages"
}
