package com.app.io.rezo;

/**
   * Use this class to trigger data binding mechanism.
   */
public class DataBindingTriggerClass {
}
