package com.app.io.rezo.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.io.rezo.utils.interfacee.CreateLinkCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CommonUtils {

    /** Sub-category names as one line, e.g. "Plumbing, Painting". */
    public static String convertInToString(List<String> list) {
        return TextUtils.join(", ", list);
    }

    /** At most two decimals and no trailing zeros: 0 gives "0", 2.345 gives "2.35". */
    public static String round(double value) {
        return new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /** A server date, "yyyy-MM-dd HH:mm:ss", as the lists show it, e.g. "05 Mar 2024". */
    public static String formatDate(String createdDate) throws ParseException {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(createdDate));
    }

    /** fullText with linkText in the given colour; tapping it calls the callback with linkText. */
    public static CharSequence createLink(final CreateLinkCallback callback, final int color, String fullText, final String linkText) {
        SpannableString text = new SpannableString(fullText);
        int start = fullText.indexOf(linkText);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                callback.onClickableText(linkText);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
            }
        }, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * The image at path re-encoded as a JPEG of quality 65 in a temporary file. An image that can't
     * be decoded or written is returned as it is.
     */
    public static File compress(String path, Uri uri) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return new File(path);
        }
        try {
            File file = File.createTempFile("IMG_", ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 65, out);
            }
            return file;
        } catch (IOException e) {
            return new File(path);
        }
    }

    /** Asks for the location permissions unless they are granted. */
    public static void requestLocationPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
