package com.app.io.rezo;

/** Hand-written: the ids the data binding compiler would generate for the bindable names. */
public class BR {
  public static final int _all = 0;

  public static final int modal = 1;

  public static final int viewModel = 2;
}
