/*
 * Builds one tag view per label for MyFlowLayout, inflating a new TextView on every call and
 * colouring it according to the select flag passed in.
 */
package com.lc.yjshop.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.view.flowlayout.MyFlowLayout;
import com.lc.yjshop.view.flowlayout.MyTagAdapter;

import java.util.List;

/**
 * 商品评价的分类标签（全部、最新、好评……），选中的标签用主题色
 */
public class CommenttagAdapter extends MyTagAdapter<String> {

    private Activity activity;

    public CommenttagAdapter(Activity activity, List<String> list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public View getView(MyFlowLayout parent, int position, String s, int select) {
        // The parent is passed so the TextView gets the right layout params, but it is not
        // attached here.
        TextView view = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_comment_tag, parent, false);
        view.setText(s);
        // Only select 1 gets the ChangeUtils colour; any other value gets the s20 colour resource.
        if (select == 1) {
            ChangeUtils.setTextColor(view);
        } else {
            view.setTextColor(activity.getResources().getColor(R.color.s20));
        }
        return view;
    }
}
