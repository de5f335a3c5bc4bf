/*
 * Plain record of one follow entry from the follow list call; userInfo starts as an empty object,
 * not null.
 */
package in.brivevex.brivevex.followflow.models;

import in.brivevex.brivevex.userflow.models.UserInfo;

public class FollowInfo {

    public String followId;
    public String parentId;
    public String childId;
    public String bookId;
    public String followType;
    public String followStatus;
    public String markedOn;
    public UserInfo userInfo=new UserInfo();
}
