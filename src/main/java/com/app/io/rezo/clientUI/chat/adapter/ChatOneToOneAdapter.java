/*
 * Renders one chat's messages, picking a sender or receiver bubble layout per row and showing
 * either text or an image. getItemViewType strips the two-character prefix from a message's
 * senderID and returns the numeric id as the view type. onCreateViewHolder reads the session user
 * id and inflates the sender layout when the type equals it, the receiver layout otherwise.
 * onBindViewHolder repeats that comparison so its cast matches the holder that was created, then
 * fills it. Tapping any message passes its id and row position to the deleteMessageClick callback.
 */
package com.app.io.rezo.clientUI.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.datamodal.ChatMessageModel;
import com.app.io.rezo.utils.session.SessionManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ChatOneToOneAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<ChatMessageModel> chatMessageModels;
    deleteMessageClick callBack;
    /**
     * Overwritten by each getItemViewType call with the sender id just computed.
     */
    int type = 1;
    View view;
    /**
     * Set from the session on each onCreateViewHolder call; onBindViewHolder relies on it, which
     * works because a holder is created before it is first bound.
     */
    int userId;

    public ChatOneToOneAdapter(ArrayList<ChatMessageModel> chatMessageModels, Context context, deleteMessageClick callBack) {
        this.chatMessageModels = chatMessageModels;
        this.context = context;
        this.callBack = callBack;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        userId = SessionManager.getInstance().getInt("rodar_userid");
        // Example: with session id 42, a message from "SC42" has view type 42 and gets the sender
        // layout; one from "SP9" has type 9 and gets the receiver layout.
        if (viewType == userId) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_one_to_one_adapter, parent, false);
            return new MyViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_one_to_one_reciever_adapter, parent, false);
            return new RecieverHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // senderID must be two prefix characters followed only by digits, or parseInt throws
        // NumberFormatException. This parse must match getItemViewType so the cast below fits the
        // holder created for this row.
        StringBuilder senderDigits = new StringBuilder(chatMessageModels.get(position).getSenderID());
        senderDigits.delete(0, 2);
        int senderId = Integer.parseInt(senderDigits.toString());
        if (userId == senderId) {
            // Any messageType other than exactly "Text" is shown as an image.
            if (chatMessageModels.get(position).getMessageType().equals("Text")) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // Every view's visibility is reset on each bind because holders are recycled: a
                // holder that last showed an image may now show text, and the other way round.
                myViewHolder.imvSenderChat.setVisibility(View.GONE);
                myViewHolder.tvMessage.setVisibility(View.VISIBLE);
                myViewHolder.imageViewCurve.setVisibility(View.VISIBLE);
                myViewHolder.tvMessage.setText(chatMessageModels.get(position).getTextMessage());
                myViewHolder.tvMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position this row was bound at.
                        callBack.onDeleteMessageClick(chatMessageModels.get(position).getMessageID(), position);

                    }
                });
            } else {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                myViewHolder.tvMessage.setVisibility(View.GONE);
                myViewHolder.imageViewCurve.setVisibility(View.GONE);
                myViewHolder.imvSenderChat.setVisibility(View.VISIBLE);
                // Center-crops the image, then rounds its corners with a 16-pixel radius.
                RequestOptions requestOptions = new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(16));

                myViewHolder.imvSenderChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callBack.onDeleteMessageClick(chatMessageModels.get(position).getMessageID(), position);
                    }
                });
                Glide.with(context).load(chatMessageModels.get(position).getImageMessageUrl()).apply(requestOptions).into(myViewHolder.imvSenderChat);
            }

        } else {
            if (chatMessageModels.get(position).getMessageType().equals("Text")) {
                RecieverHolder myViewHolder = (RecieverHolder) holder;
                myViewHolder.tvRecieveMessage.setVisibility(View.VISIBLE);
                myViewHolder.imvReciverChat.setVisibility(View.GONE);
                myViewHolder.imageViewReciever.setVisibility(View.VISIBLE);
                myViewHolder.tvRecieveMessage.setText(chatMessageModels.get(position).getTextMessage());
                myViewHolder.tvRecieveMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callBack.onDeleteMessageClick(chatMessageModels.get(position).getMessageID(), position);
                    }
                });

            } else {
                RecieverHolder myViewHolder = (RecieverHolder) holder;
                myViewHolder.tvRecieveMessage.setVisibility(View.GONE);
                myViewHolder.imageViewReciever.setVisibility(View.GONE);
                myViewHolder.imvReciverChat.setVisibility(View.VISIBLE);
                RequestOptions requestOptions = new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(16));
                Glide.with(context).load(chatMessageModels.get(position).getImageMessageUrl()).apply(requestOptions).into(myViewHolder.imvReciverChat);
                myViewHolder.imvReciverChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callBack.onDeleteMessageClick(chatMessageModels.get(position).getMessageID(), position);
                    }
                });
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        StringBuilder senderDigits = new StringBuilder(chatMessageModels.get(position).getSenderID());
        senderDigits.delete(0, 2);
        // Example: senderID "SC42" becomes "42" and returns 42, so each distinct sender id gets
        // its own view type and recycling pool.
        type = Integer.parseInt(senderDigits.toString());

        return type;
    }

    @Override
    public int getItemCount() {
        return chatMessageModels.size();
    }

    /**
     * Holder for the signed-in user's own messages: a text bubble with its curve image, plus an
     * image view for photos.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvMessage;
        ImageView imvSenderChat;
        ImageView imageViewCurve;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tvSenderBox);
            imvSenderChat = itemView.findViewById(R.id.imvSenderChat);
            imageViewCurve = itemView.findViewById(R.id.imageViewCurve);

        }
    }

    /**
     * Holder for the other party's messages, with the same three roles as MyViewHolder.
     */
    public class RecieverHolder extends RecyclerView.ViewHolder {
        TextView tvRecieveMessage;
        ImageView imvReciverChat, imageViewReciever;


        public RecieverHolder(@NonNull View itemView) {
            super(itemView);
            tvRecieveMessage = itemView.findViewById(R.id.tvRecieverMessage);
            imvReciverChat = itemView.findViewById(R.id.imvReciverChat);
            imageViewReciever = itemView.findViewById(R.id.imageViewReciever);

        }
    }

    public class RecieverImageHolder extends RecyclerView.ViewHolder {
        TextView tvRecieveMessage;
        ImageView imvReciverChat;


        public RecieverImageHolder(@NonNull View itemView) {
            super(itemView);
            tvRecieveMessage = itemView.findViewById(R.id.tvRecieverMessage);
            imvReciverChat = itemView.findViewById(R.id.imvReciverChat);

        }
    }
}
