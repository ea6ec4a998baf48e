package com.app.io.rezo.clientUI.ratinglist;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.ClientReviewpojo;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.clientUI.ratinglist.adapter.RatingAdapter;
import com.app.io.rezo.clientUI.ratinglist.adapter.RatingView;
import com.app.io.rezo.clientUI.ratinglist.adapter.RatingViewModal;
import com.app.io.rezo.clientUI.review.ClientReviewActivity;
import com.app.io.rezo.databinding.ActivityRatingListBinding;
import com.app.io.rezo.utils.CommonUtils;
import com.app.io.rezo.utils.RodarConstants;
import com.app.io.rezo.utils.session.SessionManager;
import com.app.io.rezo.utils.session.SessionUser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reviews of one advert (id under RodarConstants.ID): the average, the share of each star
 * class and the list. Its review button opens ClientReviewActivity; coming back reloads.
 */
public class RatingListActivity extends BaseActivity implements RatingView {

    ActivityRatingListBinding binding;
    String advertId;
    List<ClientReviewpojo.Data> reviews = new ArrayList<>();
    RatingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rating_list);
        binding.setViewModel(new RatingViewModal(this));
        activity = this;
        advertId = getIntent().getStringExtra(RodarConstants.ID);
        binding.reviewTitle.setText(SessionUser.isSupplier() ? "Service Provider" : "Client");
        binding.back.setOnClickListener(v -> finish());
        binding.tvBack.setOnClickListener(v -> finish());
        adapter = new RatingAdapter(reviews, this);
        binding.rvReview.setLayoutManager(new LinearLayoutManager(this));
        binding.rvReview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadReviews();
    }

    private void loadReviews() {
        if (!isConnected()) {
            showSnackBar("Please check your Internet Connection");
            return;
        }
        showCustomprogress("Please wait");
        String token = SessionManager.getInstance().getString("rodar_user_access_token");
        RetroInterface services = RetroClient.callInstanceHeader(token).create(RetroInterface.class);
        services.clientReview(advertId).enqueue(new Callback<ClientReviewpojo>() {
            @Override
            public void onResponse(Call<ClientReviewpojo> call, Response<ClientReviewpojo> response) {
                hideCprogress();
                if (response.body() != null && response.body().getStatus() != null
                        && response.body().getStatus() == 1 && response.body().getBody() != null) {
                    showReviews(response.body().getBody());
                } else {
                    showSnackBar("No reviews found");
                }
            }

            @Override
            public void onFailure(Call<ClientReviewpojo> call, Throwable t) {
                hideCprogress();
                showSnackBar("Connection Error");
            }
        });
    }

    private void showReviews(ClientReviewpojo.Body body) {
        double avg = body.getAvgRating() == null ? 0 : body.getAvgRating();
        binding.avgRatings.setText(String.valueOf(CommonUtils.round(avg)));
        binding.ratingBar.setRating((float) avg);
        binding.totalRecords.setText(String.valueOf(body.getTotalRecords() == null ? 0 : body.getTotalRecords()));
        showPercent(binding.pbExcellent, body.getExcellentPercent());
        showPercent(binding.pbGood, body.getGoodPercent());
        showPercent(binding.pbAverage, body.getAvgPercent());
        showPercent(binding.pbPoor, body.getPoorPercent());
        showPercent(binding.pbBad, body.getBadPercent());
        reviews.clear();
        if (body.getListReviews() != null) reviews.addAll(body.getListReviews());
        adapter.notifyDataSetChanged();
    }

    /** The share of one star class, as a bar; the percentages arrive as text, e.g. "67". */
    private void showPercent(ProgressBar bar, String percent) {
        bar.setProgress(percent == null || percent.isEmpty() ? 0 : (int) Math.round(Double.parseDouble(percent)));
    }

    @Override
    public void onReviewClick() {
        startActivity(new Intent(activity, ClientReviewActivity.class).putExtra("id", advertId));
        Animatoo.animateSlideLeft(activity);
    }
}
