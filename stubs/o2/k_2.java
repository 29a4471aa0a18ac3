// Stand-in for the image loader's disk cache strategy (the loader here keeps no cache).
package o2;

public class k_2 {
    // cache everything
    public static final k_2 a = new k_2();
}
