/*
 * Binds customer models to item_customer rows in a RecyclerView and forwards taps to two optional
 * listeners, one for the whole row and one for the photo-detect button. The adapter keeps the list
 * it is given rather than a copy, so the owner changes that list and then calls
 * notifyDataSetChanged to refresh the rows.
 */
package com.obrerix.jh_camera.analyze;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;

import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.CustomerViewHolder> {

    private Context context;
    /**
     * The caller's list instance; getItemCount and binding read it directly, so its changes show
     * up after the next notify.
     */
    private List<CustomerModel> customerList;
    /**
     * Either listener may be left null; taps are then ignored.
     */
    private OnCustomerClickListener onCustomerClickListener;
    private OnDetectClickListener onDetectClickListener;

    public interface OnCustomerClickListener {
        void onCustomerClick(CustomerModel customer, int position);
    }

    public interface OnDetectClickListener {
        void onPhotoDetectClick(CustomerModel customer, int position);
    }

    public CustomerListAdapter(Context context, List<CustomerModel> customerList) {
        this.context = context;
        this.customerList = customerList;
    }

    public void setOnCustomerClickListener(OnCustomerClickListener listener) {
        this.onCustomerClickListener = listener;
    }

    public void setOnDetectClickListener(OnDetectClickListener listener) {
        this.onDetectClickListener = listener;
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_customer, parent, false);
        return new CustomerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        // position indexes the list as it stood at the last notify, so the list must not change
        // without a notify.
        CustomerModel customer = customerList.get(position);
        
        // 设置客户信息
        holder.tvCustomerName.setText(customer.getName());
        // 1 shows 男, 2 shows 女; any other code, including the 0 the activity uses for a missing
        // value, shows 未知.
        String genderText = customer.getGender() == 1 ? "男" : customer.getGender() == 2 ? "女" : "未知";
        // Shows the age field, not approximateAge; gender 2 with age 30 gives "· 女 · 30".
        holder.tvCustomerGenderAge.setText("· " + genderText + " · " + customer.getAge());
        holder.tvCustomerPhone.setText("手机号: " + customer.getPhone());
        holder.tvCustomerRegisterTime.setText("注册时间: " + customer.getRegisterTime());

        // 设置条目和检测按钮点击事件
        holder.custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCustomerClickListener != null) {
                    onCustomerClickListener.onCustomerClick(customer, position);
                }
            }
        });
        holder.btnPhotoDetect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDetectClickListener != null) {
                    onDetectClickListener.onPhotoDetectClick(customer, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return customerList.size();
    }

    public static class CustomerViewHolder extends RecyclerView.ViewHolder {
        TextView tvCustomerName;
        TextView tvCustomerGenderAge;
        TextView tvCustomerPhone;
        TextView tvCustomerRegisterTime;
        /**
         * A TextView that serves as the detect button.
         */
        TextView btnPhotoDetect;
        LinearLayout custom;

        public CustomerViewHolder(View itemView) {
            super(itemView);
            // Looked up by id in the inflated item_customer view; an id not in that layout leaves
            // the field null.
            custom = itemView.findViewById(R.id.custom);
            tvCustomerName = itemView.findViewById(R.id.tv_customer_name);
            tvCustomerGenderAge = itemView.findViewById(R.id.tv_customer_gender_age);
            tvCustomerPhone = itemView.findViewById(R.id.tv_customer_phone);
            tvCustomerRegisterTime = itemView.findViewById(R.id.tv_customer_register_time);
            btnPhotoDetect = itemView.findViewById(R.id.btn_photo_detect);
        }
    }
}
