/*
 * Lists four fixed languages (English, Chinese, Italian, Thai) in a RecyclerView and lets the user
 * pick one. onCreate wires the back button and attaches MyAdapter, which builds each row from
 * MyViewHoder's three views. Each row compares its own code ("en", "zh", "it", "th") with the
 * value LanguageSp.getLanguage returns, outlining the row on a match. Tapping a row hands its
 * code, this activity and SplashActivity.class to LanguageUtil.switchLanguage.
 */
package com.obrerix.jh_camera.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.SplashActivity;
import com.obrerix.jh_camera.utils.LanguageSp;
import com.obrerix.jh_camera.utils.LanguageUtil;

public class LanguageActivity extends AppCompatActivity {


    /**
     * Holds this activity so the adapter's bind code can pass it to LanguageSp.getLanguage without
     * qualifying the outer instance.
     */
    Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_language);

        //返回上一层
        ImageView backBtn = findViewById(R.id.ic_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter is set here with no layout manager in this code, so the RecyclerView depends
        // on one being declared for language_view in activity_language.
        RecyclerView language_view = findViewById(R.id.language_view);
        language_view.setAdapter(new MyAdapter());
    }

    /**
     * Serves a fixed four-row list whose content is chosen purely by position in onBindViewHolder;
     * it holds no data of its own.
     */
    class MyAdapter extends RecyclerView.Adapter<MyViewHoder>
    {

        @NonNull
        @Override
        public MyViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates language_item with no parent, so the RecyclerView supplies the row's layout
            // params instead of the item root's XML layout attributes.
            View vii = View.inflate(LanguageActivity.this, R.layout.language_item, null);
            return new MyViewHoder(vii);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHoder holder, int position) {
            // Each position from 0 to 3 gets its own branch with its own language code, labels and
            // click target; any position outside that range would bind nothing, which getItemCount
            // prevents by returning 4.
            if(position == 0)
            {// 英语
                // Only the matching row receives the light_purple_stoke background; other rows
                // keep whatever background the item layout gives them. The call is made on the
                // returned string, so getLanguage must return a non-null value here.
                if(LanguageSp.getLanguage(mContext).equals("en")){
                    holder.bg_view.setBackground(getDrawable(R.drawable.light_purple_stoke));
                }
                holder.bg_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click passes the row's code together with this activity and
                        // SplashActivity.class; the same pattern repeats in each branch below with
                        // "zh", "it" and "th".
                        LanguageUtil.switchLanguage("en", LanguageActivity.this, SplashActivity.class);
                    }
                });
                // The first label shows the language in its own script and the second in English;
                // for English both read the same.
                holder.one_language.setText("English");
                holder.two_language.setText("English");
            }else if(position == 1)
            {//中语
                if(LanguageSp.getLanguage(mContext).equals("zh")){
                    holder.bg_view.setBackground(getDrawable(R.drawable.light_purple_stoke));
                }
                holder.bg_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LanguageUtil.switchLanguage("zh", LanguageActivity.this, SplashActivity.class);
                    }
                });
                holder.one_language.setText("中文");
                holder.two_language.setText("Chinese");
            }else if(position == 2)
            {//意大利语
                if(LanguageSp.getLanguage(mContext).equals("it")){
                    holder.bg_view.setBackground(getDrawable(R.drawable.light_purple_stoke));
                }
                holder.bg_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LanguageUtil.switchLanguage("it", LanguageActivity.this, SplashActivity.class);
                    }
                });

                holder.one_language.setText("Italiano");
                holder.two_language.setText("Italian");
            }else if(position == 3)
            {//泰语
                if(LanguageSp.getLanguage(mContext).equals("th")){
                    holder.bg_view.setBackground(getDrawable(R.drawable.light_purple_stoke));
                }
                holder.bg_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LanguageUtil.switchLanguage("th", LanguageActivity.this, SplashActivity.class);
                    }
                });

                holder.one_language.setText("ภาษาไทย");
                holder.two_language.setText("Thai");
            }
        }

        @Override
        public int getItemCount() {
            // Must stay equal to the number of position branches in onBindViewHolder (0 to 3);
            // adding a language means raising this and adding a branch.
            return 4;
        }
    }
    /**
     * Caches the row container and its two labels once per inflated row so binding does not repeat
     * findViewById.
     */
    class MyViewHoder extends RecyclerView.ViewHolder
    {
        LinearLayout bg_view;
        TextView one_language, two_language;
        public MyViewHoder(@NonNull View itemView) {
            super(itemView);
            bg_view = itemView.findViewById(R.id.bg_view);
            one_language = itemView.findViewById(R.id.one_language);
            two_language = itemView.findViewById(R.id.two_language);
        }
    }
}
