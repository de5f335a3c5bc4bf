/*
 * Builds a Retrofit client for three analytics endpoints and hands callers Call objects that have
 * not yet run. The constructor finishes the inherited builderWithAuth with a Gson converter,
 * builds it and creates the AnalyticsApi proxy. Each public get method forwards its parameter
 * object to the matching POST method, which serializes it as the JSON body. Callers must call
 * execute or enqueue on the returned Call themselves.
 */
package in.brivevex.brivevex.analyticsflow.service;

import in.brivevex.brivevex.analyticsflow.models.ParamGetBookAnalytics;
import in.brivevex.brivevex.analyticsflow.models.ParamGetMatchAnalytics;
import in.brivevex.brivevex.analyticsflow.models.ParamGetUserAnalytics;
import in.brivevex.brivevex.analyticsflow.models.ResponseGetBookAnalytics;
import in.brivevex.brivevex.analyticsflow.models.ResponseGetMatchAnalytics;
import in.brivevex.brivevex.analyticsflow.models.ResponseGetUserAnalytics;
import in.brivevex.brivevex.global.BaseService;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class AnalyticsServices extends BaseService {

    /**
     * Static, so each new AnalyticsServices instance replaces the adapter for all instances, while
     * api keeps the proxy built from the adapter current at its own construction.
     */
    public static Retrofit restAdapter;
    public AnalyticsApi api;

    public AnalyticsServices() {
        restAdapter = builderWithAuth
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api = restAdapter.create(AnalyticsApi.class);
    }

    public Call<ResponseGetBookAnalytics> getBookAnalytics(ParamGetBookAnalytics param) {
        return api.postBookAnalytics(param);
    }

    public Call<ResponseGetMatchAnalytics> getMatchAnalytics(ParamGetMatchAnalytics param) {
        return api.postMatchAnalytics(param);
    }

    public Call<ResponseGetUserAnalytics> getUserAnalytics(ParamGetUserAnalytics param) {
        return api.postUserAnalytics(param);
    }

    interface AnalyticsApi {

        @POST("analyticsflow/GetBookAnalytics.php")
        Call<ResponseGetBookAnalytics> postBookAnalytics(@Body ParamGetBookAnalytics param);

        @POST("analyticsflow/GetMatchAnalytics.php")
        Call<ResponseGetMatchAnalytics> postMatchAnalytics(@Body ParamGetMatchAnalytics param);

        @POST("analyticsflow/GetUserAnalytics.php")
        Call<ResponseGetUserAnalytics> postUserAnalytics(@Body ParamGetUserAnalytics param);
    }
}
