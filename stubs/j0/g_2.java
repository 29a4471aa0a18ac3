// Stands in for the AndroidX reply that hands a fetch result to a CallbackWithHandler.
package j0;

public class g_2 implements l0.a_2<j_2.a_2> {
    public final c_2 callback;

    public g_2(c_2 callback) {
        this.callback = callback;
    }

    public void accept(j_2.a_2 result) {
        callback.a(result);
    }
}
