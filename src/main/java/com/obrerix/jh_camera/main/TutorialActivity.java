/*
 * Plays a bundled tutorial video, Chinese or English by the saved language, on a SurfaceView sized
 * from the screen width. The shared player is stopped when the activity is destroyed.
 */
package com.obrerix.jh_camera.main;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.LinearLayout;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.utils.LanguageSp;
import com.obrerix.jh_camera.views.CustomActionBar;
import com.yhd.mediaplayer.MediaPlayerHelper;

public class TutorialActivity extends BaseActivity  {

    public Context mContext;
    private CustomActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = TutorialActivity.this;
        setContentView(R.layout.activity_tutorial);
        actionBar = findViewById(R.id.actionbar_1);
        String sTutorial = getString(R.string.Tutorial);
        actionBar.setStyle(sTutorial);
        SurfaceView surfaceView = findViewById(R.id.surfaceView);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // The height is the width divided by 0.703125, so the surface is taller than it is wide.
        // For example, a 1080-pixel-wide screen gives 1536 pixels.
        LinearLayout.LayoutParams ll =  new LinearLayout.LayoutParams(width, (int) (width / 0.703125f));
        ll.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(ll);

        String language = LanguageSp.getLanguage(mContext);
        if (language.equals("zh")) {
            // MediaPlayerHelper is a shared instance: the surface is attached first, and then the
            // asset is played by its file name.
            MediaPlayerHelper.getInstance()
                    .setSurfaceView(surfaceView)
                    .playAssetVideo(mContext, "zh_tutorial.mp4");
        } else {
            MediaPlayerHelper.getInstance()
                    .setSurfaceView(surfaceView)
                    .playAssetVideo(mContext, "en_tutorial.mp4");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared player so playback does not outlive this screen.
        MediaPlayerHelper.getInstance().stop();
    }


}
