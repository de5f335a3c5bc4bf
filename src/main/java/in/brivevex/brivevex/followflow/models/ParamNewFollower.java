/*
 * Request body, serialized by Gson, for creating a new follow.
 */
package in.brivevex.brivevex.followflow.models;

public class ParamNewFollower {

    public String parentId;
    public String childId;
    public String bookId;
    public String followType;
}
