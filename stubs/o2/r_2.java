// Stand-in for the image loader's load failure.
package o2;

public class r_2 extends Exception {
    public r_2(String message, Throwable cause) {
        super(message, cause);
    }
}
