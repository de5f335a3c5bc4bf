/*
 * Plain holder of four public string fields for an FCM token registration, with no behavior or
 * checks.
 */
package in.brivevex.brivevex.notificationflow.models;

public class ParamRegisterFCMToken {
    public String fcmToken;
    public String mobile;
    public String userType;
    public String agent;

}
