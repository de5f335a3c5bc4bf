/*
 * Request body, serialized by Gson, for removing a follow link.
 */
package in.brivevex.brivevex.followflow.models;

public class ParamUnFollow {

    public String parentId;
    public String childId;
    public String bookId;
    public String followType;
}
