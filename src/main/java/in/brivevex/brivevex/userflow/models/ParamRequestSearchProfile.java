/*
 * Body for SearchProfile.php: a book id and a search string.
 */
package in.brivevex.brivevex.userflow.models;

public class ParamRequestSearchProfile {

    public String bookId;
    public String searchParams;

}
