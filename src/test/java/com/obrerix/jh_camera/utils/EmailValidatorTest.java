/*
 * Feeds isValidEmail addresses it must accept: a plus tag, subdomains and surrounding spaces. It
 * also feeds text it must refuse: null, empty, no at sign, a domain without a dot, a doubled at
 * sign, an inner space, and a one-letter last label.
 */
package com.obrerix.jh_camera.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EmailValidatorTest {

    @Test
    public void acceptsAddressesAndRefusesOtherText() {
        assertTrue(EmailValidator.isValidEmail("anna.li+hair@mail.example.com"));
        // Passes only if spaces at both ends are tolerated, while the space inside the name below
        // is refused.
        assertTrue(EmailValidator.isValidEmail(" user@example.org "));

        assertFalse(EmailValidator.isValidEmail(null));
        assertFalse(EmailValidator.isValidEmail(""));
        assertFalse(EmailValidator.isValidEmail("user.example.com"));
        assertFalse(EmailValidator.isValidEmail("user@example"));
        assertFalse(EmailValidator.isValidEmail("user@@example.com"));
        assertFalse(EmailValidator.isValidEmail("us er@example.com"));
        assertFalse(EmailValidator.isValidEmail("user@example.c"));
    }
}
