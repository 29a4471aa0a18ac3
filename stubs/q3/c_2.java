// Stand-in for Google's ad listener.
package q3;

public abstract class c_2 {
    // closed
    public void a() {
    }

    // failed to load
    public void b(int errorCode) {
    }
}
