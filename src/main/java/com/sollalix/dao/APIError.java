/*
 * Carries an error code and text from a service as a checked exception, built either directly or
 * from a JSON object with code and text keys.
 */
package com.sollalix.dao;

import org.json.JSONException;
import org.json.JSONObject;

public class APIError extends Exception {

    private static final long serialVersionUID = -3496573672771890405L;
    private final int code;
    private final String message;

    public APIError(final int code, final String message) {
        super();
        this.code = code;
        this.message = message;
    }

    /**
     * Throws JSONException when either key is absent or code cannot be read as an int, so no
     * partly filled error is returned.
     */
    public static APIError fromJSON(final JSONObject json) throws JSONException {
        int code = json.getInt("code");
        String msg = json.getString("text");
        return new APIError(code, msg);
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored text, because the constructor passes no message to super and the
     * inherited message would be null.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
