/*
 * Backs the team RecyclerView with its own RealmList of team rows. swap replaces that list, and
 * each row shows type, name and avatar. Tapping a row sets RESULT_OK on the host with the team id
 * and finishes it, so the context passed in must be a GetAllTeamActivity.
 */
package in.brivevex.brivevex.matchflow.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.matchflow.activities.GetAllTeamActivity;
import in.brivevex.brivevex.matchflow.realmModels.TeamRealmData;
import in.brivevex.brivevex.util.AppUtil;

import io.realm.RealmList;
import io.realm.RealmResults;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {

    Context context;
    /**
     * Built with new, so it is a standalone list that swap fills with the objects from a query.
     * Rows still read fields through those Realm objects when bound.
     */
    RealmList<TeamRealmData> teams = new RealmList<>();


    public TeamAdapter(Context context){
        this.context = context;
    }


    private void bindTeam(ViewHolder viewHolder, final TeamRealmData team){
        viewHolder.teamType.setText(team.teamType);
        viewHolder.teamName.setText(team.teamName);
        // An empty or null thumb clears the image, so a recycled row does not keep the previous
        // team's avatar.
        if(team.teamThumb != null && !team.teamThumb.equals(""))
            AppUtil.showCircularAvatar(context,team.teamThumb,viewHolder.teamImage);
        else
            viewHolder.teamImage.setImageDrawable(null);
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                // The value stored under this key is the team's id, not its name.
                i.putExtra("selectedTeamName", team.teamId);
                ((GetAllTeamActivity)context).setResult(Activity.RESULT_OK,i);
                ((GetAllTeamActivity)context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindTeam(holder,teams.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_teams, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        View rootView;
        TextView teamType;
        TextView teamName;
        ImageView teamImage;

        public ViewHolder(View itemView){
            super(itemView);
            rootView = itemView;
            initializeView(itemView);
        }

        public void initializeView(View itemView){
            teamType = itemView.findViewById(R.id.tvTeamType);
            teamName = itemView.findViewById(R.id.tvTeamName);
            teamImage = itemView.findViewById(R.id.ivTeamImage);
        }
    }


    /**
     * Clears and refills the list, then redraws every row; passing an empty result empties the
     * screen.
     */
    public void swap(RealmResults<TeamRealmData> teams) {
        this.teams.clear();
        this.teams.addAll(teams);
        notifyDataSetChanged();
    }

}
