// Stand-in for the image loader's request listener (told when an image is ready or failed to load).
package com.bumptech.glide.request;

import app.options.DataSource;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface RequestListener {
    // Image ready; returning true means the listener handled it and the loader leaves the view alone.
    boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource);

    boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource);
}
