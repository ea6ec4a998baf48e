/*
 * Exercises the supplier dashboard's advert screens: the My Ads list with its status toggle and
 * its delete and edit actions, posting an advert with a category, an address and images, and the
 * Services tab with its sort orders. Tests set up accounts and adverts through base-class helpers
 * and direct server calls, drive the dashboard tabs, and read the results back from the server
 * through adverts(). Picked images go through crop, which starts CropImageActivity, presses its
 * first button and delivers its result to the screen. fillPost feeds in the category and address
 * results the same way without opening those screens. Several tests swap the session's access
 * token for an expired one, or remove the active network, to check that a failure ends in a
 * message and leaves no progress dialog or refresh spinner showing.
 */
package com.app.io.rezo.supplierUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierHomePojo;
import com.app.io.rezo.databinding.ActivityDetailsBinding;
import com.app.io.rezo.databinding.ActivityMapBinding;
import com.app.io.rezo.databinding.CustomHomeBinding;
import com.app.io.rezo.databinding.FragmentPostAdBinding;
import com.app.io.rezo.databinding.FragmentSupplierHomeBinding;
import com.app.io.rezo.supplierUI.category.CategoryActivity;
import com.app.io.rezo.supplierUI.details.SupplierDetailsActivity;
import com.app.io.rezo.supplierUI.home.HomeFragment;
import com.app.io.rezo.supplierUI.map.MapActivity;
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;
import com.app.io.rezo.supplierUI.post_ad.PostAdFragment;
import com.app.io.rezo.supplierUI.services.HomeScreenClientFragment;
import com.app.io.rezo.utils.RodarConstants;
import com.app.io.rezo.utils.session.SessionManager;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import gun0912.tedbottompicker.TedBottomPicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.RezoServer;

public class SupplierAdvertTest extends SupplierTestBase {

    /**
     * Returns only once the adapter exists and holds exactly count rows, so callers can read its
     * children right away.
     */
    static RecyclerView rows(FragmentSupplierHomeBinding home, int count) {
        await(() -> home.rvHome.getAdapter() != null && home.rvHome.getAdapter().getItemCount() == count);
        return home.rvHome;
    }

    @Test
    public void myAdsShowsTheTrialBannerTheEmptyStateAndTheAdverts() throws Exception {
        String token = signInSupplier("sam");
        SupplierDashboardActivity dashboard = dashboard();
        FragmentSupplierHomeBinding home = tab(dashboard, R.id.tab_my_ads);
        // A new account shows an active subscription together with the empty state.
        await(() -> "Active".equals(home.activeSubscription.getText().toString()) && home.llNoAdsFound.getVisibility() == View.VISIBLE);
        // Tapping the empty state switches the dashboard to the post tab.
        home.llNoAdsFound.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.findViewById(R.id.tab_post_ad).isSelected());

        advert(token, "Plumber");
        advert(token, "Painter");
        // The My Ads tab is opened again after the two adverts are posted so that the list loads
        // them.
        CustomHomeBinding row = DataBindingUtil.getBinding(rows(tab(dashboard, R.id.tab_my_ads), 2).getChildAt(0));
        // the status dot switches the advert off and on again
        for (int status : new int[]{0, 1}) {
            row.imgOnline.performClick();
            int dot = status == 1 ? R.drawable.newgreendot : R.drawable.graydot;
            await(() -> shadowOf(row.imgOnline.getDrawable()).getCreatedFromResId() == dot);
            assertEquals(status, adverts().get(0).getAdvertStatus());
        }

