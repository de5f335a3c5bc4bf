/*
 * Reply from the leaderboard call as a bookLeaders list, started empty so a reply without that key
 * still leaves a non-null list.
 */
package in.brivevex.brivevex.userflow.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseBookLeaders {

    @SerializedName("bookLeaders")
    public List<LeaderModel> bookLeaders;

    public ResponseBookLeaders() {
        this.bookLeaders = new ArrayList<>();
    }
}
