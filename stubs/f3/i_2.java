// Stand-in for the image loader's target: the ImageView an image is loaded into.
package f3;

import android.widget.ImageView;

public class i_2 {
    public final ImageView view;

    public i_2(ImageView view) {
        this.view = view;
    }
}
