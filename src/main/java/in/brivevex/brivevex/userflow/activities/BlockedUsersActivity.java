/*
 * Lists the users stored as blocked in PreferenceService and unblocks one on tap: the tapped entry
 * is removed, the shortened list is saved back, an analytics event is sent and the adapter is
 * refreshed. Saving after each removal keeps the in-memory list and the stored array equal.
 */
package in.brivevex.brivevex.userflow.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.global.BaseActivity;
import in.brivevex.brivevex.userflow.adapters.BlockedUsersAdapter;
import in.brivevex.brivevex.userflow.models.SavedBlockUsers;
import in.brivevex.brivevex.util.AppUtil;
import in.brivevex.brivevex.util.PreferenceService;
import in.brivevex.brivevex.util.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BlockedUsersActivity extends BaseActivity {

    private Toolbar toolbar;

    private Context context;

    private TextView titleView;

    private RecyclerView listView;

    private BlockedUsersAdapter adapter;

    private LinearLayoutManager layoutManager;

    private List<SavedBlockUsers> blockedUsers;

    private PreferenceService preferenceService;

    public BlockedUsersActivity() {
        this.blockedUsers = new ArrayList<>();
        this.context = this;
        this.preferenceService = new PreferenceService();
    }

    private void setTitle() {
        titleView.setText(context.getResources().getString(R.string.get_blocked_users_toolbar_title));
    }

    /**
     * The new empty list is replaced at once by the stored array; the adapter and the click
     * handler then work on that same list object.
     */
    private void loadBlockedUsers() {
        blockedUsers = new ArrayList<>();
        blockedUsers = preferenceService.loadArray();
        adapter.swap(blockedUsers);
    }

    /**
     * The adapter is created here, so loadBlockedUsers must run after initViews, as onCreate does.
     */
    private void initViews() {

        titleView = findViewById(R.id.tvToolBarTitle);

        listView = findViewById(R.id.rvBlockedItems);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);

        adapter = new BlockedUsersAdapter(this);

        listView.setAdapter(adapter);

        listView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The tapped position indexes blockedUsers directly because the adapter was given
                // this same list.
                blockedUsers.remove(position);
                preferenceService.saveArray(blockedUsers);
                AppUtil.sendAnalytics("UNBLOCK_USER");
                adapter.swap(blockedUsers);

                showToast("Unblocked Successfully");

            }
        }));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_blocked_users);

        toolbar = findViewById(R.id.toolbar);
        enableBackButton(toolbar);

        initViews();

        setTitle();

        loadBlockedUsers();
    }
}
