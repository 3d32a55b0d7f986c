package com.app.tanklib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.tanklib.R;

/**
 * Title bar of the library's screens: a title in the middle and an action button on the right.
 */
public class BsoftActionBar extends LinearLayout {
    private TextView titleView;
    private TextView refreshView;

    public BsoftActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tanklib_actionbar, this, true);
        titleView = findViewById(R.id.tanklib_title);
        refreshView = findViewById(R.id.tanklib_refresh);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Shows the right-hand button with the text and the action's drawable; a click runs the
     * action with the button as its view.
     */
    public void setRefreshTextView(String text, final Action action) {
        refreshView.setText(text);
        refreshView.setCompoundDrawablesWithIntrinsicBounds(action.getDrawable(), 0, 0, 0);
        refreshView.setVisibility(View.VISIBLE);
        refreshView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                action.performAction(view);
            }
        });
    }

    public interface Action {
        void performAction(View view);

        int getDrawable();
    }
}
