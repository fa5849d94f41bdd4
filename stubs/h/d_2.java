// Stand-in for retrofit2.Call<T> (with its call adapter factory, so the API interface can return it).
package h;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class d_2<T> {

    public static final Executor EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "api-call");
        thread.setDaemon(true);
        return thread;
    });

    public final Call<T> call;

    public d_2(Call<T> call) {
        this.call = call;
    }

    // enqueue: runs the call off the main thread, answers on the main thread
    public void enqueue(final f_2<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                final Response<T> response = call.execute();
                main.post(() -> callback.a(d_2.this, new c0<>(response)));
            } catch (final IOException | RuntimeException e) {
                main.post(() -> callback.b(d_2.this, e));
            }
        });
    }

    public static class Factory extends CallAdapter.Factory {

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, d_2<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public d_2<Object> adapt(Call<Object> call) {
                    return new d_2<>(call);
                }
            };
        }
    }
}
