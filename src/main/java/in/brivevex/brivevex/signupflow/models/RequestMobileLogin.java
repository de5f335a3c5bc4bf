/*
 * Request body for mobile login, holding a phone number, two token strings and a user type.
 */
package in.brivevex.brivevex.signupflow.models;

public class RequestMobileLogin {
    public String firebaseToken;
    public String userToken;
    public String mobile;
    public String userType;
}
