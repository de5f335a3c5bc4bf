/*
 * Builds two Retrofit builders that share one base URL but differ in their OkHttp client. One
 * client only adds a LoggingInterceptor. The other stamps each request with the stored user token
 * and mobile number.
 */
package in.brivevex.brivevex.global;

import in.brivevex.brivevex.util.AppUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class BaseService {

    /**
     * The base URL comes from a JVM system property, with the built-in default used when the
     * property is unset.
     */
    String baseUrl = System.getProperty("brivevex.api.url", "https://api-host.example/api/v1/");

    OkHttpClient clientWithoutAuth = new OkHttpClient.Builder().addInterceptor(new LoggingInterceptor()).build();

    // Adds the user's token and mobile number to every request
    OkHttpClient clientWithAuth = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request originalRequest = chain.request();
                    // The headers are read from AppUtil each time a request runs, not when the
                    // client is built, so a token stored later is still sent.
                    Request.Builder builder = originalRequest.newBuilder()
                            .addHeader("Auth-Token", AppUtil.getUserToken())
                            .addHeader("Mud-Id", AppUtil.getMobile());
                    return chain.proceed(builder.build());
                }
            })
            .build();

    /**
     * Field initializers run in declaration order, so baseUrl and both clients already exist when
     * these builders are created.
     */
    public Retrofit.Builder builderWithoutAuth = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(clientWithoutAuth);

    public Retrofit.Builder builderWithAuth = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(clientWithAuth);
}
