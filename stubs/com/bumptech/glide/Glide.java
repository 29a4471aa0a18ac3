// Stand-in for the image loader: Glide.with(context).load(drawable or url), optionally
// .diskCacheStrategy(strategy) and .listener(listener), then .into(imageView).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.options.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Unlike Glide, nothing is cached, resized or tied to a screen's lifecycle, so a load keeps
 * running and sets the view even after its screen is gone.
 */
public class Glide {
    public final Context context;

    public Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public RequestBuilder load(int drawableRes) {
        return new RequestBuilder(drawableRes);
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }

    public class RequestBuilder {
        // Integer drawable resource or String url
        public final Object model;
        public RequestListener listener;

        public RequestBuilder(Object model) {
            this.model = model;
        }

        // No cache is kept here, so every strategy loads afresh.
        public RequestBuilder diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
            return this;
        }

        public RequestBuilder listener(RequestListener listener) {
            this.listener = listener;
            return this;
        }

        // A drawable loads at once, a url on a background thread; the view and the listener get
        // the result on the main thread.
        public Target into(ImageView view) {
            final Target target = new Target(view);
            if (model instanceof Integer) {
                loadAndDeliver(target);
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        loadAndDeliver(target);
                    }
                }.start();
            }
            return target;
        }

        public void loadAndDeliver(final Target target) {
            Drawable drawable = null;
            Exception error = null;
            try {
                drawable = fetch();
            } catch (Exception e) {
                error = e;
            }
            final Drawable result = drawable;
            final Exception failure = error;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (result == null) {
                        if (listener != null) {
                            // A failure leaves the view unchanged whatever the listener returns,
                            // where Glide would show a given error drawable when the listener
                            // returns false.
                            listener.onLoadFailed(new GlideException("Failed to load " + model, failure), model, target, true);
                        }
                    } else if (listener == null || !listener.onResourceReady(result, model, target, model instanceof Integer ? DataSource.LOCAL : DataSource.REMOTE, true)) {
                        target.view.setImageDrawable(result);
                    }
                }
            });
        }

        public Drawable fetch() throws IOException {
            if (model instanceof Integer) {
                return context.getDrawable((Integer) model);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL((String) model).openConnection();
            try {
                // Only status 200 counts as success here, while Glide accepts any 2xx status.
                if (connection.getResponseCode() != 200) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                if (bitmap == null) {
                    throw new IOException("Cannot decode the image");
                }
                return new BitmapDrawable(context.getResources(), bitmap);
            } finally {
                connection.disconnect();
            }
        }
    }
}
