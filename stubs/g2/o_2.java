// Stand-in for the request library's request.
package g2;

import android.util.Log;

public abstract class o_2<T> {
    // 0 = GET, 1 = POST
    public final int method;
    public final String url;
    // sequence number, owning queue, should-cache
    public Integer h;
    public p_2 i;
    public boolean j = true;

    public o_2(int method, String url) {
        this.method = method;
        this.url = url;
    }

    // Logs a step of the request.
    public void c(String marker) {
        Log.v("RequestQueue", "[" + h + "] " + marker + " " + url);
    }

    public void finish() {
        c("done");
        synchronized (i.b) {
            i.b.remove(this);
        }
    }

    public abstract byte[] getBody();

    public abstract String getBodyContentType();

    public abstract T parse(byte[] data) throws Exception;

    public abstract void deliverResponse(T response);

    public abstract void deliverError(u_2 error);
}
