/*
 * Builds a news screen from two lists: a horizontal strip of types and a vertical list of articles
 * for the chosen type. When the view is created, it requests a news list from a server path chosen
 * by the app's package name. The JSON is parsed into local lists inside the callback, and those
 * lists are then swapped into the fragment's shared fields on the UI thread. It then installs a
 * fresh type adapter and selects the first type, which filters the stored articles into a new list
 * adapter. Tapping an article opens its url in the newWebview activity.
 */
package com.obrerix.jh_camera.home.discoverfragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.newWebview;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.HttpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class DescoverFragment extends Fragment  implements DiscoverTypeAdapter.OnTypeClickListener{
    /**
     * Both are set in onCreateView before the request starts, so the callback and onTypeClick can
     * use them.
     */
    RecyclerView typeNameRecylerView,dataShowRecylerview;
    DicoverFragmentAdapter dicoverFragmentAdapter;

    /**
     * Holds the full article set from the last successful response. onTypeClick filters from it,
     * and it is changed only on the UI thread.
     */
    ArrayList<DiscoverModelClass> discoverList = new ArrayList<>();
    /**
     * Holds the distinct types in first-seen order and is shared by reference with the type
     * adapter.
     */
    ArrayList<String> typeList = new ArrayList<>();
    public DescoverFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_descover, container, false);
        typeNameRecylerView = view.findViewById(R.id.discover_fragment_type_recylerview);
        typeNameRecylerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        dataShowRecylerview = view.findViewById(R.id.discover_fragment_listview);
        dataShowRecylerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Called on each view creation, so coming back to this fragment runs a new request.
        fetchNewsData();
        return view;
    }

    private void fetchNewsData() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        String url;
        // Only an exact match on this package name selects the first path; every other package
        // name gets the second.
        if(Constants.getPackageName(requireContext()).equals("com.lushair.jh_camera"))
        {
            url="index/newsOverseasList";
        }
        else
        {
            url="index/newsCnList";
        }
        // The callback hands its result to the UI thread below before any view or shared list is
        // changed.
        HttpUtil.sendOKHttpRequest(getContext(), url, null, paramsMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request only logs, and the lists and adapters keep whatever they showed
                // before.
                Log.d("response", "-->"+e.toString());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        // Any exception inside this try is printed and leaves the screen
                        // unchanged.
                        String result = response.body().string();

                        JSONObject jsonObject = new JSONObject(result);
                        // Expects {"data":[{title,image,url,type}, ...]}. A missing key throws and
                        // stops the loop, and nothing from this response is kept.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");

                        // Parsing into local lists leaves the shared fields untouched until the
                        // whole array has parsed, so a bad entry never leaves them half filled.
                        final ArrayList<String> types = new ArrayList<>();
                        final ArrayList<DiscoverModelClass> items = new ArrayList<>();
                        for(int i = 0; i < jsonArray.length();i++){
                            JSONObject object = jsonArray.getJSONObject(i);
                            String title = object.getString("title");
                            String image = object.getString("image");
                            String url = object.getString("url");
                            String type = object.getString("type");

                            // types keeps each type once, in the order it is first seen. For
                            // example, types A,B,A give [A,B].
                            if(!types.contains(type)){
                                types.add(type);
                            }
                            items.add(new DiscoverModelClass(title,type,image,url));
                        }

                        // The fragment may have been detached while the request ran, and in that
                        // case the result is dropped.
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing and refilling in place keeps the same list objects that
                                // the adapters already hold.
                                typeList.clear();
                                typeList.addAll(types);
                                discoverList.clear();
                                discoverList.addAll(items);

                                // A fresh adapter starts with its first row highlighted, which
                                // matches the first type selected just below.
                                DiscoverTypeAdapter discoverTypeAdapter = new DiscoverTypeAdapter(getContext(),typeList,DescoverFragment.this);
                                typeNameRecylerView.setAdapter(discoverTypeAdapter);
                                // Selecting the first type fills the article list at once. With no
                                // types, the article list keeps its previous adapter.
                                if (!typeList.isEmpty()) {
                                    onTypeClick(typeList.get(0));
                                }
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("response","response fail");
                    // The unread body is closed on this path; on the success path, reading it with
                    // string() closes it.
                    response.close();
                }
            }
        });
    }

    @Override
    public void onTypeClick(String type) {
        // Example: with types A, B, A in discoverList, choosing A yields the first and third items
        // in their order. Each call builds a new adapter and replaces the old one, so the click
        // listener is set again below.
        ArrayList<DiscoverModelClass> filterList = new ArrayList<>();
        for(DiscoverModelClass o : discoverList){
            if(o.getType().equals(type)){
                filterList.add(o);
            }
        }
        dicoverFragmentAdapter = new DicoverFragmentAdapter(getContext(),filterList);
        dataShowRecylerview.setAdapter(dicoverFragmentAdapter);

        dicoverFragmentAdapter.setOnItemClickListener(new DicoverFragmentAdapter.ItemListener() {
            @Override
            public void onItemClick(String url) {
                Intent intent = new Intent(getContext(), newWebview.class);
                intent.putExtra("url",url);
                // The article url travels as the "url" extra of the intent.
                startActivity(intent);
            }
        });
    }
}
