// Stand-in for Google's ad request and its builder.
package q3;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
