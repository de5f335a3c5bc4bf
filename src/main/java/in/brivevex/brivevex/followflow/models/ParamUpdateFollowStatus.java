/*
 * Request body, serialized by Gson, for changing a follow's status value.
 */
package in.brivevex.brivevex.followflow.models;

public class ParamUpdateFollowStatus {

    public String parentId;
    public String childId;
    public String followType;
    public String bookId;
    public String followStatus;
}
