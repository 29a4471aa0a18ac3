// Stand-in for the request library's network: runs a request through the HTTP stack and returns the answer body;
// a non-2xx status or an IO error becomes a com.android.volley.VolleyError.
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.net.HttpURLConnection;

public class BasicNetwork {
    public final HurlStack stack;

    public BasicNetwork(HurlStack stack) {
        this.stack = stack;
    }

    public byte[] performRequest(Request<?> request) throws VolleyError {
        HttpURLConnection connection = null;
        try {
            connection = stack.openConnection(request);
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new VolleyError("HTTP " + status + " for " + request.url);
            }
            return connection.getInputStream().readAllBytes();
        } catch (IOException e) {
            throw new VolleyError(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
