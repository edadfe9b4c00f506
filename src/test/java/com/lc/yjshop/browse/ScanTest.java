package com.lc.yjshop.browse;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.ScanQRCodeActivity;
import com.lc.yjshop.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ScanTest extends AppCase {

    /** a scanned link opens in the web screen */
    @Test
    public void scannedLinkOpensWeb() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        caller.startActivity(new Intent(caller, ScanQRCodeActivity.class));
        ScanQRCodeActivity activity = Robolectric.buildActivity(ScanQRCodeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.scan_qr_content)).setText("http://127.0.0.1/page");
        click(activity.findViewById(R.id.scan_qr_confirm));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page", next.getStringExtra("file"));
    }
}
