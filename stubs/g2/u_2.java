// Stand-in for the request library's request error.
package g2;

public class u_2 extends Exception {
    // HTTP status of the answer, 0 when there was none (IO error, bad answer body)
    public final int statusCode;

    public u_2(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public u_2(Throwable cause) {
        super(cause);
        this.statusCode = 0;
    }
}
