/*
 * Runs one check per row of layouts through ParameterizedRobolectricTestRunner. Each row names a
 * layout, its expected binding class, the field of the view whose click is bound, and the listener
 * method that the click has to reach. The test inflates the layout by name inside a plain
 * AppCompatActivity and checks that the generated Impl class came back. It then reflects over
 * every View field of the binding, down to ViewDataBinding, and checks that each one is set. For
 * rows that have a click, newViewModel builds the view model with proxies for its interface
 * parameters, and those proxies add each invoked method name to calls.
 */
package com.app.io.rezo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.BR;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

/**
 * Each data-bound layout inflates through DataBindingUtil into its generated binding, every view
 * the binding holds is found, and a bound click reaches the view model (its listener records it).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DataBoundLayoutsTest {

  /**
   * name = "{0}" labels each run with its layout name.
   */
  @Parameters(name = "{0}")
  public static Collection<Object[]> layouts() {
    return Arrays.asList(new Object[][] {
        // layout, binding, view whose click is bound (null: none), call the view model makes
        {"activity_client__details", ActivityClientDetailsBinding.class, "tvReview", "onStarClick"},
        {"activity_client__review", ActivityClientReviewBinding.class, "reviewSubmit", "showSnackBar"},
        {"activity_client_login", ActivityClientLoginBinding.class, "forgotPass", "onFogotClick"},
        {"activity_client_register", ActivityClientRegisterBinding.class, "img", "pickImage"},
        {"activity_client_register_options", ActivityClientRegisterOptionsBinding.class, "clintFbLogin", "facebookLoginClick"},
        {"activity_contact_us", ActivityContactUsBinding.class, "reviewSubmit", "showSnackBar"},
        {"activity_details", ActivityDetailsBinding.class, "backImgg", "onBackClick"},
        {"activity_forgot_pass", ActivityForgotPassBinding.class, "rlMain", "hideKeypad"},
        {"activity_home_scrren", ActivityHomeScrrenBinding.class, null, null},
        {"activity_login", ActivityLoginBinding.class, "singup", "onSingUp"},
        {"activity_main", ActivityMainBinding.class, null, null},
        {"activity_map", ActivityMapBinding.class, "title", "onDone"},
        {"activity_otp_screen", ActivityOtpScreenBinding.class, "otpSubmit", "showSnackBar"},
        {"activity_rating_list", ActivityRatingListBinding.class, "mboundView1", "onReviewClick"},
        {"activity_register", ActivityRegisterBinding.class, "img", "pickImage"},
        {"activity_splash", ActivitySplashBinding.class, null, null},
        {"activity_supplier_register_options", ActivitySupplierRegisterOptionsBinding.class, "phone", "mobileNoClick"},
        {"activity_terms", ActivityTermsBinding.class, null, null},
        {"custom_home", CustomHomeBinding.class, null, null},
        {"custom_review_list", CustomReviewListBinding.class, null, null},
        {"customdialoglist", CustomdialoglistBinding.class, null, null},
        {"dialog_changepaasword", DialogChangepaaswordBinding.class, "cancel", "cancel"},
        {"dialogfragment", DialogfragmentBinding.class, null, null},
        {"fragment_delete_account", FragmentDeleteAccountBinding.class, "cancel", "cancel"},
        {"fragment_favourite", FragmentFavouriteBinding.class, null, null},
        {"fragment_near_by", FragmentNearByBinding.class, null, null},
        {"fragment_post_ad", FragmentPostAdBinding.class, "edCat", "onCategoryClicked"},
        {"fragment_setting", FragmentSettingBinding.class, "mboundView5", "onSwitchToSuppliertAccount"},
        {"fragment_supplier_home", FragmentSupplierHomeBinding.class, "llNoAdsFound", "postAd"},
        {"fragment_supplier_notification", FragmentSupplierNotificationBinding.class, null, null},
        {"fragment_supplier_setting", FragmentSupplierSettingBinding.class, "mboundView2", "purchaseClick"},
        {"purchase", PurchaseBinding.class, null, null},
        {"splash_screen", SplashScreenBinding.class, null, null},
        {"supplier_activity_contact_us", SupplierActivityContactUsBinding.class, "reviewSubmit", "showSnackBar"},
        {"supplier_dialog_paasword", SupplierDialogPaaswordBinding.class, "cancel", "cancel"},
        {"supplier_fragment_delete_account", SupplierFragmentDeleteAccountBinding.class, "cancel", "cancel"},
    });
  }

  private final String layout;
  private final Class<? extends ViewDataBinding> bindingClass;
  private final String clicked;
  private final String expectedCall;
  /**
   * Filled by the proxies from newViewModel. It is an instance field, and JUnit builds a new test
   * instance for each run, so every row starts with its own list.
   */
  private final List<String> calls = new ArrayList<>();

  public DataBoundLayoutsTest(String layout, Class<? extends ViewDataBinding> bindingClass,
      String clicked, String expectedCall) {
    this.layout = layout;
    this.bindingClass = bindingClass;
    this.clicked = clicked;
    this.expectedCall = expectedCall;
  }

  @Test
  public void inflatesIntoItsBindingAndForwardsTheBoundClick() throws Exception {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // The layout is looked up by its resource name, and getIdentifier returns 0 when no layout has
    // that name.
    int id = activity.getResources().getIdentifier(layout, "layout", activity.getPackageName());
    // attachToRoot is false, so the FrameLayout only supplies layout params and the view stays
    // detached.
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), id,
        new FrameLayout(activity), false);

    // DataBindingUtil returns the generated implementation, whose name is the binding class name
    // with Impl appended, for example ActivityMainBindingImpl.
    assertEquals(bindingClass.getName() + "Impl", binding.getClass().getName());
    // Walks from the Impl up through the binding class and stops before ViewDataBinding. This
    // covers both the Impl's mboundView fields and the view fields declared on the binding class.
    for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        if (View.class.isAssignableFrom(f.getType())) {
          f.setAccessible(true);
          assertNotNull(layout + ": " + f.getName(), f.get(binding));
        }
      }
    }
    if (clicked == null) {
      return;
    }
    // BR.viewModel is the variable id. executePendingBindings applies the variable at once, so the
    // click listener is wired before the click.
    binding.setVariable(BR.viewModel, newViewModel(viewModelType(), activity));
    binding.executePendingBindings();
    // Clearing drops any calls made while the view model was being built or bound, so only the
    // click itself counts.
    calls.clear();
    view(binding, clicked).performClick();
    // When the expected call is missing, the failure message lists the calls that were recorded.
    assertTrue(calls + "", calls.contains(expectedCall));
  }

  private Class<?> viewModelType() {
    // The view model class is taken from the parameter of the first setViewModel method found.
    for (Method m : bindingClass.getMethods()) {
      if (m.getName().equals("setViewModel")) {
        return m.getParameterTypes()[0];
      }
    }
    throw new AssertionError(bindingClass + " has no setViewModel");
  }

  /**
   * Builds the view model with a recording stand-in for each listener interface it takes, fresh
   * views for the views it takes, empty text for its strings and false for its flags.
   */
  private Object newViewModel(Class<?> type, Context context) throws Exception {
    // Only the first declared constructor is used, made accessible so that non-public ones work
    // too.
    Constructor<?> constructor = type.getDeclaredConstructors()[0];
    constructor.setAccessible(true);
    Class<?>[] types = constructor.getParameterTypes();
    Object[] args = new Object[types.length];
    for (int i = 0; i < types.length; i++) {
      if (types[i].isInterface()) {
        // Each interface parameter gets a proxy that records the called method's name and returns
        // a neutral value.
        args[i] = Proxy.newProxyInstance(types[i].getClassLoader(), new Class<?>[] {types[i]},
            (proxy, method, methodArgs) -> {
              calls.add(method.getName());
              Class<?> r = method.getReturnType();
              // Returns false for boolean, 0 for int, "" for String, and null for anything else,
              // including void.
              return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : r == String.class ? "" : null;
            });
      } else if (types[i].isInstance(context)) {
        args[i] = context;
      } else if (View.class.isAssignableFrom(types[i])) {
        // View parameters are built through their single-argument Context constructor.
        args[i] = types[i].getConstructor(Context.class).newInstance(context);
      } else if (types[i] == String.class) {
        args[i] = "";
      } else if (types[i] == boolean.class) {
        args[i] = false;
      }
    }
    // Any parameter type not matched above is left null.
    return constructor.newInstance(args);
  }

  private static View view(ViewDataBinding binding, String name) throws Exception {
    // Searches the Impl class first and then its superclasses. mboundView fields live on the Impl,
    // while named views are declared on the binding class.
    for (Class<?> c = binding.getClass(); ; c = c.getSuperclass()) {
      try {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return (View) f.get(binding);
      } catch (NoSuchFieldException e) {
        // declared in the base class
      }
    }
  }
}
