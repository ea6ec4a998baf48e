/*
 * Shows one advert's details and lets the viewer favourite it, read reviews and ratings, dial,
 * open its location, share a link or start a chat. The "type" intent extra decides where the
 * advert comes from: for "homelist", "favlit" and any other type, a serialized advert in the
 * extras under "contract" fills the views at once. For "notificationlist", which is also what
 * shared links carry, the advert is fetched by id from the server once a position, or a zero
 * position, is known. The fields list, favlist, pojo and advtDetail hold the advert for those
 * cases, and every click handler branches on type to read the one that was filled. A
 * LocationListener keeps lat_lng as "lat,lng", which the detail fetch and the favourite calls send
 * along with the id.
 */
package com.app.io.rezo.clientUI.detail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.AdvertisementDetailPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientFavPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientGetAdvert;
import com.app.io.rezo.api.retrofit_pojo.client.ClientGetFavlistPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientNearAdvertpojo;
import com.app.io.rezo.api.retrofit_pojo.client.RomeveFromFavPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ViewAdvertResponse;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.clientUI.chat.ChatOneToOneActivity;
import com.app.io.rezo.clientUI.location.CurrentLocationActivity;
import com.app.io.rezo.clientUI.nearby.adapter.ViewPagerAdapter;
import com.app.io.rezo.clientUI.ratinglist.RatingListActivity;
import com.app.io.rezo.clientUI.review.ClientReviewActivity;
import com.app.io.rezo.databinding.ActivityClientDetailsBinding;
import com.app.io.rezo.utils.CommonUtils;
import com.app.io.rezo.utils.RodarConstants;
import com.app.io.rezo.utils.session.SessionManager;
import com.app.io.rezo.utils.session.SessionUser;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ravindu1024.indicatorlib.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ClientDetailViewModel is built with this activity as its ClientDetailView. As a
 * LocationListener, the activity receives the network-provider updates it requests in getLocation
 * and getLocationForAdvt.
 */
public class Client_DetailsActivity extends BaseActivity implements ClientDetailView, LocationListener {
    /**
     * type is read once in getIntentValues and compared case-insensitively by every handler.
     * advertisementId is set only on the notification and shared-link paths, and it is sent as a
     * String to the detail endpoints.
     */
    String type, advertisementId, token = "", provider;
    ActivityClientDetailsBinding binding;
    ClientDetailViewModel viewModel;
    /**
     * Filled only by fetchAdvtDetail's response, so it stays null on the list paths, and on the
     * notification path until that response arrives; the handlers test it before use.
     */
    AdvertisementDetailPojo.BodyBean advtDetail;
    private int NUM_PAGES = 0;
    Bundle bundle;
    Intent intent;
    /**
     * getIntentValues sets at most one of list, pojo and favlist: list for "homelist", favlist for
     * "favlit" and pojo for any other type except "notificationlist"; the others stay null.
     */
    private ClientGetAdvert.Body list;
    ClientNearAdvertpojo.Body pojo;
    private ClientGetFavlistPojo.Body favlist;
    int userId;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Starts empty, which makes getIntentValues read the link on its first run. For a shared link
     * it then holds the query's deeplinks value, which is "deeplinks" for links built by
     * onShareClick.
     */
    String deeplinks = "";
    ViewPagerIndicator viewPagerIndicator;
    /**
     * isSupplier comes from the session role in onCreate. isDetailLoaded is set only in
     * onLocationChanged and keeps a later location update from fetching the details again.
     */
    boolean isSupplier, isDetailLoaded = false;
    LocationManager locationManager;
    String lat_lng;

