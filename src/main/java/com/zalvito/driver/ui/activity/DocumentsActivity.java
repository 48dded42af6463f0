/*
 * Shows the documents layout under a toolbar whose back arrow acts like the system Back button.
 * Because it extends AppCompatActivity directly, BaseActivity members such as session and mDailogs
 * are not available here.
 */
package com.zalvito.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityDocumentsBinding;

public class DocumentsActivity extends AppCompatActivity {

    ActivityDocumentsBinding mBinding;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, DocumentsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_documents);
        setUpToolBar();
    }

    /**
     * The toolbar hides the default title and shows the back vector as its up indicator; tapping
     * the arrow calls onBackPressed.
     */
    private void setUpToolBar() {
        setSupportActionBar(mBinding.included.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mBinding.included.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

}
