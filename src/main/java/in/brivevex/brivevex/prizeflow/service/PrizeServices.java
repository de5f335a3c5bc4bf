/*
 * Wraps the prize endpoints in a Retrofit client that extends the inherited authenticated builder
 * with a Gson converter. Each public method passes its request model to the matching PrizeApi
 * method and returns the Call without running it, so the caller must execute or enqueue it. Every
 * endpoint is a POST with the model as the JSON body, and the reply is parsed into the models from
 * the models package.
 */
package in.brivevex.brivevex.prizeflow.service;

import in.brivevex.brivevex.global.BaseService;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.prizeflow.models.ClaimModel;
import in.brivevex.brivevex.prizeflow.models.CoupanModel;
import in.brivevex.brivevex.prizeflow.models.ParamGetAllClaims;
import in.brivevex.brivevex.prizeflow.models.ParamGetCoupans;
import in.brivevex.brivevex.prizeflow.models.ParamGetPrizes;
import in.brivevex.brivevex.prizeflow.models.ParamGetUsedCoupans;
import in.brivevex.brivevex.prizeflow.models.ParamRequestClaimRecharge;
import in.brivevex.brivevex.prizeflow.models.PrizeModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class PrizeServices extends BaseService {

    /**
     * Static, so every new PrizeServices replaces the instance that all others see; api keeps the
     * client it was created from.
     */
    public static Retrofit restClient;
    public PrizeApi api;

    public PrizeServices() {
        // The Gson converter turns the @Body models into JSON and turns replies into the declared
        // return types. The Retrofit instance must be built before create is called.
        restClient = builderWithAuth.addConverterFactory(GsonConverterFactory.create()).build();
        api = restClient.create(PrizeApi.class);
    }

    public Call<List<PrizeModel>> getPrizeList(ParamGetPrizes param) {
        return api.fetchPrizeList(param);
    }

    public Call<List<ClaimModel>> getAllClaims(ParamGetAllClaims param) {
        return api.fetchAllClaims(param);
    }

    /**
     * Unlike the other fetches, this endpoint answers with a single coupon object and not a list.
     */
    public Call<CoupanModel> getCoupan(ParamGetCoupans param) {
        return api.fetchCoupan(param);
    }

    public Call<List<CoupanModel>> getUsedCoupans(ParamGetUsedCoupans param) {
        return api.fetchUsedCoupans(param);
    }

    /**
     * The reply is the shared BaseSuccessModel and not a claim record.
     */
    public Call<BaseSuccessModel> claimReward(ParamRequestClaimRecharge param) {
        return api.postClaimReward(param);
    }

    /**
     * Package-private, so only Retrofit's create in this class uses it. Each path is relative to
     * the base URL set on the inherited builder.
     */
    interface PrizeApi {
        @POST("prizeflow/GetPrizesList.php")
        Call<List<PrizeModel>> fetchPrizeList(@Body ParamGetPrizes param);

        @POST("prizeflow/GetAllClaims.php")
        Call<List<ClaimModel>> fetchAllClaims(@Body ParamGetAllClaims param);

        @POST("prizeflow/GetCoupanCode.php")
        Call<CoupanModel> fetchCoupan(@Body ParamGetCoupans param);

        @POST("prizeflow/GetUsedCoupans.php")
        Call<List<CoupanModel>> fetchUsedCoupans(@Body ParamGetUsedCoupans param);

        @POST("prizeflow/ClaimReward.php")
        Call<BaseSuccessModel> postClaimReward(@Body ParamRequestClaimRecharge param);
    }
}
