// Stands in for the AndroidX font fetch task of the asynchronous path; f_2 does its work.
package j0;

import android.content.Context;

public class h_2 extends f_2 {
    public h_2(String key, Context context, e_2 request, int style) {
        super(key, context, request, style);
    }
}
