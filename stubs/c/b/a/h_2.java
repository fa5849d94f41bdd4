// Stand-in for com.bumptech.glide.RequestBuilder (both name sets): loads a URL or file off the main thread into an ImageView.
package c.b.a;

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

import c.b.a.m.a_2;
import c.b.a.m.v.r;
import c.b.a.q.d_2;

public class h_2 {
    public String model;
    public Bitmap.Config config = Bitmap.Config.ARGB_8888;
    // requestListeners
    public List<d_2> H;

    public h_2(String model) {
        this.model = model;
    }

    // override (images are decoded at their own size here)
    public h_2 k(int width, int height) {
        return this;
    }

    public h_2 override(int width, int height) {
        return k(width, height);
    }

    // format
    public h_2 h(c.b.a.m.b_2 format) {
        config = format.config;
        return this;
    }

    public h_2 format(c.b.a.m.b_2 format) {
        return h(format);
    }

    // an option without arguments (no effect here)
    public h_2 c() {
        return this;
    }

    // skipMemoryCache (there is no memory cache here)
    public h_2 q(boolean skip) {
        return this;
    }

    // transform (no effect here)
    public h_2 r(c.b.a.m.n<?> transformation, boolean isRequired) {
        return this;
    }

    // into: fetches and decodes off the main thread, then sets the image and calls the listeners on the main thread
    public void z(ImageView view) {
        String url = model;
        Bitmap.Config decodeConfig = config;
        List<d_2> listeners = H == null ? null : new ArrayList<>(H);
        Handler main = new Handler(Looper.getMainLooper());
        b_2.EXECUTOR.execute(() -> {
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

    public void into(ImageView view) {
        z(view);
    }

    private static boolean isRemote(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    private static Bitmap decode(String url, Bitmap.Config config) throws IOException {
        if (url == null) {
            throw new IOException("Received null model");
        }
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
    private static void deliver(ImageView view, String url, Bitmap bitmap, Exception error, List<d_2> listeners) {
        if (bitmap == null) {
            r exception = new r("Failed to load resource " + url, error);
            if (listeners != null) {
                for (d_2 listener : listeners) {
                    listener.b(exception, url, null, true);
                }
            }
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
        a_2 source = isRemote(url) ? a_2.REMOTE : a_2.LOCAL;
        boolean handled = false;
        if (listeners != null) {
            for (d_2 listener : listeners) {
                handled |= listener.a(drawable, url, null, source, true);
            }
        }
        if (!handled) {
            view.setImageDrawable(drawable);
        }
    }
}
