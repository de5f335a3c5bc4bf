/*
 * Wraps the four follow endpoints behind a Retrofit client. The constructor builds the client from
 * the authenticated builder inherited from BaseService. Each public method hands its parameter
 * object to the matching interface method and returns the unstarted Call, which the caller must
 * execute or enqueue. Requests post the parameter object as a JSON body, and Gson parses responses
 * into a FollowInfo list or a BaseSuccessModel.
 */
package in.brivevex.brivevex.followflow.service;

import in.brivevex.brivevex.followflow.models.FollowInfo;
import in.brivevex.brivevex.followflow.models.ParamGetFollowList;
import in.brivevex.brivevex.followflow.models.ParamNewFollower;
import in.brivevex.brivevex.followflow.models.ParamUnFollow;
import in.brivevex.brivevex.followflow.models.ParamUpdateFollowStatus;
import in.brivevex.brivevex.global.BaseService;
import in.brivevex.brivevex.global.BaseSuccessModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class FollowService extends BaseService {

    public FollowApi api;
    /**
     * Static, so it is shared by all instances and replaced whenever another FollowService is
     * constructed.
     */
    public static Retrofit restClient;

    /**
     * Builds a fresh Retrofit client on each construction and overwrites restClient, so the static
     * field always holds the most recently built client.
     */
    public FollowService() {

        super();
        //create the retrofit
        restClient = builderWithAuth.addConverterFactory(GsonConverterFactory.create()).build();
        //get the api
        api = restClient.create(FollowApi.class);
    }


    public Call<List<FollowInfo>> getFollowList(ParamGetFollowList paramGetFollowList) {
        return api.postGetFollowList(paramGetFollowList);
    }

    public Call<BaseSuccessModel> newFollower(ParamNewFollower paramNewFollower) {
        return api.postNewFollower(paramNewFollower);
    }

    public Call<BaseSuccessModel> unFollow(ParamUnFollow paramUnFollow) {
        return api.postUnFollow(paramUnFollow);
    }

    public Call<BaseSuccessModel> updateFollowStatus(ParamUpdateFollowStatus paramUpdateFollowStatus) {
        return api.postUpdateFollowStatus(paramUpdateFollowStatus);
    }

    /**
     * Retrofit generates this interface's implementation at runtime; each method posts its
     * argument as the JSON body to the relative path in its annotation.
     */
    interface FollowApi {


        @POST("followflow/GetFollowList.php")
        Call<List<FollowInfo>> postGetFollowList(@Body ParamGetFollowList paramGetFollowList);

        @POST("followflow/NewFollower.php")
        Call<BaseSuccessModel> postNewFollower(@Body ParamNewFollower paramNewFollower);

        @POST("followflow/UnFollow.php")
        Call<BaseSuccessModel> postUnFollow(@Body ParamUnFollow paramUnFollow);

        @POST("followflow/UpdateFollowStatus.php")
        Call<BaseSuccessModel> postUpdateFollowStatus(@Body ParamUpdateFollowStatus paramUpdateFollowStatus);


    }
}
