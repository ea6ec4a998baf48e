package com.app.io.rezo.clientUI.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.ClientTestBase;
import com.app.io.rezo.clientUI.detail.Client_DetailsActivity;
import com.app.io.rezo.datamodal.ContactByUserModel;
import com.app.io.rezo.datamodal.LastMessageModel;
import com.app.io.rezo.utils.chat_constant.ChatConstant;
import com.app.io.rezo.utils.session.SessionManager;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ChatOneToOneActivityTest extends ClientTestBase {

    private void send(ChatOneToOneActivity chat, String text) {
        ((TextView) chat.findViewById(R.id.ed_chat_message)).setText(text);
        chat.findViewById(R.id.tv_chat_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each shown contact row's name and time, in order. */
    private static String rows(RecyclerView contacts) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < contacts.getAdapter().getItemCount(); i++) {
            View row = contacts.findViewHolderForAdapterPosition(i).itemView;
            rows.append(((TextView) row.findViewById(R.id.tvUsersNames)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.tvUserTime)).getText()).append(';');
        }
        return rows.toString();
    }

    /** Jobs 19 and 18: chat from an advert's details; both sides' contact lists, search and swipe; delete. */
    @Test
    public void messagesReachBothSides_emptyOneIsNotSent_tappedOneIsDeleted() throws Exception {
        // the stand-in database lives as long as the process: start from an empty tree
        FirebaseDatabase.getInstance().getReference("/").removeValue();
        String supplierToken = supplier("sunil");
        int id = advert(supplierToken, "Pipe Fix");
        Client_DetailsActivity details = details(signInClient("amal"), id);
        details.onMessageClick();
        ChatOneToOneActivity chat = follow(details, ChatOneToOneActivity.class);
        send(chat, "Hello");
        send(chat, "   ");
        send(chat, "Are you free today?");
        await(() -> chat.adapter.getItemCount() == 2);
        assertEquals("Are you free today?", chat.messages.get(1).getTextMessage());

        // The client's contact list shows the supplier's business with the last message.
        AllUsersActivity mine = launch(AllUsersActivity.class, new Intent());
        await(() -> mine.allUserList.size() == 1);
        assertEquals("Pipe Fix", mine.allUserList.get(0).getBussinessName());
        assertEquals("Are you free today?", mine.allUserList.get(0).getLastMessage().getTextMessage());
        ((EditText) mine.findViewById(R.id.tvSearch)).setText("plumber");
        await(() -> mine.userlistAdapter.getItemCount() == 0);
        ((EditText) mine.findViewById(R.id.tvSearch)).setText("pipe");
        await(() -> mine.userlistAdapter.getItemCount() == 1);

        // The supplier sees the client, with two unread messages, and opens the chat from the list.
        int clientId = SessionManager.getInstance().getInt("rodar_userid");
        SessionManager.getInstance().save("roday_login_type", "supplier");
        SessionManager.getInstance().save("rodar_userid", chat.providerId);
        AllUsersActivity theirs = launch(AllUsersActivity.class, new Intent());
        await(() -> theirs.allUserList.size() == 1);
        assertEquals(clientId, theirs.allUserList.get(0).getId());
        assertEquals(2, theirs.allUserList.get(0).getUnreadMesages());
        theirs.onUserClick(clientId, "amal", "", "client", id, "Pipe Fix");
        ChatOneToOneActivity reply = follow(theirs, ChatOneToOneActivity.class);
        await(() -> reply.adapter.getItemCount() == 2);
        await(() -> theirs.allUserList.get(0).getUnreadMesages() == 0);

        // Tapping a message offers to delete it from this side only.
        reply.onDeleteMessageClick(reply.messages.get(0).getMessageID(), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> reply.adapter.getItemCount() == 1);
        assertEquals(2, chat.messages.size());

        // Swiping the client's contact away, found by the search, deletes that conversation on
        // the client's side; it stays away when the search is cleared.
        swipe(mine.findViewById(R.id.rvAllUsers), 0);
        await(() -> chat.messages.isEmpty());
        assertEquals(0, mine.userlistAdapter.getItemCount());
        assertEquals(1, reply.messages.size());
        ((EditText) mine.findViewById(R.id.tvSearch)).setText("");
        await(() -> mine.userlistAdapter.getData() == mine.allUserList);
        assertEquals(0, mine.userlistAdapter.getItemCount());

        // A closed contact list hears no more changes.
        ActivityController<AllUsersActivity> closed = Robolectric.buildActivity(AllUsersActivity.class, new Intent()).setup();
        await(() -> closed.get().allUserList.size() == 1);
        closed.close();
        send(reply, "Yes, at noon");
        assertEquals("Are you free today?", closed.get().allUserList.get(0).getLastMessage().getTextMessage());
    }

    /** Job 18: the contact list shows the newest message first, each row with its own time; a row tapped after a swipe opens its own contact. */
    @Test
    public void contactsShowNewestFirstWithOwnTimes_rowTappedAfterSwipeOpensItsContact() throws Exception {
        FirebaseDatabase.getInstance().getReference("/").removeValue();
        signInClient("bina");
        DatabaseReference contacts = FirebaseDatabase.getInstance().getReference(ChatConstant.INSTANCE.getUserContacts())
                .child("SC" + SessionManager.getInstance().getInt("rodar_userid"));
        LastMessageModel noon = new LastMessageModel();
        noon.setSendTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + " 12:30:00");
        noon.setMessageType("Text");
        noon.setTextMessage("See you at noon");
        contacts.child("SP1-1").setValue(new ContactByUserModel(0, 1, 0, "ann", "", "supplier", null, 0, 1, "Alpha"));
        contacts.child("SP2-2").setValue(new ContactByUserModel(0, 2, 0, "bob", "", "supplier", noon, 1, 2, "Beta"));
        AllUsersActivity list = launch(AllUsersActivity.class, new Intent());
        await(() -> list.allUserList.size() == 2);
        RecyclerView rows = list.findViewById(R.id.rvAllUsers);
        assertEquals("Beta(bob) 12:30 PM;Alpha(ann) ;", rows(rows));
        // The contact without messages, found by a search, shows no time of another's.
        ((EditText) list.findViewById(R.id.tvSearch)).setText("alpha");
        await(() -> list.userlistAdapter.getItemCount() == 1);
        assertEquals("Alpha(ann) ;", rows(rows));
        ((EditText) list.findViewById(R.id.tvSearch)).setText("");
        await(() -> list.userlistAdapter.getItemCount() == 2);

        // Beta swiped away, the row left opens Alpha's chat.
        RecyclerView.ViewHolder left = rows.findViewHolderForAdapterPosition(1);
        swipe(rows, 0);
        left.itemView.performClick();
        assertEquals(1, shadowOf(list).getNextStartedActivity().getIntExtra("ProviderId", 0));
    }
}
