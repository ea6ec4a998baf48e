/*
 * Supplies shared screen behaviour for activities through the BaseView contract: keyboard hiding,
 * progress indicators, toasts, snackbars, custom action bars and navigation. showCustomprogress
 * sets isProcessing and hideCprogress clears it, and while it is set onBackPressed does nothing,
 * which also blocks onSupportNavigateUp, backFinish and every back icon wired here. Both progress
 * indicators are created lazily on first use and then reused. Every action bar method inflates a
 * fresh custom view, finds its children and attaches listeners that route back taps through
 * onBackPressed. The public activity field serves as the Context for login, OTP, toast and logout
 * actions, so a subclass has to assign it before any of these run.
 */
package com.app.io.rezo.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.io.rezo.R;
import com.app.io.rezo.api.network.InternetConnection;
import com.app.io.rezo.supplierUI.category.adapter.CategoryAdapter;
import com.app.io.rezo.supplierUI.login.SupplierLoginActivity;
import com.app.io.rezo.supplierUI.otp.OtpScreenActivity;
import com.app.io.rezo.utils.CommonUtils;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * Never assigned in this class; openLogin, openOTP, showToast and the logout icon pass it as
     * the Context, so it must be set by a subclass first.
     */
    public Activity activity;
    /**
     * True from showCustomprogress until hideCprogress; a show without a matching hide leaves the
     * back button disabled for the rest of the activity's life.
     */
    boolean isProcessing = false;
    /**
     * Built on the first showCustomprogress call and reused for every later call.
     */
    private Dialog mDialog;
    /**
     * Private and never assigned, so startNewIntent always passes null activity options.
     */
    private Bundle translateBundle;
    private Toast mToastToShow;
    private SVProgressHUD mSVProgressHUD;

    CategoryAdapter mAdapter;
    static {
        // Runs once when the class loads, before any subclass activity is created, so AppCompat
        // can load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even if a text field receives
        // initial focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed while the custom progress dialog is up, so the user cannot
        // leave mid-operation.
        if (!isProcessing) {
            super.onBackPressed();
            finish();

        }
    }

    @Override
    public boolean isConnected() {
        // Delegates to InternetConnection.checkConnection with this activity as Context; the
        // overload taking a Context is a different method.
        return InternetConnection.checkConnection(this);

    }

    @Override
    public void showCustomprogress(String mMessage) {
        // Set before the dialog is built or shown, so back is blocked from this moment on.
        isProcessing = true;
        if (mDialog == null) {
            mDialog = new Dialog(this);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.custom_progress);
            // Neither outside touches nor back can cancel the dialog, so only hideCprogress closes
            // it.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            // A transparent window background leaves only the custom_progress layout visible.
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mDialog.show();
    }

    @Override
    public void hideCprogress() {
        try {
            // Cleared before dismiss and inside the try, so back is re-enabled even when dismiss
            // throws; every exception here is swallowed.
            isProcessing = false;
            if (mDialog != null) {
                mDialog.dismiss();

            }
        } catch (Exception e) {

        }

    }

    @Override
    public void showNewToast(String msg) {
        // The field is replaced on every call; each timer keeps its own toast.
        mToastToShow = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        // Pushes the toast to the right edge with small offsets of 3 and 5 pixels.
        mToastToShow.setGravity(Gravity.RIGHT, 3, 5);
        final Toast toast = mToastToShow;
        // Keeps re-showing the toast every second for 15 seconds
        CountDownTimer timer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            public void onFinish() {
                // Cancelling at the end removes the last re-shown toast so it does not linger
                // after the countdown.
                toast.cancel();
            }
        };

        mToastToShow.show();
        timer.start();
    }

    @Override
    public void openLogin() {
        // Relies on the activity field as Context; a null value there makes the Intent fail.
        Intent intent = new Intent(activity, SupplierLoginActivity.class);
        startNewIntent(intent);
    }

    @Override
    public void onLogout() {
    }

    public void hideKeyboard() {
        // When no view has focus there is no window token, so the method does nothing.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focused = getCurrentFocus();
        if (focused != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //=========================================View pump custom fonts===================================================
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for every screen built
        // on this class.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    protected void bind() {
        // ButterKnife resolves views from the current layout, so this must be called after
        // setContentView.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getCurrentFocus returns null when nothing is focused; the resulting NullPointerException
        // is caught, and true is returned in every case, so each touch reaching the activity
        // counts as handled.
        try {


            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(),
                    0);
        } catch (NullPointerException e) {

        }
        return true;
    }

    @Override
    public void startNewIntent(Intent intent) {
        // Always starts the target with null options because translateBundle is never set.
        startActivity(intent, translateBundle);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed, so it is also blocked while isProcessing is
        // true.
        onBackPressed();
        return true;
    }

    @Override
    public void showToast(String mMessage) {
        Toast toast = Toast.makeText(activity, mMessage, Toast.LENGTH_LONG);
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so layout parameters declared on the layout's root are not
        // applied.
        View layout = inflater.inflate(R.layout.toast_custom_layout, null);
        TextView message = layout.findViewById(R.id.textViewToast);
        message.setText(mMessage);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public void showProgress(String message) {
        try {
            if (mSVProgressHUD == null) {
                mSVProgressHUD = new SVProgressHUD(this);
            }
            // Unlike showCustomprogress, this does not set isProcessing, so back stays active
            // while the HUD is visible; any exception is swallowed and nothing is shown.
            mSVProgressHUD.showWithMaskType(SVProgressHUD.SVProgressHUDMaskType.Black);
            mSVProgressHUD.show();
        } catch (Exception e) {

        }
    }

    @Override
    public void hideProgress() {
        try {
            if (mSVProgressHUD != null) {
                mSVProgressHUD.dismiss();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void initializeUI() {
    }

    @Override
    public void showActionBar() {
        // Requires the theme to provide a support action bar; without one getSupportActionBar
        // returns null and this call throws.
        this.getSupportActionBar().show();
    }

    @Override
    public void hideActionBar() {
        this.getSupportActionBar().hide();
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public boolean isConnected(Context context) {
        // Returns false for every argument and never checks the network; only the no-argument
        // isConnected performs a real check.
        return false;
    }

    @Override
    public void showSuccessAlert(String msg) {
    }

    @Override
    public void setActionBarTitle(String title, Boolean showAddIcon, Boolean showLogout) {
        // Every call inflates actionbar_layout afresh, so the views found below belong to the new
        // bar and listeners from earlier calls are discarded with the old one.
        showActionBar();
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView mTitleTv = getSupportActionBar().getCustomView().findViewById(R.id.absTitleTextView);
        TextView tv_back = getSupportActionBar().getCustomView().findViewById(R.id.tv_back);
        ImageView addImage = getSupportActionBar().getCustomView().findViewById(R.id.add_img);
        ImageView logout_img = getSupportActionBar().getCustomView().findViewById(R.id.logout);
        RelativeLayout headerlayout = getSupportActionBar().getCustomView().findViewById(R.id.rrl_toolbar);

        ImageView img_back = getSupportActionBar().getCustomView().findViewById(R.id.back);
        mTitleTv.setText(title);
        // The header row first follows showAddIcon and is re-decided below; for example
        // showAddIcon false with showLogout true hides it here, then the logout branch makes it
        // visible again.
        if (showAddIcon) {
            headerlayout.setVisibility(View.VISIBLE);
            addImage.setVisibility(View.VISIBLE);
        } else {
            addImage.setVisibility(View.GONE);
            headerlayout.setVisibility(View.GONE);
        }
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Only a title equal to "Done", ignoring case, makes the title clickable, and clicking it
        // finishes the activity without the isProcessing check.
        if (title.equalsIgnoreCase("Done")) {
            mTitleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        // The header row stays shown while either icon is.
        if (showLogout) {
            headerlayout.setVisibility(View.VISIBLE);
            logout_img.setVisibility(View.VISIBLE);
        } else {
            logout_img.setVisibility(View.GONE);
            headerlayout.setVisibility(showAddIcon ? View.VISIBLE : View.GONE);
        }
        logout_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens login with extra "type" set to "supplier", then finishAffinity closes this
                // activity and those below it in the task, so back cannot return to them.
                startActivity(new Intent(activity, SupplierLoginActivity.class).putExtra("type", "supplier"));
                finishAffinity();

            }
        });
    }

    @Override
    public void setActionBarTitle_WithOutBack(String title) {
        showActionBar();
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView mTitleTv = getSupportActionBar().getCustomView().findViewById(R.id.absTitleTextView);
        TextView tv_back = getSupportActionBar().getCustomView().findViewById(R.id.tv_back);
        ImageView img_back = getSupportActionBar().getCustomView().findViewById(R.id.back);
        mTitleTv.setText(title);
        // INVISIBLE rather than GONE keeps the back controls' space, so the title stays where it
        // sits on bars that show them.
        img_back.setVisibility(View.INVISIBLE);
        tv_back.setVisibility(View.INVISIBLE);

    }

    @Override
    public void setActionBarTitle_Service(String title, Boolean showFilter, LinearLayout filterLayout, RecyclerView recyclerView) {
        showActionBar();
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView mTitleTv = getSupportActionBar().getCustomView().findViewById(R.id.absTitleTextView);

        ImageView fillter = getSupportActionBar().getCustomView().findViewById(R.id.fillter);
        RelativeLayout headerlayout = getSupportActionBar().getCustomView().findViewById(R.id.rrl_toolbar);

        ImageView img_back = getSupportActionBar().getCustomView().findViewById(R.id.back);
        mTitleTv.setText(title);
        // showFilter drives both the filter icon and the header row; false hides the whole row.
        if (showFilter) {
            fillter.setVisibility(View.VISIBLE);
            headerlayout.setVisibility(View.VISIBLE);
        } else {
            fillter.setVisibility(View.GONE);
            headerlayout.setVisibility(View.GONE);
        }
        // Toggles the filter panel and dims the list while it is open
        fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // filterLayout and recyclerView come from the caller and must be non-null; opening
                // the panel dims the list to 0.4 alpha and closing restores 1.
                if (filterLayout.getVisibility() != View.VISIBLE) {
                    filterLayout.setVisibility(View.VISIBLE);
                    recyclerView.setAlpha(0.4f);
                } else {
                    filterLayout.setVisibility(View.GONE);
                    recyclerView.setAlpha(1);
                }

            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if (title.equalsIgnoreCase("Done")) {
            mTitleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }


    }

    @Override
    public void setClientActionBar(Boolean goBack) {
        showActionBar();
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Uses client_actionbar_layout instead of actionbar_layout, so only views present in that
        // layout can be found here.
        getSupportActionBar().setCustomView(R.layout.client_actionbar_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ImageView img_back = getSupportActionBar().getCustomView().findViewById(R.id.back);
        TextView tv_back = getSupportActionBar().getCustomView().findViewById(R.id.tv_back);

        if (goBack){
            img_back.setVisibility(View.VISIBLE);
            tv_back.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the back controls' space; their listeners are still attached below
            // but cannot be tapped while hidden.
            img_back.setVisibility(View.INVISIBLE);
            tv_back.setVisibility(View.INVISIBLE);
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    @Override
    public void openOTP() {
        Intent intent = new Intent(activity, OtpScreenActivity.class);
        startNewIntent(intent);
        // Finishing after the start removes this screen from the back stack, so back from the OTP
        // screen does not return here.
        finish();
    }

    @Override
    public void showSnackBar(String msg) {
        Snackbar snackbar = null;
        try {
            // Anchored to the content root; the text colour comes from a fixed hex string, and any
            // failure, such as the text view not being found, is swallowed, so no snackbar
            // appears.
            snackbar = Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
            int color = Color.parseColor("#efd539");
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(color);
            snackbar.show();
        } catch (Exception e) {

        }
    }

    @Override
    public void showNetworkSnackBar(View view) {
        Snackbar snackbar = null;
        try {
            // Same as showSnackBar but always shows the connection_error string; the view argument
            // is not used.
            snackbar = Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), getResources().getString(R.string.connection_error), Snackbar.LENGTH_LONG);
            int color = Color.parseColor("#efd539");
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(color);
            snackbar.show();
        } catch (Exception e) {

        }
    }

    @Override
    public void backFinish() {
        // Goes through onBackPressed, so it does nothing while isProcessing is true.
        onBackPressed();
    }

    @Override
    public void openWelcome() {

    }

    @Override
    public void addIcon() {

    }

    // Hides the soft keyboard when any non-text view in the hierarchy is touched
    public void setupUI(final Activity activity, View view) {
        // EditText views get no listener, so tapping a field does not close the keyboard it just
        // opened; the listener returns false, so the touch still reaches the view's normal
        // handling.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    CommonUtils.hideSoftKeyboard(activity);
                    return false;
                }

            });
        }
        // Recurses into every child, so nested fields are skipped too, while each ViewGroup also
        // gets a listener of its own.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(activity, innerView);
            }
        }
    }

    @Override
    public void openProfile() {
    }


    @Override
    public void openHome() {
    }
}
