/*
 * Inflates each listed layout under the app theme in Robolectric and fails if any inflation
 * returns null or throws. It then checks that the app's snackbar_text id equals Material's.
 */
package com.app.io.rezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts the code inflates without data binding (adapter rows, dialogs, bars, screens). */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void everyPlainLayoutInflates() {
        // Wrapping the application in AppTheme lets the layouts resolve theme attributes during
        // inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new plain layout in the app is covered only once its id is added to this array.
        int[] layouts = {R.layout.actionbar_layout, R.layout.activity_all_users, R.layout.activity_intro,
                R.layout.activity_profile_client, R.layout.activity_profile_supplier, R.layout.activity_view_full_image,
                R.layout.client_actionbar_layout, R.layout.custom_delete_alert, R.layout.custom_dialog_bar,
                R.layout.custom_dialog_ok, R.layout.custom_favourite, R.layout.custom_item_grid,
                R.layout.custom_logout_alert, R.layout.custom_menu_item, R.layout.custom_nearby,
                R.layout.custom_progress, R.layout.custom_service_item, R.layout.done_header,
                R.layout.fragment_home_client, R.layout.image_slider_layout_item, R.layout.imagesadapter,
                R.layout.item_category_layout, R.layout.item_one_to_one_adapter,
                R.layout.item_one_to_one_reciever_adapter, R.layout.item_user_list, R.layout.notificationadapter,
                R.layout.toast_custom_layout};
        // Stops at the first layout that fails, so later ones go unchecked in that run.
        for (int layout : layouts) {
            // A throwaway FrameLayout parent supplies layout params, and attachToRoot false keeps
            // the view detached, so each layout is checked on its own.
            assertNotNull(inflater.inflate(layout, new FrameLayout(context), false));
        }
        // Snackbar text is looked up through the app's R, so it must be Material's own id.
        assertEquals(com.google.android.material.R.id.snackbar_text, R.id.snackbar_text);
    }
}
