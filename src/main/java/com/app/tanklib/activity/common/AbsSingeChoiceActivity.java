/*
 * Shows ChoiceItem entries for a single choice and finishes as soon as one is tapped. onCreate
 * reads the title, items and any prior ChoiceResult from the launching Intent, clears all flags,
 * marks the item equal to the prior result, and attaches a SingeChoiceAdapter plus a click
 * listener. Unlike the multiple-choice screens, there is no Done button.
 */
package com.app.tanklib.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.app.tanklib.R;
import com.app.tanklib.activity.BaseActivity;
import com.app.tanklib.model.ChoiceItem;
import com.app.tanklib.model.ChoiceResult;

import java.util.ArrayList;

/**
 * 单独的单选界面
 */
public abstract class AbsSingeChoiceActivity extends BaseActivity {
	// 数据
	ArrayList<ChoiceItem> dataList;
	// 结果
	ChoiceResult choiceResult;
	// view
	ListView listView;
	// 标题
	String title;
	SingeChoiceAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_list);
		// 数据
		Intent inte = getIntent();
		title = inte.getExtras().getString("title");
		dataList = (ArrayList<ChoiceItem>) inte.getSerializableExtra("data");
		if (dataList == null) {
			dataList = new ArrayList<ChoiceItem>();
		}
		choiceResult = (ChoiceResult) inte.getSerializableExtra("choiceResult");
		// 把之前的选项重置一下
		for (ChoiceItem c : dataList) {
			c.isChoice = false;
		}
		if (choiceResult != null && choiceResult.result != null) {
			// indexOf compares with equals, so only the first equal item is marked; -1 means the
			// prior result is not in this list and nothing starts selected.
			int index = dataList.indexOf(choiceResult.result);
			if (index != -1) {
				dataList.get(index).isChoice = true;
			}
		}
		findView();
		adapter = new SingeChoiceAdapter(this, dataList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(listener);
	}

	public void findView() {
		// 默认的 title以及返回button
		listView = findViewById(R.id.listView);
		findActionBar();
		actionBar.setTitle(title);
		setActionBarBackAction();
	}

	private OnItemClickListener listener = new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			if (choiceResult == null || choiceResult.type == 0) {
				// A new ChoiceResult(1) is made only when none exists or its type is 0; otherwise
				// the prior result object receives the tapped item.
				choiceResult = new ChoiceResult(1);
			}
			choiceResult.addResult(dataList.get(position));
			// 通知更改value
			getIntent().putExtra("data",choiceResult);
			setResult(Activity.RESULT_OK, getIntent());
			finish();
		}
	};

	/**
	 * 设置标题-返回按钮区域的方法
	 */
	public abstract void setActionBarBackAction();
}
