/*
 * Drives the supplier's notifications, settings, profile and purchase screens in Robolectric. Each
 * test signs a supplier in through SupplierTestBase, opens a tab or screen, acts on its view model
 * or views, and checks both the screen and the server's own answer through api(). The helpers
 * settings, dialog and alert reach the settings fragment's binding, the dialog fragment tagged
 * "dialog", and the text of the latest shown dialog. Some tests store an invalid token in
 * SessionManager to drive a screen into its failure path, then store the real token again before
 * the next step. The order of those writes matters, because api() reads the token stored at the
 * moment it is called.
 */
package com.app.io.rezo.supplierUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.io.rezo.R;
import com.app.io.rezo.billing.Billing;
import com.app.io.rezo.clientUI.chat.AllUsersActivity;
import com.app.io.rezo.clientUI.login.ClientLoginActivity;
import com.app.io.rezo.clientUI.navigation.ClientHomeActivity;
import com.app.io.rezo.clientUI.terms.TermsActivity;
import com.app.io.rezo.databinding.FragmentSupplierHomeBinding;
import com.app.io.rezo.databinding.FragmentSupplierSettingBinding;
import com.app.io.rezo.databinding.SupplierActivityContactUsBinding;
import com.app.io.rezo.databinding.SupplierDialogPaaswordBinding;
import com.app.io.rezo.databinding.SupplierFragmentDeleteAccountBinding;
import com.app.io.rezo.supplierUI.contacts.SupplierContactActivity;
import com.app.io.rezo.supplierUI.login.SupplierLoginActivity;
import com.app.io.rezo.supplierUI.main.WelcomeActivity;
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;
import com.app.io.rezo.supplierUI.notification.NotificationFragment;
import com.app.io.rezo.supplierUI.profile.SupplierProfileActivity;
import com.app.io.rezo.supplierUI.purchase.PurchaseActivity;
import com.app.io.rezo.utils.session.SessionManager;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SupplierSettingsTest extends SupplierTestBase {

    /**
     * Clicks the settings tab and returns the binding of the fragment in the dashboard container.
     * The binding type is fixed by this method's return type, so a tab that shows another binding
     * fails here with a ClassCastException.
     */
    FragmentSupplierSettingBinding settings(SupplierDashboardActivity dashboard) {
        return tab(dashboard, R.id.tab_settings);
    }

    /**
     * Clicks a row of the profile screen, then idles the main looper so the fragment transaction
     * commits before the lookup. It returns the binding of the fragment added under the tag
     * "dialog"; the caller picks its type, for example SupplierDialogPaaswordBinding for the
     * change-password row. If no fragment has that tag, dialog.getView() throws a
     * NullPointerException.
     */
    static <B extends androidx.databinding.ViewDataBinding> B dialog(SupplierProfileActivity profile, int row) {
        profile.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = profile.getSupportFragmentManager().findFragmentByTag("dialog");
        return DataBindingUtil.getBinding(dialog.getView());
    }

    /**
     * Reads the message text of the app's alert dialogs. It throws a NullPointerException when no
     * dialog has been shown yet or when the latest dialog has no txt_string view.
     */
    static String alert() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_string)).getText().toString();
    }

    @Test
    public void notificationsListSwipeOneAwayAndClearAll() throws Exception {
        // A client makes two actions on one advert, a favourite and a 4-star rating. The supplier
        // is then expected to have the two notifications that are counted below.
        String id = String.valueOf(advert(signInSupplier("sam"), "Plumber"));
        String cal = client("cal").get("token").getAsString();
        call("favorites", cal, "lat_lng", "0.0,0.0", "advert_id", id);
        call("ratings", cal, "rating", "4", "comment", "Good work", "advert_id", id);
        ClientHomeActivity.clearAll = null;

        SupplierDashboardActivity dashboard = dashboard();
        tab(dashboard, R.id.tab_notifications);
        RecyclerView list = dashboard.findViewById(R.id.rv_notification);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, SupplierDashboardActivity.clearAll.getVisibility());
        // Swiping row 0 removes it from the adapter. The next check asks the server, so the swipe
        // must delete the notification remotely and not only on screen.
        swipe(list, 0);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, api().notificationList(1).execute().body().getBody().size());
        // Clear all must both hide its own button and leave the server's first page empty.
        SupplierDashboardActivity.clearAll.performClick();
        await(() -> SupplierDashboardActivity.clearAll.getVisibility() == View.GONE);
        assertEquals(0, api().notificationList(1).execute().body().getBody().size());
    }

    @Test
    public void notificationsRefreshAndSwipeSurviveAFailedCallAndALeftScreen() throws Exception {
        String token = signInSupplier("sam");
        call("favorites", client("cal").get("token").getAsString(), "lat_lng", "0.0,0.0", "advert_id", String.valueOf(advert(token, "Plumber")));
        ClientHomeActivity.clearAll = null;
        SupplierDashboardActivity dashboard = dashboard();
        tab(dashboard, R.id.tab_notifications);
        NotificationFragment notifications = (NotificationFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        RecyclerView list = dashboard.findViewById(R.id.rv_notification);
        SwipeRefreshLayout spinner = dashboard.findViewById(R.id.swiperefresh);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Keeps the first adapter so that the wait below can tell a refresh has replaced it with a
        // new one.
        RecyclerView.Adapter<?> first = list.getAdapter();
        notifications.onRefresh();
        await(() -> list.getAdapter() != first);
        // After the refresh there is still exactly one item decoration. A refresh that attached
        // its decoration again would make the count 2.
        assertEquals(1, list.getItemDecorationCount());

        // An expired session: the refresh stops its spinner, the swiped row is drawn back.
        SessionManager.getInstance().save("rodar_user_access_token", "expired");
        // The spinner is turned on by hand so that the wait can see the failed refresh turn it
        // off.
        spinner.setRefreshing(true);
        notifications.onRefresh();
        await(() -> !spinner.isRefreshing());
        // A one-element array is used because the anonymous observer can only capture an
        // effectively final local, yet it must report back that a change happened.
        boolean[] redrawn = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                redrawn[0] = true;
            }
        });
        swipe(list, 0);
        // A failed delete must redraw the swiped row, which is seen as an item-range change, and
        // must close the dialog it opened.
        await(() -> redrawn[0] && !ShadowDialog.getLatestDialog().isShowing());
        // The row is kept, because the server refused the delete.
        assertEquals(1, list.getAdapter().getItemCount());

        // The screen is left before the delete is answered.
        SessionManager.getInstance().save("rodar_user_access_token", token);
        swipe(list, 0);
        // The settings tab replaces the notifications fragment before the delete's reply arrives.
        // The toast awaited next shows that the reply is still handled with that fragment gone.
        dashboard.findViewById(R.id.tab_settings).performClick();
        dashboard.getSupportFragmentManager().executePendingTransactions();
        await(() -> "Notification cleared".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void contactUsSendsTheMessageAndAnEmptyOneIsRefused() throws Exception {
        signInSupplier("sam");
        SupplierDashboardActivity dashboard = dashboard();
        // View-model handlers are called directly with a null view instead of through a click.
        settings(dashboard).getViewModel().onContactClicked(null);
        SupplierContactActivity contact = follow(dashboard, SupplierContactActivity.class);
        SupplierActivityContactUsBinding form = binding(contact);
        // An empty message is refused with a snackbar.
        form.getViewModel().submitMsg(null);
        await(() -> "Please Enter Message".equals(snackbar(contact)));
        form.desc.setText("My adverts do not show");
        form.getViewModel().submitMsg(null);
        // A sent message is detected by the field being cleared.
        await(() -> form.desc.getText().length() == 0);
    }

    @Test
    public void settingsOpenTermsChatAndShare() throws Exception {
        signInSupplier("sam");
        SupplierDashboardActivity dashboard = dashboard();
        FragmentSupplierSettingBinding settings = settings(dashboard);
        settings.getViewModel().onTermClicked(null);
        follow(dashboard, TermsActivity.class);
        settings.getViewModel().onOpenChat(null);
        follow(dashboard, AllUsersActivity.class);
        settings.getViewModel().onShareClick(null);
        // Sharing starts a chooser, so the ACTION_SEND intent is the one wrapped in the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(dashboard).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }

    @Test
    public void profileChangesThePasswordAfterAMismatchIsRefused() throws Exception {
        String token = signInSupplier("sam");
        // The profile is opened once with an invalid token. The wait checks that its failed load
        // still closes the dialog it showed; the real token is restored afterwards.
        SessionManager.getInstance().save("rodar_user_access_token", "expired");
        launch(SupplierProfileActivity.class, new Intent());
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        SessionManager.getInstance().save("rodar_user_access_token", token);
        SupplierDashboardActivity dashboard = dashboard();
        settings(dashboard).getViewModel().onAccountClicked(null);
        SupplierProfileActivity profile = follow(dashboard, SupplierProfileActivity.class);
        // Waits for the profile to show the signed-in e-mail, so the form is loaded before the
        // password dialog opens.
        await(() -> "sam@mail.example".equals(((EditText) profile.findViewById(R.id.c_email)).getText().toString()));
        SupplierDialogPaaswordBinding form = dialog(profile, R.id.rl_Changepass);
        form.currentpass.setText(PASSWORD);
        form.newPass.setText("secret2");
        form.varifyPass.setText("secret3");
        form.getViewModel().SupplierChangePasswordClick(null);
        // A new password and a verify field that differ ("secret2" vs "secret3") give the mismatch
        // alert.
        assertEquals("Password Does not Match", alert());
        form.varifyPass.setText("secret2");
        form.getViewModel().SupplierChangePasswordClick(null);
        // A successful change signs the supplier out, which empties the stored token.
        await(() -> SessionManager.getInstance().getString("rodar_user_access_token").isEmpty());
        follow(profile, SupplierLoginActivity.class);
        // The new password is checked by a direct login on the server, so the change is proven
        // remotely and not only by the sign-out.
        assertEquals(1, loginStatus("sam@mail.example", "secret2"));
    }

    @Test
    public void deleteAccountAsksForThePassword() throws Exception {
        signInSupplier("sam");
        SupplierDashboardActivity dashboard = dashboard();
        settings(dashboard).getViewModel().onAccountClicked(null);
        SupplierProfileActivity profile = follow(dashboard, SupplierProfileActivity.class);
        SupplierFragmentDeleteAccountBinding form = dialog(profile, R.id.rl_deleteaccount);
        form.getViewModel().DeleteAccountClick(null);
        // Idles the looper so the password prompt opened by the delete click is shown before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Pressing OK with the password field empty gives the alert checked below.
        prompt.findViewById(R.id.ok).performClick();
        assertEquals("Please Enter password", alert());
        ((EditText) prompt.findViewById(R.id.email_id)).setText(PASSWORD);
        prompt.findViewById(R.id.ok).performClick();
        await(() -> SessionManager.getInstance().getString("rodar_user_access_token").isEmpty());
        follow(profile, SupplierLoginActivity.class);
        // The same direct login check as in the password test, now made with the deleted account's
        // password.
        assertEquals(0, loginStatus("sam@mail.example", PASSWORD));
    }

    @Test
    public void logoutAndSwitchToClientClearTheSession() throws Exception {
        signInSupplier("sam");
        // A name and an image are stored for the first supplier, in contrast to the second
        // supplier below.
        SessionManager.getInstance().save("user_name", "Sam");
        SessionManager.getInstance().save("user_image", "sam.png");
        SupplierDashboardActivity dashboard = dashboard();
        settings(dashboard).getViewModel().onLogoutClicked(null);
        // Logging out asks for confirmation; the logout button in that dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.logout).performClick();
        follow(dashboard, WelcomeActivity.class);
        assertTrue(SessionManager.getInstance().getString("rodar_user_access_token").isEmpty());

        // The next supplier, with no stored name or image, is recorded under its own e-mail.
        signInSupplier("ann");
        // User id 2 is stored so that this supplier's record is the one read at Users/SP2 below.
        SessionManager.getInstance().save("rodar_userid", 2);
        SupplierDashboardActivity next = dashboard();
        settings(next).getViewModel().onLogoutClicked(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.logout).performClick();
        Map<?, ?> record = (Map<?, ?>) firebaseValue("Users/SP2");
        assertEquals("ann@mail.example", record.get("name"));
        // With no image stored, the record holds the text "null" rather than having no value.
        assertEquals("null", record.get("userImage"));

        signInSupplier("sam");
        SupplierDashboardActivity again = dashboard();
        // Switching to the client account starts the client login and then the welcome screen, in
        // that order, and clears the session.
        settings(again).getViewModel().onSwitchToClientAccount(null);
        follow(again, ClientLoginActivity.class);
        follow(again, WelcomeActivity.class);
        assertTrue(SessionManager.getInstance().getString("rodar_user_access_token").isEmpty());
    }

    @Test
    public void purchaseIsReportedOnlyWhenPaidAndTheBannerShowsThePlan() throws Exception {
        signInSupplier("sam");
        SupplierDashboardActivity dashboard = dashboard();
        settings(dashboard).getViewModel().PurchaseClick(null);
        PurchaseActivity purchase = follow(dashboard, PurchaseActivity.class);
        // The plan rows are taken by position: child 1 of the purchase layout's root is the silver
        // plan.
        View silver = ((ViewGroup) binding(purchase).getRoot()).getChildAt(1);
        silver.performClick();
        // Billing is unpaid by default, so the first tap only shows the payment snackbar.
        await(() -> "Payment not completed".equals(snackbar(purchase)));

        // The private static flag in Billing is switched by reflection. Because the field is
        // static, set takes null as its target.
        Field paid = Billing.class.getDeclaredField("paid");
        paid.setAccessible(true);
        paid.set(null, true);
        try {
            silver.performClick();
            await(purchase::isFinishing);
        } finally {
            paid.set(null, false);
        }
        // After a paid purchase, the My ads tab's banner must name the bought plan.
        FragmentSupplierHomeBinding home = tab(dashboard, R.id.tab_my_ads);
        await(() -> "Silver Plan".equals(home.activeSubscription.getText().toString()));
    }
}
