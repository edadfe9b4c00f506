/*
 * Supplies the goods column as a vlayout single-column section. Each row shows an image, title,
 * price and cart-count badge; tapping the row opens the good's detail page, and the add view
 * requests one unit for the cart. The request goes through AddCarNoLoginPost when no login token
 * is stored and through AddCarPost otherwise, and both use the same callback. On a success code
 * the adapter posts ShopCarGood and AddCarAnim on the default EventBus and leaves its own list
 * untouched, so the badge changes only when the owner updates cart_number and rebinds.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.conn.AddCarNoLoginPost;
import com.lc.yjshop.conn.AddCarPost;
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.AddCarAnim;
import com.lc.yjshop.eventbus.ShopCarGood;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺（分类样式）右侧的商品列表：图、名称、价格和已加入购物车的件数，点进商品详情；加号加入店铺购物车
 */
public class SmallGoodAdapter extends DelegateAdapter.Adapter<SmallGoodAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Public so its owner can edit entries; the badge reads only cart_number from these GoodItem
     * objects.
     */
    public List<GoodItem> goodItems;
    private LayoutHelper layoutHelper;

    public SmallGoodAdapter(Activity activity, List<GoodItem> goodItems) {
        this.activity = activity;
        this.goodItems = goodItems;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_small_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodItem item = goodItems.get(position);
        GlideLoader.getInstance().get(item.thumb_img, holder.image);
        holder.title.setText(item.title);
        holder.price.setText("¥" + item.shop_price);
        ChangeUtils.setTextColor(holder.price);
        // The badge is hidden when cart_number is 0 or less and shown from 1 up; for example, 3
        // shows "3".
        holder.number.setVisibility(item.cart_number > 0 ? View.VISIBLE : View.GONE);
        holder.number.setText(String.valueOf(item.cart_number));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity, item.id);
            }
        });
        // Reset on each bind so it captures this holder and the item it now shows.
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCar(holder, item);
            }
        });
    }

    /**
     * 加入一件；成功后发出 ShopCarGood（"0" 加），店铺页据此刷新底部购物车栏和弹窗，图片飞向购物车
     */
    private void addCar(final ViewHolder holder, GoodItem item) {
        // Built once per tap and handed to whichever request type is chosen below.
        AsyCallBack<Info> callBack = new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int what, Info info) throws Exception {
                // The server message is shown for every reply that reaches onSuccess, whatever its
                // code.
                ToastUtils.showShort(info.message);
                // Code 0 counts as success, and only then are the two events posted; ShopCarGood
                // carries "0" with a null first argument.
                if (info.code == 0) {
                    EventBus.getDefault().post(new ShopCarGood(null, "0"));
                    // The event carries this holder's image view and its adapter position as read
                    // when the reply arrives.
                    EventBus.getDefault().post(new AddCarAnim(holder.image, holder.getAdapterPosition(), null));
                }
            }
        };
        // A null or empty token selects the guest request, since TextUtils.isEmpty treats null as
        // empty.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            AddCarNoLoginPost post = new AddCarNoLoginPost(callBack);
            post.store_id = item.store_id;
            post.goods_id = item.id;
            post.goods_name = item.title;
            post.file = item.thumb_img;
            // Each tap always adds exactly one unit.
            post.number = "1";
            post.execute();
        } else {
            AddCarPost post = new AddCarPost(callBack);
            post.store_id = item.store_id;
            post.goods_id = item.id;
            post.goods_name = item.title;
            post.file = item.thumb_img;
            post.number = "1";
            // Only the logged-in request sends is_vip.
            post.is_vip = item.is_vip;
            post.execute();
        }
    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;
        TextView number;
        View add;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.small_good_image);
            title = itemView.findViewById(R.id.small_good_title);
            price = itemView.findViewById(R.id.small_good_price);
            number = itemView.findViewById(R.id.small_good_number);
            add = itemView.findViewById(R.id.small_good_add);
        }
    }
}
