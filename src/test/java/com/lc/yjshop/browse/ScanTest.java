/*
 * Follows the category tab's scan button into ScanQRCodeActivity and checks that a scanned link is
 * handed to WebActivity.
 */
package com.lc.yjshop.browse;

import android.content.Intent;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.MainActivity;
import com.lc.yjshop.activity.ScanQRCodeActivity;
import com.lc.yjshop.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class ScanTest extends AppCase {

    /** the category tab's scan: a scanned link (the camera stand-in's setting yjshop.scan) opens in the web screen */
    @Test
    public void scannedLinkOpensWeb() throws Exception {
        MainActivity main = mainScreen();
        click(main.findViewById(R.id.navigation2));
        click(main.findViewById(R.id.classfy_qr));
        Intent scan = next(main);
        assertEquals(ScanQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The test sets the system property yjshop.scan before building the activity from the
        // captured intent, and expects that value back as WebActivity's file extra; the finally
        // clears it so it cannot leak into later tests.
        System.setProperty("yjshop.scan", "http://127.0.0.1/page");
        try {
            ScanQRCodeActivity activity = Robolectric.buildActivity(ScanQRCodeActivity.class, scan).setup().get();
            Intent next = next(activity);
            assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("http://127.0.0.1/page", next.getStringExtra("file"));
        } finally {
            System.clearProperty("yjshop.scan");
        }
    }
}
