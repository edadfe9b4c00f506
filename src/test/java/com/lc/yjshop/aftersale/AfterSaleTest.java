/*
 * Tests refunds, returns and reviews by driving the order, refund and evaluation screens and
 * checking the test server's "refunds", "orders" and "evaluations" tables.
 * refundDetailOfShippedGoods writes a refund row and a goods status straight into the server and
 * then opens that refund's detail from the refund list; returnScreen and submitReturn build on it
 * for the courier and store drop-off tests. Screens are followed with next(), which also asserts
 * the class of each started screen, and with find(), which waits for views that appear only after
 * data loads. refund() reads the first refund row and yields null once the table is empty, which
 * is how a revoked refund is detected.
 */
package com.lc.yjshop.aftersale;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.order.OrderTest;
import com.lc.yjshop.activity.EvaluateActivity;
import com.lc.yjshop.activity.EvaluateSuccessActivity;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.LogisticsCompanyActivity;
import com.lc.yjshop.activity.MedioPhoneActivity;
import com.lc.yjshop.activity.MyEvaluateActivity;
import com.lc.yjshop.activity.MyOrderDetailsActivity;
import com.lc.yjshop.activity.PrivateStoreOrderActivity;
import com.lc.yjshop.activity.RefundActivity;
import com.lc.yjshop.activity.RefundDetailsActivity;
import com.lc.yjshop.activity.RefundLogisticsActivity;
import com.lc.yjshop.activity.RefundReturnActivity;
import com.lc.yjshop.activity.RefundTypeActivity;
import com.lc.yjshop.view.EvaluateStartView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Refunds / after-sale and evaluations. */
public class AfterSaleTest extends AppCase {

