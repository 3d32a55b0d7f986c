package com.obrerix.jh_camera;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.databinding.ActivityStartBinding;
import com.obrerix.jh_camera.main.StartMainFragment;
import com.obrerix.jh_camera.mine.ZdMineFragment;

/**
 * The home screen of the packages other than com.obrerix.jh_camera and com.lushair.solux: two
 * radio tabs switch the start page and the profile page in one container.
 */
public class StartActivity extends BaseActivity {

    /**
     * Created once and reused, so each tab switch puts the same instance back.
     */
    StartMainFragment startMainFragment = new StartMainFragment();
    ZdMineFragment mineFragment = new ZdMineFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStartBinding binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rbMain.setOnClickListener(v -> selectTab(binding, true));
        binding.rbMine.setOnClickListener(v -> selectTab(binding, false));
        selectTab(binding, true);
    }

    /**
     * Checks the tapped tab, unchecks the other and shows its page.
     */
    private void selectTab(ActivityStartBinding binding, boolean main) {
        binding.rbMain.setChecked(main);
        binding.rbMine.setChecked(!main);
        showFragment(main ? startMainFragment : mineFragment);
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }
}
