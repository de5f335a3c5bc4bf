/*
 * Builds a Retrofit client from the inherited no-auth builder and exposes two POST calls, one for
 * mobile login and one for sign-up. Each call sends its request object as a Gson-encoded body and
 * expects a BaseSuccessModel back.
 */
package in.brivevex.brivevex.signupflow.service;

import in.brivevex.brivevex.global.BaseService;
import in.brivevex.brivevex.global.BaseSuccessModel;
import in.brivevex.brivevex.signupflow.models.RequestMobileLogin;
import in.brivevex.brivevex.signupflow.models.RequestSignUp;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class SignUpServices extends BaseService{
    /**
     * Endpoint paths are relative, so they resolve against the base URL set on the inherited
     * builder.
     */
    interface SignUpApi {
        @POST("signupflow/Login.php")
        Call<BaseSuccessModel> postMobileLogin(@Body RequestMobileLogin request);

        @POST("signupflow/SignUp.php")
        Call<BaseSuccessModel> postSignUp(@Body RequestSignUp request);
    }



    public SignUpApi api;
    /**
     * Static, so every new SignUpServices replaces this client for all instances.
     */
    public static Retrofit restClient = null;

    public SignUpServices(){
        restClient = builderWithoutAuth.addConverterFactory(GsonConverterFactory.create()).build();
        this.api = restClient.create(SignUpApi.class);
    }

    /**
     * Returns an unsent Call that the caller must execute or enqueue; a Retrofit Call can run only
     * once.
     */
    public Call<BaseSuccessModel> mobileLogin(RequestMobileLogin login){
        return this.api.postMobileLogin(login);
    }

    public Call<BaseSuccessModel> signUp(RequestSignUp signUp){
        return this.api.postSignUp(signUp);
    }

}
