/*
 * Shows a chat about one advert between the signed-in user and another party, fed by live Firebase
 * Realtime Database listeners. The chat listener rebuilds the whole message list on every change
 * and resets this side's unread count. A second listener mirrors the other side's unread count
 * into otherUnread, and sendMessage adds one to it. Sending writes the message to the other side
 * first, then both contact entries, then this side's copy, and the screen updates through the chat
 * listener. Both listeners are added in onCreate and removed in onDestroy.
 */
package com.app.io.rezo.clientUI.chat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.clientUI.chat.adapter.ChatOneToOneAdapter;
import com.app.io.rezo.clientUI.chat.adapter.deleteMessageClick;
import com.app.io.rezo.datamodal.ChatMessageModel;
import com.app.io.rezo.datamodal.ContactByUserModel;
import com.app.io.rezo.utils.chat_constant.ChatConstant;
import com.app.io.rezo.utils.session.SessionManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * One-to-one chat about one advert. Keys as in AllUsersActivity: a user is "SC"/"SP" plus the id,
 * the messages are under Chat/{me}/{other}-{advertID} (a copy under Chat/{other}/{me}-{advertID}),
 * and each message updates both sides' entries under ContactsByUser, which the contact list shows.
 * Tapping a message offers to delete it from this side.
 */
public class ChatOneToOneActivity extends BaseActivity implements deleteMessageClick {

    RecyclerView recyclerView;
    EditText edtMessage;
    ChatOneToOneAdapter adapter;
    ArrayList<ChatMessageModel> messages = new ArrayList<>();
    String myUser, otherUser, userType, type, providerName, providerImage, bussinessName;
    /**
     * otherUnread holds the latest unread count of the other side's contact entry, kept current by
     * unreadListener.
     */
    int userId, providerId, advertID, otherUnread;
    FirebaseDatabase mDatabase;
    DatabaseReference mRefChat, mRefOtherContact;
    ValueEventListener chatListener, unreadListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionBar();
        setContentView(R.layout.activity_chat_one_to_one);
        activity = this;
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing, which still builds keys such as SP0.
        providerId = intent.getIntExtra("ProviderId", 0);
        providerName = intent.getStringExtra("ProviderName");
        providerImage = intent.getStringExtra("image");
        type = intent.getStringExtra("type");
        advertID = intent.getIntExtra("advertID", 0);
        bussinessName = intent.getStringExtra("bussinessName");
        userType = SessionManager.getInstance().getString("roday_login_type");
        userId = SessionManager.getInstance().getInt("rodar_userid");
        // Example: a client with id 42 becomes SC42; any other login type becomes SP plus the id.
        myUser = userType.equals("client") ? "SC" + userId : "SP" + userId;
        // The other side's prefix comes from the "type" extra, not from this user's own type.
        otherUser = "client".equals(type) ? "SC" + providerId : "SP" + providerId;

