package com.obrerix.jh_camera.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrerix.jh_camera.databinding.CustomActionbarBinding;

/**
 * The screens' title bar (layout custom_actionbar): a back arrow that closes the screen, the
 * title, and on the right an optional text button (header_menu) or image button (header_pot).
 */
public class CustomActionBar extends FrameLayout {

    private final CustomActionbarBinding binding;

    /** the image button on the right; screens set its picture and click themselves */
    public ImageView header_pot;

    public CustomActionBar(Context context) {
        this(context, null);
    }

    public CustomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CustomActionbarBinding.inflate(LayoutInflater.from(context), this, true);
        header_pot = binding.headerPot;
        binding.headerBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Shows title with the back arrow only.
     */
    public void setStyle(String title) {
        binding.headerTitle.setText(title);
        // invisible, not gone: it balances the back arrow so that the title stays centred
        binding.headerMenu.setVisibility(View.INVISIBLE);
        header_pot.setVisibility(View.GONE);
    }

    /**
     * Shows title and, when menuText is not empty, a text button on the right that runs
     * listener.
     */
    public void setStyle(String title, String menuText, OnClickListener listener) {
        setStyle(title);
        TextView menu = binding.headerMenu;
        menu.setText(menuText);
        menu.setOnClickListener(listener);
        menu.setVisibility(menuText == null || menuText.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Shows the image button on the right; the screen gives it its picture and click.
     */
    public void setStylePot() {
        binding.headerMenu.setVisibility(View.GONE);
        header_pot.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the image button on the right with the picture resId, running listener on a tap.
     */
    public void setStylePot(int resId, OnClickListener listener) {
        setStylePot();
        header_pot.setImageResource(resId);
        header_pot.setOnClickListener(listener);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
