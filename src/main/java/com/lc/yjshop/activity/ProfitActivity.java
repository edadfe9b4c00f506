/*
 * Shows the earnings screen for one distribution id. Once the asynchronously inflated layout is
 * ready, it binds the views and sends a DistributionHomePost request with the id taken from the
 * launching intent. On a zero result code it fills the summary figures and draws a line chart from
 * the returned list. The request object is created with the activity and keeps the id, and the
 * click handler reads that same id back when opening the withdrawal and detail screens. The
 * callback writes into bound views, which is why binding comes first in onAsyLayoutInit.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.DistributionHomePost;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProfitActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.profit_now)
    TextView mProfitNow;
    @BindView(R.id.profit_balance)
    TextView mProfitBalance;
    @BindView(R.id.profit_about)
    ImageView mProfitAbout;
    @BindView(R.id.profit_tx)
    TextView mProfitTx;
    @BindView(R.id.profit_ljsy)
    LinearLayout mProfitLjsy;
    @BindView(R.id.profit_ljsy_yjs)
        LinearLayout mProfitLjsyYjs;
    @BindView(R.id.profit_ljsy_wjs)
    LinearLayout mProfitLjsyWjs;
    @BindView(R.id.profit_jrsy)
    LinearLayout mProfitJrsy;
    @BindView(R.id.profit_jrsy_yjs)
    LinearLayout mProfitJrsyYjs;
    @BindView(R.id.profit_jrsy_wjs)
    LinearLayout mProfitJrsyWjs;
    @BindView(R.id.profit_chart)
    LineChart mLineChart;
    /**
     * Holds the last response whose code was 0; a failed response never overwrites it.
     */
    private DistributionHomePost.Info currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated asynchronously, so view setup waits for onAsyLayoutInit instead
        // of running here.
        setContentViewAsy(R.layout.activity_profit);
    }

    @BindView(R.id.profit_now_iv)
    ImageView iv;

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because the request callback writes into these fields and they
        // would still be null otherwise.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.sy));
        ChangeUtils.setImageColor(iv);
        // The id must be stored on the request before execute() so the call carries it. It is null
        // if the intent had no such extra, and onClick reuses it.
        distributionHomePost.distribution_id = getIntent().getStringExtra("id");
        distributionHomePost.execute();
    }

    /**
     * Built as a field initializer, so the request exists before onCreate runs. Its callback
     * updates views bound in onAsyLayoutInit.
     */
    private DistributionHomePost distributionHomePost = new DistributionHomePost(new AsyCallBack<DistributionHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionHomePost.Info info) throws Exception {
            // Only code 0 counts as success. Any other code shows the server's message as a short
            // toast and leaves the screen unchanged.
            if (info.code == 0) {
                currentInfo = info;
                mProfitNow.setText(info.close_pro);
                // The balance line appears only when the application-wide switch value is exactly
                // the string "1"; any other value hides it.
                if (BaseApplication.swichInfo.is_balance.equals("1")){
                    mProfitBalance.setVisibility(View.VISIBLE);
                    mProfitBalance.setText("账户余额: ¥" + info.usable_money);
                }else{
                    mProfitBalance.setVisibility(View.GONE);
                }
                ((TextView) mProfitLjsyYjs.getChildAt(0)).setText("¥" + info.total_close_brokerage);
                ((TextView) mProfitLjsyWjs.getChildAt(0)).setText("¥" + info.wait_pro);
                ((TextView) mProfitJrsyYjs.getChildAt(0)).setText("¥" + info.today_close_pro);
                ((TextView) mProfitJrsyWjs.getChildAt(0)).setText("¥" + info.today_wait_pro);
                // The four amounts above are written into the first child of each summary layout,
                // which must be a TextView or the cast fails. The chart is drawn last, from the
                // returned list.
                setData(info.list);
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    /**
     * Rebuilds the whole chart from a list of numeric strings. Entry i gets x = i and a y parsed
     * from the i-th string, and the data set, axes and formatters are set up again on every call
     * before the new data replaces the old. An empty list gives an empty data set.
     */
    private void setData(List<String> values) {
        mLineChart.setDrawBorders(false);                                                       // 是否在折线图上添加边框
        mLineChart.setDragEnabled(false);                                                       // 是否可以拖动
        mLineChart.setScaleEnabled(false);                                                      // 是否可以缩放
        List<Entry> entries = new ArrayList<>();
        try {
            // The try wraps the whole loop, so values before a bad string stay plotted: ["1.5",
            // "x", "2"] yields only the point (0, 1.5).
            for (int i = 0; i < values.size(); i++) {
                entries.add(new Entry(i, Float.valueOf(values.get(i))*100/100));
            }
        }catch (Exception e){
            // an unparsable value ends the series
        }
        LineDataSet set = new LineDataSet(entries, "Label");
        // Point labels always show two decimals, so 1.5 becomes "1.50". A new DecimalFormat is
        // built for every label.
        set.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(value);
        });

        set.setColor(getResources().getColor(R.color.main_color));
        set.setCircleColor(getResources().getColor(R.color.main_color));
        set.setLineWidth(1f);
        set.setValueTextColor(getResources().getColor(R.color.main_color));
        set.setValueTextSize(10f);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);                                        // 贝塞尔曲线
        set.setDrawFilled(true);   // 填充颜色
        set.setFillColor(getResources().getColor(R.color.main_color));

        YAxis yAxisRight = mLineChart.getAxisRight();            // y 轴右边
        yAxisRight.setEnabled(false);                               // 设置不显示

        YAxis yAxis = mLineChart.getAxisLeft();                  // y轴左边
        yAxis.setEnabled(false);
        yAxis.setLabelCount(50, false);
        // A zero minimum keeps the baseline at zero even though the left axis itself is hidden.
        yAxis.setAxisMinimum(0);                                    // y轴最小值(正常会根据最小值 y值，这里设置为0)
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line_chart_gradient);
        // The data set keeps this same drawable instance, so lowering its alpha on the next line
        // still affects the fill.
        set.setFillDrawable(drawable);
        drawable.setAlpha(30);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#8f8c8c"));
        xAxis.setTextSize(10f);
        xAxis.setAxisMinimum(0);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawAxisLine(false);                                           // 是否绘制坐标线
        xAxis.setDrawGridLines(false);                                          // 是否绘制坐标网格
        xAxis.setDrawLabels(true);                                              // 是否绘制标签即显示 横坐标的值
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // Granularity is set to 1 but then disabled, so labels may fall on fractional x positions.
        // The formatter truncates those with its int cast.
        xAxis.setGranularityEnabled(false);
        // index 6 is today, each lower index one day earlier
        xAxis.setValueFormatter((v, axis) -> {
            // Counts whole days back from the current time: v = 6 gives now, and v = 4 gives now
            // minus 2 × 86,400,000 ms. The result is formatted as month.day.
            long current = System.currentTimeMillis() - (6 - (int) v) * 24L * 60L * 60L * 1000L;
            return DateFormat.format("MM.dd", current).toString();
        });

        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);                                  //设置description

        mLineChart.getLegend().setEnabled(false);         // 设置是否显示 LegendEntry
        LineData lineData = new LineData(set);
        // Setting the data and then invalidating redraws with the new series. The two animations
        // then replay the drawing over two seconds along each axis.
        mLineChart.setData(lineData);
        mLineChart.invalidate();
        mLineChart.animateX(2000);
        mLineChart.animateY(2000);
    }

    /**
     * One handler serves all eight views and tells them apart by view id.
     */
    @OnClick({R.id.profit_about, R.id.profit_tx, R.id.profit_ljsy, R.id.profit_ljsy_yjs, R.id.profit_ljsy_wjs, R.id.profit_jrsy, R.id.profit_jrsy_yjs, R.id.profit_jrsy_wjs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profit_about:
                // Opens an in-app web page under the explanation title.
                WebActivity.startActivitys(context, getResources().getString(R.string.sy_info), "https://mall.example/v2.0/distribution_my/explain");
                break;
            case R.id.profit_tx:
                // Passes the same distribution id the request was sent with.
                startActivity(new Intent(this, CashDrawalActivity.class).putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy:
                // Detail screens get a status extra and an order extra. The jrsy block and its two
                // parts send status "1", and the ljsy block and its parts send "0". Each block and
                // its yjs part send order "2", while the wjs part sends "1".
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status","1")
                        .putExtra("order","2")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status","1")
                        .putExtra("order","2")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status","1")
                        .putExtra("order","1")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status","0")
                        .putExtra("order","2")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status","0")
                        .putExtra("order","2")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class)
                        .putExtra("status","0")
                        .putExtra("order","1")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
        }
    }

}
