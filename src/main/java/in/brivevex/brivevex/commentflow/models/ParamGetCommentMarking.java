/*
 * Request body asking for the marks on one comment in a given book and context.
 */
package in.brivevex.brivevex.commentflow.models;

public class ParamGetCommentMarking {
    public String bookId;
    public String contextId;
    public String commentContext;
    public String commentId;

}
