/*
 * Entry screen for a shop search. It shows saved search history from preferences as tappable tags.
 * Tapping a tag, or pressing the search button, opens SearchShopResultActivity with the text as
 * "goods_name". A non-blank search is added to history before launching, and the delete icon
 * clears history and redraws the tags.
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

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.view.flowlayout.MyFlowLayout;
import com.lc.yjshop.view.flowlayout.MyTagAdapter;
import com.lc.yjshop.view.flowlayout.MyTagFlowLayout;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class SearchNearbyActivity extends BaseActivity {

    @BindView(R.id.title_keyword)
    EditText title;
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.search_history_list)
    MyTagFlowLayout mSearchHistoryList;
    @BindView(R.id.search_history_delete)
    ImageView mHistoryDelete;
    /**
     * Snapshot of history that tag clicks index into. setHistory reassigns it before building the
     * adapter, so positions match.
     */
    public List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nearby_shop_search);

        setRightName("搜索");
        ivDelete.setVisibility(View.VISIBLE);

        setTitleName("搜索店铺");
        setHistory();
        // After the history is cleared, setHistory rebuilds the empty tag list and hides this
        // icon.
        mHistoryDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.BasePreferences.clearNearbyHistory();
                setHistory();
            }
        });

    }

    @Override
    public void onSearchDelete(View view) {
        title.setText("");
    }

    /**
     * Reloads history from preferences, rebuilds the tag adapter and click listener, and toggles
     * the delete icon.
     */
    private void setHistory() {
        list = BaseApplication.BasePreferences.getNearbyHistory();
        mSearchHistoryList.setAdapter(new MyTagAdapter<String>(list) {
            @Override
            public View getView(MyFlowLayout parent, final int position, String s, final int index) {
                TextView textView = new TextView(context);
                ScaleScreenHelperFactory.getInstance()
                        .loadViewPadding(textView,
                                ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                                ScaleScreenHelperFactory.getInstance().getWidthHeight(9),
                                ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                                ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                textView.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                textView.setTextColor(getResources().getColor(R.color.s20));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                textView.setText(s);
                return textView;
            }
        });
        mSearchHistoryList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                startActivity(new Intent(context, SearchShopResultActivity.class).putExtra("goods_name", list.get(position)));
                return true;
            }
        });
        // Reads history from preferences again rather than using list, and hides the icon when it
        // is empty.
        mHistoryDelete.setVisibility(BaseApplication.BasePreferences.getNearbyHistory().size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRightClick(View view) {
        // Blank text is not saved, but the result screen still opens below with an empty
        // "goods_name".
        if (!TextUtil.isNull(title.getText().toString().trim())) {
            list = BaseApplication.BasePreferences.getNearbyHistory();
            if (list != null) {
                // Saves the trimmed text only when the loaded history is non-null, passing 100
                // through unchanged, then redraws the tags.
                BaseApplication.BasePreferences.putNearbyShopHistory(title.getText().toString().trim(), 100);
                setHistory();
            }
        }
        startActivity(new Intent(context, SearchShopResultActivity.class).putExtra("goods_name", title.getText().toString().trim()));

    }
}
