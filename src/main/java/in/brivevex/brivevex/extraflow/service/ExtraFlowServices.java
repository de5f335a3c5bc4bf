/*
 * Retrofit client for the feedback endpoint, built the same way as the comment client: the
 * inherited authenticated builder plus a Gson converter, with a proxy for the single-method inner
 * interface.
 */
package in.brivevex.brivevex.extraflow.service;

import in.brivevex.brivevex.extraflow.ParamFeedBack;
import in.brivevex.brivevex.global.BaseService;
import in.brivevex.brivevex.global.BaseSuccessModel;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class ExtraFlowServices extends BaseService{
    public static Retrofit restClient;
    public ExtraFlowApi api;


    public ExtraFlowServices() {
        restClient = builderWithAuth.addConverterFactory(GsonConverterFactory.create()).build();
        api = restClient.create(ExtraFlowApi.class);

    }

    //Interface methods for ExtraFlow Api
    public Call<BaseSuccessModel> addFeedBack(ParamFeedBack param) {
        // Returns an unsent Call for FeedBack.php; the caller must enqueue or execute it.
        return api.postFeedBack(param);

    }



    //Interface for ExtraFlow Apis
    interface ExtraFlowApi {
        @POST("extraflow/FeedBack.php")
        Call<BaseSuccessModel> postFeedBack(@Body ParamFeedBack param);
    }

}
