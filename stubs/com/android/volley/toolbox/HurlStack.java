// Stand-in for the request library's HTTP stack over HttpURLConnection.
package com.android.volley.toolbox;

import com.android.volley.Request;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HurlStack {
    // Opens the connection and sends a POST request's body, if any.
    public HttpURLConnection openConnection(Request<?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout(2500);
        connection.setReadTimeout(2500);
        // GET (0) is the default and sends no body
        byte[] body = request.getBody();
        if (request.method == 1) {
            connection.setRequestMethod("POST");
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
        }
        return connection;
    }
}
