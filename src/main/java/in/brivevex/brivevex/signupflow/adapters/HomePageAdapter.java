/*
 * Shows each UserHomeRealmData row as a card with the book's user name, balance, match and session
 * win records, an avatar or initials, and a badge for unseen comments. Rows enter only through
 * swap, which copies a Realm query result into the adapter's own list and redraws everything. Each
 * card's click handlers write that row's user id, name, email, type and book id into preferences
 * under "PF..." keys before starting match details or the prize screen; the leaderboard icon
 * passes the book id as intent extras instead. The context must be a HomeScreenActivity, because
 * binding casts it to reach fonts, preferences and the snackbar.
 */
package in.brivevex.brivevex.signupflow.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.RealmController;
import in.brivevex.brivevex.matchflow.activities.MatchDetailsActivity;
import in.brivevex.brivevex.prizeflow.activities.GetPrizeActivity;
import in.brivevex.brivevex.signupflow.activities.HomeScreenActivity;
import in.brivevex.brivevex.signupflow.realmModels.UserHomeRealmData;
import in.brivevex.brivevex.userflow.activities.LeaderBoardActivity;
import in.brivevex.brivevex.userflow.service.UserServices;
import in.brivevex.brivevex.util.AppUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

 public class HomePageAdapter extends RecyclerView.Adapter<HomePageAdapter.ViewHolder>  {

     /**
      * Looks up every child view once per inflated card, so binding a recycled card only sets
      * values.
      */
     public class ViewHolder extends RecyclerView.ViewHolder {

         TextView sessionBetIcon;
         TextView matchBetIcon;
         TextView bookUserName;
         TextView balanceText;
         TextView initialsText;
         TextView sessionBetRecord;
         TextView matchBetRecord;
         TextView userNameText;
         TextView userTypeText;
         ImageView userImage;
         TextView withdrawBalanceText;
         ImageView leaderImage;
         View rootView;
         TextView commentIcon;
         TextView commentCount;
         LinearLayout commentLayout;

         public ViewHolder(View itemView) {
             super(itemView);
             // Kept so that a click anywhere on the card can be handled.
             this.rootView = itemView;
             initializeView(itemView);
         }

         public void initializeView(View v) {
             bookUserName = (TextView) v.findViewById(R.id.tvBookInfoUserName);
             balanceText = (TextView) v.findViewById(R.id.tvUserBalance);

             userNameText = (TextView) v.findViewById(R.id.tvUserName);
             userTypeText = (TextView) v.findViewById(R.id.tvUserType);

             sessionBetIcon = (TextView) v.findViewById(R.id.tvIconSessionBet);
             sessionBetRecord = (TextView) v.findViewById(R.id.numSessionBetRecord);
             matchBetRecord = (TextView) v.findViewById(R.id.numMatchBetRecord);

             matchBetIcon = (TextView) v.findViewById(R.id.tvIconMatchBet);
             initialsText= (TextView) v.findViewById(R.id.shape);

             userImage = (ImageView) v.findViewById(R.id.ivUserImage);
             leaderImage = (ImageView) v.findViewById(R.id.ivLeaderImage);
             commentIcon = (TextView) v.findViewById(R.id.tvIconComment);
             commentCount = (TextView) v.findViewById(R.id.numCommentRecord);
             withdrawBalanceText = (TextView) v.findViewById(R.id.tvWithDrawBalance);
             commentLayout = (LinearLayout) v.findViewById(R.id.llBookComment);
         }
     }

     Context context;

     /**
      * Created with new, this RealmList is unmanaged and acts as a plain list that swap fills.
      */
     RealmList<UserHomeRealmData> items = new RealmList<>();
    private Realm realm;

    private UserServices userServices = new UserServices();

    /**
     * The Realm comes from RealmController after it is bound to the context. That context must be
     * an Activity, or the cast throws ClassCastException.
     */
    public HomePageAdapter(Context context, Realm realm) {
         this.context = context;
         RealmController.with((Activity)this.context);
         this.realm = RealmController.getInstance().getRealm();
     }

     private void bindHolder(final ViewHolder holder, final UserHomeRealmData item, int position) {

         holder.bookUserName.setText(item.getBookInfo().getUserName());
         // The rupee icon string is drawn as a glyph once the FontAwesome typeface below is set on
         // this view.
         holder.balanceText.setText(context.getResources().getString(R.string.icon_rupeey) + " " + item.getBalance());

         holder.matchBetIcon.setText(context.getResources().getString(R.string.icon_match_bet));
         holder.sessionBetIcon.setText(context.getResources().getString(R.string.icon_session_bet));
         holder.commentIcon.setText(context.getResources().getString(R.string.icons_comment));
         ((HomeScreenActivity) context).setTextViewFontAwesomeTypefaceFont(holder.commentIcon);
         ((HomeScreenActivity) context).setTextViewFontAwesomeTypefaceFont(holder.balanceText);
         ((HomeScreenActivity) context).setTextViewFontAwesomeTypefaceFont(holder.matchBetIcon);
         ((HomeScreenActivity) context).setTextViewFontAwesomeTypefaceFont(holder.sessionBetIcon);

         // Records read won over total, e.g. 3 wins of 5 match bets shows "  3 / 5".
         holder.matchBetRecord.setText("  " + item.getMatchBetWon() + " / " + item.getTotalMatchBets());
         holder.sessionBetRecord.setText("  " + item.getSessionBetWon() + " / " + item.getTotalSessionBets());

         // Uses the first character of the user name as initials, so the name must be non-empty or
         // substring throws StringIndexOutOfBoundsException.
         holder.initialsText.setText(item.getUserName().substring(0, 1));
         AppUtil.setRandomBackground(holder.initialsText);

         holder.userNameText.setText(item.getUserName());
         holder.userTypeText.setText(item.getUserType());

         // With no thumbnail, or an empty one, the initials are shown instead of the image;
         // otherwise the avatar is loaded into userImage.
         if( item.getUserThumb()==null || item.getUserThumb().equals("") == true ) {
             holder.initialsText.setVisibility(View.VISIBLE);
             holder.userImage.setVisibility(View.GONE);
         } else {
             holder.initialsText.setVisibility(View.GONE);
             holder.userImage.setVisibility(View.VISIBLE);
             AppUtil.showAvatar(context, item.getUserThumb(), holder.userImage);
         }

         // Recycled cards may carry a visible badge from an earlier row, so it is hidden first.
         holder.commentLayout.setVisibility(View.GONE);
         if( item.getCommentStats() !=null) {
             // The badge shows total minus seen, and only when that is positive. E.g. 12 total and
             // 9 seen shows "3"; 9 and 9 hides the badge.
             if( item.getCommentStats().getContextTotalComment() > item.getCommentStats().getNumCommentSeen() ) {
                 holder.commentLayout.setVisibility(View.VISIBLE);
                 holder.commentCount.setText("" + ( item.getCommentStats().getContextTotalComment() - item.getCommentStats().getNumCommentSeen()));
             } else {
                 holder.commentLayout.setVisibility(View.GONE);
             }
         } else {
             holder.commentLayout.setVisibility(View.GONE);
         }


         // Whatever the balance, the withdraw link is hidden when AppUtil.isAppUser reports
         // "punter" for this row's book, and shown otherwise.
         if( AppUtil.isAppUser("punter", item.getBookId()) ) {
             if( item.getBalance() > 200000 ) {
                 holder.withdrawBalanceText.setVisibility(View.GONE);
             } else {
                 holder.withdrawBalanceText.setVisibility(View.GONE);
             }
         } else {
             holder.withdrawBalanceText.setVisibility(View.VISIBLE);
         }

         holder.rootView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent i;

                 // Bookie rows open match details only when the status is "verified"; a null
                 // status counts as unverified and shows an indefinite snackbar instead. For
                 // bookies PFBookId is set to the row's user id, while other rows use their book
                 // id.
                 if( item.getUserType().equals("bookie") ) {

                     if( item.getStatus()!=null  && item.getStatus().equals("verified")) {
                         ((HomeScreenActivity) context).preferenceService.setString("PFUserId", item.getUserId());
                         ((HomeScreenActivity) context).preferenceService.setString("PFUserName", item.getUserName());
                         ((HomeScreenActivity) context).preferenceService.setString("PFUserEmail", item.getUserEmail());
                         ((HomeScreenActivity) context).preferenceService.setString("PFUserType", item.getUserType());
                         ((HomeScreenActivity) context).preferenceService.setString("PFBookId", item.getUserId());
                         i = new Intent(context, MatchDetailsActivity.class);
                         context.startActivity(i);
                     } else {
                         ((HomeScreenActivity) context).showSnackbarMessageInFinite("Please ask The Scorebook App to activate your Bookie Section! Contact: 5550100200 [ Drop the message on Whatsapp ]",
                                 context.getResources().getColor(R.color.accentpink));
                     }
                 }
                 else {
                     ((HomeScreenActivity) context).preferenceService.setString("PFUserId", item.getUserId());
                     ((HomeScreenActivity) context).preferenceService.setString("PFUserName", item.getUserName());
                     ((HomeScreenActivity) context).preferenceService.setString("PFUserEmail", item.getUserEmail());
                     ((HomeScreenActivity) context).preferenceService.setString("PFUserType", item.getUserType());
                     ((HomeScreenActivity) context).preferenceService.setString("PFBookId", item.getBookId());
                     // Non-bookie rows always open match details, with no status check.
                     i = new Intent(context, MatchDetailsActivity.class);
                     context.startActivity(i);
                 }
             }
         });

         // Opens the leaderboard with "CommentContext" set to "bookContext" and "ContextId" set to
         // this row's book id, rather than through preferences.
         holder.leaderImage.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent i = new Intent(context, LeaderBoardActivity.class);
                 i.putExtra( "CommentContext", "bookContext" );
                 i.putExtra("ContextId", item.getBookId());
                 context.startActivity(i);
             }
         });

         // Writes the same preference keys as a non-bookie card click, then opens the prize
         // screen.
         holder.withdrawBalanceText.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 ((HomeScreenActivity) context).preferenceService.setString("PFUserId", item.getUserId());
                 ((HomeScreenActivity) context).preferenceService.setString("PFUserName", item.getUserName());
                 ((HomeScreenActivity) context).preferenceService.setString("PFUserEmail", item.getUserEmail());
                 ((HomeScreenActivity) context).preferenceService.setString("PFUserType", item.getUserType());
                 ((HomeScreenActivity) context).preferenceService.setString("PFBookId", item.getBookId());
                 context.startActivity(new Intent(context, GetPrizeActivity.class));
             }
         });
     }

     @Override
     public int getItemCount() {
         // Counts the copied list, so it changes only when swap runs.
         return items.size();
     }

     @Override
     public void onBindViewHolder(ViewHolder holder, int position) {
         // Each position maps straight to the list; there are no headers or other view types.
         bindHolder(holder, items.get(position), position);
     }

     @Override
     public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

         // Passing false for attachToRoot lets RecyclerView attach the card itself while the
         // parent's layout params still apply.
         View view = LayoutInflater.from(context).inflate(R.layout.bookie_live_item, parent, false);
         return new ViewHolder(view);
     }

     /**
      * Membership is a snapshot: clear then addAll copies every result, and notifyDataSetChanged
      * redraws all cards. Rows added to or removed from Realm later appear only after another
      * swap.
      */
     public void swap(RealmResults<UserHomeRealmData> realResult) {
         items.clear();
         items.addAll(realResult);
         notifyDataSetChanged();
     }
 }
