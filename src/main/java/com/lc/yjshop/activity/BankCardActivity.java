/*
 * Lists the user's bank cards with pull-to-refresh and paging through BankCardListPost, and shows
 * an empty-state view when there are none. Tapping a card depends on how the screen was opened.
 * With isCash, the card is posted on EventBus and the screen closes. Otherwise
 * BankCardDetailsActivity opens with that card. The page field tracks the page requested:
 * getListData resets it on a refresh, and onEnd rolls it back when a load-more fails. A
 * BankCardEvent reloads the list from page 1.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lc.yjshop.R;
import com.lc.yjshop.adapter.basequick.BandCardAdapter;
import com.lc.yjshop.conn.BankCardListPost;
import com.lc.yjshop.entity.BankCardResult;
import com.lc.yjshop.eventbus.BankCardEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BankCardActivity extends BaseActivity {

    @BindView(R.id.bank_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.add_band_tv)
    TextView addBandTv;
    @BindView(R.id.bank_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private BandCardAdapter bandCardAdapter;
    private Gson gson;
    /**
     * Starts at 1. onLoadMore increments it before the request, and onEnd decrements it if that
     * request fails.
     */
    private int page = 1;
    /**
     * getListData sets this to false before each request, and onSuccess sets it to true only on
     * code 0. onEnd reads it to detect a failed load.
     */
    private boolean loadOk;
    /**
     * Chooses what a tap does: return the card to the caller or open its details.
     */
    private boolean isCash;
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_bank_card_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.bankcard));
        gson = new Gson();
        isCash = getIntent().getBooleanExtra("isCash", false);

        // The empty view is inflated once here. onEnd attaches it whenever the adapter holds no
        // cards.
        emptyView = View.inflate(context, R.layout.empty_data_layout, null);
        emptyIv = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);

        emptyIv.setImageResource(R.mipmap.img_empty_bank);
        emptyTv.setText("暂无银行卡");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        bandCardAdapter = new BandCardAdapter(context, new ArrayList<>());
        recyclerView.setAdapter(bandCardAdapter);
        bandCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isCash) {
                    // Posts the card entity itself, so it reaches subscribers that listen for that
                    // type.
                    EventBus.getDefault().post(bandCardAdapter.getData().get(position));
                    finish();
                } else {
                    // The cast requires the card item type to implement Serializable so it can
                    // travel in the Intent.
                    startActivity(new Intent(context, BankCardDetailsActivity.class)
                            .putExtra("card_item", (Serializable) bandCardAdapter.getData().get(position)));
                }
            }
        });
        // Load-more stays off until a response shows that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getListData(1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(0, false);
            }
        });
        getListData(0, true);
    }

    /**
     * status becomes the request's what: 0 resets to page 1 and replaces the data, and 1 appends.
     * isLoading is passed straight to execute.
     */
    public void getListData(int status, boolean isLoading) {
        if (status == 0)
            page = 1;
        bankCardListPost.page = page;
        loadOk = false;
        bankCardListPost.execute(status, isLoading);
    }

    private BankCardListPost bankCardListPost = new BankCardListPost(new AsyCallBack<BankCardResult>() {
        @Override
        public void onSuccess(String toast, int what, BankCardResult bankCardResult) throws Exception {
            if (bankCardResult.code == 0) {
                loadOk = true;
                // With total 12, current_page 1 and per_page 10, 12 > 10, so load-more is turned
                // on for page 2.
                if (bankCardResult.result.total > bankCardResult.result.current_page * bankCardResult.result.per_page) {  //还有下页
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                if (what == 0) {
                    bandCardAdapter.setNewData(bankCardResult.result.data);
                } else {
                    bandCardAdapter.addData(bankCardResult.result.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // A failed append puts page back. If page 2 fails, page returns to 1, and the next
            // load-more asks for page 2 again.
            if (what == 1 && !loadOk && page > 1) {
                page--;
            }
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // When no cards remain, the adapter's data is reset and the empty view is attached so
            // the placeholder appears.
            if (bandCardAdapter.getData().size() == 0) {
                bandCardAdapter.setNewData(null);
                bandCardAdapter.setEmptyView(emptyView);
            }
        }

    });

    private ImageView emptyIv;
    private TextView emptyTv;
    private View emptyView;


    @OnClick(R.id.add_band_tv)
    public void onViewClicked() {
        startActivity(new Intent(context, AddBankCardActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private String cardNum = "";

    @Subscribe
    public void onCardEvent(BankCardEvent event) {
        // A BankCardEvent triggers a full reload from page 1, with isLoading set to true.
        cardNum = event.cardNumber;
        getListData(0, true);
    }
}
