/*
 * Checks the ratings list reached from an advert's details, and the review form it opens. Two
 * clients rate the advert 5 and 3 on the server before amal opens the details. The test checks the
 * list's average, total and bars, then finds that a review is refused without a rating and
 * accepted with one. The server's ratingsAdvert answer confirms the new review.
 */
package com.app.io.rezo.clientUI.ratinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;

import com.app.io.rezo.clientUI.ClientTestBase;
import com.app.io.rezo.clientUI.detail.Client_DetailsActivity;
import com.app.io.rezo.clientUI.review.ClientReviewActivity;

import org.junit.Test;

public class RatingListActivityTest extends ClientTestBase {

    /** Jobs 16 and 17: the details' reviews, then a review of one's own from that list. */
    @Test
    public void detailsShowTheReviews_aRatedReviewIsAdded_anUnratedOneIsRefused() throws Exception {
        int id = advert(supplier("sunil"), "Pipe Fix");
        call("ratings", client("ravi").get("token").getAsString(), "advert_id", "" + id, "rating", "5", "comment", "Great");
        call("ratings", client("maya").get("token").getAsString(), "advert_id", "" + id, "rating", "3", "comment", "Fine");
        Client_DetailsActivity details = details(signInClient("amal"), id);
        clickText(details, "Write a review");
        RatingListActivity list = follow(details, RatingListActivity.class);
        await(() -> list.binding.rvReview.getAdapter().getItemCount() == 2);
        // The average of 5 and 3 is 4, from a total of 2 reviews.
        assertEquals("4", list.binding.avgRatings.getText().toString());
        assertEquals("2", list.binding.totalRecords.getText().toString());
        // One of the two reviews is excellent (5) and one average (3), so those bars are each at
        // 50 and the bad bar is at 0.
        assertEquals(50, list.binding.pbExcellent.getProgress());
        assertEquals(50, list.binding.pbAverage.getProgress());
        assertEquals(0, list.binding.pbBad.getProgress());

        clickText(list, "Write a review");
        ClientReviewActivity review = follow(list, ClientReviewActivity.class);
        first(review, EditText.class).setText("Quick and tidy");
        clickText(review, "Submit");
        await(() -> "Please Give Rating".equals(snackbar(review)));
        // A refused review keeps the form open.
        assertFalse(review.isFinishing());
        first(review, RatingBar.class).setRating(4);
        clickText(review, "Submit");
        // A review with a rating closes the form.
        await(review::isFinishing);
        // The null varargs send no parameters. After the new review there are 3 records, and the
        // test expects the newest one first in data.
        JsonObject now = call("ratingsAdvert/" + id, null, (String[]) null).getAsJsonObject("body");
        assertEquals(3, now.get("totalRecords").getAsInt());
        assertEquals("Quick and tidy", now.getAsJsonArray("data").get(0).getAsJsonObject().get("comments").getAsString());
    }
}
