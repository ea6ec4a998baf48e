/*
 * Checks the messages that the login, sign-up, contact, OTP and advert-detail models raise,
 * filling each model field by field and asserting the text that each step leaves. Each validator
 * goes through message, so every assertion compares a single string, or null for a pass. The order
 * of the setter calls matters: a test only moves to the next expected message once the field
 * behind the current one is filled, so the assertions also fix the order in which each validator
 * reports its fields.
 */
package com.app.io.rezo.datamodal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs on the Robolectric runner, which provides the Android framework classes on the plain JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {

    /**
     * A Runnable could not be used here because its run method may not throw the checked
     * RequiredFieldExceptions, so this interface lets validator method references be passed to
     * message.
     */
    private interface Check {
        void run() throws RequiredFieldExceptions;
    }

    /** The message the screen would show, or null when the input passes. */
    private static String message(Check check) {
        // A validator that returns normally yields null, and one that throws yields the
        // exception's localized message; any other exception type is not caught and fails the
        // test.
        try {
            check.run();
            return null;
        } catch (RequiredFieldExceptions e) {
            // With no override, getLocalizedMessage returns the same text as getMessage, which is
            // the text the assertions compare.
            return e.getLocalizedMessage();
        }
    }

    @Test
    public void loginsNeedTheUserAndThePassword() {
        ClientLoginModal client = new ClientLoginModal();
        LoginModel supplier = new LoginModel();
        // Both fresh models report the missing user first, before the missing password.
        assertEquals("Please Enter Email or Phone Number", message(client::isInputLoginDataValid));
        assertEquals("Please Enter Email or Phone Number", message(supplier::isInputSupplierDataValid));

        client.setEmail("amal@example.com");
        // The supplier model is given only a phone number and no email, which shows that either
        // one satisfies its user check.
        supplier.setPhone("2305551234");
        assertEquals("Please Enter Password", message(client::isInputLoginDataValid));
        assertEquals("Please Enter Password", message(supplier::isInputSupplierDataValid));

        client.setPassword("secret1");
        supplier.setPassword("secret1");
        assertEquals(null, message(client::isInputLoginDataValid));
        assertEquals(null, message(supplier::isInputSupplierDataValid));
    }

    @Test
    public void signUpAsksForTheEmailOrTheNumberBySignUpType() {
        ClientRegisterModel byEmail = new ClientRegisterModel();
        // A fresh register model reports the name first, before any other empty field.
        assertEquals("Please Enter Name", message(byEmail::isInputDataValid));
        byEmail.setName("Amal");
        byEmail.setEmail("amal@");
        assertEquals("Please Enter Valid Email", message(byEmail::isInputDataValid));
        byEmail.setEmail("amal@example.com");
        byEmail.setPassword("12345");
        // A password of "12345" has five characters and is refused; the next step's "123456" has
        // six and passes the length check.
        assertEquals("Password length should be greater than five...", message(byEmail::isInputDataValid));
        byEmail.setPassword("123456");
        byEmail.setConfirmPassword("123457");
        // A confirmation that differs from the password in one character is enough to be refused.
        assertEquals("Password Does not Match", message(byEmail::isInputDataValid));
        byEmail.setConfirmPassword("123456");
        assertEquals(null, message(byEmail::isInputDataValid));

        SupplierRegisterModel byMobile = new SupplierRegisterModel();
        // With the "mobile_no" register type, the number is required instead of an email, and no
        // email is ever set on this model.
        byMobile.setTypeRegister("mobile_no");
        byMobile.setName("Amal");
        byMobile.setPassword("123456");
        byMobile.setConfirmPassword("123456");
        assertEquals("Please Enter Mobile Number", message(byMobile::isInputDataValid));
        byMobile.setNumber("5551234");
        assertEquals(null, message(byMobile::isInputDataValid));
    }

    @Test
    public void contactOtpAndAdvertEditMessages() {
        ContactUsModel contact = new ContactUsModel();
        assertEquals("Please Enter Message", message(contact::isInputDataValid));
        contact.setMessage("Hello");
        assertEquals(null, message(contact::isInputDataValid));

        OtpModal otp = new OtpModal();
        // A fresh OTP model passes, yet an explicitly empty number is refused, so the check reacts
        // to an empty string and not to a value that was never set.
        assertEquals(null, message(otp::isDataValid));
        otp.setNumber("");
        assertEquals("Please Enter Mobile Number", message(otp::isDataValid));

        SupplierDetailModal advert = new SupplierDetailModal();
        // On the advert model, the business name is the first field reported; the test then fills
        // five fields before the model passes.
        assertEquals("Please Enter Business name", message(advert::isSupplierDetailValid));
        advert.setTitle("Fix-it");
        advert.setCategory("Plumbing");
        advert.setAddress("Port Louis");
        advert.setPhone("5551234");
        advert.setDescription("Pipes");
        assertEquals(null, message(advert::isSupplierDetailValid));
    }
}
