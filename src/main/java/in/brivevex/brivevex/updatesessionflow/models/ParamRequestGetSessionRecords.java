/*
 * Request body selecting which match and book's session records to fetch.
 */
package in.brivevex.brivevex.updatesessionflow.models;

public class ParamRequestGetSessionRecords {
    public String matchId;
    public String bookId;
}
