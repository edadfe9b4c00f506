/*
 * Left column of first-level categories in a vlayout linear section, with single selection kept in
 * each item's isSelect flag. A tap calls selectItem, which clears every flag, marks the tapped
 * item, rebinds all rows and then tells the callback which item was chosen and whether it was
 * already selected. Binding shows the indicator line and applies the ChangeUtils colors for the
 * selected row; other rows get the s20 text color.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.entity.ClassfyFragmentInfo;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

/**
 * 分类页左侧一级分类，选中一项时回调，右侧据此加载
 */
public class ClassilyLeftAdapter extends DelegateAdapter.Adapter<ClassilyLeftAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    public List<ClassfyFragmentInfo.ClassFyOneItem> list;
    /**
     * Called without a null check in selectItem, so the constructor must receive a non-null
     * callback.
     */
    private OnItemSeletcCallBack callBack;

    public interface OnItemSeletcCallBack {
        void onItemClick(ClassfyFragmentInfo.ClassFyOneItem item, boolean isClickSame);
    }

    public ClassilyLeftAdapter(Activity activity, List<ClassfyFragmentInfo.ClassFyOneItem> list, OnItemSeletcCallBack callBack) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.list = list;
        this.callBack = callBack;
    }

    /**
     * 选中一项（其余取消）并回调
     */
    public void selectItem(ClassfyFragmentInfo.ClassFyOneItem item, boolean isClickSame) {
        // Clearing every flag first leaves the passed item as the only selected one in list.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isSelect = false;
        }
        item.isSelect = true;
        // Rebinds all rows so both the old and the new highlight are redrawn, then informs the
        // callback.
        notifyDataSetChanged();
        // isClickSame is true when the item was already selected; tapping the highlighted row
        // again passes true.
        callBack.onItemClick(item, isClickSame);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_classily_left, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassfyFragmentInfo.ClassFyOneItem item = list.get(position);
        holder.title.setText(item.title);
        holder.line.setVisibility(item.isSelect ? View.VISIBLE : View.INVISIBLE);
        // The unselected branch only resets the text color; the line is already hidden above, so
        // its color is not reset.
        if (item.isSelect) {
            ChangeUtils.setTextColor(holder.title);
            ChangeUtils.setViewColor(holder.line);
        } else {
            holder.title.setTextColor(activity.getResources().getColor(R.color.s20));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item.isSelect is read before selectItem changes it, which is how the call knows
                // this tap repeats the current selection.
                selectItem(item, item.isSelect);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.classily_left_title);
            line = itemView.findViewById(R.id.classily_left_line);
        }
    }
}
