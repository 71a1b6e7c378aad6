/*
 * Checks e-mail format against Android's built-in pattern; null is invalid, and surrounding spaces
 * are ignored.
 */
package com.sollalix.util;

import android.util.Patterns;

public class ValidationUtils {
    public static boolean isValidEmail(String target) {
        if(target!=null) {
            return Patterns.EMAIL_ADDRESS.matcher(target.trim()).matches();
        }
        return false;
    }
}
