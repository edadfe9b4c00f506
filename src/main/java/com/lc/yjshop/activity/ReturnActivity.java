/*
 * Lets the user file a return for one ordered item, either by courier (goodtype "0": express
 * company and tracking number) or at a store (goodtype "1": store and address), with proof
 * pictures. onClick switches between the two modes and copies their fields onto the shared
 * orderReturnPost. On submit it first uploads the pictures through uploadPicPost. That request's
 * success stores the returned file URL and only then sends orderReturnPost, whose success with
 * code 0 posts an OrderItem event and closes the screen.
 */
package com.lc.yjshop.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.OrderReturnPost;
import com.lc.yjshop.conn.UploadPicPost;
import com.lc.yjshop.deleadapter.PictureAdapter;
import com.lc.yjshop.dialog.ChooseZtdDialog;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.entity.SelfLiftingItem;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.recycler.item.ButtonVideoItem;
import com.lc.yjshop.recycler.item.Company;
import com.lc.yjshop.recycler.item.MyOrderGoodItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;

public class ReturnActivity  extends BaseActivity {

    @BindView(R.id.return_goodiv)
    ImageView mReturnGoodiv;
    @BindView(R.id.return_goodtitle)
    TextView mReturnGoodtitle;
    @BindView(R.id.return_goodattr)
    TextView mReturnGoodattr;
    @BindView(R.id.return_goodprice)
    TextView mReturnGoodprice;
    @BindView(R.id.return_kdzsj)
    TextView mReturnKdzsj;
    @BindView(R.id.return_sh)
    TextView mReturnSh;
    @BindView(R.id.return_kdgs)
    RelativeLayout mReturnKdgs;
    @BindView(R.id.return_kddh)
    RelativeLayout mReturnKddh;
    @BindView(R.id.return_shmd)
    RelativeLayout mReturnShmd;
    @BindView(R.id.return_address)
    RelativeLayout mReturnAddress;
    @BindView(R.id.return_rec)
    RecyclerView recyclerView;
    @BindView(R.id.return_commit)
    TextView commit;
    private PictureAdapter pictureAdapter;
    /**
     * Picture slots shown by pictureAdapter; picked images carry a path, and a trailing
     * ButtonVideoItem with no path is kept as a placeholder while fewer than three entries exist.
     */
    public List<ButtonVideoItem> blist = new ArrayList<>();
    /**
     * Read from the "refundItem" extra; supplies the image, name and attributes shown, and the
     * store id handed to the store picker.
     */
    public MyOrderGoodItem orderRefundItem;
    /**
     * Request code whose results onActivityResult handles as picked pictures.
     */
    private static final int REQUEST_IMAGE = 200;
    /**
     * Return mode, "0" for courier and "1" for store; it starts at "0" to match the initial
     * colors, and submit maps it to return_type "1" or "2".
     */
    public String goodtype = "0";
    /**
     * Created on the first store tap and reused afterwards, so it keeps the store id it was built
     * with.
     */
    private ChooseZtdDialog chooseZtdDialog;
    public String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_return);
        // Asks for camera permission with request code 103 as soon as the screen is created; the
        // answer comes back through onRequestPermissionsResult.
        PermissionGen.with(this).addRequestCode(103)
                .permissions(Manifest.permission.CAMERA).request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the results to PermissionGen so it can dispatch the grant or denial for code 103.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because every @BindView field is null until it runs.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.refund_and_return));

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Seeds the list with one empty placeholder, so a list of size one means no picture has
        // been picked yet.
        blist.add(new ButtonVideoItem());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context, blist));

        try {
            orderRefundItem = (MyOrderGoodItem) getIntent().getSerializableExtra("refundItem");
            // orderReturnPost is built by a field initializer, which runs at construction, so it
            // already exists here even though it is declared lower in the class.
            orderReturnPost.order_goods_refund_id = getIntent().getStringExtra("order_id");
        } catch (Exception e) {
        }

        GlideLoader.getInstance().get(this, orderRefundItem.file, mReturnGoodiv);
        mReturnGoodtitle.setText(orderRefundItem.goods_name);
        mReturnGoodattr.setText(orderRefundItem.attr);

        ChangeUtils.setTextColor(mReturnKdzsj);
        ChangeUtils.setTextColor(mReturnSh);
        ChangeUtils.setViewBackground(commit);

        // Overrides the color ChangeUtils gave mReturnSh two lines above so the store option looks
        // unselected, matching the default goodtype "0".
        mReturnSh.setTextColor(getResources().getColor(R.color.s20));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE:
                if (resultCode == RESULT_OK) {
                    // The picked paths are expected under the "select_result" extra.
                    List<String> photoPaths = data.getStringArrayListExtra("select_result");
                    // Drops the trailing placeholder, appends the picks, then re-adds a
                    // placeholder if room remains: [placeholder] plus two picks gives [p1, p2] and
                    // then [p1, p2, placeholder], while three picks give [p1, p2, p3] with no
                    // placeholder.
                    blist.remove(blist.size() - 1);
                    for (int i = 0; i < photoPaths.size(); i++) {
                        ButtonVideoItem item = new ButtonVideoItem();
                        item.path = photoPaths.get(i);
                        blist.add(item);
                    }
                    if (blist.size() < 3) {
                        blist.add(new ButtonVideoItem());
                    }
                    pictureAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @OnClick({R.id.return_kdzsj, R.id.return_sh, R.id.return_kdgs, R.id.return_shmd, R.id.return_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_kdzsj:
                // Acts only when the mode actually changes, so repeated taps on the current option
                // do nothing.
                if (!goodtype.equals("0")) {
                    goodtype = "0";
                    mReturnSh.setTextColor(context.getResources().getColor(R.color.s20));
                    mReturnSh.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ChangeUtils.setTextColor(mReturnKdzsj);
                    mReturnKdzsj.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);

                    // Courier mode shows the express company and tracking number rows and hides
                    // the store and address rows.
                    mReturnShmd.setVisibility(View.GONE);
                    mReturnAddress.setVisibility(View.GONE);
                    mReturnKdgs.setVisibility(View.VISIBLE);
                    mReturnKddh.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.return_sh:
                if (!goodtype.equals("1")) {
                    goodtype = "1";
                    mReturnKdzsj.setTextColor(context.getResources().getColor(R.color.s20));
                    mReturnKdzsj.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ChangeUtils.setTextColor(mReturnSh);
                    mReturnSh.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);

                    // Store mode shows the store and address rows in their place.
                    mReturnKdgs.setVisibility(View.GONE);
                    mReturnKddh.setVisibility(View.GONE);
                    mReturnShmd.setVisibility(View.VISIBLE);
                    mReturnAddress.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.return_kdgs:
                // The chosen company's name goes into the row's second child and its code into
                // express_value; express_name is read back from that text at submit.
                LogisticsCompanyActivity.StartActivity(this, new LogisticsCompanyActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(Company company) {
                        ((TextView) mReturnKdgs.getChildAt(1)).setText(company.name);
                        ((TextView) mReturnKdgs.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        orderReturnPost.express_value = company.code;
                    }
                });
                break;
            case R.id.return_shmd:
                // store_id comes from orderRefundItem, which must already be set from the intent.
                if (chooseZtdDialog == null)
                    chooseZtdDialog = new ChooseZtdDialog(this, orderRefundItem.store_id, null) {
                        @Override
                        public void onComplete(SelfLiftingItem item) {
                            ((TextView) mReturnShmd.getChildAt(1)).setText(item.anme);
                            ((TextView) mReturnShmd.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            // Keeps the chosen store's id and phone on the pending return request.
                            orderReturnPost.take_id = item.id;
                            orderReturnPost.phone = item.phone;
                        }
                    };
                chooseZtdDialog.show();
                break;
            case R.id.return_commit:
                // Each branch checks its own rows in order and returns with a toast at the first
                // gap, so nothing is uploaded or sent.
                if (goodtype.equals("0")) {
                    orderReturnPost.return_type = "1";

                    // Row text still equal to the R.string.qxzkdgs string counts as no company
                    // chosen; getChildAt(1) relies on each row's second child being the text view.
                    if (((TextView) mReturnKdgs.getChildAt(1)).getText().toString().trim().equals(getResources().getString(R.string.qxzkdgs))) {
                        ToastUtils.showShort(getResources().getString(R.string.qxzkdgs));
                        return;
                    }
                    orderReturnPost.express_name = ((TextView) mReturnKdgs.getChildAt(1)).getText().toString().trim();

                    String kddh = ((EditText) mReturnKddh.getChildAt(1)).getText().toString().trim();
                    if (TextUtils.isEmpty(kddh)) {
                        // The toast for an empty field reuses that EditText's hint.
                        ToastUtils.showShort(((EditText) mReturnKddh.getChildAt(1)).getHint());
                        return;
                    }
                    orderReturnPost.express_number = kddh;
                } else {
                    orderReturnPost.return_type = "2";

                    // Same check for the store row, against the R.string.qxzztd string.
                    if (((TextView) mReturnShmd.getChildAt(1)).getText().toString().trim().equals(getResources().getString(R.string.qxzztd))) {
                        ToastUtils.showShort(getResources().getString(R.string.qxzztd));
                        return;
                    }
                    String addr = ((EditText) mReturnAddress.getChildAt(1)).getText().toString().trim();
                    if (TextUtils.isEmpty(addr)) {
                        ToastUtils.showShort(((EditText) mReturnAddress.getChildAt(1)).getHint());
                        return;
                    }
                    orderReturnPost.address = addr;
                }
                // A size of one means only the placeholder is left, so no picture was picked.
                if (blist.size() ==1) {
                    ToastUtils.showShort("请上传凭证图片");
                    return;
                }
                // Clearing first stops a repeated submit from resending earlier files; entries
                // without a path, such as the placeholder, are skipped.
                uploadPicPost.picArr.clear();
                for (int i = 0; i < blist.size(); i++) {
                    if (!TextUtils.isEmpty(blist.get(i).path))
                        uploadPicPost.picArr.add(new File(blist.get(i).path));
                }
                // Only the upload runs here; the return request is sent from the upload's success
                // callback once the file URL is known.
                uploadPicPost.execute(this, true);
                break;
            default:
                break;
        }
    }

    /**
     * Its fields are filled by onClick and the picker callbacks before execute; on code 0 it
     * notifies subscribers with an OrderItem event and closes this screen, otherwise it only shows
     * the message.
     */
    private OrderReturnPost orderReturnPost = new OrderReturnPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                finish();
            }
        }
    });

    /**
     * Chains the two requests: the upload's fileurl becomes return_multiple_file, and this is the
     * only place the return request is executed.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            orderReturnPost.return_multiple_file = info.fileurl;
            orderReturnPost.execute();
        }
    });
}
