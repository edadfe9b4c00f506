/*
 * Turns a page of the user's own reviews into MyEvaluateInfo, with one Evaluate per review that
 * bundles a time-and-text item, a media item and a goods item. parser stores message, code and
 * TOAST. On code 0 with a result object, it copies the paging numbers and walks result.data.
 * Reviews without an order_goods_my_evaluate object are skipped entirely, so the list can be
 * shorter than data. Any other reply yields null.
 */
package com.lc.yjshop.conn;

import android.text.TextUtils;

import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.entity.MyEvaluateInfo;
import com.lc.yjshop.recycler.item.AdvertItem;
import com.lc.yjshop.recycler.item.GoodDeatilsComentItem;
import com.lc.yjshop.recycler.item.MyEvalauateTimeItem;
import com.lc.yjshop.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("evaluate/myEvaluateList")
public class MyEvaluateListPost extends BaseAsyPostForm<MyEvaluateInfo> {
    public int page = 1;
    public String type;//评价类型

    public MyEvaluateListPost(AsyCallBack<MyEvaluateInfo> back) {
        super(back);
    }

    @Override
    protected MyEvaluateInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        MyEvaluateInfo info = new MyEvaluateInfo();
        info.message = o.optString("message");
        TOAST = info.message;
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray data = result.optJSONArray("data");
            if (data != null && data.length() > 0) {
                for (int i = 0; i < data.length(); i++) {
                    // Evaluate is an inner class of MyEvaluateInfo, so a separate MyEvaluateInfo
                    // is created to host each one.
                    MyEvaluateInfo.Evaluate evaluate = (new MyEvaluateInfo()).new Evaluate();
                    JSONObject jsonObject = data.optJSONObject(i);
                    //时间 评语item
                    MyEvalauateTimeItem myEvalauateTimeItem = new MyEvalauateTimeItem();
                    myEvalauateTimeItem.time = jsonObject.optString("format_create_time");
                    myEvalauateTimeItem.evaluate = jsonObject.optString("content");
                    //规格
                    JSONObject orderEvaluate = jsonObject.optJSONObject("order_goods_my_evaluate");
                    // The time item is attached only when the goods object exists, though its time
                    // and text are read first.
                    if (orderEvaluate != null) {
                        myEvalauateTimeItem.attr = orderEvaluate.optString("attr");
                        evaluate.myEvalauateTimeItem = myEvalauateTimeItem;
                    }
                    //评论图片item
                    GoodDeatilsComentItem goodDeatilsComentItem = new GoodDeatilsComentItem();
                    // The video entry is fixed at position 0 and is added only for a non-empty
                    // video url, so it comes before any images.
                    AdvertItem.PicItem videoPic = (new AdvertItem()).new PicItem();
                    videoPic.position = 0;
                    videoPic.videoUrl = jsonObject.optString("video");//视频地址
                    videoPic.video_snapshot = jsonObject.optString("video_snapshot");//视频封面
                    if (!TextUtil.isNull(videoPic.videoUrl)) {
                        goodDeatilsComentItem.advertItem.list.add(videoPic);
                        evaluate.goodDeatilsComentItem = goodDeatilsComentItem;
                    }
                    JSONArray multiple_files = jsonObject.optJSONArray("multiple_file");
                    // Each non-empty image url becomes one more entry; a video plus three images
                    // gives four entries in the same list.
                    if (multiple_files != null && multiple_files.length() > 0) {
                        for (int j = 0; j < multiple_files.length(); j++) {
                            AdvertItem.PicItem imgPic = (new AdvertItem()).new PicItem();
                            imgPic.picUrl = multiple_files.optString(j);//图片地址
                            if (!TextUtils.isEmpty(imgPic.picUrl)) {
                                goodDeatilsComentItem.advertItem.list.add(imgPic);
                            }
                        }
                        // Assigned whenever the array is non-empty, even if every url was empty;
                        // the video branch may already have set the same item.
                        evaluate.goodDeatilsComentItem = goodDeatilsComentItem;
                    }
                    //商品item
                    GoodItem goodItem = new GoodItem();
                    // The star count defaults to 0 when star_num is absent.
                    goodItem.star = jsonObject.optInt("star_num"); //星级
                    if (orderEvaluate != null) {
                        // goods_id comes from the review itself, while image, name, attr and price
                        // come from the nested goods object.
                        goodItem.id = jsonObject.optString("goods_id");//商品id
                        goodItem.thumb_img = orderEvaluate.optString("file");//商品图片
                        goodItem.title = orderEvaluate.optString("goods_name");//商品名称
                        goodItem.attr = orderEvaluate.optString("attr");//规格
                        goodItem.shop_price = orderEvaluate.optString("subtotal_price");//合计
                        evaluate.goodItem = goodItem;

                        // Because the add sits inside this check, a review appears in the list
                        // only when its goods object exists.
                        info.list.add(evaluate);
                    }

                }

            }

            return info;
        }
        return null;
    }

}
