/*
 * Lists a fixed set of five help topics taken from string resources and opens the help screen for
 * the one tapped. onCreate binds the layout, sets up the toolbar, fills mList in initViews, then
 * builds the adapter over that same list. initViews must run before setUpRecyclerView so the
 * adapter starts with the topics. A click passes the chosen topic's text to ActivityHelp.
 */
package com.zalvito.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityIssueListBinding;
import com.zalvito.driver.ui.adapter.IssueRecyclerAdapter;
import com.zalvito.driver.ui.models.IssueModel;

import java.util.ArrayList;

public class IssueListActivity extends AppCompatActivity {
    ActivityIssueListBinding mBinding;
    IssueRecyclerAdapter mAdapter;
    /**
     * Created at declaration so initViews can add to it; the adapter and the click handler both
     * index this same list.
     */
    ArrayList<IssueModel> mList = new ArrayList<>();

    public static void launch(Context context) {
        Intent intent = new Intent(context, IssueListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_issue_list);
        setUpToolBar();
        initViews();
        setUpRecyclerView();
    }

    private void setUpToolBar() {
        setSupportActionBar(mBinding.included.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mBinding.included.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's navigation arrow acts exactly like the system back button.
                onBackPressed();
            }
        });
    }

    private void initViews() {
        // The order of these adds is the display order, and the click position indexes into it.
        mList.add(new IssueModel(getString(R.string.help_i_was)));
        mList.add(new IssueModel(getString(R.string.help_lost)));
        mList.add(new IssueModel(getString(R.string.help_why)));
        mList.add(new IssueModel(getString(R.string.help_unable)));
        mList.add(new IssueModel(getString(R.string.help_i_am)));
    }

    private void setUpRecyclerView() {
        mAdapter = new IssueRecyclerAdapter(this, mList) {
            @Override
            public void onItemClicked(int position) {
                // position is valid in mList because the adapter was built over this very list.
                ActivityHelp.launch(IssueListActivity.this, mList.get(position).getName());
            }
        };

        mBinding.rvIssue.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvIssue.setAdapter(mAdapter);
    }
}
