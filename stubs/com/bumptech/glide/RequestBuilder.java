// Stand-in for com.bumptech.glide.RequestBuilder: loads a URL or file off the main thread into an ImageView.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

public class RequestBuilder {
    public String model;
    public Bitmap.Config config = Bitmap.Config.ARGB_8888;
    public List<RequestListener> requestListeners;

    public RequestBuilder(String model) {
        this.model = model;
    }

    // images are decoded at their own size here
    public RequestBuilder override(int width, int height) {
        return this;
    }

    public RequestBuilder format(DecodeFormat format) {
        config = format.config;
        return this;
    }

    // an option without arguments (no effect here)
    public RequestBuilder c() {
        return this;
    }

    // skipMemoryCache (there is no memory cache here)
    public RequestBuilder q(boolean skip) {
        return this;
    }

    // no effect here
    public RequestBuilder transform(MultiTransformation<?> transformation, boolean isRequired) {
        return this;
    }

    // fetches and decodes off the main thread, then sets the image and calls the listeners on the main thread
    public void into(ImageView view) {
        // Unlike Glide, this neither checks for the main thread nor cancels an earlier load into
        // the same view.
        String url = model;
        Bitmap.Config decodeConfig = config;
        List<RequestListener> listeners = requestListeners == null ? null : new ArrayList<>(requestListeners);
        Handler main = new Handler(Looper.getMainLooper());
        Glide.EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                bitmap = decode(url, decodeConfig);
            } catch (Exception e) {
                error = e;
            }
            Bitmap result = bitmap;
            Exception failure = error;
            main.post(() -> deliver(view, url, result, failure, listeners));
        });
    }

    private static boolean isRemote(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    private static Bitmap decode(String url, Bitmap.Config config) throws IOException {
        if (url == null) {
            throw new IOException("Received null model");
        }
        // Only http(s) URLs, file URIs and plain paths are read; Glide also loads content and
        // resource URIs.
        InputStream in = isRemote(url)
                ? ((HttpURLConnection) new URL(url).openConnection()).getInputStream()
                : new FileInputStream(url.startsWith("file://") ? Uri.parse(url).getPath() : url);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config;
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + url);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }

    @SuppressWarnings("unchecked")
    private static void deliver(ImageView view, String url, Bitmap bitmap, Exception error, List<RequestListener> listeners) {
        if (bitmap == null) {
            GlideException exception = new GlideException("Failed to load resource " + url, error);
            if (listeners != null) {
                for (RequestListener listener : listeners) {
                    // Return values are ignored here; in Glide, true keeps the failure from
                    // reaching the target.
                    listener.onLoadFailed(exception, url, null, true);
                }
            }
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
        // Without caches the source is only REMOTE or LOCAL, never a cache.
        DataSource source = isRemote(url) ? DataSource.REMOTE : DataSource.LOCAL;
        boolean handled = false;
        if (listeners != null) {
            for (RequestListener listener : listeners) {
                handled |= listener.onResourceReady(drawable, url, null, source, true);
            }
        }
        if (!handled) {
            view.setImageDrawable(drawable);
        }
    }
}
