/*
 * Provides a single-row price range section with a minimum and a maximum input. Every text change
 * is trimmed, stored in min or max, and reported through OnPrice, so the page always holds the
 * current values. resetPrice clears both values, reports the empty strings and rebinds the row so
 * the inputs show them.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;

/**
 * 筛选侧栏的价格区间：最低价、最高价两个输入框，输入即交回页面
 */
public class ScreenPriceAdapter extends DelegateAdapter.Adapter<ScreenPriceAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private OnPrice onPrice;
    /**
     * These values outlive the views. onBindViewHolder writes them back into the inputs, so a
     * recycled or re-created row keeps what was typed.
     */
    private String min = "", max = "";

    public interface OnPrice {
        void minPrice(String minimumPriceText);

        void maxPrice(String topPriceText);
    }

    public ScreenPriceAdapter(Activity activity, OnPrice onPrice) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.onPrice = onPrice;
    }

    /**
     * 重置：清空两个价格
     */
    public void resetPrice() {
        // Both fields are cleared and reported here before the rebind. The page therefore receives
        // the empty values even though the rebind itself only refreshes the inputs.
        min = max = "";
        onPrice.minPrice(min);
        onPrice.maxPrice(max);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_screen_price, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // setText runs the watchers attached in the ViewHolder, so each bind can report the stored
        // values to OnPrice again. They are the same strings, so the stored state does not change.
        holder.min.setText(min);
        holder.max.setText(max);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        EditText min, max;

        public ViewHolder(View itemView) {
            super(itemView);
            min = itemView.findViewById(R.id.screen_price_min);
            max = itemView.findViewById(R.id.screen_price_max);
            min.addTextChangedListener(new Watcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // The assignment inside the call stores the trimmed text and passes that same
                    // value on. For example, typing " 50 " stores and reports "50".
                    onPrice.minPrice(ScreenPriceAdapter.this.min = s.toString().trim());
                }
            });
            max.addTextChangedListener(new Watcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    onPrice.maxPrice(ScreenPriceAdapter.this.max = s.toString().trim());
                }
            });
        }
    }

    /**
     * Empty before and on-change hooks, so each listener only has to supply afterTextChanged.
     */
    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
