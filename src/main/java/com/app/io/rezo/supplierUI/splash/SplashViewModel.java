package com.app.io.rezo.supplierUI.splash;

import androidx.lifecycle.ViewModel;

/**
 * View model of the splash layout. The splash binds nothing from it, so it holds no state.
 */
public class SplashViewModel extends ViewModel {
}
