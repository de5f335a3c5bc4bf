/*
 * Request body for sign-up, where balance is an int while the response models carry it as a
 * String.
 */
package in.brivevex.brivevex.signupflow.models;

public class RequestSignUp {
    public String userName;
    public String userEmail;
    public String userThumb;
    public int balance;
    public String bookId;
    public String userType;
    public String mobile;
}
