/*
 * Reply from the same leaderboard endpoint, split into sessionLeaders and matchLeaders; both lists
 * are made empty in the constructor, so a key missing from the JSON leaves an empty list rather
 * than null.
 */
package in.brivevex.brivevex.userflow.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseMatchLeaders {

    @SerializedName("sessionLeaders")
    public List<LeaderModel> sessionLeaders;

    @SerializedName("matchLeaders")
    public List<LeaderModel> matchLeaders;

    public ResponseMatchLeaders() {

        this.sessionLeaders = new ArrayList<>();
        this.matchLeaders = new ArrayList<>();
    }
}
