/*
 * Typed client for the match endpoints of the backend. The constructor takes the authenticated
 * Retrofit builder inherited from BaseService, adds a Gson converter, builds it, and creates a
 * proxy for the inner MatchApi interface. Each public method forwards its parameter object to the
 * matching proxy method and returns an unstarted Call. The caller must run it with execute or
 * enqueue, and a Retrofit Call runs only once.
 */
package in.brivevex.brivevex.matchflow.service;

import in.brivevex.brivevex.bettingflow.models.MatchRateInfo;
import in.brivevex.brivevex.global.BaseService;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.matchflow.models.MatchBetRateStatus;
import in.brivevex.brivevex.matchflow.models.MatchInfo;
import in.brivevex.brivevex.matchflow.models.ParamAddNewMatch;
import in.brivevex.brivevex.matchflow.models.ParamArchiveMatches;
import in.brivevex.brivevex.matchflow.models.ParamCurrentMatches;
import in.brivevex.brivevex.matchflow.models.ParamEditMatch;
import in.brivevex.brivevex.matchflow.models.ParamGetMatchMoneyStats;
import in.brivevex.brivevex.matchflow.models.ParamMatchBetRate;
import in.brivevex.brivevex.matchflow.models.ParamMatchBetRateStatus;
import in.brivevex.brivevex.matchflow.models.ParamMatchScore;
import in.brivevex.brivevex.matchflow.models.ParamRequestGetAllTeams;
import in.brivevex.brivevex.matchflow.models.ParamRequestGetMatchMoneyStats;
import in.brivevex.brivevex.matchflow.models.ParamRequestGetMatchScore;
import in.brivevex.brivevex.matchflow.models.ParamRequestMatchScore;
import in.brivevex.brivevex.matchflow.models.ParamUpdateMatchResult;
import in.brivevex.brivevex.matchflow.models.ParamUpdateMatchStatus;
import in.brivevex.brivevex.matchflow.models.TeamModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class MatchServices extends BaseService {

    public MatchApi api;

    /**
     * Static, so every MatchServices shares one field. Each constructor call rebuilds the client
     * and overwrites it, so it always holds the most recently built client.
     */
    public static Retrofit restClient;

    /**
     * The client must be built before create is called, because the api proxy is bound to that
     * specific client, its base URL and its auth setup.
     */
    public MatchServices() {
        restClient = builderWithAuth
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        api = restClient.create(MatchApi.class);
    }

    /**
     * Every endpoint is a POST whose body is the parameter object serialized to JSON by Gson.
     * Paths are relative and resolve against the base URL set on builderWithAuth.
     */
    interface MatchApi {
        @POST("matchflow/CurrentMatches.php")
        Call<List<MatchInfo>> currentMatches2(@Body ParamCurrentMatches match);

        @POST("matchflow/EditMatch.php")
        Call<BaseSuccessModel> editMatch2(@Body ParamEditMatch match);

        @POST("matchflow/GetAllTeams.php")
        Call<List<TeamModel>> getAllTeams2(@Body ParamRequestGetAllTeams param);

        @POST("matchflow/AddNewMatch.php")
        Call<BaseSuccessModel> addNewMatch2(@Body ParamAddNewMatch model);

        /**
         * The response is a list of ParamMatchScore objects, even though the request type is a
         * separate class.
         */
        @POST("matchflow/GetMatchScore.php")
        Call<List<ParamMatchScore>> getMatchScore2(@Body ParamRequestGetMatchScore model);

        @POST("matchflow/AddMatchScore.php")
        Call<BaseSuccessModel> putMatchScore2(@Body ParamRequestMatchScore model);

        @POST("matchflow/UpdateMatchStatus.php")
        Call<BaseSuccessModel> updateMatchStatus2(@Body ParamUpdateMatchStatus model);

        @POST("matchflow/UpdateMatchResult.php")
        Call<BaseSuccessModel> updateMatchResult2(@Body ParamUpdateMatchResult model);

        @POST("matchflow/ArchiveMatches.php")
        Call<List<MatchInfo>> archiveMatches2(@Body ParamArchiveMatches param);

        /**
         * Unlike most list endpoints here, the money stats response is a single object.
         */
        @POST("matchflow/GetMatchMoneyStats.php")
        Call<ParamGetMatchMoneyStats> getMatchMoneyStats2(@Body ParamRequestGetMatchMoneyStats param);

        @POST("matchflow/GetMatchBetRate.php")
        Call<List<MatchRateInfo>> getMatchBetRate2(@Body ParamMatchBetRate param);

        @POST("matchflow/GetMatchBetRateStatus.php")
        Call<List<MatchBetRateStatus>> getMatchBetRateStatus2(@Body ParamMatchBetRateStatus param);
    }

    /**
     * The public methods map one-to-one onto MatchApi, so callers never touch the package-private
     * interface. None of them adds logic beyond delegation.
     */
    public Call<List<MatchInfo>> currentMatches(ParamCurrentMatches parameter) {
        return api.currentMatches2(parameter);
    }

    /**
     * Returns a BaseSuccessModel, like the other write endpoints: addNewMatch, putMatchScore,
     * updateMatchStatus and updateMatchResult.
     */
    public Call<BaseSuccessModel> editMatch(ParamEditMatch parameter) {
        return api.editMatch2(parameter);
    }

    public Call<List<TeamModel>> getAllTeams(ParamRequestGetAllTeams parameter) {
        return api.getAllTeams2(parameter);
    }

    public Call<BaseSuccessModel> addNewMatch(ParamAddNewMatch parameter) {
        return api.addNewMatch2(parameter);
    }

    public Call<List<ParamMatchScore>> getMatchScore(ParamRequestGetMatchScore parameter) {
        return api.getMatchScore2(parameter);
    }

    public Call<BaseSuccessModel> putMatchScore(ParamRequestMatchScore parameter) {
        return api.putMatchScore2(parameter);
    }

    public Call<BaseSuccessModel> updateMatchStatus(ParamUpdateMatchStatus parameter) {
        return api.updateMatchStatus2(parameter);
    }

    public Call<BaseSuccessModel> updateMatchResult(ParamUpdateMatchResult parameter) {
        return api.updateMatchResult2(parameter);
    }

    public Call<List<MatchInfo>> archiveMatches(ParamArchiveMatches parameter) {
        return api.archiveMatches2(parameter);
    }

    public Call<ParamGetMatchMoneyStats> getMatchMoneyStats(ParamRequestGetMatchMoneyStats parameter) {
        return api.getMatchMoneyStats2(parameter);
    }

    public Call<List<MatchRateInfo>> getMatchBetRate(ParamMatchBetRate parameter) {
        return api.getMatchBetRate2(parameter);
    }

    /**
     * Like the other wrappers, this only builds the Call; no network traffic happens until the
     * caller runs it.
     */
    public Call<List<MatchBetRateStatus>> getMatchBetRateStatus(ParamMatchBetRateStatus parameter) {
        return api.getMatchBetRateStatus2(parameter);
    }
}
