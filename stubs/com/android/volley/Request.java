// Stand-in for the request library's request.
package com.android.volley;

import android.util.Log;

public abstract class Request<T> {
    // 0 = GET, 1 = POST
    public final int method;
    public final String url;
    public Integer sequence;
    public RequestQueue requestQueue;
    public boolean shouldCache = true;

    public Request(int method, String url) {
        this.method = method;
        this.url = url;
    }

    // Logs a step of the request.
    public void addMarker(String marker) {
        Log.v("RequestQueue", "[" + sequence + "] " + marker + " " + url);
    }

    public void finish() {
        addMarker("done");
        // A null requestQueue throws NullPointerException here, whereas Volley skips finishing
        // with the queue when none is set.
        synchronized (requestQueue.currentRequests) {
            requestQueue.currentRequests.remove(this);
        }
    }

    public abstract byte[] getBody();

    public abstract String getBodyContentType();

    public abstract T parse(byte[] data) throws Exception;

    public abstract void deliverResponse(T response);

    public abstract void deliverError(VolleyError error);
}
