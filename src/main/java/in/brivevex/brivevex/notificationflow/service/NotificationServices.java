/*
 * Wraps three notification endpoints in a Retrofit client. The constructor builds the client from
 * the builder inherited from BaseService, adds a Gson converter and creates the NotificationApi
 * implementation. Each public method returns an unexecuted Call, which the caller must enqueue or
 * execute. The request parameter objects are sent as JSON POST bodies.
 */
package in.brivevex.brivevex.notificationflow.service;

import in.brivevex.brivevex.bettingflow.models.BetInfo;
import in.brivevex.brivevex.global.BaseService;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.notificationflow.models.ParamGetAllNotification;
import in.brivevex.brivevex.notificationflow.models.ParamGetSingleUserNotification;
import in.brivevex.brivevex.notificationflow.models.ParamRegisterFCMToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class NotificationServices extends BaseService {

    /**
     * Static, so every new NotificationServices instance replaces the client shared by all
     * instances.
     */
    public static Retrofit restClient;
    public NotificationApi api;

    public NotificationServices() {

        restClient = builderWithAuth.addConverterFactory(GsonConverterFactory.create()).build();
        api = restClient.create(NotificationApi.class);
    }

    public Call<List<BetInfo>> getAllNotification(ParamGetAllNotification paramGetAllNotification) {
        return api.fetchAllNotifications(paramGetAllNotification);
    }

    public Call<List<BetInfo>> getSingleUserNotification(ParamGetSingleUserNotification paramGetSingleUserNotification) {
        return api.fetchSingleUserNotifications(paramGetSingleUserNotification);
    }

    public Call<BaseSuccessModel> registerFCMToken(ParamRegisterFCMToken paramRegisterFCMToken) {
        return api.registerFcmToken(paramRegisterFCMToken);
    }

    /**
     * The paths are relative, so they resolve against the base URL of the inherited builder. Both
     * fetch endpoints decode their replies to a list of BetInfo.
     */
    interface NotificationApi {

        @POST("notificationflow/GetAllNotification.php")
        Call<List<BetInfo>> fetchAllNotifications(@Body ParamGetAllNotification paramGetAllNotification);

        @POST("notificationflow/GetSingleUserNotification.php")
        Call<List<BetInfo>> fetchSingleUserNotifications(@Body ParamGetSingleUserNotification paramGetSingleUserNotification);

        @POST("notificationflow/RegisterFCMToken.php")
        Call<BaseSuccessModel> registerFcmToken(@Body ParamRegisterFCMToken paramRegisterFCMToken);
    }
}
