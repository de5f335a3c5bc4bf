/*
 * Retrofit client for the comment endpoints. Each constructor call builds a Retrofit instance from
 * the inherited authenticated builder with a Gson converter, then creates a proxy for the inner
 * interface. Each public method returns the matching Call without running it, so callers choose
 * enqueue or execute and handle the response themselves. Request bodies are the Param models,
 * serialized to JSON by Gson, and list responses are parsed into the model classes.
 */
package in.brivevex.brivevex.commentflow.service;

import in.brivevex.brivevex.commentflow.models.CommentInfo;
import in.brivevex.brivevex.commentflow.models.CommentMarkStats;
import in.brivevex.brivevex.commentflow.models.ParamAddComment;
import in.brivevex.brivevex.commentflow.models.ParamChangeCommentStatus;
import in.brivevex.brivevex.commentflow.models.ParamGetAllComments;
import in.brivevex.brivevex.commentflow.models.ParamGetCommentMarking;
import in.brivevex.brivevex.commentflow.models.ParamMarkComment;
import in.brivevex.brivevex.global.BaseService;
import in.brivevex.brivevex.global.BaseSuccessModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class CommentServices extends BaseService {
    /**
     * Static, so each new CommentServices replaces the instance built by the previous one; an
     * existing object's api field keeps its own proxy.
     */
    public static Retrofit restClient;
    public CommentApi api;


    public CommentServices() {
        // Builds from builderWithAuth inherited from BaseService, so the relative paths below
        // resolve against that builder's base URL.
        restClient = builderWithAuth.addConverterFactory(GsonConverterFactory.create()).build();
        api = restClient.create(CommentApi.class);

    }

    //Interface methods for Comment Apis
    public Call<BaseSuccessModel> addComment(ParamAddComment paramAddComment) {
        // Returns a Call that posts the body to AddComment.php; nothing is sent until the caller
        // enqueues or executes it.
        return api.postAddComment(paramAddComment);
    }

    public Call<List<CommentInfo>> getAllComments(ParamGetAllComments paramGetAllComments) {
        return api.postGetAllComments(paramGetAllComments);
    }

    public Call<BaseSuccessModel> markComment(ParamMarkComment paramMarkComment) {
        return api.postMarkComment(paramMarkComment);
    }

    public Call<BaseSuccessModel> changeCommentStatus(ParamChangeCommentStatus paramChangeCommentStatus) {
        return api.postChangeCommentStatus(paramChangeCommentStatus);
    }

    public Call<List<CommentMarkStats>> getCommentMarking(ParamGetCommentMarking paramGetCommentMarking){
        return api.postGetCommentMarking(paramGetCommentMarking);
    }

    //Interface for Comment Apis
    interface CommentApi {
        @POST("commentflow/AddComment.php")
        Call<BaseSuccessModel> postAddComment(@Body ParamAddComment param);

        @POST("commentflow/GetAllComments.php")
        Call<List<CommentInfo>> postGetAllComments(@Body ParamGetAllComments param);

        @POST("commentflow/MarkComment.php")
        Call<BaseSuccessModel> postMarkComment(@Body ParamMarkComment param);

        @POST("commentflow/ChangeCommentStatus.php")
        Call<BaseSuccessModel> postChangeCommentStatus(@Body ParamChangeCommentStatus param);

        @POST("commentflow/GetCommentMarking.php")
        Call<List<CommentMarkStats>> postGetCommentMarking(@Body ParamGetCommentMarking param);
    }

}
