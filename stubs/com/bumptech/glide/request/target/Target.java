// Stand-in for the image loader's target: the ImageView an image is loaded into.
package com.bumptech.glide.request.target;

import android.widget.ImageView;

public class Target {
    public final ImageView view;

    public Target(ImageView view) {
        this.view = view;
    }
}
