// Stand-in for the request library's network: runs a request through the HTTP stack and returns the answer body;
// a non-2xx status or an IO error becomes a g2.u_2.
package h2;

import g2.o_2;
import g2.u_2;

import java.io.IOException;
import java.net.HttpURLConnection;

public class b_2 {
    public final f_2 stack;

    public b_2(f_2 stack) {
        this.stack = stack;
    }

    public byte[] performRequest(o_2<?> request) throws u_2 {
        HttpURLConnection connection = null;
        try {
            connection = stack.openConnection(request);
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new u_2("HTTP " + status + " for " + request.url);
            }
            return connection.getInputStream().readAllBytes();
        } catch (IOException e) {
            throw new u_2(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
