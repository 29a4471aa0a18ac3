// Stand-in for the request library's JSON object request.
package h2;

import g2.o_2;
import g2.q_2;
import g2.u_2;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class g_2 extends o_2<JSONObject> {
    public final JSONObject body;
    public final q_2.b_2<JSONObject> listener;
    public final q_2.a_2 errorListener;

    public g_2(int method, String url, JSONObject body, q_2.b_2<JSONObject> listener, q_2.a_2 errorListener) {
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
        listener.a(response);
    }

    @Override
    public void deliverError(u_2 error) {
        errorListener.b(error);
    }
}
