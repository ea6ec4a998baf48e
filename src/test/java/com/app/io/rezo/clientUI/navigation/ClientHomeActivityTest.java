/*
 * Exercises the client home: the services grid of HomeScreenClientFragment, and the adverts of a
 * tapped service with sorting and refresh. It also covers the nearby and favourites tabs, and how
 * each screen ends its loading after an error answer or with no connection. Each test seeds the
 * stub server through supplier, advert, signInClient and call. It then grants fine location and
 * places the device before launching ClientHomeActivity. Tabs swap fragments inside
 * R.id.client_container, so views are found again by id after each switch. The main looper is
 * idled first so that the transaction has run. loading is the shared check that neither the
 * progress dialog nor the refresh spinner is still up.
 */
package com.app.io.rezo.clientUI.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.ClientTestBase;
import com.app.io.rezo.clientUI.chat.AllUsersActivity;
import com.app.io.rezo.clientUI.favourite.FavouriteFragment;
import com.app.io.rezo.clientUI.services.HomeScreenClientFragment;
import com.app.io.rezo.utils.session.SessionManager;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ClientHomeActivityTest extends ClientTestBase {

    private static RecyclerView list(ClientHomeActivity home, int id) {
        // The list is looked up afresh on every call, because a fragment switch replaces the view
        // that has this id.
        return home.findViewById(id);
    }

    /** Jobs 10 and 11: the services grid, then the adverts of the service tapped, sorted, reloaded, then back. */
    @Test
    public void servicesGridOpensTheAdvertsOfAService_backReturnsToTheGrid() throws Exception {
        String supplierToken = supplier("sunil");
        // Only the far advert gets an explicit location. Leak Stop takes the helper's default,
        // which the test expects to be nearer the device.
        int far = advert(supplierToken, "Pipe Fix", "-20.3,57.5");
        int near = advert(supplierToken, "Leak Stop");
        // Only the far advert is rated. Sorting by rating puts it first, and sorting by distance
        // afterwards has to reverse that.
        call("ratings", signInClient("amal"), "rating", "5", "comment", "Quick", "advert_id", String.valueOf(far));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        placeDevice();
        ClientHomeActivity home = launch(ClientHomeActivity.class, new Intent());
        await(() -> list(home, R.id.grid_view).getAdapter() != null);
        assertTrue(list(home, R.id.grid_view).getAdapter().getItemCount() > 1);
        ImageView picture = list(home, R.id.grid_view).getChildAt(0).findViewById(R.id.grid_image);
        // The picture loads asynchronously into the first cell, so the test waits for a drawable.
        await(() -> picture.getDrawable() != null);
        // The chat button shows on the grid and hides once a service's adverts are open.
        assertEquals(View.VISIBLE, home.chat.getVisibility());

        list(home, R.id.grid_view).findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> home.findViewById(R.id.rv_home) != null && list(home, R.id.rv_home).getAdapter() != null);
        assertEquals(2, list(home, R.id.rv_home).getAdapter().getItemCount());
        // by rating (the far advert), then by distance: the distance order survives a reload
        RecyclerView adverts = list(home, R.id.rv_home);
        // Each pass opens the sort dialog and taps one option. Rating goes first and distance
        // second, so distance is the choice in force.
        for (int sort : new int[]{R.id.rate_sppiner, R.id.dis_sppiner}) {
            home.findViewById(R.id.tv_sort).performClick();
            ShadowDialog.getLatestDialog().findViewById(sort).performClick();
        }
        // The current adapter is kept so that the wait below can tell when the reload has replaced
        // it.
        RecyclerView.Adapter<?> sorted = adverts.getAdapter();
        ((HomeScreenClientFragment) home.getSupportFragmentManager().findFragmentById(R.id.client_container)).onRefresh();
        await(() -> adverts.getAdapter() != sorted && adverts.getChildCount() > 0);
        // After the reload Leak Stop is still first, so the distance order was kept rather than
        // reset to the default.
        assertEquals("Leak Stop", ((TextView) adverts.getChildAt(0).findViewById(R.id.heading)).getText().toString());
        // both withdrawn by their supplier, then a reload
        for (int id : new int[]{far, near}) call("provider/delete_advert_v2", supplierToken, "advert_id", "" + id);
        ((HomeScreenClientFragment) home.getSupportFragmentManager().findFragmentById(R.id.client_container)).onRefresh();
        // Both adverts are deleted on the server, so the refresh empties the list. The screen
        // stays on the adverts view, with the back arrow shown and chat hidden.
        await(() -> adverts.getAdapter().getItemCount() == 0);
        // img_back is a static field of ClientHomeActivity, so it is read through the class and
        // not through the instance.
        assertEquals(View.VISIBLE, ClientHomeActivity.img_back.getVisibility());
        assertEquals(View.GONE, home.chat.getVisibility());

        // Back returns to the grid, which hides the arrow and shows chat again.
        ClientHomeActivity.img_back.performClick();
        await(() -> home.findViewById(R.id.grid_view) != null);
        assertEquals(View.GONE, ClientHomeActivity.img_back.getVisibility());
        assertEquals(View.VISIBLE, home.chat.getVisibility());
        home.chat.performClick();
        assertEquals(AllUsersActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Jobs 12 and 13: adverts near the device; the favourites, one of them removed. */
    @Test
    public void nearbyListsTheAdvertsAround_favouritesListAndRemove() throws Exception {
        String supplierToken = supplier("sunil");
        int first = advert(supplierToken, "Pipe Fix");
        int second = advert(supplierToken, "Leak Stop");
        String token = signInClient("amal");
        call("favorites", token, "advert_id", "" + first);
        call("favorites", token, "advert_id", "" + second);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        placeDevice();
        ClientHomeActivity home = launch(ClientHomeActivity.class, new Intent());

        home.findViewById(R.id.tab_client_nearby).performClick();
        // Idling runs the fragment switch, so the nearby list exists before the wait checks it.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> list(home, R.id.recyclerview) != null && list(home, R.id.recyclerview).getAdapter() != null);
        assertEquals(2, list(home, R.id.recyclerview).getAdapter().getItemCount());

        home.findViewById(R.id.tab_client_favourite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> list(home, R.id.recyclerview).getAdapter() != null);
        RecyclerView favourites = list(home, R.id.recyclerview);
        assertEquals(2, favourites.getAdapter().getItemCount());
        // Tapping the active heart on the first row removes that advert from the favourites, and
        // the list shrinks from 2 to 1.
        favourites.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageview_active).performClick();
        await(() -> favourites.getAdapter().getItemCount() == 1);
        // The server's own favourites list confirms that exactly one favourite is left.
        JsonArray left = call("getFavorites_v2", token, "lat_lng", "0.0,0.0").getAsJsonArray("body");
        assertEquals(1, left.size());
        // the last one removed elsewhere (its details), then a refresh
        call("removeFavorites_v2", token, "advert_id", left.get(0).getAsJsonObject().get("advert_id").getAsString());
        ((FavouriteFragment) home.getSupportFragmentManager().findFragmentById(R.id.client_container)).onRefresh();
        await(() -> favourites.getAdapter().getItemCount() == 0);
        // With no favourites left, the no-data view is shown.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_no_data_found).getVisibility());
    }

    /** Jobs 10 to 13 with an expired sign-in, then offline: each screen stops loading; the grid and nearby say why. */
    @Test
    public void anErrorAnswerOrNoConnectionEndsTheLoadingOfEachScreen() throws Exception {
        advert(supplier("sunil"), "Pipe Fix");
        signInClient("amal");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        placeDevice();
        ClientHomeActivity home = launch(ClientHomeActivity.class, new Intent());
        await(() -> list(home, R.id.grid_view).getAdapter() != null);
        // The token expires only after the grid has loaded, so every request after this point is
        // refused.
        SessionManager.getInstance().save("rodar_user_access_token", "expired");

        list(home, R.id.grid_view).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> !loading(home));
        // Each tab is visited in turn with the expired token, and the refused answer has to end
        // the loading on every one of them.
        for (int tab : new int[]{R.id.tab_client_nearby, R.id.tab_client_favourite, R.id.tab_client_home}) {
            home.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            await(() -> !loading(home));
        }
        // The last snackbar comes from the home tab, the final tab visited in the loop.
        assertEquals("Something went wrong", snackbar(home));

        // Clearing the active network info makes the app treat the device as offline.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.tab_client_nearby).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Offline, the nearby tab does not start loading and shows the connection error instead.
        // This is checked right after idling, with no await.
        assertFalse(loading(home));
        assertEquals(home.getString(R.string.connection_error), snackbar(home));
    }

    /** The progress dialog or the screen's refresh spinner is up. */
    private static boolean loading(ClientHomeActivity home) {
        SwipeRefreshLayout spinner = home.findViewById(R.id.swiperefresh);
        // && binds tighter than ||, so the spinner counts only on screens that have a swiperefresh
        // view. On other screens only the dialog decides.
        return ShadowDialog.getLatestDialog().isShowing() || spinner != null && spinner.isRefreshing();
    }
}