    /** the activity the screen started next, built and set up */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // started() builds the activity that from started last.
        T screen = started(from);
        // Fails the test as soon as a different screen was started.
        assertEquals(type, screen.getClass());
        return screen;
    }

    /** waits for a view with that id inside the screen, then returns it */
    private static View find(Activity activity, int id) throws InterruptedException {
        // Some views are added only after the server answers, so findViewById can return null at
        // first.
        waitFor(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    /** hands the screen a picked picture, as the picture picker does */
    private static void pickPicture(Activity activity) throws Exception {
        click(find(activity, R.id.picture_image));
        // The picker's intent is kept so the answer below belongs to that request.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        File png = File.createTempFile("pic", ".png");
        // The bytes begin with the PNG file signature; the rest of the file is left out.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png.getPath());
        // Answers as the picker does: RESULT_OK with the chosen paths under the "select_result"
        // extra.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", paths));
    }

    /** logs in, gives the shipped order's goods (order_goods_id 11) a return in that status, and opens its refund detail */
    private static RefundDetailsActivity refundDetailOfShippedGoods(String status) throws Exception {
        login();
        // The goods in the first order get the same status as the refund row, so the list and the
        // detail agree.
        server.shop().table("orders").get(0).getAsJsonArray("goods").get(0).getAsJsonObject().addProperty("status", status);
        JsonObject seeded = new JsonObject();
        // Each pair becomes one string property of the row; the ids tie it to member 1 and to
        // goods 11 of the first order.
        for (String[] pair : new String[][]{{"order_goods_refund_id", "901"}, {"member_id", "1"}, {"order_attach_id", "1"},
                {"order_goods_id", "11"}, {"type", "2"}, {"status", status}, {"price", "89.00"},
                {"create_time", "2024-05-03 10:00:00"}, {"refuse_reason", "商品已拆封"}}) {
            seeded.addProperty(pair[0], pair[1]);
        }
        server.shop().table("refunds").add(seeded);
        // The refund list is reached through OrderTest's order-state entry.
        RefundReturnActivity list = OrderTest.orderState(4);
        click(find(list, R.id.after_bottom_look));
        return next(list, RefundDetailsActivity.class);
    }

    /** opens the return screen of shipped goods whose return is agreed, from its refund detail */
    private static RefundLogisticsActivity returnScreen() throws Exception {
        // "5.2" is the status that returnScreen's own comment calls an agreed return.
        RefundDetailsActivity detail = refundDetailOfShippedGoods("5.2");
        // On an agreed return, this detail button leads to the screen where the return shipment is
        // entered.
        click(find(detail, R.id.refund_type_wldh));
        return next(detail, RefundLogisticsActivity.class);
    }

    /** adds a photo, submits the return and waits until it is under way */
    private static void submitReturn(RefundLogisticsActivity ship) throws Exception {
        pickPicture(ship);
        click(ship.findViewById(R.id.return_commit));
        // Submitting moves the server's refund status from 5.2 to 5.4.
        waitFor(() -> "5.4".equals(refund().get("status").getAsString()));
    }

    private static JsonObject refund() {
        List<JsonObject> refunds = server.shop().table("refunds");
        // Returning null for an empty table lets the revoke test wait for the row to disappear.
        return refunds.isEmpty() ? null : refunds.get(0);
    }

    @Test
    public void refundAskedOnShippedOrderIsListedAndRevoked() throws Exception {
        login();
        MyOrderDetailsActivity order = OrderTest.detail(OrderTest.orders(3, "2"));
        click(find(order, R.id.my_order_good_refund));
        RefundTypeActivity type = next(order, RefundTypeActivity.class);
        // Goods in a shipped order offer a return as well as a refund.
        assertEquals(View.VISIBLE, type.findViewById(R.id.refund_type_th).getVisibility());
        click(type.findViewById(R.id.refund_type_tk));
        RefundActivity apply = next(type, RefundActivity.class);
        ((EditText) apply.findViewById(R.id.refund_reason)).setText("不想要了");
        click(apply.findViewById(R.id.refund_commit));
        next(apply, RefundDetailsActivity.class);
        // A new refund-only application is stored with status 5.1.
        assertEquals("5.1", refund().get("status").getAsString());

        RefundReturnActivity list = OrderTest.orderState(4);
        // The list row joins the type ("仅退款", refund only) and the state ("申请退款中", refund
        // requested).
        assertEquals("仅退款 申请退款中", ((TextView) find(list, R.id.after_bottom_state)).getText().toString());
        click(list.findViewById(R.id.after_bottom_look));
        RefundDetailsActivity refund = next(list, RefundDetailsActivity.class);
        assertEquals("申请退款中", ((TextView) find(refund, R.id.refund_detail_status)).getText().toString());
        click(refund.findViewById(R.id.refund_type_cxsq));
        // Revoking deletes the row on the server, so refund() becomes null.
        waitFor(() -> refund() == null);
    }

    @Test
    public void unshippedOrderOffersRefundOnly() throws Exception {
        login();
        // Setting the first order's status to "1" on the server before opening it makes the order
        // an unshipped one.
        server.shop().table("orders").get(0).addProperty("status", "1");
        MyOrderDetailsActivity order = OrderTest.detail(OrderTest.orders(2, "1"));
        click(find(order, R.id.my_order_good_refund));
        RefundTypeActivity type = next(order, RefundTypeActivity.class);
        // For unshipped goods the return option is hidden and only the refund option remains.
        assertEquals(View.GONE, type.findViewById(R.id.refund_type_th).getVisibility());
        assertEquals(View.VISIBLE, type.findViewById(R.id.refund_type_tk).getVisibility());
    }

    @Test
    public void refusedRefundShowsTheReasonAndIsAskedAgain() throws Exception {
        RefundDetailsActivity detail = refundDetailOfShippedGoods("5.6");
        // The detail shows the refuse_reason written into the seeded row.
        assertEquals("商品已拆封", ((TextView) find(detail, R.id.refund_detail_fail_reason)).getText().toString());
        click(detail.findViewById(R.id.amend_application));
        RefundTypeActivity type = next(detail, RefundTypeActivity.class);
        click(type.findViewById(R.id.refund_type_th));
        RefundActivity apply = next(type, RefundActivity.class);
        ((EditText) apply.findViewById(R.id.refund_reason)).setText("质量问题");
        click(apply.findViewById(R.id.refund_commit));
        // The new application changes the same row back to status 5.2.
        waitFor(() -> refund() != null && "5.2".equals(refund().get("status").getAsString()));
        // Applying again must not add a second refund row.
        assertEquals(1, server.shop().table("refunds").size());
    }

    @Test
    public void returnedGoodsAreSentBackByCourier() throws Exception {
        RefundLogisticsActivity ship = returnScreen();
        click(ship.findViewById(R.id.return_kdgs));
        LogisticsCompanyActivity companies = next(ship, LogisticsCompanyActivity.class);
        // The company name is inside its clickable row, so the row, its parent, gets the click.
        click((View) find(companies, R.id.logistics_company_name).getParent());
        // The chosen company's name appears in the second child of the courier row.
        assertEquals("顺丰速运", ((TextView) ((ViewGroup) ship.findViewById(R.id.return_kdgs)).getChildAt(1)).getText().toString());
        ((EditText) ((ViewGroup) ship.findViewById(R.id.return_kddh)).getChildAt(1)).setText("SF123");
        submitReturn(ship);
        // The server stores the company's code "SF" and the typed waybill number.
        assertEquals("SF", refund().get("express_value").getAsString());
        assertEquals("SF123", refund().get("express_number").getAsString());
    }

    @Test
    public void returnedGoodsTakenToAStoreKeepTheTypedAddress() throws Exception {
        RefundLogisticsActivity ship = returnScreen();
        click(ship.findViewById(R.id.return_sh));
        // After the store drop-off option is chosen, the store row opens a dialog listing pickup
        // points.
        click(ship.findViewById(R.id.return_shmd));
        RecyclerView points = ShadowDialog.getLatestDialog().findViewById(R.id.choose_ztd_rec);
        waitFor(() -> points.getChildCount() > 0);
        // Picks the first pickup point.
        click(points.getChildAt(0));
        ((EditText) ((ViewGroup) ship.findViewById(R.id.return_address)).getChildAt(1)).setText("黄浦区南京东路1号");
        submitReturn(ship);
        // The address typed after picking a point is what the refund row keeps.
        assertEquals("黄浦区南京东路1号", refund().get("address").getAsString());
    }

    @Test
    public void orderReviewedWithStarsAndPhotoShowsUnderMyReviews() throws Exception {
        login();
        MyEvaluateActivity mine = fromTab(R.id.navigation5, "我的评价");
        click(mine.findViewById(R.id.evaluate_my_xpl));
        EvaluateSuccessActivity waiting = next(mine, EvaluateSuccessActivity.class);
        click(find(waiting, R.id.evaluate_success_go));
        EvaluateActivity write = next(waiting, EvaluateActivity.class);
        EvaluateStartView stars = write.findViewById(R.id.evaluate_star);
        // Star views are counted from 0, so clicking child 3 gives the fourth star and star_num 4.
        click(stars.getChildAt(3));
        ((EditText) write.findViewById(R.id.evaluate_content)).setText("很好吃");
        pickPicture(write);
        click(write.findViewById(R.id.evaluate_commit));
        EvaluateSuccessActivity done = next(write, EvaluateSuccessActivity.class);
        assertEquals(View.VISIBLE, done.findViewById(R.id.evaluate_success_tip).getVisibility());
        JsonObject review = server.shop().table("evaluations").get(0);
        assertEquals(4, review.get("star_num").getAsInt());
        // The one picked picture becomes the single entry of multiple_file.
        assertEquals(1, review.getAsJsonArray("multiple_file").size());
        // Reviewing sets the second order's status to "4".
        assertEquals("4", server.shop().table("orders").get(1).get("status").getAsString());

        MyEvaluateActivity again = fromTab(R.id.navigation5, "我的评价");
        assertEquals("很好吃", ((TextView) find(again, R.id.my_evaluate_content)).getText().toString());
        RecyclerView grid = again.findViewById(R.id.my_evaluate_grid);
        // The review's one photo appears as a single grid item, and clicking it opens the viewer
        // at "1/1".
        waitFor(() -> grid.getChildCount() == 1);
        click(grid.getChildAt(0));
        MedioPhoneActivity media = next(again, MedioPhoneActivity.class);
        assertEquals("1/1", ((TextView) media.findViewById(R.id.medio_phone_index)).getText().toString());
    }

    @Test
    public void reviewNeedsStarsButNoText() throws Exception {
        login();
        // from the start: the "my" tab's orders to evaluate, a row's evaluate button
        PrivateStoreOrderActivity toEvaluate = OrderTest.orderState(3);
        click(find(toEvaluate, R.id.tcsdorder_bar_pj));
        EvaluateActivity write = next(toEvaluate, EvaluateActivity.class);
        // Submitting with no star chosen only shows a toast asking for a rating.
        click(write.findViewById(R.id.evaluate_commit));
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("请选择评分\n", texts(ShadowToast.getLatestToast().getView()));
        // No review row is written while the rating is missing.
        assertEquals(0, server.shop().table("evaluations").size());
        // Child 4 is the fifth star, so the saved star_num is 5; no text is needed.
        click(((EvaluateStartView) write.findViewById(R.id.evaluate_star)).getChildAt(4));
        click(write.findViewById(R.id.evaluate_commit));
        next(write, EvaluateSuccessActivity.class);
        assertEquals(5, server.shop().table("evaluations").get(0).get("star_num").getAsInt());
    }

    @Test
    public void productPageShowsItsReviewsAndTheirPhotos() throws Exception {
        JsonObject review = new JsonObject();
        review.addProperty("goods_id", "2");
        review.addProperty("nickname", "小明");
        review.addProperty("star_num", 5);
        review.addProperty("content", "坚果很新鲜");
        JsonArray files = new JsonArray();
        files.add("img/review.png");
        review.add("multiple_file", files);
        // The review is added to the server before the product page opens, so the page loads it
        // with the rest of its data.
        server.shop().table("evaluations").add(review);

        GoodDeatilsActivity goods = fromTab(R.id.navigation1, "每日坚果 30袋");
        assertEquals("坚果很新鲜", ((TextView) find(goods, R.id.good_comment_context)).getText().toString());
        // The review's single picture opens the media viewer, which shows one picture as "1/1".
        click(goods.findViewById(R.id.good_comment_singleimage));
        MedioPhoneActivity media = next(goods, MedioPhoneActivity.class);
        assertEquals("1/1", ((TextView) media.findViewById(R.id.medio_phone_index)).getText().toString());
    }
}
