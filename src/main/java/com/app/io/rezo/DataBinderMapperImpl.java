/*
 * Maps Android layout resource ids and root-view tags to the binding classes for 36 layouts, so
 * the data binding runtime can build a binding object for an inflated view. A layout resource id
 * is first turned into a small local number from 1 to 36 through INTERNAL_LAYOUT_ID_LOOKUP. A
 * switch on that number then checks the view's tag against the expected "layout/<name>_0" string
 * before it constructs the matching binding. Going the other way, InnerLayoutIdLookup turns a tag
 * string back into a resource id, and InnerBrLookup turns binding variable ids into names. All
 * tables are static and filled once in static initializers, so the instance methods only read
 * them.
 */
package com.app.io.rezo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.databinding.ActivityClientDetailsBindingImpl;
import com.app.io.rezo.databinding.ActivityClientLoginBindingImpl;
import com.app.io.rezo.databinding.ActivityClientRegisterBindingImpl;
import com.app.io.rezo.databinding.ActivityClientRegisterOptionsBindingImpl;
import com.app.io.rezo.databinding.ActivityClientReviewBindingImpl;
import com.app.io.rezo.databinding.ActivityContactUsBindingImpl;
import com.app.io.rezo.databinding.ActivityDetailsBindingImpl;
import com.app.io.rezo.databinding.ActivityForgotPassBindingImpl;
import com.app.io.rezo.databinding.ActivityHomeScrrenBindingImpl;
import com.app.io.rezo.databinding.ActivityLoginBindingImpl;
import com.app.io.rezo.databinding.ActivityMainBindingImpl;
import com.app.io.rezo.databinding.ActivityMapBindingImpl;
import com.app.io.rezo.databinding.ActivityOtpScreenBindingImpl;
import com.app.io.rezo.databinding.ActivityRatingListBindingImpl;
import com.app.io.rezo.databinding.ActivityRegisterBindingImpl;
import com.app.io.rezo.databinding.ActivitySplashBindingImpl;
import com.app.io.rezo.databinding.ActivitySupplierRegisterOptionsBindingImpl;
import com.app.io.rezo.databinding.ActivityTermsBindingImpl;
import com.app.io.rezo.databinding.CustomHomeBindingImpl;
import com.app.io.rezo.databinding.CustomReviewListBindingImpl;
import com.app.io.rezo.databinding.CustomdialoglistBindingImpl;
import com.app.io.rezo.databinding.DialogChangepaaswordBindingImpl;
import com.app.io.rezo.databinding.DialogfragmentBindingImpl;
import com.app.io.rezo.databinding.FragmentDeleteAccountBindingImpl;
import com.app.io.rezo.databinding.FragmentFavouriteBindingImpl;
import com.app.io.rezo.databinding.FragmentNearByBindingImpl;
import com.app.io.rezo.databinding.FragmentPostAdBindingImpl;
import com.app.io.rezo.databinding.FragmentSettingBindingImpl;
import com.app.io.rezo.databinding.FragmentSupplierHomeBindingImpl;
import com.app.io.rezo.databinding.FragmentSupplierNotificationBindingImpl;
import com.app.io.rezo.databinding.FragmentSupplierSettingBindingImpl;
import com.app.io.rezo.databinding.PurchaseBindingImpl;
import com.app.io.rezo.databinding.SplashScreenBindingImpl;
import com.app.io.rezo.databinding.SupplierActivityContactUsBindingImpl;
import com.app.io.rezo.databinding.SupplierDialogPaaswordBindingImpl;
import com.app.io.rezo.databinding.SupplierFragmentDeleteAccountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder and a tag entry in
 * InnerLayoutIdLookup. Adding a layout to only some of them makes getDataBinder return null or
 * throw for it, or makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 36 with no gaps and none equal to 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats a result of 0 or less as an unknown
   * layout. The numbers only need to be unique and to match the switch cases; they are not
   * resource ids.
   */
  private static final int LAYOUT_ACTIVITYCLIENTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCLIENTREVIEW = 2;

  private static final int LAYOUT_ACTIVITYCLIENTLOGIN = 3;

  private static final int LAYOUT_ACTIVITYCLIENTREGISTER = 4;

  private static final int LAYOUT_ACTIVITYCLIENTREGISTEROPTIONS = 5;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 6;

  private static final int LAYOUT_ACTIVITYDETAILS = 7;

  private static final int LAYOUT_ACTIVITYFORGOTPASS = 8;

  private static final int LAYOUT_ACTIVITYHOMESCRREN = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMAP = 12;

  private static final int LAYOUT_ACTIVITYOTPSCREEN = 13;

  private static final int LAYOUT_ACTIVITYRATINGLIST = 14;

  private static final int LAYOUT_ACTIVITYREGISTER = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYSUPPLIERREGISTEROPTIONS = 17;

  private static final int LAYOUT_ACTIVITYTERMS = 18;

  private static final int LAYOUT_CUSTOMHOME = 19;

  private static final int LAYOUT_CUSTOMREVIEWLIST = 20;

  private static final int LAYOUT_CUSTOMDIALOGLIST = 21;

  private static final int LAYOUT_DIALOGCHANGEPAASWORD = 22;

  private static final int LAYOUT_DIALOGFRAGMENT = 23;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 24;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 25;

  private static final int LAYOUT_FRAGMENTNEARBY = 26;

  private static final int LAYOUT_FRAGMENTPOSTAD = 27;

  private static final int LAYOUT_FRAGMENTSETTING = 28;

  private static final int LAYOUT_FRAGMENTSUPPLIERHOME = 29;

  private static final int LAYOUT_FRAGMENTSUPPLIERNOTIFICATION = 30;

  private static final int LAYOUT_FRAGMENTSUPPLIERSETTING = 31;

  private static final int LAYOUT_PURCHASE = 32;

  private static final int LAYOUT_SPLASHSCREEN = 33;

  private static final int LAYOUT_SUPPLIERACTIVITYCONTACTUS = 34;

  private static final int LAYOUT_SUPPLIERDIALOGPAASWORD = 35;

  /**
   * Highest local id; it equals the number of layouts and the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_SUPPLIERFRAGMENTDELETEACCOUNT = 36;

  /**
   * Keyed by R.layout resource id, valued by the local id above. The initial capacity of 36
   * matches the number of puts, so the array does not need to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put ties one resource id to its local id. Order does not matter because SparseIntArray
    // keeps its keys sorted itself, but a resource id put twice would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client__details, LAYOUT_ACTIVITYCLIENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client__review, LAYOUT_ACTIVITYCLIENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_login, LAYOUT_ACTIVITYCLIENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_register, LAYOUT_ACTIVITYCLIENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_register_options, LAYOUT_ACTIVITYCLIENTREGISTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pass, LAYOUT_ACTIVITYFORGOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_scrren, LAYOUT_ACTIVITYHOMESCRREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_screen, LAYOUT_ACTIVITYOTPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating_list, LAYOUT_ACTIVITYRATINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_register_options, LAYOUT_ACTIVITYSUPPLIERREGISTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_home, LAYOUT_CUSTOMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_review_list, LAYOUT_CUSTOMREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customdialoglist, LAYOUT_CUSTOMDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_changepaasword, LAYOUT_DIALOGCHANGEPAASWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment, LAYOUT_DIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_near_by, LAYOUT_FRAGMENTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_ad, LAYOUT_FRAGMENTPOSTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplier_home, LAYOUT_FRAGMENTSUPPLIERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplier_notification, LAYOUT_FRAGMENTSUPPLIERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplier_setting, LAYOUT_FRAGMENTSUPPLIERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase, LAYOUT_PURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supplier_activity_contact_us, LAYOUT_SUPPLIERACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supplier_dialog_paasword, LAYOUT_SUPPLIERDIALOGPAASWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supplier_fragment_delete_account, LAYOUT_SUPPLIERFRAGMENTDELETEACCOUNT);
  }

  /**
   * Builds the binding for a single root view, which takes two checks in sequence: the resource id
   * must be in INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must equal the exact string for that
   * layout. For example, R.layout.activity_map gives local id 12, so case LAYOUT_ACTIVITYMAP runs.
   * A tag of "layout/activity_map_0" then yields a new ActivityMapBindingImpl wrapping component
   * and view, and any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table, such as one belonging to another mapper, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip straight to the null return at the end without reading the tag, so the view
    // is only touched for layouts this mapper knows.
    if(localizedLayoutId > 0) {
      // The tag is read once and kept as an Object, so the literal's equals below returns false
      // for a tag of any non-String type instead of throwing.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id put in the static block has a case here, and each case either returns or
      // throws, so none falls through to the next.
      switch(localizedLayoutId) {
        // Case labels use the LAYOUT_ constants, the same values put in the static block, so the
        // switch and the table must be changed together.
        case  LAYOUT_ACTIVITYCLIENTDETAILS: {
          // The literal comes first in equals so the comparison works for any tag object. The same
          // string is a key in InnerLayoutIdLookup, which maps it back to this layout's resource
          // id.
          if ("layout/activity_client__details_0".equals(tag)) {
            return new ActivityClientDetailsBindingImpl(component, view);
          }
          // A tag that differs even in its trailing "_0" suffix lands here. The message includes
          // the received tag, which shows what the view actually carried.
          throw new IllegalArgumentException("The tag for activity_client__details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTREVIEW: {
          if ("layout/activity_client__review_0".equals(tag)) {
            return new ActivityClientReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client__review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTLOGIN: {
          if ("layout/activity_client_login_0".equals(tag)) {
            return new ActivityClientLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTREGISTER: {
          if ("layout/activity_client_register_0".equals(tag)) {
            return new ActivityClientRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTREGISTEROPTIONS: {
          if ("layout/activity_client_register_options_0".equals(tag)) {
            return new ActivityClientRegisterOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_register_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASS: {
          if ("layout/activity_forgot_pass_0".equals(tag)) {
            return new ActivityForgotPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESCRREN: {
          if ("layout/activity_home_scrren_0".equals(tag)) {
            return new ActivityHomeScrrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_scrren is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPSCREEN: {
          if ("layout/activity_otp_screen_0".equals(tag)) {
            return new ActivityOtpScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATINGLIST: {
          if ("layout/activity_rating_list_0".equals(tag)) {
            return new ActivityRatingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rating_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIERREGISTEROPTIONS: {
          if ("layout/activity_supplier_register_options_0".equals(tag)) {
            return new ActivitySupplierRegisterOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_register_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMHOME: {
          if ("layout/custom_home_0".equals(tag)) {
            return new CustomHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMREVIEWLIST: {
          if ("layout/custom_review_list_0".equals(tag)) {
            return new CustomReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOGLIST: {
          if ("layout/customdialoglist_0".equals(tag)) {
            return new CustomdialoglistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customdialoglist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEPAASWORD: {
          if ("layout/dialog_changepaasword_0".equals(tag)) {
            return new DialogChangepaaswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_changepaasword is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENT: {
          if ("layout/dialogfragment_0".equals(tag)) {
            return new DialogfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITE: {
          if ("layout/fragment_favourite_0".equals(tag)) {
            return new FragmentFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARBY: {
          if ("layout/fragment_near_by_0".equals(tag)) {
            return new FragmentNearByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_near_by is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTAD: {
          if ("layout/fragment_post_ad_0".equals(tag)) {
            return new FragmentPostAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPLIERHOME: {
          if ("layout/fragment_supplier_home_0".equals(tag)) {
            return new FragmentSupplierHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supplier_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPLIERNOTIFICATION: {
          if ("layout/fragment_supplier_notification_0".equals(tag)) {
            return new FragmentSupplierNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supplier_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPLIERSETTING: {
          if ("layout/fragment_supplier_setting_0".equals(tag)) {
            return new FragmentSupplierSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supplier_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASE: {
          if ("layout/purchase_0".equals(tag)) {
            return new PurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHSCREEN: {
          if ("layout/splash_screen_0".equals(tag)) {
            return new SplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPLIERACTIVITYCONTACTUS: {
          if ("layout/supplier_activity_contact_us_0".equals(tag)) {
            return new SupplierActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for supplier_activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPLIERDIALOGPAASWORD: {
          if ("layout/supplier_dialog_paasword_0".equals(tag)) {
            return new SupplierDialogPaaswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for supplier_dialog_paasword is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPLIERFRAGMENTDELETEACCOUNT: {
          if ("layout/supplier_fragment_delete_account_0".equals(tag)) {
            return new SupplierFragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for supplier_fragment_delete_account is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the table; a known layout has already returned
    // or thrown inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose root is made of several views, passed as an array. Only the first
   * view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the table lookup, so a null or empty array returns null and never reaches
    // views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so the same rule applies: a result of 0 means
    // the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; a null first element throws here when the layout is known.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For a known layout with a tagged first view, control leaves it
      // and the method returns null, so none of the 36 layouts is built through this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a root-view tag string, it returns the
   * R.layout id the tag belongs to. For "layout/purchase_0" the result is R.layout.purchase. A
   * null tag, or one missing from InnerLayoutIdLookup, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns the same 0 that a failed map lookup would, and returns it before InnerLayoutIdLookup
    // is first touched.
    if (tag == null) {
      return 0;
    }
    // Keys are compared with String.equals, so the tag must match exactly, including case and the
    // trailing suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so a missing key gives 0 instead of a
    // NullPointerException from turning a null Integer into an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "modal" and 2 gives "viewModel". SparseArray.get returns null for any other id, and that null
   * is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call holding one mapper from the data binding library's
   * baseAdapters package. The capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table that convertBrIdToString reads. As a nested static class, it is
   * initialized and its table filled on the first access to sKeys, which is the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Three entries, ids 0 to 2, matching the capacity of 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "modal");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id table that getLayoutId reads. It is filled the first time
   * getLayoutId gets a non-null tag, because a null tag returns before sKeys is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Has 36 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. Each key is the same
     * string that getDataBinder requires as that layout's tag, so the two must be changed
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is "layout/", then the layout's resource name, then "_0". The value is the
      // R.layout id rather than the local id, so a value returned by getLayoutId is a key that
      // getDataBinder's table lookup can find.
      sKeys.put("layout/activity_client__details_0", R.layout.activity_client__details);
      sKeys.put("layout/activity_client__review_0", R.layout.activity_client__review);
      sKeys.put("layout/activity_client_login_0", R.layout.activity_client_login);
      sKeys.put("layout/activity_client_register_0", R.layout.activity_client_register);
      sKeys.put("layout/activity_client_register_options_0", R.layout.activity_client_register_options);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_forgot_pass_0", R.layout.activity_forgot_pass);
      sKeys.put("layout/activity_home_scrren_0", R.layout.activity_home_scrren);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_otp_screen_0", R.layout.activity_otp_screen);
      sKeys.put("layout/activity_rating_list_0", R.layout.activity_rating_list);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_supplier_register_options_0", R.layout.activity_supplier_register_options);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/custom_home_0", R.layout.custom_home);
      sKeys.put("layout/custom_review_list_0", R.layout.custom_review_list);
      sKeys.put("layout/customdialoglist_0", R.layout.customdialoglist);
      sKeys.put("layout/dialog_changepaasword_0", R.layout.dialog_changepaasword);
      sKeys.put("layout/dialogfragment_0", R.layout.dialogfragment);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_favourite_0", R.layout.fragment_favourite);
      sKeys.put("layout/fragment_near_by_0", R.layout.fragment_near_by);
      sKeys.put("layout/fragment_post_ad_0", R.layout.fragment_post_ad);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_supplier_home_0", R.layout.fragment_supplier_home);
      sKeys.put("layout/fragment_supplier_notification_0", R.layout.fragment_supplier_notification);
      sKeys.put("layout/fragment_supplier_setting_0", R.layout.fragment_supplier_setting);
      sKeys.put("layout/purchase_0", R.layout.purchase);
      sKeys.put("layout/splash_screen_0", R.layout.splash_screen);
      sKeys.put("layout/supplier_activity_contact_us_0", R.layout.supplier_activity_contact_us);
      sKeys.put("layout/supplier_dialog_paasword_0", R.layout.supplier_dialog_paasword);
      sKeys.put("layout/supplier_fragment_delete_account_0", R.layout.supplier_fragment_delete_account);
    }
  }
}
