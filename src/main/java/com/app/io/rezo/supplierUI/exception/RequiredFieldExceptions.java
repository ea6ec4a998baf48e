/*
 * Checked exception carrying a validation message, which callers show to the user as it is.
 */
package com.app.io.rezo.supplierUI.exception;

public class RequiredFieldExceptions extends Exception {

	  public RequiredFieldExceptions(String exceptionMessage)
	  {
	    super(exceptionMessage);
	  }
	
}
