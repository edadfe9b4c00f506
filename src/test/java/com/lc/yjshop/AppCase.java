package com.lc.yjshop;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lc.yjshop.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.ShopServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: a fresh server stand-in on 127.0.0.1 for each test, the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected static ShopServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife's click debouncing is static: a click whose re-enabling post was dropped with the last
        // test's looper would leave every later click ignored.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // and the app's own one-second guard against double taps (Utils.notFastClick), by the wall clock
        java.lang.reflect.Field lastClick = com.lc.yjshop.utils.Utils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
        // so is EventBus's default bus: subscribers of the last test's activities would still get events
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        if (server != null) {
            server.stop();
        }
        server = ShopServer.start(0);
        System.setProperty("yjshop.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** The texts of a visible view and its visible children, one a line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static long lastClick;

    /** Clicks a view as a user does, a moment after the last tap (the app ignores taps less than a second apart by
     *  the wall clock), then lets the main looper run (clicks are debounced until it has). */
    protected static void click(View view) throws InterruptedException {
        long wait = Math.max(lastClick, appClick()) + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        lastClick = System.currentTimeMillis();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** When the app last took a tap by its guard (Utils.notFastClick), which it also calls itself, e.g. the main tabs'
     *  first selection. */
    private static long appClick() {
        try {
            java.lang.reflect.Field field = com.lc.yjshop.utils.Utils.class.getDeclaredField("lastClickTime");
            field.setAccessible(true);
            return field.getLong(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in as the stand-in's seeded user through the login screen, as a user does. */
    protected static void login() throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity.findViewById(R.id.login_up_login));
        ((EditText) activity.findViewById(R.id.login_name_zh)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.login_name_password)).setText("123456");
        click(activity.findViewById(R.id.login_login));
        waitFor(() -> !TextUtils.isEmpty(BaseApplication.BasePreferences.getToken()));
    }

    /** Runs the main looper until the condition holds (requests answer on worker threads), at most 30 s. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
