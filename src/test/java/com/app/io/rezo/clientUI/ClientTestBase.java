package com.app.io.rezo.clientUI;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.Manifest;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit_pojo.client.ClientGetAdvert;
import com.app.io.rezo.clientUI.detail.Client_DetailsActivity;
import com.google.gson.Gson;
import com.app.io.rezo.utils.session.SessionManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.RezoServer;

/**
 * The client screens against the in-process stand-in server: accounts and adverts are made
 * through its HTTP API, the session is the one the login screens save, and activities are closed
 * after each test (the app's fragments are process-wide singletons).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ClientTestBase {

    protected static final String PASSWORD = "secret1";
    protected final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        RetroClient.BASE_URL = "http://127.0.0.1:" + RezoServer.start(0) + "/";
        SessionManager.getInstance().clearAll();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : started) controller.close();
        RezoServer.stop();
    }

    /** A POST of the form (pairs of key and value), or a GET when form is null; the reply. */
    protected static JsonObject call(String path, String token, String... form) {
        try {
            return request(path, token, form);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject request(String path, String token, String... form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(RetroClient.BASE_URL + path).openConnection();
        if (token != null) c.setRequestProperty("access_token", token);
        if (form != null) {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(URLEncoder.encode(form[i], "UTF-8")).append('=')
                        .append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Registers a client (NAME@mail.example) and returns its login reply's body. */
    protected static JsonObject client(String name) throws IOException {
        call("register", null, "name", name, "email", name + "@mail.example", "password", PASSWORD, "confirm_password", PASSWORD);
        return call("login", null, "email", name + "@mail.example", "password", PASSWORD, "device_token", "qwerty").getAsJsonObject("body");
    }

    /** A client signed in on this device, as the email login saves it; its token. */
    protected static String signInClient(String name) throws IOException {
        JsonObject body = client(name);
        SessionManager s = SessionManager.getInstance();
        s.saveAccessToken(body.get("token").getAsString(), body.get("user_id").getAsInt(), name + "@mail.example", name, "");
        s.save("roday_login_type", "client");
        s.save("rodar_is_user_login", true);
        s.save("rodar_app_intro", true);
        return body.get("token").getAsString();
    }

    /** Registers and logs in a supplier; its token. */
    protected static String supplier(String name) throws IOException {
        call("provider/register_v3", null, "name", name, "email", name + "@mail.example", "password", PASSWORD, "phone", "5550100");
        HttpURLConnection c = (HttpURLConnection) new URL(RetroClient.BASE_URL + "provider/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"phone\":\"" + name + "@mail.example\",\"password\":\"" + PASSWORD + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("body").get("token").getAsString();
        }
    }

    /** An advert of the supplier in Home Repairs / Plumbing, near the app's default position; its id. */
    protected static int advert(String supplierToken, String title) throws IOException {
        return advert(supplierToken, title, "-20.1836217,57.4805821");
    }

    /** The same at a given "lat,lng"; its id. */
    protected static int advert(String supplierToken, String title, String latLng) throws IOException {
        return call("provider/post_advert_v3", supplierToken, "title", title, "category", "1", "address", "Port Louis",
                "phone", "5550101", "description", title + " services", "lat_lng", latLng)
                .getAsJsonArray("body").get(0).getAsJsonObject().get("advert_id").getAsInt();
    }

    /** Puts the device at the app's default position. */
    protected static void placeDevice() {
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(-20.1836217);
        here.setLongitude(57.4805821);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    /** Opens an advert's details as the services list does (type "homelist"), seen from the app's default position. */
    protected Client_DetailsActivity details(String clientToken, int advertId) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        JsonObject list = call("home_v2", clientToken, "service_id", "1", "lat_lng", "-20.1836217,57.4805821");
        for (ClientGetAdvert.Body advert : new Gson().fromJson(list, ClientGetAdvert.class).getBody()) {
            if (advert.getAdvertId() == advertId) {
                return launch(Client_DetailsActivity.class, new Intent().putExtra("type", "homelist").putExtra("contract", advert));
            }
        }
        throw new AssertionError("advert " + advertId + " not listed");
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * Runs the main looper, its clock advancing, until the condition holds (server replies arrive
     * on other threads; some screens move on after a delay).
     */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The text of the snackbar shown on the activity, or null. */
    protected static String snackbar(Activity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Swipes a row away, as the list's swipe handler takes it. */
    protected static void swipe(RecyclerView list, int position) throws Exception {
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0))).onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
    }

    /** The value stored at a path of the chat database, as a listener reads it. */
    protected static Object firebaseValue(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    /** Whether a screen's progress dialog (custom_progress) is up. */
    protected static boolean progressShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.spin_kit) != null) return true;
        }
        return false;
    }

    /** Clicks the first shown view whose text is the given one. */
    protected static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    protected static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the given class on the activity's screen. */
    protected static <V extends View> V first(Activity activity, Class<V> type) {
        return all(activity.getWindow().getDecorView(), type).get(0);
    }

    /** Every view of the given class under the root, in layout order. */
    protected static <V extends View> List<V> all(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity the given one started last, launched in its place. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + next);
        }
        return launch(type, next);
    }
}
