/*
 * Collects a star rating and review text and posts them, with the item id, to the review API. A
 * rating bar listener keeps the rating as a string, and a text watcher keeps the trimmed text in a
 * model. The give-review click checks that a rating exists before sending. The reply goes back to
 * the view, which hides progress and then either closes the screen or shows a message.
 */
package com.app.io.rezo.clientUI.review;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;

import androidx.lifecycle.ViewModel;

import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.ClientGiveReviewpojo;
import com.app.io.rezo.datamodal.ClientReviewModel;
import com.app.io.rezo.utils.session.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientReviewViewModel extends ViewModel {


    ClientReviewView mDataListner;
    /**
     * ratings starts empty and gains a value only from the rating bar listener, so an empty value
     * means no rating change has happened yet.
     */
    String id,ratings="";
    ClientReviewModel model;
    RatingBar rbar;


    public ClientReviewViewModel(ClientReviewView mDataListner,String id,RatingBar rbar) {


        this.mDataListner = mDataListner;
        model = new ClientReviewModel("");
        this.id=id;
        this.rbar=rbar;
        // This must run after rbar is assigned, since it registers on that bar.
        addListenerOnRatingBar();
    }


    public TextWatcher getReview() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Leading and trailing spaces are dropped, so input made only of spaces stores an
                // empty review.
                model.setReview(s.toString().trim());
            }
        };
    }



    public void onGiveReview(final View view) {

        Log.e("Clicked", "true");
        // Only an untouched bar blocks sending. After any change, even back to zero, ratings holds
        // text such as "0.0", which passes this check.
        if (ratings.isEmpty()){
            mDataListner.showSnackBar("Please Give Rating");
        }else {
           onReviewSubmit();        }
    }
    public void review(final View view) {

        Log.e("Clicked", "truw");

        mDataListner.stars();
    }

    public void addListenerOnRatingBar() {
        rbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Reads the bar itself, which holds the same value as the rating argument; a
                // 3.5-star choice is stored as "3.5".
                ratings = String.valueOf(rbar.getRating());
                Log.e("rating",""+rating);
            }
        });

    }


    public void onReviewSubmit() {

        // Without a connection nothing is sent and no message is shown here.
        if (mDataListner.isConnected()) {
            mDataListner.showCustomprogress("Please wait");
            // Each submission builds a client that carries the stored access token as a header.
            RetroInterface ri = RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token")).create(RetroInterface.class);

            // The rating and text are sent as strings with the item id, and the text may be empty.
            Call<ClientGiveReviewpojo> call = ri.review(ratings,model.getReview(),id);
            Log.e("Rating",""+ratings);



            call.enqueue(new Callback<ClientGiveReviewpojo>() {
                @Override
                public void onResponse(Call<ClientGiveReviewpojo> call, Response<ClientGiveReviewpojo> response) {

                    mDataListner.hideCprogress();
                    // Both checks must hold before the screen closes; otherwise only the progress
                    // indicator is hidden and the screen stays open.
                    if (response.body() != null && response.isSuccessful()) {
                        mDataListner.submitReview();
                    }


                }

                @Override
                public void onFailure(Call<ClientGiveReviewpojo> call, Throwable t) {

                    // Any transport failure hides the progress and shows this fixed message.
                    Log.e("fatal",""+t);
                    mDataListner.hideCprogress();
                    mDataListner.showSnackBar("Review already provided on this advert!");
                }
            });
        }


    }


}
