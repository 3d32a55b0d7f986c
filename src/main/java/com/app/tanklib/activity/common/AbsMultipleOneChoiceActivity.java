/*
 * Lets the user pick several ChoiceItem entries, with the title, items, prior ChoiceResult and the
 * string list hc coming from the launching Intent. onCreate resets every selection flag, re-marks
 * items whose index appears in the prior result, then wires the action bar and a
 * MultipleOneChoiceAdapter to that list. Tapping Done rebuilds choiceResult, calls the adapter's
 * setValue, and either shows a toast or finishes with the result.
 */
package com.app.tanklib.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.app.tanklib.R;
import com.app.tanklib.activity.BaseActivity;
import com.app.tanklib.model.ChoiceItem;
import com.app.tanklib.model.ChoiceResult;
import com.app.tanklib.util.StringUtil;
import com.app.tanklib.view.BsoftActionBar;

import java.util.ArrayList;

/**
 * 单独的多选界面
 */
public abstract class AbsMultipleOneChoiceActivity extends BaseActivity {
	// 数据
	ArrayList<ChoiceItem> dataList;
	// 结果
	ChoiceResult choiceResult;
	// view
	ListView listView;
	// 标题
	String title;
	int index;
	MultipleOneChoiceAdapter adapter;
	// hc关系
	ArrayList<String> hc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_list);
		// 数据
		Intent inte = getIntent();
		// A launching Intent with no extras makes getExtras() return null and fails here.
		title = inte.getExtras().getString("title");
		dataList = (ArrayList<ChoiceItem>) inte.getSerializableExtra("data");
		if (dataList == null) {
			dataList = new ArrayList<ChoiceItem>();
		}
		choiceResult = (ChoiceResult) inte.getSerializableExtra("choiceResult");
		index = inte.getIntExtra("index", -1);
		hc = (ArrayList<String>) inte.getSerializableExtra("hc");
		// 把之前的选项重置一下
		for (ChoiceItem c : dataList) {
			// Every flag is cleared first so only the prior result decides what starts checked.
			c.isChoice = false;
		}
		if (choiceResult != null && choiceResult.results != null
				&& choiceResult.results.size() > 0) {
			for (ChoiceItem item : dataList) {
				for (ChoiceItem cc : choiceResult.results) {
					// Comparison uses the index field; a null item.index would throw here.
					if (item.index.equals(cc.index)) {
						item.isChoice = true;
						break;
					}
				}
			}
		}
		findView();
		adapter = new MultipleOneChoiceAdapter(this, dataList, hc);
		listView.setAdapter(adapter);
	}

	public void findView() {
		// 默认的 title以及两个button
		listView = findViewById(R.id.listView);
		findActionBar();
		actionBar.setTitle(title);
		setActionBarBackAction();
		actionBar.setRefreshTextView("完成", new BsoftActionBar.Action() {
			@Override
			public void performAction(View view) {
				// 设置值
				if (choiceResult == null || choiceResult.type == 0) {
					// A missing result or one of type 0 is replaced by a new ChoiceResult(2); any
					// other prior result object is reused.
					choiceResult = new ChoiceResult(2);
				}
				choiceResult.clear();
				adapter.setValue();
				// 通知更改value
				if (choiceResult == null
						|| StringUtil.isEmpty(choiceResult.getValue())) {
					Toast.makeText(baseContext, "还未选择！", Toast.LENGTH_SHORT)
							.show();
				} else {
					// "data" on the original Intent is overwritten, so the caller sees the result
					// under the same key that carried the item list.
					getIntent().putExtra("data", choiceResult);
					setResult(Activity.RESULT_OK, getIntent());
					finish();
				}
			}

			@Override
			public int getDrawable() {
				return R.drawable.scroll_c;
			}
		});
	}

	public ChoiceResult getResult() {
		return this.choiceResult;
	}

	/**
	 * 设置标题-返回按钮区域的方法
	 */
	public abstract void setActionBarBackAction();
}
