/*
 * Adapts a list of ProductModel to product_list rows for a list view. Each row's view binding is
 * stored in its root's tag, so recycled rows skip inflation and only rebind text, picture and
 * click handler. Taps call back into the AnalyzeActivity given in the constructor.
 */
package com.obrerix.jh_camera.analyze.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.analyze.AnalyzeActivity;
import com.obrerix.jh_camera.analyze.model.ProductModel;
import com.obrerix.jh_camera.databinding.ProductListBinding;

import java.util.List;

/**
 * The report's product rows (layout product_list): picture, name and price. A tap on a row
 * asks the report to open the product's page.
 */
public class ProductListAdapter extends BaseAdapter {

    private final AnalyzeActivity activity;
    private final Context context;
    /**
     * Held by reference, not copied; changes to it show only after the adapter is told the data
     * changed.
     */
    private final List<ProductModel> list;

    public ProductListAdapter(AnalyzeActivity activity, Context context, List<ProductModel> list) {
        this.activity = activity;
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ProductModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id changes when rows are added or removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductListBinding binding;
        if (convertView == null) {
            binding = ProductListBinding.inflate(LayoutInflater.from(context), parent, false);
            // The tag is what the recycled branch casts back, so every row built here carries its
            // binding.
            binding.getRoot().setTag(binding);
        } else {
            binding = (ProductListBinding) convertView.getTag();
        }
        final ProductModel model = list.get(position);
        binding.title.setText(model.getTitle());
        binding.price.setText(model.getPrice());
        // A null or empty image string falls back to the default picture.
        if (model.getImage() != null && !model.getImage().isEmpty()) {
            Glide.with(context).load(model.getImage()).into(binding.productImage);
        } else {
            // Clearing cancels a load still running for the recycled view, which could otherwise
            // replace the default picture later.
            Glide.with(context).clear(binding.productImage);
            binding.productImage.setImageResource(R.mipmap.default_photo);
        }
        // The listener is set on every bind, so a recycled row opens the product of its current
        // position, held in model.
        binding.listView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.goToDetail(model);
            }
        });
        return binding.getRoot();
    }
}
