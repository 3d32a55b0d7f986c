/*
 * Adapter for the related multiple-choice screen: ticking rules come unchanged from
 * MultipleOneChoiceAdapter, and only the place where setValue puts the ticked entries differs.
 */
package com.app.tanklib.activity.common;

import android.app.Activity;

import com.app.tanklib.model.ChoiceItem;
import com.app.tanklib.model.ChoiceResult;
import com.app.tanklib.model.sf.SFRelationVo;

import java.util.ArrayList;

/**
 * Rows of the related multiple-choice screen: as MultipleOneChoiceAdapter, fx being the
 * stand-alone entries.
 */
public class MulChoiceAdapter extends MultipleOneChoiceAdapter {

    public MulChoiceAdapter(Activity activity, ArrayList<ChoiceItem> dataList, ArrayList<SFRelationVo> hc,
                            ArrayList<String> fx) {
        super(activity, dataList, fx);
    }

    /**
     * Redirects setValue to the result held by the host screen. The activity passed in must be an
     * AbsMulChoiceActivity, or the cast throws ClassCastException.
     */
    @Override
    ChoiceResult getResult() {
        return ((AbsMulChoiceActivity) activity).getResult();
    }
}
