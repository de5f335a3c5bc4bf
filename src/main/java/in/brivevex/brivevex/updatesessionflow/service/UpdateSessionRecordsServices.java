/*
 * Builds a Retrofit client from the inherited builderWithAuth with a Gson converter and exposes
 * two POST endpoints, one to read a match's session records and one to update a session. Each
 * public method only returns the unexecuted Call, so the caller decides whether to execute or
 * enqueue it and handles the response itself.
 */
package in.brivevex.brivevex.updatesessionflow.service;

import in.brivevex.brivevex.global.BaseService;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.updatesessionflow.models.ParamRequestGetSessionRecords;
import in.brivevex.brivevex.updatesessionflow.models.ParamRequestUpdateSessionRecord;
import in.brivevex.brivevex.updatesessionflow.models.UpdateSessionRecords;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class UpdateSessionRecordsServices extends BaseService {

    /**
     * Static, so each new instance of this service replaces the client shared by all instances.
     */
    public static Retrofit restClient;
    public SessionRecordsApi api;

    public UpdateSessionRecordsServices() {

        // builderWithAuth is inherited from BaseService; the Gson converter lets the request
        // models be sent as JSON bodies and the responses parsed into the model classes.
        restClient = builderWithAuth
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api = restClient.create(SessionRecordsApi.class);
    }

    public Call<List<UpdateSessionRecords>> getUpdatedMatchSessions(ParamRequestGetSessionRecords params) {
        return api.getUpdatedMatchSessions(params);
    }

    public Call<BaseSuccessModel> updateMatchSession(ParamRequestUpdateSessionRecord params) {
        return api.updateMatchSession(params);
    }

    /**
     * Retrofit generates this interface's implementation at runtime; the paths are resolved
     * against the base URL of the builder.
     */
    interface SessionRecordsApi {
        @POST("updatesessionflow/GetUpdatedMatchSessions.php")
        Call<List<UpdateSessionRecords>> getUpdatedMatchSessions(@Body ParamRequestGetSessionRecords params);

        @POST("updatesessionflow/UpdateMatchSession.php")
        Call<BaseSuccessModel> updateMatchSession(@Body ParamRequestUpdateSessionRecord params);
    }
}
