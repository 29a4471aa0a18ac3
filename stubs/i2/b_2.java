// Stand-in for the image loader: b_2.d(context).j(drawable) or .k(url), optionally
// .d(cacheStrategy) and .q(listener), then .w(imageView).
package i2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.options.a_2;
import e3.e_2;
import f3.i_2;
import o2.k_2;
import o2.r_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class b_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public static b_2 d(Context context) {
        return new b_2(context);
    }

    public Request j(int drawableRes) {
        return new Request(drawableRes);
    }

    public Request k(String url) {
        return new Request(url);
    }

    public class Request {
        // Integer drawable resource or String url
        public final Object model;
        public e_2 listener;

        public Request(Object model) {
            this.model = model;
        }

        // No cache is kept here, so every strategy loads afresh.
        public Request d(k_2 cacheStrategy) {
            return this;
        }

        public Request q(e_2 listener) {
            this.listener = listener;
            return this;
        }

        // A drawable loads at once, a url on a background thread; the view and the listener get
        // the result on the main thread.
        public i_2 w(ImageView view) {
            final i_2 target = new i_2(view);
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

        public void loadAndDeliver(final i_2 target) {
            Drawable drawable = null;
            Exception error = null;
            try {
                drawable = load();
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
                            listener.b(new r_2("Failed to load " + model, failure), model, target, true);
                        }
                    } else if (listener == null || !listener.a(result, model, target, model instanceof Integer ? a_2.LOCAL : a_2.REMOTE, true)) {
                        target.view.setImageDrawable(result);
                    }
                }
            });
        }

        public Drawable load() throws IOException {
            if (model instanceof Integer) {
                return context.getDrawable((Integer) model);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL((String) model).openConnection();
            try {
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
