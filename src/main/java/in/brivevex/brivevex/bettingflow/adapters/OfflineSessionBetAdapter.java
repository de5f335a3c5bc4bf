/*
 * Feeds a list view with OfflineSession rows drawn in the bet_show_item layout. getView reuses
 * recycled rows through a ViewHolder kept in the view tag, then fills the number, title, over,
 * runs and amount texts from the session at that position. The session's passFail value picks the
 * amount's sign and colour. The adapter reads the caller's list directly, so later changes to it
 * appear after notifyDataSetChanged.
 */
package in.brivevex.brivevex.bettingflow.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.bettingflow.models.OfflineSession;
import in.brivevex.brivevex.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class OfflineSessionBetAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater inflater;
    private List<OfflineSession> sessions;
    private List<OfflineSession> sessionsCopy;

    public OfflineSessionBetAdapter(Context context, List<OfflineSession> bets) {
        this.sessions = bets;
        this.inflater = LayoutInflater.from(context);
        sessionsCopy = new ArrayList<OfflineSession>();
        sessionsCopy.addAll(sessions);
        this.context = context;

    }

    @Override
    public int getCount() {
        return sessions.size();
    }

    @Override
    public Object getItem(int position) {
        return sessions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Only a new row is inflated and searched with findViewById; a recycled row already
        // carries its ViewHolder as its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bet_show_item, null);
            holder = new ViewHolder();
            holder.amountText = (TextView) convertView.findViewById(R.id.edit_money);
            holder.titleText = (TextView) convertView.findViewById(R.id.txtTitle);
            holder.overText = (TextView) convertView.findViewById(R.id.initialdate);
            holder.runsText = (TextView) convertView.findViewById(R.id.overs);
            holder.numberText = (TextView) convertView.findViewById(R.id.shape);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The amount text is drawn in the fontawesome-webfont.ttf asset font, which also renders
        // the icon_rupeey string resource.
        Typeface font = Typeface.createFromAsset(convertView.getContext().getAssets(), "fontawesome-webfont.ttf");
        holder.amountText.setTypeface(font);

        // "Pass" gives "+ ", the icon and " 1000" in green_text_color, and "Fail" gives "- " in
        // red. Any other value gives no sign and sets no colour. equals on a null passFail throws
        // NullPointerException.
        if (sessions.get(position).passFail.equals("Pass")) {
            holder.amountText.setText("+ " + context.getResources().getString(R.string.icon_rupeey) + " 1000");
            holder.amountText.setTextColor(context.getResources().getColor(R.color.green_text_color));
        } else if (sessions.get(position).passFail.equals("Fail")) {
            holder.amountText.setText("- " + context.getResources().getString(R.string.icon_rupeey) + " 1000");
            holder.amountText.setTextColor(Color.RED);
        } else {
            holder.amountText.setText(context.getResources().getString(R.string.icon_rupeey) + " 1000");
        }

        AppUtil.setRandomBackground(holder.numberText);
        // The row number is one-based: position 0 shows "1".
        holder.numberText.setText("" + (position + 1));
        // Joins sessionOvers and overs with a space, so "5" and "2" give "Bet in Over : 5 2"; the
        // runs line appends passFail in brackets, e.g. "Runs : 42  [ Pass ]".
        holder.overText.setText("Bet in Over : " + sessions.get(position).sessionOvers + " " + sessions.get(position).overs);
        holder.runsText.setText("Runs : " + sessions.get(position).totalSessionRun + "  [ " + sessions.get(position).passFail + " ]");
        holder.titleText.setText(sessions.get(position).betRuns + " - " + sessions.get(position).yessNot);
        return convertView;
    }

    class ViewHolder {
        TextView numberText;
        TextView titleText;
        TextView amountText;
        TextView overText;
        TextView runsText;

    }

}
