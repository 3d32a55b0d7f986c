/*
 * Hosts the home screen. A bottom navigation bar switches one container between a home fragment
 * and a profile fragment, while the discover item opens a web view activity instead of a fragment.
 * The fragments are created once as fields and reused on every switch. onCreate shows the home
 * fragment first, and gotoProfile lets other code jump to the profile tab.
 */
package com.obrerix.jh_camera.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.home.discoverfragment.DescoverFragment;
import com.obrerix.jh_camera.mine.MineFragment;
import com.obrerix.jh_camera.newWebview;
import com.obrerix.jh_camera.utils.LanguageSp;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

public class HomeActivity extends BaseActivity {

    BottomNavigationView bottomNavigationView;
    /**
     * These fragments are held for the activity's lifetime, so switching tabs swaps the same
     * instances back in rather than creating new ones.
     */
    Home_fragment homeFragment = new Home_fragment();
    DescoverFragment discoverFragment = new DescoverFragment();
    MineFragment mineFragment = new MineFragment();
    Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mContext=this;
        bottomNavigationView = findViewById(R.id.home_bottom_navigation);
        bottomNavigationItemSelect();
        getSupportFragmentManager().beginTransaction().replace(R.id.home_fragment, homeFragment).commit();


    }

    public void gotoProfile() {
        // Marks the profile item selected in the bar so that it matches the fragment shown below.
        bottomNavigationView.setSelectedItemId(R.id.profile_fragment);
        getSupportFragmentManager().beginTransaction().replace(R.id.home_fragment, mineFragment).commit();
    }



    private void bottomNavigationItemSelect() {
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int itemId = item.getItemId();
                // After starting the web view this branch falls through to return false, so the
                // bar does not mark the item selected and the current fragment stays.
                if (itemId == R.id.discover_fragment) {
                        Intent it = new Intent(HomeActivity.this, newWebview.class);
                        String packageName = mContext.getPackageName();
                        // Only for the two listed package ids does the page receive the stored
                        // user id and language as query parameters. Any other package gets a fixed
                        // chatbot page.
                        if (packageName.equals( "com.obrerix.jh_camera") || packageName.equals( "com.lushair.solux")){
                            String userId = (String)SharedPreferencesUtils.getParam(mContext , "kUserId","");
                            String language = LanguageSp.getLanguage(mContext);
                            // zh is sent as zh-Hans; every other language code passes through
                            // unchanged.
                            if (LanguageSp.getLanguage(mContext).equals("zh"))
                            {
                                language = "zh-Hans";
                            }

                            String  url = "https://union.consult.example/#/pages/consult/home?userId="+userId+"&language="+language;
                            it.putExtra("url", url);
                        }else {
                            it.putExtra("url", "https://udify.app/chatbot/YOUR_CHATBOT_ID");
                        }
                        startActivity(it);
                } else if (itemId == R.id.home_fragment) {
                        getSupportFragmentManager().beginTransaction().replace(R.id.home_fragment, homeFragment).commit();
                        return true;
                } else if (itemId == R.id.profile_fragment) {
                        getSupportFragmentManager().beginTransaction().replace(R.id.home_fragment, mineFragment).commit();
                        return true;
                }
              return false;
            }
        });
    }
}
