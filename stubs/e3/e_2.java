// Stand-in for the image loader's request listener (told when an image is ready or failed to load).
package e3;

import app.options.a_2;
import f3.i_2;
import o2.r_2;

public interface e_2 {
    // Image ready; returning true means the listener handled it and the loader leaves the view alone.
    boolean a(Object resource, Object model, i_2 target, a_2 dataSource, boolean isFirstResource);

    boolean b(r_2 e, Object model, i_2 target, boolean isFirstResource);
}
