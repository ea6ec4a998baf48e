/*
 * Tests the advert details screen when it is opened from outside the services list, and its links
 * onward. A shared advert's text carries a link that the manifest routes back to the details
 * screen, and that link reopens the same advert, whose map entry shows its address and position.
 * The advert's pictures open a full-screen gallery of all of them. With the server stopped and no
 * location permission, the screen's controls start nothing. With the permission granted, the
 * screen registers one location listener and removes it when destroyed.
 */
package com.app.io.rezo.clientUI.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.clientUI.ClientTestBase;
import com.app.io.rezo.clientUI.ViewFullImageActivity;
import com.app.io.rezo.clientUI.location.CurrentLocationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.RezoServer;


public class ClientDetailsLinkTest extends ClientTestBase {

    /** Job 14: an advert shared from its details opens again from the link; then its place (map entry). */
    @Test
    public void sharedLinkOpensTheAdvert_itsPlaceShowsAddressAndPosition() throws Exception {
        int id = advert(supplier("sunil"), "Pipe Fix");
        // A second advert in the same category means the screen opened from the link must pick its
        // advert by the id, as the title check below shows.
        advert(supplier("vijay"), "Leak Stop");
        Client_DetailsActivity shared = details(signInClient("amal"), id);
        shared.onShareClick();
        String text = shadowOf(shared).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(text.substring(text.indexOf("https://"))));
        // Resolving through the package manager checks that the manifest's intent filter sends
        // this link to the details activity.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(Client_DetailsActivity.class.getName(), handler.activityInfo.name);

        Client_DetailsActivity details = launch(Client_DetailsActivity.class, link);
        // The advert arrives by a server call, so advtDetail stays null until its reply has been
        // handled.
        await(() -> details.advtDetail != null);
        assertEquals("Pipe Fix", details.binding.title.getText().toString());
        details.binding.tvViewOnMap.performClick();
        CurrentLocationActivity place = follow(details, CurrentLocationActivity.class);
        assertEquals("Port Louis", ((TextView) place.findViewById(R.id.tv_location_address)).getText().toString());
        // The stored "lat,lng" is shown with a comma and a space.
        assertEquals("-20.1836217, 57.4805821", ((TextView) place.findViewById(R.id.tv_location_position)).getText().toString());
    }

    /** Job 15: an advert's picture opens the full-screen gallery of all its pictures. */
    @Test
    public void advertPictureOpensTheGalleryOfAllItsPictures() throws Exception {
        // Two image[] entries give the advert two pictures; the gallery should list both, the
        // second under the server's images path.
        int id = call("provider/post_advert_v3", supplier("sunil"), "title", "Pipe Fix", "category", "1", "lat_lng", "-20.1836217,57.4805821",
                "image[]", "a.png", "image[]", "b.png").getAsJsonArray("body").get(0).getAsJsonObject().get("advert_id").getAsInt();
        Client_DetailsActivity details = details(signInClient("amal"), id);
        ViewPager pager = details.binding.viewPagerDetail;
        // The pager has no child views until its pages are laid out, so the test waits before
        // tapping the first picture.
        await(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).findViewById(R.id.iv_auto_image_slider).performClick();
        ViewFullImageActivity gallery = follow(details, ViewFullImageActivity.class);
        assertEquals(2, ((ViewPager) gallery.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(RetroClient.BASE_URL + "images/b.png", gallery.getIntent().getStringArrayListExtra("imageUrl").get(1));
    }

    /**
     * Job 14 with no location permission and the server out of reach: the details open, and their
     * controls wait for the advert; once permitted, closing the details stops their locating.
     */
    @Test
    public void linkOpensWithoutPermissionOrServer_controlsWaitForTheAdvert_closingStopsLocating() throws Exception {
        int id = advert(supplier("sunil"), "Pipe Fix");
        signInClient("amal");
        // A link carrying the advert's id; the server is stopped once the advert exists, so the
        // screen's fetch fails and ends in the "No Detail found" snackbar.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.advert-share.example?id=" + id + "&&type=notificationlist&&deeplinks=deeplinks"));
        RezoServer.stop();
        Client_DetailsActivity details = launch(Client_DetailsActivity.class, link);
        await(() -> "No Detail found".equals(snackbar(details)));
        // Each control is used before any advert has loaded; none of them may start an activity,
        // as the empty queue of started activities shows.
        for (View favourite : new View[]{details.binding.imageviewActive, details.binding.imageviewInactive}) favourite.performClick();
        details.onCallClick();
        details.onAddressClick();
        details.onShareClick();
        details.onMessageClick();
        assertNull(shadowOf(details).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Built directly rather than with launch, so it stays out of the base class's list and the
        // test itself destroys it; once the permission is granted, setup registers exactly one
        // location listener.
        ActivityController<Client_DetailsActivity> opened = Robolectric.buildActivity(Client_DetailsActivity.class, link).setup();
        assertEquals(1, shadowOf(location).getLocationUpdateListeners().size());
        opened.destroy();
        assertTrue(shadowOf(location).getLocationUpdateListeners().isEmpty());
    }
}
