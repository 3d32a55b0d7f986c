package com.obrerix.jh_camera.utils;

import java.util.regex.Pattern;

/**
 * The e-mail check of the sign-up and e-mail login screens.
 */
public class EmailValidator {

    // local part "@" domain labels "." top-level domain of two or more letters
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * True when email is a plain address like name@example.com; null and blank give false.
     */
    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
