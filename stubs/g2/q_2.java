// Stand-in for the request library's response listeners.
package g2;

public class q_2 {
    public interface b_2<T> {
        void a(T response);
    }

    public interface a_2 {
        void b(u_2 error);
    }
}