    /**
     * Runs once from onCreate, after binding exists. getLocation comes first because it assigns
     * locationManager, which getLocationForAdvt then uses without checking. The method picks the
     * advert source by type, fills the views or starts the fetch, and finally wires the two
     * favourite icons, which the fill methods keep as a pair, one shown and one gone.
     */
    public void getIntentValues() {
        getLocation();
        intent = getIntent();
        // Opened through a shared link: the advert id and type come from the query
        if (intent.getData() != null) {
            // A shared link from onShareClick carries type=notificationlist and
            // deeplinks=deeplinks. It therefore falls into the notificationlist branch below, with
            // advertisementId already taken from the query rather than from the extras.
            if (deeplinks.isEmpty()) {
                Uri data = getIntent().getData();
                advertisementId = data.getQueryParameter("id");
                type = data.getQueryParameter("type");
                deeplinks = data.getQueryParameter("deeplinks");
                // With a cached location this already starts the fetch through onLocationChanged.
                // The notificationlist branch below calls getLocationForAdvt again, and
                // isDetailLoaded then stops a second location-driven fetch.
                getLocationForAdvt();
            } else {
                bundle = intent.getExtras();
                type = intent.getStringExtra("type");
            }
        } else {
            // Launched from a list: the advert object and its type come from the extras.
            bundle = intent.getExtras();
            type = intent.getStringExtra("type");
        }
        // type must be non-null here, so a launch with no "type" extra and no link throws at this
        // call.
        if (type.equalsIgnoreCase("homelist")) {
            // The caller stores the advert under "contract". The cast must match the class for the
            // type named, or a ClassCastException follows.
            list = (ClientGetAdvert.Body) bundle.getSerializable("contract");
            setValue();
        } else if (type.equalsIgnoreCase("notificationlist")) {
            // From a notification, the id comes from the "id" extra. For a shared link it was
            // already read from the query above, so only the location step remains.
            if (!deeplinks.equals("deeplinks")) {
                advertisementId = intent.getStringExtra("id");
                getLocationForAdvt();
            } else {
                getLocationForAdvt();
            }
        } else if (type.equalsIgnoreCase("favlit")) {
            favlist = (ClientGetFavlistPojo.Body) bundle.getSerializable("contract");
            favlistValue();
        } else {
            // Any type not matched above, "nearlist" included, is treated as a near-by advert from
            // the extras.
            pojo = (ClientNearAdvertpojo.Body) bundle.getSerializable("contract");
            NearByValue();
        }
        // The local status and the icons change before the request is sent. addFavourite only logs the
        // outcome, so the icon stays as set whatever the server answers or when offline.
        binding.imageviewInactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Client_DetailsActivity.this.type.equalsIgnoreCase("homelist")) {
                    Client_DetailsActivity.this.list.setStatus(1);
                    addFavourite(Client_DetailsActivity.this.list.getAdvertId());
                    binding.imageviewActive.setVisibility(View.VISIBLE);
                    binding.imageviewInactive.setVisibility(View.GONE);
                } else if (Client_DetailsActivity.this.type.equalsIgnoreCase("favlit")) {
                    Client_DetailsActivity.this.favlist.setStatus(1);
                    addFavourite(Client_DetailsActivity.this.favlist.getAdvertId());
                    binding.imageviewActive.setVisibility(View.VISIBLE);
                    binding.imageviewInactive.setVisibility(View.GONE);
                } else if (Client_DetailsActivity.this.type.equalsIgnoreCase("notificationlist")) {
                    // advtDetail is null until fetchAdvtDetail's response arrives, and the tap
                    // waits for it. advertisementId must parse as an int.
                    if (Client_DetailsActivity.this.advtDetail == null) return;
                    Client_DetailsActivity.this.advtDetail.setStatus(1);
                    addFavourite(Integer.parseInt(advertisementId));
                    binding.imageviewActive.setVisibility(View.VISIBLE);
                    binding.imageviewInactive.setVisibility(View.GONE);
                } else {
                    // Only the exact type "nearlist" acts in this fallback, so for any other
                    // unmatched type the tap leaves the icons and the status unchanged.
                    if (Client_DetailsActivity.this.type.equalsIgnoreCase("nearlist")) {
                        Client_DetailsActivity.this.pojo.setStatus(1);
                        addFavourite(Client_DetailsActivity.this.pojo.getAdvertId());
                        binding.imageviewActive.setVisibility(View.VISIBLE);
                        binding.imageviewInactive.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Mirrors the handler above: the status goes to 0, removeFavourite is called and the icons
        // swap back, again without waiting for the server.
        binding.imageviewActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Client_DetailsActivity.this.type.equalsIgnoreCase("homelist")) {
                    Client_DetailsActivity.this.list.setStatus(0);
                    removeFavourite(Client_DetailsActivity.this.list.getAdvertId());
                    binding.imageviewActive.setVisibility(View.GONE);
                    binding.imageviewInactive.setVisibility(View.VISIBLE);
                } else if (Client_DetailsActivity.this.type.equalsIgnoreCase("favlit")) {
                    Client_DetailsActivity.this.favlist.setStatus(0);
                    removeFavourite(Client_DetailsActivity.this.favlist.getAdvertId());
                    binding.imageviewActive.setVisibility(View.GONE);
                    binding.imageviewInactive.setVisibility(View.VISIBLE);
                } else if (Client_DetailsActivity.this.type.equalsIgnoreCase("notificationlist")) {
                    if (Client_DetailsActivity.this.advtDetail == null) return;
                    Client_DetailsActivity.this.advtDetail.setStatus(0);
                    removeFavourite(Integer.parseInt(advertisementId));
                    binding.imageviewActive.setVisibility(View.GONE);
                    binding.imageviewInactive.setVisibility(View.VISIBLE);
                } else {
                    if (Client_DetailsActivity.this.type.equalsIgnoreCase("nearlist")) {
                        Client_DetailsActivity.this.pojo.setStatus(0);
                        removeFavourite(Client_DetailsActivity.this.pojo.getAdvertId());
                        binding.imageviewActive.setVisibility(View.GONE);
                        binding.imageviewInactive.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * The order matters here. The content view must exist before anything touches binding, and
     * isSupplier must be set before getIntentValues because fetchAdvtDetail and addFavourite depend on it.
     * getProviderValue reads list, so it runs last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Inflates the layout and returns the generated binding. Every later view access goes
        // through binding, except viewPagerIndicator, which is looked up by id below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_client__details);
        // The view model is given this activity as its ClientDetailView.
        this.viewModel = new ClientDetailViewModel(this);
        binding.setViewModel(this.viewModel);
        activity = this;
        // Lets a long description scroll inside its TextView.
        binding.tvDesc.setMovementMethod(new ScrollingMovementMethod());
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        viewPagerIndicator = findViewById(R.id.pager_indicatorDetails);
        binding.back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Both back controls simply finish the activity.
                Client_DetailsActivity.this.finish();
            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Client_DetailsActivity.this.finish();
            }
        });
        // params carries only the viewer's role for the event logged below. The event fires on
        // every onCreate, so a recreated activity logs it again.
        Bundle params = new Bundle();
        // The role decides isSupplier. Suppliers get a toast instead of a favourite request and
        // load details from the sp endpoint; clients use the client endpoint.
        if (SessionUser.isClient()) {
            isSupplier = false;
            binding.TitleTextView.setText("Client");
            params.putString("user_type", "Client");
        } else {
            isSupplier = true;
            binding.TitleTextView.setText("Service Provider");
            params.putString("user_type", "Service Provider");
        }
        this.mFirebaseAnalytics.logEvent("AdvertisementViewEvent", params);
        getIntentValues();
        getProviderValue();
    }

    /**
     * For "homelist" it stores the session user id and hides the message icon when that user is
     * the advert's provider. For "notificationlist" it only stores the id. For the other types
     * userId stays 0 and the icon stays as laid out.
     */
    private void getProviderValue() {
        if (type.equalsIgnoreCase("homelist")) {
            userId = SessionManager.getInstance().getInt("rodar_userid");
            // The provider can't message their own advert
            if (list.getProvider_id() == userId) {
                binding.rlMessingIcon.setVisibility(View.GONE);
            }
        } else if (type.equalsIgnoreCase("notificationlist")) {
            userId = SessionManager.getInstance().getInt("rodar_userid");
        }
    }

    /**
     * Passes the advert id as a String extra "id". The notification case uses advertisementId
     * directly, so this works even before the details have loaded.
     */
    public void onReviewClick() {
        if (type.equalsIgnoreCase("homelist")) {
            startActivity(new Intent(this, ClientReviewActivity.class)
                    .putExtra("id", String.valueOf(list.getAdvertId())));
        } else if (type.equalsIgnoreCase("favlit")) {
            startActivity(new Intent(this, ClientReviewActivity.class)
                    .putExtra("id", String.valueOf(favlist.getAdvertId())));
        } else if (type.equalsIgnoreCase("notificationlist")) {
            startActivity(new Intent(this, ClientReviewActivity.class)
                    .putExtra("id", String.valueOf(advertisementId)));
        } else {
            startActivity(new Intent(this, ClientReviewActivity.class)
                    .putExtra("id", String.valueOf(pojo.getAdvertId())));
        }
    }

    /**
     * Uses the same selection as onReviewClick, but the id goes under RodarConstants.ID to
     * RatingListActivity.
     */
    public void onStarClick() {
        if (type.equalsIgnoreCase("homelist")) {
            startActivity(new Intent(this, RatingListActivity.class)
                    .putExtra(RodarConstants.ID, String.valueOf(list.getAdvertId())));
        } else if (type.equalsIgnoreCase("favlit")) {
            startActivity(new Intent(this, RatingListActivity.class)
                    .putExtra(RodarConstants.ID, String.valueOf(favlist.getAdvertId())));
        } else if (type.equalsIgnoreCase("notificationlist")) {
            startActivity(new Intent(this, RatingListActivity.class)
                    .putExtra(RodarConstants.ID, String.valueOf(advertisementId)));
        } else {
            startActivity(new Intent(this, RatingListActivity.class)
                    .putExtra(RodarConstants.ID, String.valueOf(pojo.getAdvertId())));
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * checked. Uri.encode escapes characters such as '#' that would otherwise end the tel: number
     * as a URI fragment.
     */
    public void onCallClick() {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        if (type.equalsIgnoreCase("homelist")) {
            dialIntent.setData(Uri.parse("tel:" + Uri.encode(list.getAdvertPhone())));
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (type.equalsIgnoreCase("favlit")) {
            dialIntent.setData(Uri.parse("tel:" + Uri.encode(favlist.getAdvertPhone())));
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (type.equalsIgnoreCase("notificationlist")) {
            // This needs advtDetail to be loaded already; until then the tap does nothing.
            if (advtDetail == null) return;
            dialIntent.setData(Uri.parse("tel:" + Uri.encode(advtDetail.getAdvert_phone())));
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            dialIntent.setData(Uri.parse("tel:" + Uri.encode(pojo.getAdvertPhone())));
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(dialIntent);
    }

    /**
     * Hands the advert's coordinates and address to CurrentLocationActivity with request code 100.
     * The notification case waits for advtDetail, like the other handlers.
     */
    public void onAddressClick() {
        if (type.equalsIgnoreCase("homelist")) {
            Intent mIntent = new Intent(this, CurrentLocationActivity.class);
            mIntent.putExtra("LATITUDE", list.getLatitude());
            mIntent.putExtra("LONGITUDE", list.getLongitude());
            mIntent.putExtra("ADDRESS", list.getAdvertAddress());
            startActivityForResult(mIntent, 100);
        } else if (type.equalsIgnoreCase("favlit")) {
            Intent mIntent = new Intent(this, CurrentLocationActivity.class);
            mIntent.putExtra("LATITUDE", favlist.getLatitude());
            mIntent.putExtra("LONGITUDE", favlist.getLongitude());
            mIntent.putExtra("ADDRESS", favlist.getAdvertAddress());
            startActivityForResult(mIntent, 100);
        } else if (type.equalsIgnoreCase("notificationlist")) {
            if (advtDetail == null) return;
            Intent mIntent = new Intent(this, CurrentLocationActivity.class);
            mIntent.putExtra("LATITUDE", advtDetail.getLatitude());
            mIntent.putExtra("LONGITUDE", advtDetail.getLongitude());
            mIntent.putExtra("ADDRESS", advtDetail.getAdvert_address());
            startActivityForResult(mIntent, 100);
        } else {
            Intent mIntent = new Intent(this, CurrentLocationActivity.class);
            mIntent.putExtra("LATITUDE", pojo.getLatitude());
            mIntent.putExtra("LONGITUDE", pojo.getLongitude());
            mIntent.putExtra("ADDRESS", pojo.getAdvertAddress());
            startActivityForResult(mIntent, 100);
        }
    }

    /**
     * Builds a plain-text share holding the title and a link whose query names the advert id,
     * type=notificationlist and deeplinks=deeplinks. getIntentValues reads these back to reopen
     * this screen by id; for advert id 42 the query is
     * id=42&&type=notificationlist&&deeplinks=deeplinks. A type matched by none of the branches
     * shares nothing.
     */
    public void onShareClick() {
        if (type.equalsIgnoreCase("homelist")) {
            String shareLink = "https://www.advert-share.example" + "?id=" + list.getAdvertId() + "&&" + "type=notificationlist&&deeplinks=deeplinks";
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("text/plain");

            if (list.getAdvert_image().size() == 0) {
                share.putExtra(Intent.EXTRA_TEXT, "Please look at this advert!\n\n" + list.getAdvertTitle() + "\n" + shareLink);

            } else {
                share.putExtra(Intent.EXTRA_TEXT, "Please look at this advert!\n\n" + list.getAdvertTitle() + "\n" + shareLink);

            }
            // createChooser shows the app picker every time, even when a default app for text is
            // set.
            startActivity(Intent.createChooser(share, "Share via"));

        } else if (type.equalsIgnoreCase("notificationlist")) {
            if (advtDetail == null) return;
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("text/plain");

            String shareLink = "https://www.advert-share.example" + "?id=" + String.valueOf(advtDetail.getAdvert_id()) + "&&" + "type=notificationlist&&deeplinks=deeplinks";
            if (advtDetail.getAdvert_image().size() == 0) {
                share.putExtra(Intent.EXTRA_TEXT, "Please look at this advert !\n\n" + advtDetail.getAdvert_title() + "\n" + shareLink);

            } else {
                share.putExtra(Intent.EXTRA_TEXT, "Please look at this advert !\n\n" + advtDetail.getAdvert_title() + "\n" + shareLink);

            }
            startActivity(Intent.createChooser(share, "Share via"));

        } else if (type.equalsIgnoreCase("favlit")) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("text/plain");

            String shareLink = "https://www.advert-share.example" + "?id=" + favlist.getAdvertId() + "&&" + "type=notificationlist&&deeplinks=deeplinks";
            if (favlist.getAdvert_image().size() == 0) {
                share.putExtra(Intent.EXTRA_TEXT, "Please look at this advert !\n\n" + favlist.getAdvertTitle() + "\n" + shareLink);

            } else {
                share.putExtra(Intent.EXTRA_TEXT, "Please look at this advert !\n\n" + favlist.getAdvertTitle() + "\n" + shareLink);

            }
            startActivity(Intent.createChooser(share, "Share via"));

        } else if (type.equalsIgnoreCase("nearlist")) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("text/plain");

            String shareLink = "https://www.advert-share.example" + "?id=" + pojo.getAdvertId() + "&&" + "type=notificationlist&&deeplinks=deeplinks";
            if (pojo.getAdvert_image().size() == 0) {
                share.putExtra(Intent.EXTRA_TEXT, "Please look at this advert !\n\n" + pojo.getAdvertTitle() + "\n" + shareLink);

            } else {
                share.putExtra(Intent.EXTRA_TEXT, "Please look at this advert !\n\n" + pojo.getAdvertTitle() + "\n" + shareLink);

            }
            startActivity(Intent.createChooser(share, "Share via"));
        }
    }

    /**
     * Opens a chat with the advert's provider, passing the provider's id, name, email, phone and
     * image along with the advert id and title. The "type" extra is "supplier" in all four
     * branches, and any type other than the four named ones opens nothing.
     */
    public void onMessageClick() {
        if (type.equalsIgnoreCase("homelist")) {
            Intent mIntent = new Intent(this, ChatOneToOneActivity.class);
            mIntent.putExtra("ProviderId", list.getProvider_id());
            mIntent.putExtra("ProviderName", list.getProvider_name());
            mIntent.putExtra("email", list.getProvider_email());
            mIntent.putExtra("phone", list.getProvider_phone());
            mIntent.putExtra("image", list.getImage());
            mIntent.putExtra("type", "supplier");
            mIntent.putExtra("advertID", list.getAdvertId());
            mIntent.putExtra("bussinessName", list.getAdvertTitle());
            startActivity(mIntent);

        } else if (type.equalsIgnoreCase("notificationlist")) {
            if (advtDetail == null) return;
            Intent mIntent = new Intent(this, ChatOneToOneActivity.class);
            mIntent.putExtra("ProviderId", advtDetail.getProvider_id());
            mIntent.putExtra("ProviderName", advtDetail.getProvider_name());
            mIntent.putExtra("email", advtDetail.getProvider_email());
            mIntent.putExtra("phone", advtDetail.getProvider_phone());
            mIntent.putExtra("image", advtDetail.getImage());
            mIntent.putExtra("type", "supplier");
            mIntent.putExtra("advertID", advtDetail.getAdvert_id());
            mIntent.putExtra("bussinessName", advtDetail.getAdvert_title());
            startActivity(mIntent);

        } else if (type.equalsIgnoreCase("nearlist")) {
            Intent mIntent = new Intent(this, ChatOneToOneActivity.class);
            mIntent.putExtra("ProviderId", pojo.getProvider_id());
            mIntent.putExtra("ProviderName", pojo.getProvider_name());
            mIntent.putExtra("email", pojo.getProvider_email());
            mIntent.putExtra("phone", pojo.getProvider_phone());
            mIntent.putExtra("image", pojo.getImage());
            mIntent.putExtra("type", "supplier");
            mIntent.putExtra("advertID", pojo.getAdvertId());
            mIntent.putExtra("bussinessName", pojo.getAdvertTitle());
            startActivity(mIntent);

        } else {
            if (type.equalsIgnoreCase("favlit")) {
                Intent mIntent = new Intent(this, ChatOneToOneActivity.class);
                mIntent.putExtra("ProviderId", favlist.getProvider_id());
                mIntent.putExtra("ProviderName", favlist.getProvider_name());
                mIntent.putExtra("email", favlist.getProvider_email());
                mIntent.putExtra("phone", favlist.getProvider_phone());
                mIntent.putExtra("image", favlist.getImage());
                mIntent.putExtra("type", "supplier");
                mIntent.putExtra("advertID", favlist.getAdvertId());
                mIntent.putExtra("bussinessName", favlist.getAdvertTitle());
                startActivity(mIntent);
            }
        }
    }

    /**
     * Fills the views for a "homelist" advert. Unlike favlistValue and NearByValue, it always
     * shows the rating, even when that is zero. It also records the view only after the image
     * pager is set up.
     */
    void setValue() {

        if (this.list.getStatus() == 1) {
            binding.imageviewActive.setVisibility(View.VISIBLE);
            binding.imageviewInactive.setVisibility(View.GONE);
            Log.e("Status", this.list.getStatus() + "");
        } else {
            binding.imageviewInactive.setVisibility(View.VISIBLE);
            binding.imageviewActive.setVisibility(View.GONE);
            Log.e("Status", this.list.getStatus() + "");
        }
        // Sub-category names are gathered in order and shown in both type fields.
        List<String> subName = new ArrayList<>();
        for (ClientGetAdvert.SubCategoryName name : list.getSubCategoryName()) {
            subName.add(name.getName());
        }
        binding.type.setText(CommonUtils.convertInToString(subName));
        binding.edType.setText(CommonUtils.convertInToString(subName));
        binding.edWeb.setText(list.getAdvertWebsite());
        binding.tvDesc.setText(list.getAdvertDescription());

        // Going through String.valueOf lets the rating parse whether the getter returns a number
        // or text; text that is not a number throws NumberFormatException.
        float rate = Float.parseFloat(String.valueOf(list.getRatings()));
        binding.ratings.setRating(rate);
        // The count is wrapped in brackets, so 12 users show as "(12)".
        binding.totalUsers.setText("(" + list.getTotalUsers() + ")");
        binding.title.setText(list.getAdvertTitle());
        binding.phnNo.setText(list.getAdvertPhone());
        // getAdvertAddress must be non-null here, because trim is called on it.
        binding.edAddress.setText(list.getAdvertAddress().trim());
        binding.address.setText(list.getAdvertAddress().trim());
        // This second write replaces the untrimmed one above, and a null website becomes empty
        // text.
        binding.edWeb.setText(list.getAdvertWebsite() != null ? list.getAdvertWebsite().trim() : "");

        binding.distance.setText(CommonUtils.round(list.getDistance()) + " KM");
        // Without images the pager shows a single placeholder entry
        if (list.getAdvert_image().size() == 0) {
            ArrayList<String> mResources = new ArrayList<>();
            mResources.add("R.drawable_toolbar_icon");
            viewPagerIndicator.setVisibility(View.GONE);
            ViewPagerAdapter mAdapter = new ViewPagerAdapter(this, mResources);
            binding.viewPagerDetail.setAdapter(mAdapter);
            // The indicator is bound to the pager in both branches, even when it is hidden.
            viewPagerIndicator.setPager(binding.viewPagerDetail);
        } else {
            ArrayList<String> mResources = new ArrayList<>();
            mResources.addAll(list.getAdvert_image());
            viewPagerIndicator.setVisibility(View.VISIBLE);
            ViewPagerAdapter mAdapter = new ViewPagerAdapter(this, mResources);
            binding.viewPagerDetail.setAdapter(mAdapter);
            viewPagerIndicator.setPager(binding.viewPagerDetail);
        }
        // Each of the fill methods reports one view of the advert to the server.
        addAdvertisementView(list.getAdvertId());
    }

    /**
     * Sends a view record for the advert id, with the session token in the header; offline it
     * sends nothing. The reply is not used, and a failed call shows a snackbar and calls
     * hideCprogress.
     */
    private void addAdvertisementView(int id) throws NullPointerException{
        if (isConnected()) {
            token = SessionManager.getInstance().getString("rodar_user_access_token");
            RetroInterface services = RetroClient.callInstanceHeader(token).create(RetroInterface.class);
            services.viewAdvert(id).enqueue(new Callback<ViewAdvertResponse>() {
                @Override
                public void onResponse(Call<ViewAdvertResponse> call, Response<ViewAdvertResponse> response) {
                    if (response.body() != null)
                        if (!response.isSuccessful()) {
                        }
                }

                @Override
                public void onFailure(Call<ViewAdvertResponse> call, Throwable t) {
                    showSnackBar("Internet Connection Error");
                    hideCprogress();
                }
            });
        }
    }


    /**
     * Fills the views for a "favlit" advert. It differs from setValue in two ways: it hides the
     * rating row, the stars and the user count when the rating rounds to zero, and it records the
     * view before building the image pager.
     */
    void favlistValue() {
        List<String> subName = new ArrayList<>();
        for (ClientGetFavlistPojo.SubCategoryName name : favlist.getSubCategoryName()) {
            subName.add(name.getName());
        }
        binding.type.setText(CommonUtils.convertInToString(subName));
        binding.edType.setText(CommonUtils.convertInToString(subName));

        binding.edWeb.setText(favlist.getAdvertWebsite());
        binding.tvDesc.setText(favlist.getAdvertDescription());
        if (favlist.getStatus() == 1) {
            binding.imageviewActive.setVisibility(View.VISIBLE);
            binding.imageviewInactive.setVisibility(View.GONE);

        } else {
            binding.imageviewInactive.setVisibility(View.VISIBLE);
            binding.imageviewActive.setVisibility(View.GONE);
        }

        // The rating must parse as a double, and the views are hidden only when the rounded
        // value's text is exactly "0".
        if (String.valueOf(CommonUtils.round(Double.parseDouble(favlist.getRatings()))).equalsIgnoreCase("0")) {
            binding.rlRating.setVisibility(View.GONE);
            binding.ratings.setVisibility(View.GONE);
            binding.totalUsers.setVisibility(View.GONE);
        } else {
            float rate = Float.parseFloat(String.valueOf(favlist.getRatings()));
            binding.ratings.setRating(rate);
            binding.ratings.setVisibility(View.VISIBLE);
            binding.totalUsers.setVisibility(View.VISIBLE);
            binding.totalUsers.setText("(" + favlist.getTotalUsers() + ")");
        }
        binding.title.setText(favlist.getAdvertTitle());
        binding.phnNo.setText(favlist.getAdvertPhone());
        binding.edAddress.setText(favlist.getAdvertAddress().trim());
        binding.address.setText(favlist.getAdvertAddress().trim());
        binding.distance.setText(CommonUtils.round(favlist.getDistance()) + " KM");

        addAdvertisementView(favlist.getAdvertId());

        if (favlist.getAdvert_image().size() == 0) {
            ArrayList<String> mResources = new ArrayList<>();
            mResources.add("R.drawable_toolbar_icon");
            viewPagerIndicator.setVisibility(View.GONE);
            ViewPagerAdapter mAdapter = new ViewPagerAdapter(this, mResources);
            binding.viewPagerDetail.setAdapter(mAdapter);
            viewPagerIndicator.setPager(binding.viewPagerDetail);
        } else {
            ArrayList<String> mResources = new ArrayList<>();
            mResources.addAll(favlist.getAdvert_image());
            viewPagerIndicator.setVisibility(View.VISIBLE);
            ViewPagerAdapter mAdapter = new ViewPagerAdapter(this, mResources);
            binding.viewPagerDetail.setAdapter(mAdapter);
            viewPagerIndicator.setPager(binding.viewPagerDetail);
        }
    }

    /**
     * Fills the views for a near-by advert. A null sub-category list is tolerated and leaves both
     * type fields as laid out, and links in the website field respond to taps. The rest matches
     * favlistValue, including the rule for hiding a zero rating.
     */
    void NearByValue() {
        if (pojo.getSubCategoryName() != null) {
            List<String> subName = new ArrayList<>();
            for (ClientNearAdvertpojo.SubCategoryName name : pojo.getSubCategoryName()) {
                subName.add(name.getName());
            }
            binding.type.setText(CommonUtils.convertInToString(subName));
            binding.edType.setText(CommonUtils.convertInToString(subName));
        }
        binding.edWeb.setMovementMethod(LinkMovementMethod.getInstance());
        binding.edWeb.setText(pojo.getAdvertWebsite());
        binding.tvDesc.setText(pojo.getAdvertDescription());


        Log.e("Rating", String.valueOf(CommonUtils.round(Double.parseDouble(pojo.getRatings()))));
        if (String.valueOf(CommonUtils.round(Double.parseDouble(pojo.getRatings()))).equalsIgnoreCase("0")) {
            binding.rlRating.setVisibility(View.GONE);
            binding.ratings.setVisibility(View.GONE);
            binding.totalUsers.setVisibility(View.GONE);
        } else {
            float rate = Float.parseFloat(String.valueOf(pojo.getRatings()));
            binding.ratings.setRating(rate);
            binding.ratings.setVisibility(View.VISIBLE);
            binding.totalUsers.setVisibility(View.VISIBLE);
            binding.totalUsers.setText("(" + pojo.getTotalUsers() + ")");
        }
        if (pojo.getStatus() == 1) {
            binding.imageviewActive.setVisibility(View.VISIBLE);
            binding.imageviewInactive.setVisibility(View.GONE);

        } else {
            binding.imageviewInactive.setVisibility(View.VISIBLE);
            binding.imageviewActive.setVisibility(View.GONE);
        }
        binding.title.setText(pojo.getAdvertTitle());
        binding.phnNo.setText(pojo.getAdvertPhone());
        binding.edAddress.setText(pojo.getAdvertAddress().trim());
        binding.address.setText(pojo.getAdvertAddress().trim());
        binding.distance.setText(CommonUtils.round(pojo.getDistance()) + " KM");

        addAdvertisementView(pojo.getAdvertId());

        if (pojo.getAdvert_image().size() == 0) {
            ArrayList<String> mResources = new ArrayList<>();
            mResources.add("R.drawable_toolbar_icon");
            viewPagerIndicator.setVisibility(View.GONE);
            ViewPagerAdapter mAdapter = new ViewPagerAdapter(this, mResources);
            binding.viewPagerDetail.setAdapter(mAdapter);
            viewPagerIndicator.setPager(binding.viewPagerDetail);
        } else {
            ArrayList<String> mResources = new ArrayList<>();
            mResources.addAll(pojo.getAdvert_image());
            viewPagerIndicator.setVisibility(View.VISIBLE);
            ViewPagerAdapter mAdapter = new ViewPagerAdapter(this, mResources);
            binding.viewPagerDetail.setAdapter(mAdapter);
            viewPagerIndicator.setPager(binding.viewPagerDetail);
        }
    }

    /**
     * Suppliers only see a toast and nothing is sent, and when offline nothing happens at all.
     * Otherwise the id goes out as a String together with lat_lng, which is null before the first
     * location arrives, and the server's answer is only logged.
     */
    public void addFavourite(int advId) {
        if (isSupplier) {
            Toast.makeText(this, getString(R.string.supplierCheckFav), Toast.LENGTH_SHORT).show();
        } else {
            String token = SessionManager.getInstance().getString("rodar_user_access_token");
            if (isConnected()) {
                RetroInterface services = RetroClient.callInstanceHeader(token).create(RetroInterface.class);
                services.addFavourite(lat_lng, String.valueOf(advId)).enqueue(new Callback<ClientFavPojo>() {
                    @Override
                    public void onResponse(Call<ClientFavPojo> call, Response<ClientFavPojo> response) {
                        // A non-success HTTP code and a body status other than 1 both end in the
                        // same log line; the icon set by the caller is not reverted.
                        if (!response.isSuccessful()) {
                            Log.e("RunFavouriteApi", "false");
                        } else {
                            if (response.body().getStatus() != 1) {
                                Log.e("RunFavouriteApi", "false");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ClientFavPojo> call, Throwable t) {
                        Log.e("RunFavouriteApi", "false");
                    }
                });
            }
        }
    }

    /**
     * Connectivity is checked before the role, so an offline supplier sees no toast, unlike in
     * addFavourite.
     */
    public void removeFavourite(int advid) {
        if (isConnected()) {
            if (isSupplier) {
                Toast.makeText(this, getString(R.string.supplierCheckFav), Toast.LENGTH_SHORT).show();
            } else {
                String token = SessionManager.getInstance().getString("rodar_user_access_token");
                RetroInterface services = RetroClient.callInstanceHeader(token).create(RetroInterface.class);
                services.removeFavourite(lat_lng, String.valueOf(advid)).enqueue(new Callback<RomeveFromFavPojo>() {
                    @Override
                    public void onResponse(Call<RomeveFromFavPojo> call, Response<RomeveFromFavPojo> response) {
                        // A null body or an error code is dropped without a log, and onFailure
                        // below does nothing, so a failed removal leaves no trace on screen.
                        if (response.body() != null && response.isSuccessful()) {
                            if (response.body().getStatus() == 1) {
                                Log.e("RunRemoveFavouriteApi", "true");
                            } else {
                                Log.e("RunRemoveFavouriteApi", "false");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RomeveFromFavPojo> call, Throwable t) {

                    }
                });
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getLocation and getLocationForAdvt register this same listener, so this one call stops
        // the updates from both.
        locationManager.removeUpdates(this);
    }

    /**
     * Assigns locationManager before the permission check, so it is set even when no permission is
     * granted. With permission, it passes the cached network location straight to
     * onLocationChanged, so lat_lng is filled without waiting for a new reading.
     */
    void getLocation() {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without a location permission there is no position, and lat_lng stays null.
            return;
        }
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // Updates come at most once a minute (60000 ms), and only after a move of 1000 m.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 1000, this);
        if (location != null) {
            // This runs before getIntentValues reads the advert id, so at this point
            // onLocationChanged only sets lat_lng and starts no fetch.
            onLocationChanged(location);
        }
    }

    /**
     * Relies on getLocation having set locationManager. With no cached fix or no permission it
     * loads the details at once with a zero position.
     */
    void getLocationForAdvt() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without a location permission the details load with a zero position, as with no fix.
            if (advertisementId != null && !isDetailLoaded) {
                fetchAdvtDetail("0.0,0.0", this);
            }
            return;
        }
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // Registering this same listener again replaces the request made in getLocation rather
        // than adding a second one.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 1000, this);
        if (location != null) {
            onLocationChanged(location);
        } else {
            // No known location yet: load the details with a zero position
            if (advertisementId != null && !isDetailLoaded) {
                // The zero-position fetch leaves isDetailLoaded false, so a location that arrives
                // later loads the details a second time with the real position.
                fetchAdvtDetail("0.0,0.0", this);
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Kept as "lat,lng", for example 12.5 and 77.25 give "12.5,77.25". addFavourite and removeFavourite send
        // it too, so it is null until the first fix.
        lat_lng = location.getLatitude() + "," + location.getLongitude();
        // The advert details are loaded only once, on the first location fix
        if (advertisementId != null && !isDetailLoaded) {
            // The flag is set before the request is sent, so a location that arrives while the
            // request is in flight does not start another.
            isDetailLoaded = true;
            fetchAdvtDetail(lat_lng, this);
        }

    }

    /**
     * These LocationListener callbacks are left empty, so provider status changes do not affect
     * the screen.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }


    /**
     * Only request code 1 with RESULT_OK is handled, by calling onResume directly. onAddressClick
     * launches with code 100, so its result reaches only the super call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                this.onResume();
            }
        }
    }

    /**
     * Shows a progress indicator, then asks the supplier or the client detail endpoint for
     * advertisementId at the given position. A body whose advert id is not 0 fills the views like
     * the other fill methods and records a view, while id 0 shows a not-found toast. A null body
     * or an error code leaves the views unfilled with no message. Both call sites pass this
     * activity as context.
     */
    private void fetchAdvtDetail(String lat_lng, Context context) throws NullPointerException{
        if (isConnected()) {
            token = SessionManager.getInstance().getString("rodar_user_access_token");

            showCustomprogress("Please Wait");
            RetroInterface services = RetroClient.callInstanceHeader(token).create(RetroInterface.class);
            Call<AdvertisementDetailPojo> advtCall;
            if (isSupplier) {
                advtCall = services.spAdvertisementDetail(advertisementId, lat_lng);
            } else {
                advtCall = services.clientAdvertisementDetail(advertisementId, lat_lng);
            }
            advtCall.enqueue(new Callback<AdvertisementDetailPojo>() {
                @Override
                public void onResponse(Call<AdvertisementDetailPojo> call, Response<AdvertisementDetailPojo> response) {
                    // Called first, so the indicator clears on every response, error codes
                    // included.
                    hideCprogress();

                    if (response.body() != null && response.isSuccessful()) {

                        // Assigned before the id check, so even a not-found reply counts as loaded
                        // for the click handlers.
                        advtDetail = response.body().getBody();
                        if (advtDetail.getAdvert_id() != 0) {
                            if (advtDetail.getStatus() == 1) {
                                binding.imageviewActive.setVisibility(View.VISIBLE);
                                binding.imageviewInactive.setVisibility(View.GONE);
                            } else {
                                binding.imageviewInactive.setVisibility(View.VISIBLE);
                                binding.imageviewActive.setVisibility(View.GONE);
                            }
                            List<String> subName = new ArrayList<>();
                            for (AdvertisementDetailPojo.BodyBean.SubCategoryNameBean name : advtDetail.getSub_category_name()) {
                                subName.add(name.getName());
                            }
                            binding.type.setText(CommonUtils.convertInToString(subName));
                            binding.edType.setText(CommonUtils.convertInToString(subName));

                            if (advtDetail.getAdvert_website() != null) {
                                binding.edWeb.setText(advtDetail.getAdvert_website());
                            }
                            binding.tvDesc.setText(advtDetail.getAdvert_description());
                            // rate stays 0 when the rounded rating is "0". In that case only the
                            // rating row is hidden, unlike the list fills, which also hide the
                            // stars and the count.
                            float rate = 0;
                            if (String.valueOf(CommonUtils.round(Double.parseDouble(advtDetail.getRatings()))).equalsIgnoreCase("0")) {
                                binding.rlRating.setVisibility(View.GONE);
                            } else {
                                rate = Float.parseFloat(String.valueOf(advtDetail.getRatings()));
                                binding.ratings.setRating(rate);
                            }

                            binding.title.setText(advtDetail.getAdvert_title());
                            binding.phnNo.setText(advtDetail.getAdvert_phone());
                            binding.edAddress.setText(advtDetail.getAdvert_address().trim());
                            binding.address.setText(advtDetail.getAdvert_address().trim());
                            // As in setValue, this trimmed write replaces the one above and turns
                            // a null website into empty text.
                            binding.edWeb.setText(advtDetail.getAdvert_website() != null ? advtDetail.getAdvert_website().trim() : "");
                            if (advtDetail.getAdvert_image().size() == 0) {
                                ArrayList<String> mResources = new ArrayList<>();
                                mResources.add("R.drawable_toolbar_icon");
                                viewPagerIndicator.setVisibility(View.GONE);
                                ViewPagerAdapter mAdapter = new ViewPagerAdapter(context, mResources);
                                binding.viewPagerDetail.setAdapter(mAdapter);
                                viewPagerIndicator.setPager(binding.viewPagerDetail);
                            } else {
                                ArrayList<String> mResources = new ArrayList<>();
                                mResources.addAll(advtDetail.getAdvert_image());
                                viewPagerIndicator.setVisibility(View.VISIBLE);
                                ViewPagerAdapter mAdapter = new ViewPagerAdapter(context, mResources);
                                binding.viewPagerDetail.setAdapter(mAdapter);
                                viewPagerIndicator.setPager(binding.viewPagerDetail);
                            }
                            addAdvertisementView(advtDetail.getAdvert_id());
                        } else {
                            Toast.makeText(Client_DetailsActivity.this, "Advertisement Not found!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<AdvertisementDetailPojo> call, Throwable t) {
                    // On a network failure the screen stays unfilled and advtDetail stays null, so
                    // the handlers that wait for it keep doing nothing.
                    showSnackBar("No Detail found");
                    hideCprogress();
                }
            });
        }
    }


}