        TextView name = findViewById(R.id.tv_chat_name);
        // A client sees the business name with the person's name in brackets, as X(Y); every other
        // type sees only the name.
        name.setText(userType.equalsIgnoreCase("client") ? bussinessName + "(" + providerName + ")" : providerName);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_user_chat);
        Glide.with(this).load(providerImage).apply(options.circleCrop()).into((ImageView) findViewById(R.id.imv_chat_user));
        findViewById(R.id.tv_chat_back).setOnClickListener(v -> finish());
        edtMessage = findViewById(R.id.ed_chat_message);
        findViewById(R.id.tv_chat_send).setOnClickListener(v -> sendMessage());

        recyclerView = findViewById(R.id.rv_chat);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages at the bottom, next to the input field.
        manager.setStackFromEnd(true);
        recyclerView.setLayoutManager(manager);
        // The adapter shares the messages list that the listener refills, so what it shows after
        // notifyDataSetChanged is whatever the listener last put there.
        adapter = new ChatOneToOneAdapter(messages, this, this);
        recyclerView.setAdapter(adapter);

        mDatabase = FirebaseDatabase.getInstance();
        // Kept as a field because sendMessage takes message ids from it with push, and deletes
        // remove children under it.
        mRefChat = mDatabase.getReference(ChatConstant.INSTANCE.getChat()).child(myUser).child(otherUser + "-" + advertID);
        chatListener = mRefChat.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A full rebuild on each change, so a deleted message disappears; push keys sort
                // by time, so messages show in send order.
                messages.clear();
                for (DataSnapshot message : dataSnapshot.getChildren()) {
                    messages.add(message.getValue(ChatMessageModel.class));
                }
                adapter.notifyDataSetChanged();
                // Skipped for an empty chat, so opening a new chat writes nothing to the contact
                // entries.
                if (!messages.isEmpty()) {
                    recyclerView.scrollToPosition(messages.size() - 1);
                    // Seen: this side's contact entry has no unread messages left.
                    HashMap<String, Object> read = new HashMap<>();
                    read.put("unreadMesages", 0);
                    // updateChildren touches only unreadMesages and leaves the rest of the entry
                    // as it is. It runs on every change while the screen is open, including right
                    // after this user sends.
                    contactRef(myUser, otherUser).updateChildren(read);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
        // The other side's unread count, raised by one with each message sent.
        mRefOtherContact = contactRef(otherUser, myUser);
        unreadListener = mRefOtherContact.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A missing entry, for example before any message was sent, gives null, so
                // otherUnread falls back to 0.
                ContactByUserModel contact = dataSnapshot.getValue() == null ? null : dataSnapshot.getValue(ContactByUserModel.class);
                otherUnread = contact == null ? 0 : contact.getUnreadMesages();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Builds user contacts root, then owner, then contact-advertID; for example owner SP7 and
     * contact SC42 on advert 5 give SP7/SC42-5. The advert suffix keeps separate entries for the
     * same pair of users on different adverts.
     */
    private DatabaseReference contactRef(String owner, String contact) {
        return mDatabase.getReference(ChatConstant.INSTANCE.getUserContacts()).child(owner).child(contact + "-" + advertID);
    }

    private void sendMessage() {
        String text = edtMessage.getText().toString().trim();
        // The trimmed text must not be empty; input with only whitespace shows the snackbar and
        // sends nothing.
        if (text.isEmpty()) {
            showSnackBar("Please enter a message");
            return;
        }
        // push() only creates a key locally here; both copies use this one key, which is also
        // stored as messageID.
        String messageId = mRefChat.push().getKey();
        // Taken from the device clock and stored as text.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        HashMap<String, Object> message = new HashMap<>();
        message.put("sendTime", time);
        message.put("senderID", myUser);
        message.put("messageType", "Text");
        message.put("textMessage", text);
        message.put("imageMessageUrl", "");
        message.put("messageID", messageId);
        HashMap<String, Object> lastMessage = new HashMap<>();
        lastMessage.put("sendTime", time);
        lastMessage.put("messageType", "Text");
        lastMessage.put("textMessage", text);

        DatabaseReference chat = mDatabase.getReference(ChatConstant.INSTANCE.getChat());
        // The other side's copy is written first; its path mirrors this side's with the two user
        // keys swapped.
        chat.child(otherUser).child(myUser + "-" + advertID).child(messageId).updateChildren(message);
        // The other side learns who wrote: this user, under the same advert.
        String myImage = SessionManager.getInstance().getString("user_image");
        // otherUnread comes from the listener, so 2 unread becomes 3; if the listener has not
        // fired yet it is still 0 and the count is written as 1. The image is an empty string when
        // the session has none, otherwise a full address built from the stored name.
        contactRef(otherUser, myUser).updateChildren(contact(userId, SessionManager.getInstance().getString("user_name"),
                myImage.isEmpty() ? "" : "http://admin.chatapp.example/" + myImage, userType, lastMessage, otherUnread + 1));
        // This side's entry describes the other party with the values from the intent and 0
        // unread, since this user wrote the message.
        contactRef(myUser, otherUser).updateChildren(contact(providerId, providerName, providerImage, type, lastMessage, 0));
        // Last write: the chat listener then reloads the list and resets this side's unread count
        // again.
        chat.child(myUser).child(otherUser + "-" + advertID).child(messageId).updateChildren(message);
        edtMessage.setText("");
    }

    /**
     * Builds the map both contact entries share; advertID and bussinessName always come from this
     * screen, whichever side the entry is for.
     */
    private HashMap<String, Object> contact(int id, String name, String image, String userType, HashMap<String, Object> lastMessage, int unread) {
        HashMap<String, Object> contact = new HashMap<>();
        contact.put("id", id);
        contact.put("name", name);
        contact.put("userImage", image);
        contact.put("userType", userType);
        contact.put("advertID", advertID);
        contact.put("bussinessName", bussinessName);
        contact.put("lastMessage", lastMessage);
        contact.put("unreadMesages", unread);
        return contact;
    }

    @Override
    public void onDeleteMessageClick(String messageId, int position) {
        // Removes only this side's copy under mRefChat; the other side's copy and the lastMessage
        // in the contact entries stay as they are.
        new AlertDialog.Builder(this)
                .setMessage("Delete this message?")
                .setPositiveButton("Delete", (dialog, which) -> mRefChat.child(messageId).removeValue())
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        // Both listeners must be removed here, or they keep firing and update the adapter and
        // otherUnread after the screen has closed.
        mRefChat.removeEventListener(chatListener);
        mRefOtherContact.removeEventListener(unreadListener);
        super.onDestroy();
    }
}
