/*
 * Shows the marks on a comment in a popup dialog. The constructor stores the given list and
 * immediately builds and shows the dialog, so no further call is needed. The dialog inflates its
 * layout, finds the list and close views, fills a vertical RecyclerView through the like-details
 * adapter, and dismisses itself when the close text is tapped.
 */
package in.brivevex.brivevex.commentflow.util;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.brivevex.brivevex.R;
import in.brivevex.brivevex.commentflow.adapters.CommentsLikeDetailsAdapter;
import in.brivevex.brivevex.commentflow.models.CommentMarkStats;
import in.brivevex.brivevex.commentflow.service.CommentServices;

import java.util.ArrayList;
import java.util.List;

public class CommentsMarkedDetailsDialog {
    LinearLayout mainLayout;

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private TextView closeView;
    /**
     * The constructor replaces this with its argument, so the adapter shows the caller's list
     * rather than this empty one.
     */
    private List<CommentMarkStats> commentMarkStats = new ArrayList<>();
    private CommentServices commentServices = new CommentServices();

    Context context;
    Dialog dialog;

    public CommentsMarkedDetailsDialog(Context context, List<CommentMarkStats> commentMarkStats) {
        this.context = context;
        // Must be set before showDialog, which builds the adapter from this list.
        this.commentMarkStats = commentMarkStats;
        showDialog();
    }

    private void showDialog() {
        dialog = new Dialog(this.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_comments_like_details_popup);
        // Stretches the window to full width; the transparent background lets the layout's own
        // background show instead of the default dialog frame.
        dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);

        // Views can only be found after setContentView, and listeners are attached after lookup
        // because closeView is null until then.
        findViews(dialog);
        setClickListeners();

        dialog.show();

    }

    private void findViews(Dialog dialog) {
        mainLayout = (LinearLayout) dialog.findViewById(R.id.mainLayout);
        setupRecyclerView(dialog);

        closeView = (TextView) dialog.findViewById(R.id.tvClose);
    }

    private void setClickListeners() {
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void setupRecyclerView(Dialog dialog) {
        recyclerView = (RecyclerView) dialog.findViewById(R.id.rvCommentsLikeDetails);
        layoutManager = new LinearLayoutManager(this.context);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter holds the same list object passed to the constructor.
        adapter = new CommentsLikeDetailsAdapter(this.context,commentMarkStats);
        recyclerView.setAdapter(adapter);
    }
}
