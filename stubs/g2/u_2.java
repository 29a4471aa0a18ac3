// Stand-in for the request library's request error.
package g2;

public class u_2 extends Exception {
    public u_2(String message) {
        super(message);
    }

    public u_2(Throwable cause) {
        super(cause);
    }
}
