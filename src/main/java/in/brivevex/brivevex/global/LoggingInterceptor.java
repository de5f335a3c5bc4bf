package in.brivevex.brivevex.global;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Logs each request and its answer, then hands the answer on unchanged. The answer body can be
 * read only once, so it is logged from a copy and a fresh body with the same bytes is passed on.
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "LoggingInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long startNanos = System.nanoTime();
        Log.d(TAG, "--> " + request.method() + " " + request.url());

        Response response = chain.proceed(request);

        long tookMs = (System.nanoTime() - startNanos) / 1000000;
        ResponseBody body = response.body();
        if (body == null) {
            Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
            return response;
        }
        MediaType contentType = body.contentType();
        String content = body.string();
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)\n" + content);
        return response.newBuilder()
                .body(ResponseBody.create(contentType, content))
                .build();
    }
}
