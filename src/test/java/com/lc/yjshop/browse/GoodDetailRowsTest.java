/*
 * Opens the dress's product page through GoodDetailsTest.open and checks three of its rows. The
 * service tags and the parameters are each shown in a dialog list, and delivery's self-pickup
 * choice opens the pickup-point screen.
 */
package com.lc.yjshop.browse;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.SelfLiftingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** the product page's delivery, service-tag and parameter rows and their dialogs */
public class GoodDetailRowsTest extends AppCase {

    /**
     * Clicks a row, takes the dialog it opened as the latest one shown, and waits until that
     * dialog's list has exactly count rows, so callers read a filled list.
     */
    private static Dialog openRow(Activity activity, int row, int list, int count) throws InterruptedException {
        click(activity.findViewById(row));
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> ((RecyclerView) dialog.findViewById(list)).getChildCount() == count);
        return dialog;
    }

    @Test
    public void serviceTagsShowInTheirDialog() throws Exception {
        GoodDeatilsActivity activity = GoodDetailsTest.open();
        assertEquals("七天无理由退货  正品保障", ((TextView) activity.findViewById(R.id.good_details_service_text)).getText().toString());
        // There are two tags: the row joins them with two spaces, and each dialog row gives a
        // tag's name then its description.
        Dialog dialog = openRow(activity, R.id.good_details_service, R.id.rv, 2);
        assertTrue(texts(dialog.findViewById(R.id.rv)).contains("正品保障\n品牌直供，假一赔十"));
    }

    @Test
    public void parametersShowInTheirDialog() throws Exception {
        GoodDeatilsActivity activity = GoodDetailsTest.open();
        // There are three parameters, each row a name then a value.
        Dialog dialog = openRow(activity, R.id.good_details_parameter, R.id.good_parameter_rec, 3);
        assertTrue(texts(dialog.findViewById(R.id.good_parameter_rec)).contains("面料\n雪纺\n"));
    }

    /** delivery → self-pickup: the list shows the product's store's points; choosing one closes the list */
    @Test
    public void deliveryOpensTheStoresPickupPoints() throws Exception {
        login();
        GoodDeatilsActivity activity = GoodDetailsTest.open();
        assertEquals("门店自提 快递", ((TextView) activity.findViewById(R.id.good_details_distribution_text)).getText().toString());
        click(activity.findViewById(R.id.good_details_distribution));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's area line is the full path from province to street, joined by >.
        assertEquals("上海市>上海市>黄浦区>南京东路街道", ((TextView) dialog.findViewById(R.id.good_distribution_qgyj_area)).getText().toString());
        click(dialog.findViewById(R.id.good_distribution_mdzt));
        SelfLiftingActivity lifting = started(activity);
        RecyclerView list = lifting.findViewById(R.id.self_rl_rec);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("南京西路自提点\n南京西路200号\n10:00-22:00\n", texts(list.getChildAt(0)));
        click(list.getChildAt(0));
        // Choosing a point finishes the pickup screen rather than opening another.
        assertTrue(lifting.isFinishing());
    }
}
