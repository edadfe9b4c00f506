/*
 * Runs NearByShopListPost through its callback twice. The first run is a keyword search whose
 * answer arrives as a parsed Info in onSuccess. The second run goes to an address where nothing
 * listens, so onFail gets a message. One callback serves both runs and records into two holders
 * that the test then polls.
 */
package com.lc.yjshop.http;

import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.conn.NearByShopListPost;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A request class through the real request base against the stand-in. */
public class RequestBaseTest extends AppCase {

    @Test
    public void answerIsParsedIntoInfoAndAFailureReachesOnFail() throws Exception {
        // AtomicReference holders let the anonymous callback write results that the waiting
        // lambdas read, since both need effectively final locals.
        AtomicReference<NearByShopListPost.Info> got = new AtomicReference<>();
        AtomicReference<String> failed = new AtomicReference<>();
        AsyCallBack<NearByShopListPost.Info> callBack = new AsyCallBack<NearByShopListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, NearByShopListPost.Info info) {
                got.set(info);
            }

            @Override
            public void onFail(String toast, int type) {
                failed.set(toast);
            }
        };
        NearByShopListPost post = new NearByShopListPost(callBack);
        // The keyword "茶饮" is expected to match exactly one shop, named 一品茶饮.
        post.keyword = "茶饮";
        post.execute();
        waitFor(() -> got.get() != null);
        assertEquals(1, got.get().shopList.size());
        assertEquals("一品茶饮", got.get().shopList.get(0).store_name);
        // A successful answer must not also have reached onFail.
        assertNull(failed.get());

        // no server at the address: the network failure reaches onFail
        System.setProperty("yjshop.server", "http://127.0.0.1:1/");
        // The same callback is reused. failed is still null at this point, so a non-null value can
        // only come from this request.
        new NearByShopListPost(callBack).execute();
        waitFor(() -> failed.get() != null);
    }
}
