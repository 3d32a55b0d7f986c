/*
 * Shows ChoiceItem entries for multiple selection, reading a title, the items, a prior
 * ChoiceResult and the lists hc and fx from the launching Intent. onCreate clears every item's
 * flag, re-marks items matching the prior result, then builds the action bar and a
 * MulChoiceAdapter over that same list. The Done action rebuilds choiceResult, calls the adapter's
 * setValue, and either warns that nothing is chosen or returns the result to the caller.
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
import com.app.tanklib.model.sf.SFRelationVo;
import com.app.tanklib.util.StringUtil;
import com.app.tanklib.view.BsoftActionBar;

import java.util.ArrayList;

/**
 * 有关系的多选界面
 */
public abstract class AbsMulChoiceActivity extends BaseActivity {
	// 数据
	ArrayList<ChoiceItem> dataList;
	// 结果
	ChoiceResult choiceResult;
	// view
	ListView listView;
	// 标题
	String title;
	int index;
	MulChoiceAdapter adapter;
	ArrayList<SFRelationVo> hc;
	ArrayList<String> fx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_list);
		// 数据
		Intent inte = getIntent();
		// getExtras() must be non-null, so the launcher has to pass at least the title extra.
		title = inte.getExtras().getString("title");
		dataList = (ArrayList<ChoiceItem>) inte.getSerializableExtra("data");
		if (dataList == null) {
			dataList = new ArrayList<ChoiceItem>();
		}
		choiceResult = (ChoiceResult) inte.getSerializableExtra("choiceResult");
		index = inte.getIntExtra("index", -1);
		hc = (ArrayList<SFRelationVo>) inte.getSerializableExtra("hc");
		fx = (ArrayList<String>) inte.getSerializableExtra("fx");
		// 把之前的选项重置一下
		for (ChoiceItem c : dataList) {
			// Flags on the passed items may carry over from an earlier screen, so all are cleared
			// before prior choices are applied.
			c.isChoice = false;
		}
		if (choiceResult != null && choiceResult.results != null
				&& choiceResult.results.size() > 0) {
			for (ChoiceItem item : dataList) {
				for (ChoiceItem cc : choiceResult.results) {
					// Items match by their index field, not by object identity; item.index must be
					// non-null, and the break stops the inner scan at the first match.
					if (item.index.equals(cc.index)) {
						item.isChoice = true;
						break;
					}
				}
			}
		}
		findView();
		adapter = new MulChoiceAdapter(this, dataList, hc, fx);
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
					// The launching Intent is reused, so the caller gets back all its original
					// extras, with "data" now holding the ChoiceResult instead of the item list.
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