        // a refresh refused for an expired token says so and leaves the screen usable
        SessionManager.getInstance().save("rodar_user_access_token", "expired");
        ((HomeFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container)).onRefresh();
        await(() -> "Something went wrong".equals(snackbar(dashboard)));
        // After the refused refresh, neither the progress dialog nor the refresh spinner is left
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(((SwipeRefreshLayout) dashboard.findViewById(R.id.swiperefresh)).isRefreshing());
    }

    @Test
    public void postingTakesTheCategoryAndTheAddressAndAnUnplacedAddressIsRefused() throws Exception {
        String token = signInSupplier("sam");
        placeDevice();
        SupplierDashboardActivity dashboard = dashboard();
        FragmentPostAdBinding post = tab(dashboard, R.id.tab_post_ad);
        post.edTitle.setText("Plumber");
        post.edOfficePhone.setText("5551234");
        post.desc.setText("Pipes fixed");

        // The category screen is opened for real here, unlike in fillPost, so that its list and
        // its confirm action are exercised.
        post.getViewModel().onCategoryClicked(null);
        CategoryActivity category = follow(dashboard, CategoryActivity.class);
        ExpandableListView list = category.findViewById(R.id.category_list);
        await(() -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        // Tapping the icons of the first two children in group 0 selects two categories, which are
        // joined as "Plumbing, Electrical".
        groups.getChildView(0, 0, false, null, list).findViewById(R.id.item_icon).performClick();
        groups.getChildView(0, 1, false, null, list).findViewById(R.id.item_icon).performClick();
        category.getSupportActionBar().getCustomView().findViewById(R.id.absTitleTextView).performClick();
        // Robolectric does not return a result from a finished activity by itself, so each result
        // is handed to the dashboard along with the intent that started the screen.
        shadowOf(dashboard).receiveResult(category.getIntent(), Activity.RESULT_OK, shadowOf(category).getResultIntent());
        assertEquals("Plumbing, Electrical", post.edCat.getText().toString());

        post.getViewModel().onAddressClick(null);
        MapActivity typed = follow(dashboard, MapActivity.class);
        ActivityMapBinding map = binding(typed);
        // Typed text that matches no place is passed back and only refused when the advert is
        // submitted.
        map.autocompletePlaces.setText("Nowhere Street");
        map.title.performClick();
        shadowOf(dashboard).receiveResult(typed.getIntent(), Activity.RESULT_OK, shadowOf(typed).getResultIntent());
        post.getViewModel().onSubmitClicked(null);
        await(() -> "Address not found, please select again".equals(snackbar(dashboard)));

        post.getViewModel().onAddressClick(null);
        // On the second map visit nothing is typed, and the returned address is accepted on
        // submit.
        MapActivity located = follow(dashboard, MapActivity.class);
        ((ActivityMapBinding) binding(located)).title.performClick();
        shadowOf(dashboard).receiveResult(located.getIntent(), Activity.RESULT_OK, shadowOf(located).getResultIntent());
        post.getViewModel().onSubmitClicked(null);
        await(() -> dashboard.findViewById(R.id.tab_my_ads).isSelected());
        SupplierHomePojo.Body posted = adverts().get(0);
        assertEquals("Plumber", posted.getAdvertTitle());
        // Both categories picked earlier are saved as subcategories of the posted advert.
        assertEquals(2, posted.getSubCategoryName().size());
    }

    @Test
    public void aRowIsDeletedAndAnotherEdited() throws Exception {
        String token = signInSupplier("sam");
        advert(token, "Plumber");
        int painter = advert(token, "Painter");
        // The edit call gives the Painter advert one image before the list loads; the later edit
        // check relies on that image.
        call("provider/edit_advert_v2/" + painter, token, "image[]", "home_repairs.png");
        advert(token, "Roofer");
        SupplierDashboardActivity dashboard = dashboard();
        RecyclerView rows = rows(tab(dashboard, R.id.tab_my_ads), 3);
        CustomHomeBinding first = DataBindingUtil.getBinding(rows.getChildAt(0));
        // offline a tap deletes nothing, and the row stays
        ConnectivityManager connectivity = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        // A null active network makes the screen treat the device as offline.
        network.setActiveNetworkInfo(null);
        first.rlDelete.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After two seconds offline, the list still has all three rows.
        assertEquals(3, rows.getAdapter().getItemCount());
        network.setActiveNetworkInfo(online);
        // a second tap within the second the delete takes deletes nothing more
        first.rlDelete.performClick();
        // A second tap on the same row, made before the first delete completes, deletes nothing
        // more.
        first.rlDelete.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> rows.getAdapter().getItemCount() == 2);
        await(() -> adverts().size() == 2);
        // Three adverts were posted as Plumber, Painter and Roofer; deleting the first row leaves
        // Painter first, so the first row was the newest advert, Roofer.
        assertEquals("Painter", adverts().get(0).getAdvertTitle());

        CustomHomeBinding second = DataBindingUtil.getBinding(rows.getChildAt(0));
        // The Painter row's edit action opens the details screen, which loads the advert's fields
        // from the server.
        second.tvEdit.performClick();
        SupplierDetailsActivity details = follow(dashboard, SupplierDetailsActivity.class);
        ActivityDetailsBinding form = binding(details);
        await(() -> form.edTitle.getText().length() > 0);
        form.edTitle.setText("");
        form.getViewModel().onUpadateClick(null);
        // An empty business name is refused with the same message the validator test expects from
        // the advert model.
        await(() -> "Please Enter Business name".equals(snackbar(details)));
        form.edTitle.setText("Master Painter");
        // an update refused for an expired token says so and leaves the screen usable; the next is sent as the first
        SessionManager.getInstance().save("rodar_user_access_token", "expired");
        form.getViewModel().onUpadateClick(null);
        await(() -> "Something went wrong".equals(snackbar(details)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        SessionManager.getInstance().save("rodar_user_access_token", token);
        form.getViewModel().onUpadateClick(null);
        await(details::isFinishing);
        SupplierHomePojo.Body edited = adverts().get(0);
        assertEquals("Master Painter", edited.getAdvertTitle());
        // The edit keeps the advert's single subcategory and the one image from the earlier edit
        // call, and changes only the title.
        assertEquals(1, edited.getSubCategoryName().size());
        assertEquals(1, edited.getAdvert_image().size());

        // an image is picked without the location permission; its upload fails offline and the screen stays usable
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((CustomHomeBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).tvEdit.performClick();
        // The details screen is opened afresh from the same row for the image upload check.
        SupplierDetailsActivity again = follow(dashboard, SupplierDetailsActivity.class);
        ActivityDetailsBinding form2 = binding(again);
        await(() -> form2.edTitle.getText().length() > 0);
        form2.getViewModel().onImageClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the camera and storage permissions are granted, and the picker still opens.
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("TedBottomPicker") instanceof TedBottomPicker);
        // A null fragment makes crop start the crop screen from the details activity itself.
        crop(again, null, image());
        RezoServer.stop();
        // no pooled connection to the stopped server is tried (it could wait out the read timeout)
        Field client = RetroClient.class.getDeclaredField("CLIENT");
        // getDeclaredField with setAccessible reaches the client field whatever its declared
        // visibility.
        client.setAccessible(true);
        ((OkHttpClient) client.get(null)).connectionPool().evictAll();
        form2.getViewModel().onUpadateClick(null);
        // A request that cannot reach the server ends in the "Error" snackbar, unlike the
        // expired-token case, which shows "Something went wrong".
        await(() -> "Error".equals(snackbar(again)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void servicesShowAServicesAdvertsKeepingTheSortOrderUntilBack() throws Exception {
        // the rated advert lies farther away, so the rating order is the reverse of the distance order;
        // the Roofer and the Electrician share a spot, and the newer Electrician is listed first
        String sam = signInSupplier("sam"), tom = supplier("tom");
        // Only the Plumber advert is given an explicit spot, so it alone can lie farther from the
        // device than the other two.
        int plumber = advert(sam, "Plumber", "-20.3,57.5");
        int roofer = advert(tom, "Roofer");
        int electrician = advert(tom, "Electrician");
        placeDevice();
        // A client account rates the Plumber 5, which makes it the only rated advert.
        call("ratings", client("cal").get("token").getAsString(), "rating", "5", "comment", "Quick", "advert_id", String.valueOf(plumber));
        SupplierDashboardActivity dashboard = dashboard();
        tab(dashboard, R.id.tab_services);
        RecyclerView grid = dashboard.findViewById(R.id.grid_view);
        await(() -> grid.getChildCount() >= 2);
        // Opening the first service in the grid shows the back view kept in the dashboard's static
        // field.
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, SupplierDashboardActivity.img_back.getVisibility());
        RecyclerView adverts = dashboard.findViewById(R.id.rv_home);
        HomeScreenClientFragment services = (HomeScreenClientFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        await(() -> adverts.getAdapter() != null && adverts.getAdapter().getItemCount() == 3);
        // each order survives a reload: rating puts the rated Plumber first, distance the nearer
        // Electrician, still ahead of the Roofer at its spot
        String[] firsts = {"Plumber", "Electrician"};
        // The rating choice comes first and the distance choice second, matching the order of
        // firsts.
        int[] sorts = {R.id.rate_sppiner, R.id.dis_sppiner};
        for (int i = 0; i < sorts.length; i++) {
            dashboard.findViewById(R.id.tv_sort).performClick();
            ShadowDialog.getLatestDialog().findViewById(sorts[i]).performClick();
            // A refresh sets a new adapter instance, so comparing against the old one tells the
            // test that the reload has landed.
            RecyclerView.Adapter<?> sorted = adverts.getAdapter();
            services.onRefresh();
            await(() -> adverts.getAdapter() != sorted && adverts.getChildCount() > 0);
            assertEquals(firsts[i], ((TextView) adverts.getChildAt(0).findViewById(R.id.heading)).getText().toString());
        }
        // a reload that finds no adverts empties the list, and a refused one still ends the progress
        for (int id : new int[]{plumber, roofer, electrician}) {
            // Each advert is deleted with its owner's token: the Plumber with the first account's
            // token and the other two with the second account's.
            call("provider/delete_advert_v2", id == plumber ? sam : tom, "advert_id", String.valueOf(id));
        }
        services.onRefresh();
        await(() -> adverts.getAdapter().getItemCount() == 0);
        SessionManager.getInstance().save("rodar_user_access_token", "expired");
        services.onRefresh();
        SwipeRefreshLayout swipe = dashboard.findViewById(R.id.swiperefresh);
        // The refused reload with the expired token still stops the spinner and closes the
        // progress dialog.
        await(() -> !swipe.isRefreshing() && !ShadowDialog.getLatestDialog().isShowing());

        SupplierDashboardActivity.img_back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, SupplierDashboardActivity.img_back.getVisibility());
        // Going back hides the back view and shows the services grid again.
        assertTrue(dashboard.findViewById(R.id.grid_view).isShown());
    }

    /** Fills the post form as its category and address screens would, and crops a picked image into the first slot. */
    void fillPost(SupplierDashboardActivity dashboard, FragmentPostAdBinding post, File image) {
        post.edTitle.setText("Plumber");
        post.edOfficePhone.setText("5551234");
        post.desc.setText("Pipes fixed");
        post.getViewModel().onCategoryClicked(null);
        // getNextStartedActivity consumes the intent that the category click started, so the
        // result is matched to that request; the category arrives as name "Plumbing" with id "1".
        shadowOf(dashboard).receiveResult(shadowOf(dashboard).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(RodarConstants.CATEGORY_NAME, "Plumbing").putExtra(RodarConstants.CATEGORY_ID, "1"));
        post.getViewModel().onAddressClick(null);
        // The location is passed as a single "latitude,longitude" string, in the same form as the
        // spot given to advert.
        shadowOf(dashboard).receiveResult(shadowOf(dashboard).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("ADDRESS", "Port Louis").putExtra("LAT_LNG", "-20.16,57.5"));
        // The post fragment is passed so that the crop result goes to the fragment that holds the
        // image slots.
        crop(dashboard, dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container), image);
    }

    /** Crops the image for the screen (or its fragment), as a pick would. */
    void crop(Activity screen, Fragment fragment, File image) {
        // Starting the crop through the fragment makes the fragment the receiver of the result;
        // either way, Robolectric records the started intent on the activity's shadow.
        if (fragment == null) CropImage.activity(Uri.fromFile(image)).start(screen);
        else CropImage.activity(Uri.fromFile(image)).start(screen, fragment);
        // The intent is only peeked here so that it stays queued for getNextStartedActivity, which
        // matches the crop result to it below.
        CropImageActivity crop = launch(CropImageActivity.class, shadowOf(screen).peekNextStartedActivity());
        // The first Button on the crop screen is pressed as the confirm action.
        nth(crop, Button.class, 0).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    static File image() throws IOException {
        // Each call rewrites the same cache file, so every test gets a fresh small image.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shop.jpg");
        try (OutputStream out = new FileOutputStream(image)) {
            // An 8 by 8 bitmap compressed as a JPEG at quality 90 is enough for the crop screen to
            // load.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return image;
    }

    @Test
    public void aPostedImageIsUploadedAndOneDeletedAgainIsLeftOut() throws Exception {
        signInSupplier("sam");
        File image = image();
        SupplierDashboardActivity dashboard = dashboard();
        FragmentPostAdBinding post = tab(dashboard, R.id.tab_post_ad);
        fillPost(dashboard, post, image);
        // a submit while offline sends nothing, and the next sends the image once
        ConnectivityManager connectivity = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        network.setActiveNetworkInfo(null);
        // This submit happens offline and sends nothing, so the later check finds exactly one
        // image.
        post.getViewModel().onSubmitClicked(null);
        network.setActiveNetworkInfo(online);
        post.getViewModel().onSubmitClicked(null);
        await(() -> dashboard.findViewById(R.id.tab_my_ads).isSelected());
        // The online submit switches to My Ads, and the new advert carries the one cropped image.
        assertEquals(1, adverts().get(0).getAdvert_image().size());

        FragmentPostAdBinding again = tab(dashboard, R.id.tab_post_ad);
        fillPost(dashboard, again, image);
        RecyclerView slots = again.imagesList;
        shadowOf(Looper.getMainLooper()).idle();
        // The test waits until the cropped image shows in the first slot before deleting it.
        await(() -> ((ImageView) slots.getChildAt(0).findViewById(R.id.advert_img)).getDrawable() != null);
        ((PostAdFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container)).delete(0);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < slots.getChildCount(); i++) {
            assertNull(((ImageView) slots.getChildAt(i).findViewById(R.id.advert_img)).getDrawable());
        }
        again.getViewModel().onSubmitClicked(null);
        await(() -> dashboard.findViewById(R.id.tab_my_ads).isSelected());
        // The second post becomes the newer of the two adverts and is first in the list, with no
        // image uploaded.
        assertEquals(2, adverts().size());
        assertEquals(0, adverts().get(0).getAdvert_image().size());
    }
}
