/*
 * Sets the archives layout and the action bar title on create, and starts no request or list
 * setup.
 */
package com.obrerix.jh_camera.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.mine.adapter.ArchiveListAdapter;
import com.obrerix.jh_camera.mine.model.ArchiveModel;
import com.obrerix.jh_camera.views.CustomActionBar;

import java.util.ArrayList;
import java.util.List;

//我的档案
public class HairCareListSearchActivity extends BaseActivity {

    private ListView list_view;
    private ArchiveListAdapter listAdapter;
    private List<ArchiveModel> readListDataBeans = new ArrayList<>();
    private Context mContext;
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archives);
        mContext = this;
        // actionbar_1 must exist in activity_archives, since setStyle is called on the lookup
        // result with no null check.
        CustomActionBar cab = findViewById(R.id.actionbar_1);
        cab.setStyle(getResources().getString(R.string.Hair_care_archives));
    }
}
