/*
 * Checks the product posters made by the endorsement centre and the bargain page. shown returns
 * the most recently listed shown dialog of a given class, because a dialog of another type may
 * have opened after it. poster taps the fifth cell of the latest share grid and returns the
 * SavePictureDialog once its save button is attached. The first test shares the poster to WeChat
 * as a bitmap. The second saves the poster into the public Pictures/ishop folder, expects one more
 * file and a toast, then opens the poster in PosterActivity.
 */
package com.lc.yjshop.shop;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.CutDetailsActivity;
import com.lc.yjshop.activity.EndorsementGoodActivity;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.PosterActivity;
import com.lc.yjshop.dialog.DistributionShareDialog;
import com.lc.yjshop.dialog.SavePictureDialog;
import com.lc.yjshop.order.FileImageDecoderShadow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The product poster, shared as an image, saved as a file and opened. */
public class PosterTest extends AppCase {

    private static <T extends Dialog> T shown(Class<T> type) {
        // reduce((a, b) -> b) keeps the last match in getShownDialogs order; get() throws when no
        // dialog of that class was shown.
        return type.cast(ShadowDialog.getShownDialogs().stream().filter(type::isInstance).reduce((a, b) -> b).get());
    }

    /** Taps the share dialog's QR item, which shows the poster. */
    private static SavePictureDialog poster() throws InterruptedException {
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.share_grid_view);
        // getChildAt(4) needs at least five children, so the wait is for more than four.
        waitFor(() -> grid.getChildCount() > 4);
        click(grid.getChildAt(4));
        SavePictureDialog save = shown(SavePictureDialog.class);
        // Callers tap save_pic_save next, so it must be attached to a window and not merely found.
        waitFor(() -> save.findViewById(R.id.save_pic_save).isAttachedToWindow());
        return save;
    }

    @Test
    public void endorsedGoodsPosterIsSharedAsAnImage() throws Exception {
        login();
        EndorsementGoodActivity goods = fromTab(R.id.navigation1, "代言中心");
        RecyclerView list = goods.findViewById(R.id.collect_rec);
        // Two endorsed goods must be listed; the first row's name must reappear as the poster
        // title.
        waitFor(() -> list.getChildCount() == 2);
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.collect_item_name)).getText().toString();
        click(list.getChildAt(0));
        DistributionShareDialog poster = shown(DistributionShareDialog.class);
        assertEquals(name, ((TextView) poster.findViewById(R.id.poster_good_title)).getText().toString());
        int before = ShareSDK.records().size();
        // the poster is drawn once the goods picture has loaded
        waitFor(() -> ((android.widget.ImageView) poster.findViewById(R.id.save_pic_bip)).getDrawable() != null);
        click(poster.findViewById(R.id.good_dis_share_friend));
        assertEquals(before + 1, ShareSDK.records().size());
        // The share is read at the old count, the index of the new record, and must carry a Bitmap
        // as imageData.
        HashMap<String, Object> record = ShareSDK.records().get(before);
        assertEquals(Wechat.NAME, record.get("platform"));
        assertTrue(record.get("imageData") instanceof Bitmap);
    }

    @Test
    @Config(shadows = FileImageDecoderShadow.class) // the gallery decodes the saved file
    public void bargainPosterIsSavedAndOpened() throws Exception {
        login();
        GoodDeatilsActivity goods = fromTab(R.id.navigation1, "每日坚果 30袋");
        waitFor(() -> goods.findViewById(R.id.cut_cutnow).isShown());
        click(goods.findViewById(R.id.cut_cutnow));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.good_attribute_cutconfirm));
        // status false is added to the bargain intent before CutDetailsActivity is built from it.
        Intent open = next(goods).putExtra("status", false);
        CutDetailsActivity cut = Robolectric.buildActivity(CutDetailsActivity.class, open).setup().get();
        waitFor(() -> cut.currentInfo != null);
        // The goods name is kept so that both poster titles can be compared with it.
        String name = cut.currentInfo.goods_name;

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ishop");
        // Counting files before saving lets the test expect exactly one more afterwards; a folder
        // that does not exist yet counts as zero.
        int files = folder.exists() ? folder.list().length : 0;
        click(cut.findViewById(R.id.cut_details_fxhy));
        SavePictureDialog save = poster();
        assertEquals(name, ((TextView) save.findViewById(R.id.poster_good_title)).getText().toString());
        String sold = server.shop().find("goods", "goods_id", cut.currentInfo.goods_id).get("sales_volume").getAsString();
        // The sales line is built from the server's sales_volume, so 12 sold reads 已售12件.
        assertEquals("已售" + sold + "件", ((TextView) save.findViewById(R.id.poster_good_sales)).getText().toString());
        click(save.findViewById(R.id.save_pic_save));
        // folder.list() is called without a check, so the save must have created the folder.
        assertEquals(files + 1, folder.list().length);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片保存到了"));

        // A second share opens a fresh poster; tapping its picture must start PosterActivity with
        // the same goods title.
        click(cut.findViewById(R.id.cut_details_fxhy));
        click(poster().findViewById(R.id.save_pic_bip));
        Intent next = next(cut);
        assertEquals(PosterActivity.class.getName(), next.getComponent().getClassName());
        PosterActivity poster = Robolectric.buildActivity(PosterActivity.class, next).setup().get();
        assertEquals(name, ((TextView) poster.findViewById(R.id.poster_good_title)).getText().toString());
    }
}
