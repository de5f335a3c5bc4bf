/*
 * Request body, serialized by Gson, for fetching a follow list.
 */
package in.brivevex.brivevex.followflow.models;

public class ParamGetFollowList {

    public String bookId;
    public String followType;
    public String userId;
}
