/*
 * Exposes the user-flow HTTP endpoints as Retrofit calls. The constructor builds a client from
 * BaseService's builderWithAuth with a Gson converter and creates the UserApi proxy. Each public
 * method passes its arguments unchanged to the matching proxy method. The Call it returns has not
 * been sent yet; the caller must execute or enqueue it and handle the response. The Gson converter
 * added here maps request models to JSON bodies and replies to the declared model types.
 */
package in.brivevex.brivevex.userflow.service;

import in.brivevex.brivevex.global.BaseService;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.matchflow.models.ParamRequestMatchMoney;
import in.brivevex.brivevex.signupflow.models.RequestMobileLogin;
import in.brivevex.brivevex.signupflow.models.UserInfoResponse;
import in.brivevex.brivevex.userflow.models.ParamAddMoneyPriceList;
import in.brivevex.brivevex.userflow.models.ParamAddNewPunters;
import in.brivevex.brivevex.userflow.models.ParamChangeUserName;
import in.brivevex.brivevex.userflow.models.ParamGetAllBookLeaders;
import in.brivevex.brivevex.userflow.models.ParamGetAllBookPunters;
import in.brivevex.brivevex.userflow.models.ParamGetAllMatchLeaders;
import in.brivevex.brivevex.userflow.models.ParamGetUserInfo;
import in.brivevex.brivevex.userflow.models.ParamRequestSearchProfile;
import in.brivevex.brivevex.userflow.models.ParamUpdateUserStatus;
import in.brivevex.brivevex.userflow.models.ParamUpdateUserbalance;
import in.brivevex.brivevex.userflow.models.ResponseAddMoneyPriceList;
import in.brivevex.brivevex.userflow.models.ResponseBookLeaders;
import in.brivevex.brivevex.userflow.models.ResponseMatchLeaders;
import in.brivevex.brivevex.userflow.models.UserInfo;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class UserServices extends BaseService {

    /**
     * Static, so each new UserServices replaces this shared client with a newly built one;
     * instances created earlier keep the api proxy they already made.
     */
    public static Retrofit restClient;
    public UserApi api;

    /**
     * Retrofit turns each annotated method into a request. The paths are relative, so they resolve
     * against the base URL that the inherited builder must carry, because build() fails without
     * one.
     */
    interface UserApi {

        /**
         * Multipart POST: the file part plus three named parts for userId, bookId and userType.
         */
        @Multipart
        @POST("usersflow/UploadUserProfile.php")
        Call<BaseSuccessModel> uploadUserProfile2(@Part MultipartBody.Part file,
                                                  @Part("userId") String userId,
                                                  @Part("bookId") String bookId,
                                                  @Part("userType") String userType);

        @POST("usersflow/AddNewUsers.php")
        Call<BaseSuccessModel> addNewUsers2(@Body ParamAddNewPunters param);

        @POST("usersflow/GetAllBookPunters.php")
        Call<List<UserInfo>> getAllBookPunters2(@Body ParamGetAllBookPunters param);

        @POST("usersflow/ChangeUserName.php")
        Call<BaseSuccessModel> changeUserName2(@Body ParamChangeUserName param);

        @POST("usersflow/SearchProfile.php")
        Call<List<UserInfo>> searchProfile2(@Body ParamRequestSearchProfile param);

        /**
         * The only GET in the interface, sent without a body or parameters.
         */
        @GET("usersflow/Logout.php")
        Call<BaseSuccessModel> logout2();

        @POST("usersflow/AddMoneyPriceList.php")
        Call<List<ResponseAddMoneyPriceList>> addMoneyPriceList2(@Body ParamAddMoneyPriceList param);

        @POST("usersflow/RequestMoney.php")
        Call<BaseSuccessModel> requestMoney2(@Body ParamRequestMatchMoney param);

        /**
         * Both leaderboard methods post to LeaderBoard.php and differ only in body and reply type,
         * so the method chosen decides whether the JSON is read as session and match lists or as a
         * book list.
         */
        @POST("usersflow/LeaderBoard.php")
        Call<ResponseMatchLeaders> getAllMatchLeaders2(@Body ParamGetAllMatchLeaders param);

        @POST("usersflow/LeaderBoard.php")
        Call<ResponseBookLeaders> getAllBookLeaders2(@Body ParamGetAllBookLeaders param);

        @POST("usersflow/UpdateUserBalance.php")
        Call<BaseSuccessModel> updateUserbalance2(@Body ParamUpdateUserbalance param);

        /**
         * Takes and returns signup-flow models, unlike the rest of this interface.
         */
        @POST("usersflow/GetMobileDetails.php")
        Call<List<UserInfoResponse>> getMobileDetails2(@Body RequestMobileLogin param);

        @POST("usersflow/UpdateUserStatus.php")
        Call<BaseSuccessModel> updateUserStatus2(@Body ParamUpdateUserStatus param);

        @POST("usersflow/UserInfo.php")
        Call<UserInfo> getUserInfo2(@Body ParamGetUserInfo param);
    }

    public UserServices() {
        // addConverterFactory changes builderWithAuth itself as well as returning it, so the Gson
        // factory stays registered on that builder for any later build.
        restClient = builderWithAuth.addConverterFactory(GsonConverterFactory.create()).build();
        // create returns a dynamic proxy that implements UserApi; it is made once per instance and
        // reused by every forwarding method below.
        api = restClient.create(UserApi.class);
    }

    /**
     * The caller must build the file part, including its form field name and media type; this
     * method adds nothing to it.
     */
    public Call<BaseSuccessModel> uploadUserProfile(MultipartBody.Part file, String userId, String bookId, String userType) {
        return api.uploadUserProfile2(file, userId, bookId, userType);
    }

    public Call<BaseSuccessModel> addNewUsers(ParamAddNewPunters param) {
        return api.addNewUsers2(param);
    }

    public Call<List<UserInfo>> getAllBookPunters(ParamGetAllBookPunters param) {
        return api.getAllBookPunters2(param);
    }

    public Call<BaseSuccessModel> changeUserName(ParamChangeUserName param) {
        return api.changeUserName2(param);
    }

    public Call<List<UserInfo>> searchProfile(ParamRequestSearchProfile param) {
        return api.searchProfile2(param);
    }

    public Call<BaseSuccessModel> logout() {
        return api.logout2();
    }

    public Call<List<ResponseAddMoneyPriceList>> addMoneyPriceList(ParamAddMoneyPriceList param) {
        return api.addMoneyPriceList2(param);
    }

    public Call<BaseSuccessModel> requestMoney(ParamRequestMatchMoney param) {
        return api.requestMoney2(param);
    }

    public Call<ResponseMatchLeaders> getAllMatchLeaders(ParamGetAllMatchLeaders param) {
        return api.getAllMatchLeaders2(param);
    }

    public Call<ResponseBookLeaders> getAllBookLeaders(ParamGetAllBookLeaders param) {
        return api.getAllBookLeaders2(param);
    }

    public Call<BaseSuccessModel> updateUserbalance(ParamUpdateUserbalance param) {
        return api.updateUserbalance2(param);
    }

    public Call<List<UserInfoResponse>> getMobileDetails(RequestMobileLogin param) {
        return api.getMobileDetails2(param);
    }

    public Call<BaseSuccessModel> updateUserStatus(ParamUpdateUserStatus param) {
        return api.updateUserStatus2(param);
    }

    public Call<UserInfo> getUserInfo(ParamGetUserInfo param) {
        return api.getUserInfo2(param);
    }
}
