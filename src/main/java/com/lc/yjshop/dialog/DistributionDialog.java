/*
 * Shows a bottom-anchored dialog of delivery options for a product and turns a tapped option into
 * a callback. The constructor inflates the layout and binds the views through ButterKnife, then
 * tints the icons. It then uses the GoodTitleItem flags and the DistributionInsInfo data to choose
 * which rows are visible (city, shop and express) and fills in their address and freight texts.
 * Only the first entry of each postage rule list is shown. A tap on a bound row goes to onClick,
 * which calls the matching abstract method supplied by a subclass and then dismisses the dialog.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.DistributionInsInfo;
import com.lc.yjshop.recycler.item.GoodTitleItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;

public abstract class DistributionDialog extends BaseDialog implements View.OnClickListener{
    @BindView(R.id.dialog_dis_iv_tc)
    ImageView mIvTc;
    @BindView(R.id.dialog_dis_iv_zt)
    ImageView mIvZt;
    @BindView(R.id.good_distribution_mdzt)
    RelativeLayout mMdzt;
    @BindView(R.id.good_distribution_qgyj)
    RelativeLayout mQgyj;
    @BindView(R.id.good_distribution_complete)
    TextView mComplete;
    /**
     * Source of the is_city, is_shop and is_express flags that decide which rows the constructor
     * shows.
     */
    private GoodTitleItem mTitleItem;
    @BindView(R.id.good_distribution_qgyj_area)
    TextView qgyj_area;
    @BindView(R.id.good_distribution_fright)
    TextView fright;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.tv_country_freight)
    TextView tv_country_freight;
    @BindView(R.id.dialog_dis_city)
    RelativeLayout city;

    public DistributionDialog(Context context, DistributionInsInfo data, GoodTitleItem item) {
        super(context);
        // The layout must be set before ButterKnife.bind, because the binding looks the views up
        // in the window's decor view.
        setContentView(R.layout.dialog_distribution);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        mTitleItem = item;
        ChangeUtils.setViewBackground(mComplete);
        ChangeUtils.setImageColor(mIvTc);
        ChangeUtils.setImageColor(mIvZt);
        // These casts depend on the child order inside mQgyj: child 0 must be an ImageView, and
        // child 2 a ViewGroup whose child 1 is an ImageView. Any other order makes the cast throw
        // ClassCastException.
        ChangeUtils.setImageColor((ImageView) mQgyj.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mQgyj.getChildAt(2)).getChildAt(1));
        // The city row's child 2 must be a TextView, and it receives data.city_explain whether or
        // not the row is visible.
        city.setVisibility(mTitleItem.is_city?View.VISIBLE:View.GONE);
        ((TextView)city.getChildAt(2)).setText(data.city_explain);
        // The label stays hidden when there are no city postage rules; otherwise the first rule
        // fills it below.
        tv_freight.setVisibility(data.cityPostItemList.size() == 0 ? View.GONE : View.VISIBLE);
        if (data.cityPostItemList.size() > 0) {
            // Only the exact string "0.00" selects the free-postage wording, so "0" or "0.0" fall
            // to the default branch. The value of discount_postage_rules picks the unit: "1" yuan,
            // "2" items, "3" kilograms. For example, discount "0.00" with rule "1" and postage
            // "99" gives 满99元包邮. A rule outside 1–3 leaves the label's existing text. Both fields
            // must be non-null, since a switch on a null String throws NullPointerException.
            switch (data.cityPostItemList.get(0).discount) {
                case "0.00":
                    switch (data.cityPostItemList.get(0).discount_postage_rules) {
                        case "1":
                            tv_freight.setText("满" + data.cityPostItemList.get(0).postage + "元包邮");
                            break;
                        case "2":
                            // Here only the item-count rule passes the threshold through
                            // MoneyUtils.clearD; the yuan and kilogram rules print postage as
                            // received.
                            tv_freight.setText("满" + MoneyUtils.clearD(data.cityPostItemList.get(0).postage) + "件包邮");
                            break;
                        case "3":
                            tv_freight.setText("满" + data.cityPostItemList.get(0).postage + "公斤包邮");
                            break;
                    }
                    break;
                default:
                    switch (data.cityPostItemList.get(0).discount_postage_rules) {
                        case "1":
                            // In this branch every unit formats the threshold with
                            // MoneyUtils.clearD and appends the discount string unchanged. For
                            // example, rule "2" with discount "5.00" ends in 件邮费5.00元.
                            tv_freight.setText("满" + MoneyUtils.clearD(data.cityPostItemList.get(0).postage) + "元邮费" + data.cityPostItemList.get(0).discount + "元");
                            break;
                        case "2":
                            tv_freight.setText("满" + MoneyUtils.clearD(data.cityPostItemList.get(0).postage) + "件邮费" + data.cityPostItemList.get(0).discount + "元");
                            break;
                        case "3":
                            tv_freight.setText("满" + MoneyUtils.clearD(data.cityPostItemList.get(0).postage) + "公斤邮费" + data.cityPostItemList.get(0).discount + "元");
                            break;
                    }
                    break;
            }
        }

        // The mMdzt row depends only on the title item's is_shop flag.
        mMdzt.setVisibility(mTitleItem.is_shop ? View.VISIBLE : View.GONE);
        // The branches below set mQgyj's visibility again on every path. Its final state therefore
        // depends on data.is_express being "1" and data.address being non-null, not on this flag.
        mQgyj.setVisibility(mTitleItem.is_express ? View.VISIBLE : View.GONE);
        if (data.is_express.equals("1")) {
            if (data.address != null) {
                mQgyj.setVisibility(View.VISIBLE);
                // The address parts are joined with ">" in the order province, city, area, street.
                qgyj_area.setText(data.address.province + ">" + data.address.city + ">" + data.address.area + ">" + data.address.street);
                fright.setText("运费" + data.express_freight_price + "元");
            } else mQgyj.setVisibility(View.GONE);
        } else mQgyj.setVisibility(View.GONE);
        // The express rules follow the same branching as the city block above and write to
        // tv_country_freight. Unlike that block, rules "1" and "3" here print postage without
        // clearD even when a discount applies.
        tv_country_freight.setVisibility(data.expressPostItemList.size() == 0 ? View.GONE : View.VISIBLE);
        if (data.expressPostItemList.size() > 0) {
            switch (data.expressPostItemList.get(0).discount) {
                case "0.00":
                    switch (data.expressPostItemList.get(0).discount_postage_rules) {
                        case "1":
                            tv_country_freight.setText("满" + data.expressPostItemList.get(0).postage + "元包邮");
                            break;
                        case "2":
                            tv_country_freight.setText("满" + MoneyUtils.clearD(data.expressPostItemList.get(0).postage) + "件包邮");
                            break;
                        case "3":
                            tv_country_freight.setText("满" + data.expressPostItemList.get(0).postage + "公斤包邮");
                            break;
                    }
                    break;
                default:
                    switch (data.expressPostItemList.get(0).discount_postage_rules) {
                        case "1":
                            tv_country_freight.setText("满" + data.expressPostItemList.get(0).postage + "元邮费" + data.expressPostItemList.get(0).discount + "元");
                            break;
                        case "2":
                            tv_country_freight.setText("满" + MoneyUtils.clearD(data.expressPostItemList.get(0).postage) + "件邮费" + data.expressPostItemList.get(0).discount + "元");
                            break;
                        case "3":
                            tv_country_freight.setText("满" + data.expressPostItemList.get(0).postage + "公斤邮费" + data.expressPostItemList.get(0).discount + "元");
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Runs the callback for the tapped row, then dismisses the dialog on every path, including ids
     * that match none of the cases.
     */
    @Override
    @OnClick({R.id.good_distribution_mdzt, R.id.good_distribution_qgyj, R.id.good_distribution_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_distribution_mdzt:
                onSelfLifting();
                break;
            case R.id.good_distribution_qgyj:
                onAllMail();
                break;
            case R.id.good_distribution_complete:
                onComplete();
                break;

        }
        dismiss();
    }

    /**
     * Called by onClick when mQgyj is tapped, before the dialog dismisses.
     */
    public abstract void onAllMail();

    /**
     * Called by onClick when the mMdzt row is tapped; that row is shown only when is_shop is set.
     */
    public abstract void onSelfLifting();

    /**
     * Called by onClick when mComplete is tapped; like the other callbacks, it runs before
     * dismiss().
     */
    public abstract void onComplete();
}
