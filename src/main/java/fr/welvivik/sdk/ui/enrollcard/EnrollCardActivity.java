/*
 * Declares three public string constants, each prefixed with the package-style namespace, naming
 * an error's code, message and reason.
 */
package fr.welvivik.sdk.ui.enrollcard;

public class EnrollCardActivity {

    public static final String WELVIVIK_ERROR_CODE = "fr.welvivik.welvivikErrorCode";
    public static final String WELVIVIK_ERROR_MESSAGE = "fr.welvivik.welvivikErrorMessage";
    public static final String WELVIVIK_ERROR_REASON = "fr.welvivik.welvivikErrorReason";
}
