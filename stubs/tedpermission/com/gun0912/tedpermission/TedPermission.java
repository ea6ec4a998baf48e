// Stand-in for TedPermission 2.x (gun0912.ted:tedpermission, not served here): checks the
// platform's permission state and tells the listener that all are granted or which are denied,
// showing the denied message in a dialog. It does not ask the user itself.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class TedPermission {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private PermissionListener listener;
        private CharSequence deniedMessage;
        private String[] permissions = new String[0];

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDeniedMessage(CharSequence deniedMessage) {
            this.deniedMessage = deniedMessage;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void check() {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            // With no permissions set, denied stays empty and the listener hears granted.
            // TedPermission itself throws an IllegalArgumentException when check runs without a
            // listener or without permissions.
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
                return;
            }
            if (deniedMessage != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                new AlertDialog.Builder(context).setMessage(deniedMessage)
                        .setPositiveButton(android.R.string.ok, null).show();
            }
            listener.onPermissionDenied(denied);
        }
    }
}
