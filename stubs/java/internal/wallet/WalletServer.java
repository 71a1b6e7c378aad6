/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): its link to the wallet
 * server (the token service that provisions wallets and issues card tokens and payment keys). The
 * backend replacement stands in for that server: its address is the system property sadad.backend,
 * as for the app's own clients; without it there is no server and every call fails as
 * NetworkNotAvailable. Calls are JSON POSTs under /welvivik/v1/, answered in the envelope
 * response-code, response-message, data.
 */
package internal.wallet;

import fr.welvivik.sdk.WelvivikErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class WalletServer {
    private WalletServer() {
    }

    /** Posts body to path and returns the answer's data, or throws the error the SDK reports. */
    public static JSONObject post(String path, JSONObject body) throws InnerError.Failure {
        String base = System.getProperty("sadad.backend");
        if (base == null) throw new InnerError.Failure(WelvivikErrorCode.NetworkNotAvailable, "No wallet server", 0);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + "/welvivik/v1/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int http = c.getResponseCode();
            InputStream in = http < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                in.close();
            }
            JSONObject reply = new JSONObject(out.toString("UTF-8"));
            int code = reply.optInt("response-code", http);
            if (code != 0) {
                throw new InnerError.Failure(code >= 500 ? WelvivikErrorCode.InternalError : WelvivikErrorCode.OperationRefused,
                        reply.optString("response-message", "Refused"), code);
            }
            JSONObject data = reply.optJSONObject("data");
            return data == null ? new JSONObject() : data;
        } catch (IOException | JSONException e) {
            throw new InnerError.Failure(WelvivikErrorCode.NetworkNotAvailable, String.valueOf(e), 0);
        }
    }
}
