// Stand-in for the request library's JSON object request.
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replies are always decoded as UTF-8, whatever charset the response names, and a null listener
 * throws here, where Volley skips delivery.
 */
public class JsonObjectRequest extends Request<JSONObject> {
    public final JSONObject body;
    public final Response.Listener<JSONObject> listener;
    public final Response.ErrorListener errorListener;

    public JsonObjectRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url);
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public JSONObject parse(byte[] data) throws JSONException {
        return new JSONObject(new String(data, StandardCharsets.UTF_8));
    }

    @Override
    public void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        errorListener.onErrorResponse(error);
    }
}
