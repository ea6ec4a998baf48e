/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package com.app.io.rezo.clientUI.chat

class AllUsersViewModel
