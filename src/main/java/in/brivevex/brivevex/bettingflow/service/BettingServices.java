/*
 * Builds a Retrofit client for the betting endpoints and exposes one method per endpoint, each
 * forwarding its request body to the matching BettingApi call and returning the Call without
 * sending it. The constructor must run before any method, since it creates api from the client.
 * The client itself is kept in a static field, so each new BettingServices replaces the one every
 * instance sees. Callers run the returned Call themselves, synchronously or asynchronously, and a
 * Call can be run only once.
 */
package in.brivevex.brivevex.bettingflow.service;

import in.brivevex.brivevex.bettingflow.models.MatchRateInfo;
import in.brivevex.brivevex.bettingflow.models.ParamBetRateStatus;
import in.brivevex.brivevex.bettingflow.models.ParamChangeBetActivation;
import in.brivevex.brivevex.bettingflow.models.ParamGetUserMatchBetRecord;
import in.brivevex.brivevex.bettingflow.models.ParamPutMatchBet;
import in.brivevex.brivevex.bettingflow.models.ParamRequestCheckMatchBetRateStatus;
import in.brivevex.brivevex.bettingflow.models.ParamVerifyUserBet;
import in.brivevex.brivevex.bettingflow.models.ResponseGetUserMatchBetRecord;
import in.brivevex.brivevex.global.BaseService;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.matchflow.models.ParamCancelBets;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class BettingServices extends BaseService {

    public BettingApi api;
    /**
     * Shared across instances and reassigned by every constructor call; the api of an instance
     * already built keeps the client it was created from.
     */
    public static Retrofit restClient;

    /**
     * Each method POSTs its parameter, serialized by the Gson converter, as the JSON body, and the
     * response is parsed into the declared return type.
     */
    interface BettingApi {

        @POST("bettingflow/AddRateToMatch.php")
        Call<BaseSuccessModel> addRate(
                @Body MatchRateInfo params
        );

        @POST("bettingflow/ChangeBetActivation.php")
        Call<BaseSuccessModel> changeBetActivation(
                @Body ParamChangeBetActivation params
        );

        @POST("bettingflow/GetUserMatchBetRecord.php")
        Call<ResponseGetUserMatchBetRecord> getUserMatchBetRecord(
                @Body ParamGetUserMatchBetRecord params
        );

        @POST("bettingflow/PutMatchBet.php")
        Call<BaseSuccessModel> putMatchBet(
                @Body ParamPutMatchBet params
        );

        @POST("bettingflow/CheckMatchBetRateStatus.php")
        Call<List<ParamBetRateStatus>> checkMatchBetRateStatus(
                @Body ParamRequestCheckMatchBetRateStatus params
        );

        @POST("bettingflow/VerifyUserBet.php")
        Call<BaseSuccessModel> verifyUserBet(
                @Body ParamVerifyUserBet params
        );

        /**
         * The leading slash makes Retrofit resolve this path from the host root, dropping any path
         * part of the base URL, whereas the other paths here are appended to it.
         */
        @POST("/matchflow/CancelAllBets.php")
        Call<BaseSuccessModel> cancelAllBets(
                @Body ParamCancelBets params
        );

    }
    public BettingServices() {
        // Starts from the builder inherited from BaseService and adds Gson so request and response
        // models map to JSON.
        restClient = builderWithAuth
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api = restClient.create(BettingApi.class);
    }

    public Call<BaseSuccessModel> putMatchBet(ParamPutMatchBet params) {
        return api.putMatchBet(params);
    }

    public Call<ResponseGetUserMatchBetRecord> getUserMatchBetRecord(ParamGetUserMatchBetRecord params) {
        return api.getUserMatchBetRecord(params);
    }

    public Call<List<ParamBetRateStatus>> checkMatchBetRateStatus(ParamRequestCheckMatchBetRateStatus params) {
        return api.checkMatchBetRateStatus(params);
    }

    public Call<BaseSuccessModel> verifyUserBet(ParamVerifyUserBet params) {
        return api.verifyUserBet(params);
    }

    public Call<BaseSuccessModel> changeBetActivation(ParamChangeBetActivation params) {
        return api.changeBetActivation(params);
    }

    /**
     * Forwards to the interface's addRate, which posts to AddRateToMatch.php.
     */
    public Call<BaseSuccessModel> addRateToMatch(MatchRateInfo params) {
        return api.addRate(params);
    }

    public Call<BaseSuccessModel> cancelAllBets(ParamCancelBets params) {
        return api.cancelAllBets(params);
    }

}
