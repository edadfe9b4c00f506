/*
 * Lets the user rate and review the goods of one order. The goods come from the "good" extra and
 * are shown read-only, a star tap sets star_num, and up to three pictures are gathered. On submit,
 * any pictures are uploaded once and the returned file URL is kept on evaluatePost. Then one
 * evaluation per good is sent in sequence, with each success advancing index and sending the next.
 * After the last one, an OrderItem event is posted, the success screen opens and this one closes.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.EvaluatePost;
import com.lc.yjshop.conn.UploadPicPost;
import com.lc.yjshop.deleadapter.PictureAdapter;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.recycler.item.ButtonVideoItem;
import com.lc.yjshop.recycler.item.MyOrderGoodItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.StateUtils;
import com.lc.yjshop.view.EvaluateStartView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 给订单中的商品发表评价，商品在 good、店铺在 shop：打星、写评语、晒图（最多3张），提交后每件商品各记一条评价
 */
public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.evaluate_goods)
    LinearLayout goodsLayout;
    @BindView(R.id.evaluate_star)
    EvaluateStartView starView;
    @BindView(R.id.evaluate_star_text)
    TextView starText;
    @BindView(R.id.evaluate_content)
    EditText content;
    @BindView(R.id.evaluate_rec)
    RecyclerView recyclerView;
    @BindView(R.id.evaluate_commit)
    TextView commit;

    private List<MyOrderGoodItem> goods;
    /**
     * Picture cells: the chosen paths, followed by one item without a path that acts as the add
     * cell while fewer than three are held.
     */
    private List<ButtonVideoItem> blist = new ArrayList<>();
    private PictureAdapter pictureAdapter;
    /**
     * Position in goods of the evaluation to send next. It only grows, so a later commit tap
     * resumes where a failed run stopped.
     */
    private int index;

    private EvaluatePost evaluatePost = new EvaluatePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // A failed evaluation stops the chain and keeps index, so the next commit sends that
            // same good again.
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
            } else if (++index < goods.size()) {
                send();
            } else {
                EventBus.getDefault().post(new OrderItem());
                startActivity(new Intent(context, EvaluateSuccessActivity.class));
                finish();
            }
        }
    });

    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            // One upload serves every good: the same file value goes out with each evaluation in
            // the chain.
            evaluatePost.file = info.fileurl;
            send();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_evaluate);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName("发表评价");
        goods = (List<MyOrderGoodItem>) getIntent().getSerializableExtra("good");
        for (MyOrderGoodItem item : goods) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_order_good, goodsLayout, false);
            GlideLoader.getInstance().get(item.file, (ImageView) view.findViewById(R.id.my_order_good_image));
            ((TextView) view.findViewById(R.id.my_order_good_title)).setText(item.goods_name);
            ((TextView) view.findViewById(R.id.my_order_good_attr)).setText(item.attr);
            goodsLayout.addView(view);
        }
        // Child i sets star_num to i + 1, so the first star gives 1. star_num stays 0 until a star
        // is tapped, and the commit check relies on that.
        for (int i = 0; i < starView.getChildCount(); i++) {
            final int star = i;
            starView.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    starView.setSelect(star);
                    starText.setText(StateUtils.getStar(star));
                    evaluatePost.star_num = star + 1;
                }
            });
        }
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The grid starts with just the add cell.
        blist.add(new ButtonVideoItem());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context, blist));
        ChangeUtils.setViewBackground(commit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // Drops the trailing add cell before the new paths are appended.
            blist.remove(blist.size() - 1);
            for (String path : data.getStringArrayListExtra("select_result")) {
                // Paths beyond the three-cell limit are ignored. For example, with one picture
                // already held, choosing four adds only two.
                if (blist.size() < 3) {
                    ButtonVideoItem item = new ButtonVideoItem();
                    item.path = path;
                    blist.add(item);
                }
            }
            // The add cell comes back only while there is room for another picture.
            if (blist.size() < 3) {
                blist.add(new ButtonVideoItem());
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.evaluate_commit)
    public void onClick(View view) {
        if (evaluatePost.star_num == 0) {
            ToastUtils.showShort("请选择评分");
            return;
        }
        evaluatePost.content = content.getText().toString().trim();
        // Resumes after a failed evaluation. Pictures are not uploaded again, and the file value
        // from the earlier upload is reused.
        if (index > 0) {
            send();
            return;
        }
        index = 0;
        uploadPicPost.picArr.clear();
        for (ButtonVideoItem item : blist) {
            if (!TextUtils.isEmpty(item.path)) {
                uploadPicPost.picArr.add(new File(item.path));
            }
        }
        // With no picture, the upload is skipped and the evaluations go out straight away.
        if (uploadPicPost.picArr.isEmpty()) {
            send();
        } else {
            uploadPicPost.execute(context, true);
        }
    }

    private void send() {
        // Each evaluation carries the ids of goods[index], plus the star, content and file shared
        // by all goods.
        evaluatePost.order_attach_id = goods.get(index).order_attach_id;
        evaluatePost.order_goods_id = goods.get(index).order_goods_id;
        evaluatePost.execute(context, true);
    }
}
