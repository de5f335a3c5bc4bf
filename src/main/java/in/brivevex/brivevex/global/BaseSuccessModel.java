/*
 * Success reply body; AddNewMatch reads its id as the new match's key.
 */
package in.brivevex.brivevex.global;

public class BaseSuccessModel {

    public String message;
    public String id;
    public String token;

}
