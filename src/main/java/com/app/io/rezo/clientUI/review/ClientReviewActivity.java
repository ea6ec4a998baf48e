/*
 * Screen where a user rates and reviews the item named by the "id" intent extra. It inflates a
 * data-bound layout and builds the view model from that id and the layout's rating bar. It closes
 * when either back control is tapped or the view model reports a successful submission.
 */
package com.app.io.rezo.clientUI.review;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.databinding.ActivityClientReviewBinding;
import com.app.io.rezo.utils.session.SessionUser;

public class ClientReviewActivity extends BaseActivity implements ClientReviewView {

    Context context;
    ActivityClientReviewBinding binding;
    ClientReviewViewModel clientReviewViewModel;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_client__review);
       // This is null if the extra is absent, and it is passed on unchanged to the view model.
       id = getIntent().getStringExtra("id");
        context=this;
        activity=this;
        Log.e("id is", "" + id);
        // The binding must exist first, because the view model attaches its own listener to this
        // rating bar while it is being constructed.
        clientReviewViewModel = new ClientReviewViewModel (this,id,binding.rBar);
        binding.setViewModel(clientReviewViewModel);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // The title depends on the session role: a supplier session sees Service Provider, and any
        // other session sees Client.
        if (SessionUser.isSupplier()){

            binding.reviewTitle.setText("Service Provider");
        }else{
            binding.reviewTitle.setText("Client");

        }


    }




    /**
     * The view model calls this only after a successful response with a body, and closing the
     * screen ends the review flow.
     */
    @Override
    public void submitReview() {
        finish();
    }

    /**
     * Star click callback from the view model; nothing is done here.
     */
    @Override
    public void stars() {


    }
}
