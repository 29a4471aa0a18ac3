// Stands in for the AndroidX reply that hands a fetch result to all replies waiting for its key.
package j0;

import java.util.ArrayList;

public class i_2 implements l0.a_2<j_2.a_2> {
    public final String key;

    public i_2(String key) {
        this.key = key;
    }

    public void accept(j_2.a_2 result) {
        ArrayList<l0.a_2<j_2.a_2>> replies;
        synchronized (j_2.c) {
            replies = j_2.d.remove(key);
        }
        for (int i = 0; replies != null && i < replies.size(); i++) {
            replies.get(i).accept(result);
        }
    }
}
