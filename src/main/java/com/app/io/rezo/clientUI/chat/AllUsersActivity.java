/*
 * Shows the signed-in user's chat contacts from Firebase, newest conversation first, and lets the
 * user search them, open one, or swipe one away. onCreate wires the views, builds the
 * UserlistAdapter on allUserList and reads the session identity. It then starts a live listener on
 * the user's contacts node that refills that same list and notifies the adapter. The search box
 * pushes each text change into the adapter's filter, and a swipe deletes the chat and contact
 * nodes for that pair before dropping the row. The listener is detached in onDestroy.
 */
package com.app.io.rezo.clientUI.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.chat.adapter.UserlistAdapter;
import com.app.io.rezo.clientUI.chat.adapter.callbackClickUser;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AllUsersActivity extends AppCompatActivity implements callbackClickUser, View.OnClickListener {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager linearLayoutManager;
    EditText edtSearchView;
    /**
     * userType and userId come from the session in getDetailUsers and form this user's database
     * key: "SC" plus the id for a client, "SP" plus the id for any other type.
     */
    String userType, imageUser, userName;
    int userId;
    UserlistAdapter userlistAdapter;
    /**
     * The same list object is handed to the adapter, so refilling it here and calling
     * notifyDataSetChanged redraws the rows without building a new adapter.
     */
    ArrayList<ContactByUserModel> allUserList = new ArrayList<>();
    TextView tvUserMessageName;
    ImageView imvUserProfile, imvBackProvider;
    DatabaseReference mRefDeletedChat, mRefDeletedContact, mRefContacts;
    /**
     * Kept so onDestroy can detach exactly the listener added to mRefContacts.
     */
    ValueEventListener contactsListener;
    FirebaseDatabase mDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the theme has no action bar; the
        // NullPointerException is swallowed and the screen carries on.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException ignored) {
        }
        setContentView(R.layout.activity_all_users);
        mDatabase = FirebaseDatabase.getInstance();
        recyclerView = findViewById(R.id.rvAllUsers);
        edtSearchView = findViewById(R.id.tvSearch);
        tvUserMessageName = findViewById(R.id.tvUserMessageName);
        imvUserProfile = findViewById(R.id.imvUserProfile);
        imvBackProvider = findViewById(R.id.imvBackProvider);
        // Pans the window instead of resizing it when the keyboard opens for the search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setClickListeners();
        // The adapter must exist before the text watcher and the contacts listener call into it,
        // and getDetailUsers must set userType and userId before any swipe reads them.
        setAdapter();
        getDetailUsers();
        textWatcher();
        enableSwipeToDeleteAndUndo();
    }

    private void setClickListeners() {
        imvBackProvider.setOnClickListener(this);
    }

    private void enableSwipeToDeleteAndUndo() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                final int position = viewHolder.getAdapterPosition();
                // the adapter's list may be filtered, so look the contact up there
                ContactByUserModel contact = userlistAdapter.getData().get(position);
                // Example: a client with id 7 is "SC7"; a provider contact with id 12 and advert 3
                // gives otherUser "SP12" and child key "SP12-3". Any type other than exactly
                // "client" maps to "SP".
                String myUser = userType.equals("client") ? "SC" + userId : "SP" + userId;
                String otherUser = contact.getUserType().equals("client") ? "SC" + contact.getId() : "SP" + contact.getId();
                mRefDeletedContact = mDatabase.getReference(ChatConstant.INSTANCE.getUserContacts()).child(myUser).child(otherUser + "-" + contact.getAdvertID());
                mRefDeletedChat = mDatabase.getReference(ChatConstant.INSTANCE.getChat()).child(myUser).child(otherUser + "-" + contact.getAdvertID());
                // Both deletes run without waiting for a result, and the row is dropped locally at
                // once. Deleting the contact node also fires contactsListener, which rebuilds the
                // list from the contacts that remain.
                mRefDeletedChat.removeValue();
                mRefDeletedContact.removeValue();
                userlistAdapter.removeItem(position);
                Toast.makeText(AllUsersActivity.this, "Contact " + " removed from the list.", Toast.LENGTH_LONG).show();
            }
        };

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchhelper.attachToRecyclerView(recyclerView);
    }

    private void textWatcher() {
        edtSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Every keystroke reruns the adapter's filter over its unfiltered list; an empty
                // box restores the whole list.
                userlistAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void getDetailUsers() {
        userType = SessionManager.getInstance().getString("roday_login_type");
        userId = SessionManager.getInstance().getInt("rodar_userid");
        imageUser = SessionManager.getInstance().getString("user_image");
        userName = SessionManager.getInstance().getString("user_name");
        tvUserMessageName.setText(userName);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.placeholder_user_chat);
        // The session's profile image path is appended to a fixed base address and cropped to a
        // circle, with a placeholder shown while loading.
        Glide.with(this).load("http://admin.chatapp.example/" + imageUser).apply(options.circleCrop()).into(imvUserProfile);
        String myUser = userType.equals("client") ? "SC" + userId : "SP" + userId;
        mRefContacts = mDatabase.getReference(ChatConstant.INSTANCE.getUserContacts()).child(myUser);
        // addValueEventListener keeps firing on every change until onDestroy, and each call
        // rebuilds allUserList from the full snapshot.
        contactsListener = mRefContacts.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A missing or empty contacts node gives a null value, and the current list is
                // then left as it is.
                if (dataSnapshot.getValue() != null) {
                    allUserList.clear();
                    for (DataSnapshot postsnapshot : dataSnapshot.getChildren()) {
                        final ContactByUserModel userProfile = postsnapshot.getValue(ContactByUserModel.class);
                        allUserList.add(userProfile);
                    }
                    // newest last message first, contacts without messages last
                    Collections.sort(allUserList, new Comparator<ContactByUserModel>() {
                        @Override
                        public int compare(ContactByUserModel s1, ContactByUserModel s2) {
                            // Example: a contact with a last message sorts before one with none
                            // (this returns -1 when only s2 lacks one), and two contacts without
                            // messages compare equal.
                            if (s2.getLastMessage() == null) {
                                return (s1.getLastMessage() == null) ? 0 : -1;
                            }
                            if (s1.getLastMessage() == null) {
                                return 1;
                            }
                            // Send times are compared as strings with the operands swapped for
                            // descending order, so zero-padded yyyy-MM-dd HH:mm:ss values put the
                            // later message first. A last message must carry a non-null send time.
                            return s2.getLastMessage().getSendTime().compareTo(s1.getLastMessage().getSendTime());
                        }
                    });
                    userlistAdapter.notifyDataSetChanged();
                }
            }

            // Read failures are ignored and the list keeps its last contents.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    private void setAdapter() {
        userlistAdapter = new UserlistAdapter(allUserList, this, this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(userlistAdapter);
    }

    @Override
    public void onUserClick(int provideId, String providername, String imageUrl, String type, int advertId, String businessName) {
        // The receiving screen must read these exact key strings to get the clicked contact.
        Intent i = new Intent(this, ChatOneToOneActivity.class);
        i.putExtra("ProviderId", provideId);
        i.putExtra("ProviderName", providername);
        i.putExtra("image", imageUrl);
        i.putExtra("type", type);
        i.putExtra("advertID", advertId);
        i.putExtra("bussinessName", businessName);
        startActivity(i);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so later database changes no longer refill the list or
        // notify an adapter whose screen is gone.
        mRefContacts.removeEventListener(contactsListener);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back image is registered with this listener; it closes the screen.
            case R.id.imvBackProvider:
                finish();
                break;
        }
    }
}
