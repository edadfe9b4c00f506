/*
 * Shows an order search screen with a text field, a search button, a delete icon and a flow layout
 * of past keywords, read from BaseApplication.BasePreferences under the key in order. Searching,
 * or tapping a tag, stores the keyword under that key, rebuilds the tags through setHistory, and
 * opens OrderSearchResaultActivity with the keyword and the status extra this screen was started
 * with. The delete icon clears that key's history and rebuilds the tags. ButterKnife.bind must run
 * after setContentView so mSearchOrderList is set before setHistory uses it.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.view.flowlayout.MyFlowLayout;
import com.lc.yjshop.view.flowlayout.MyTagAdapter;
import com.lc.yjshop.view.flowlayout.MyTagFlowLayout;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class SearchOrderActivity extends BaseActivity {

    @BindView(R.id.search_order_ed)
    EditText mSearchOrderEd;
    @BindView(R.id.search_order_search)
    TextView mSearchOrderSearch;
    @BindView(R.id.search_order_delete)
    ImageView mSearchOrderDelete;
    @BindView(R.id.search_order_list)
    MyTagFlowLayout mSearchOrderList;

    /**
     * Preference key passed to every history read, write and clear on this screen.
     */
    public String order = "order";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        ButterKnife.bind(this);
        setTitleName("");
        setHistory();
    }

    private void setHistory() {
        // Each call installs a new adapter built from the history list as stored right now;
        // calling it again is how the tags are refreshed after the list changes.
        mSearchOrderList.setAdapter(new MyTagAdapter<String>(BaseApplication.BasePreferences.getHistory(order)) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int select) {
                // Padding and text size come from the scale helper, and the size is applied as raw
                // pixels so the scaled value is not rescaled.
                TextView view = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(view ,
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18) ,
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9) ,
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18) ,
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                view.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                view.setTextColor(getResources().getColor(R.color.s20));
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ScaleScreenHelperFactory.getInstance().getSize(24));
                // Trimming applies to the display only; the stored keyword keeps any surrounding
                // spaces.
                view.setText(s.trim());
                return view;
            }
        });
        mSearchOrderList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // The history is read again here and indexed by the tapped position, which matches
                // the shown tag only while the stored list is unchanged since the adapter was
                // built.
                String keyword = BaseApplication.BasePreferences.getHistory(order).get(position);
                BaseApplication.BasePreferences.putHistory(keyword, order, 20);
                setHistory();
                startActivity(new Intent(SearchOrderActivity.this, OrderSearchResaultActivity.class)
                        .putExtra("status" , getIntent().getStringExtra("status"))
                        .putExtra("keyword" , keyword)
                );
                return true;
            }
        });

    }


    @OnClick({R.id.search_order_search, R.id.search_order_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_order_search:
                // The untrimmed text is stored and sent. The trimmed text only decides whether to
                // store it, so blank input skips the history but still opens the result screen.
                String content = mSearchOrderEd.getText().toString();
                if (!TextUtil.isNull(mSearchOrderEd.getText().toString().trim())) {
                    BaseApplication.BasePreferences.putHistory(content, order, 20);
                    setHistory();
                }
                startActivity(new Intent(SearchOrderActivity.this, OrderSearchResaultActivity.class)
                        .putExtra("status" , getIntent().getStringExtra("status"))
                        .putExtra("keyword" , content)
                );
                break;
            case R.id.search_order_delete:
                BaseApplication.BasePreferences.clearHistory(order);
                setHistory();
                break;
        }
    }
}
