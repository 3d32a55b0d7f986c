/*
 * Shows the user's invitation code, which a tap copies to the clipboard, and a list of points
 * records fetched from user/getPointsRecordList. onCreate wires the views, sets the adapter and
 * starts the fetch. The HTTP callback parses the reply into a local list off the UI thread, then
 * hands it to runOnUiThread, which replaces inviteList and redraws the adapter. inviteList is the
 * only state the fetch and InviteAdapter share, and it is changed only on the UI thread.
 */
package com.obrerix.jh_camera.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Invite: shows the user's invitation code, which a tap copies to the clipboard, and the list of
 * points the user has been given (user/getPointsRecordList), each with its event.
 */
public class InviteActivty extends AppCompatActivity {

    Context mContext;
    TextView copyText;
    RecyclerView inviteRecyclerView;
    /**
     * Backing data for InviteAdapter. It starts empty, so the list shows no rows until a
     * successful reply replaces it.
     */
    ArrayList<HashMap<String, String>> inviteList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_invite_activty);
        ImageView back_icon = findViewById(R.id.ic_back);
        back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleText = findViewById(R.id.invite_activity_title_text);
        titleText.setText(getString(R.string.Invite));

        // Read once with "" as the default. The click handler captures this value, so a code
        // stored later is not seen until the screen is created again.
        String invitationCode = (String) SharedPreferencesUtils.getParam(mContext, "invitationCode", "");
        copyText = findViewById(R.id.copy_text);
        copyText.setText(invitationCode);
        copyText.setOnClickListener(v -> {
            copyInvitationCode(invitationCode);
        });

        inviteRecyclerView = findViewById(R.id.invite_activity_recylerview);
        inviteRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set before fetchInviteList runs, so the callback's getAdapter() has an
        // adapter to notify.
        inviteRecyclerView.setAdapter(new InviteAdapter());
        fetchInviteList();
    }

    private void copyInvitationCode(String invitationCode) {
        // With no stored code, the tap shows No_Data and leaves the clipboard as it was.
        if (invitationCode == null || invitationCode.isEmpty()) {
            ToastUtil.showToast(getString(R.string.No_Data));
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("invitationCode", invitationCode));
        ToastUtil.showToast(getString(R.string.Invitation_code_copied));
    }

    private void fetchInviteList() {
        Map<String, Object> map = new HashMap<>();
        String userId = (String) SharedPreferencesUtils.getParam(this, "kUserId", "");
        // With no stored user id the request is still sent, with an empty map.
        if (userId != null && !userId.isEmpty()) {
            map.put("userId", userId);
        }
        HttpUtil.sendOKHttpRequest(this, "user/getPointsRecordList", null, map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d("response", "-->" + e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(getString(R.string.Request_failed));
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read and parsed on the callback thread, into a local list rather
                // than inviteList.
                String responseData = response.body().string();
                Log.d("response", responseData);
                ArrayList<HashMap<String, String>> list = new ArrayList<>();
                // Encodes the outcome: null is success, a non-empty string is the server's msg,
                // and "" means the generic Request_failed. For example, {"code":500,"msg":"x"}
                // toasts "x", and a reply that is not JSON toasts Request_failed.
                String error = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    // optInt gives 0 when "code" is missing, so such a reply takes the error
                    // branch.
                    if (jsonObject.optInt("code") == 200) {
                        // getJSONArray throws when "data" is missing or not an array. The catch
                        // below turns that into the generic failure.
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject eachObject = dataArray.getJSONObject(i);
                            HashMap<String, String> item = new HashMap<>();
                            // optString yields "" for a missing field, so such a row shows an
                            // empty event and "+" alone.
                            item.put("event", eachObject.optString("event"));
                            item.put("addPoints", eachObject.optString("addPoints"));
                            list.add(item);
                        }
                    } else {
                        error = jsonObject.optString("msg");
                    }
                } catch (JSONException e) {
                    error = "";
                }
                // The anonymous Runnable can only capture an effectively final variable, hence the
                // copy.
                String finalError = error;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalError != null) {
                            // On any error the rows already shown stay unchanged.
                            ToastUtil.showToast(finalError.isEmpty() ? getString(R.string.Request_failed) : finalError);
                            return;
                        }
                        // Clearing before addAll replaces the whole list rather than appending, so
                        // a repeated fetch gives no duplicates.
                        inviteList.clear();
                        inviteList.addAll(list);
                        inviteRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        });
    }

    class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.invite_activity_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            HashMap<String, String> item = inviteList.get(position);
            holder.contentText.setText(item.get("event"));
            // The points are shown with a plus sign, e.g. addPoints "10" displays as "+10".
            holder.pointsText.setText("+" + item.get("addPoints"));
        }

        @Override
        public int getItemCount() {
            return inviteList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView contentText;
            TextView pointsText;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                contentText = itemView.findViewById(R.id.content_text);
                pointsText = itemView.findViewById(R.id.points_text);
            }
        }
    }
}
