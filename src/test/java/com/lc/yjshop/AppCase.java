package com.lc.yjshop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.ShopServer;

import static org.junit.Assert.fail;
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

    /** The shown TextView under root whose text is text, or null. */
    protected static TextView withText(View root, String text) {
        return withText(root, 0, text);
    }

    /** The shown TextView under root with the id (unless 0) whose text is text, or null. */
    protected static TextView withText(View root, int id, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && (id == 0 || root.getId() == id) && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((android.view.ViewGroup) root).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list item (a direct child of a RecyclerView) that holds the view. */
    protected static View item(View view) {
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static long lastClick;

    /** Taps a view as a user does, a moment after the last tap (the app ignores taps less than a second apart by
     *  the wall clock), then lets the main looper run (clicks are debounced until it has). */
    protected static void click(View view) throws InterruptedException {
        long wait = Math.max(lastClick, appClick()) + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        lastClick = System.currentTimeMillis();
        tap(view);
    }

    /** Touches the screen at the middle of the view's shown part, as a finger does, and fails, naming the view, when
     *  it is not shown with a size or the touch clicks neither it nor what holds it (another view takes it). */
    private static void tap(View view) {
        String name = name(view);
        View root = view.getRootView();
        View list = view;
        while (list != null && !(list instanceof android.support.v7.widget.RecyclerView)) {
            list = list.getParent() instanceof View ? (View) list.getParent() : null;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        shadowOf(Looper.getMainLooper()).idle();
        if ((!view.isAttachedToWindow() || text != null && !text.equals(((TextView) view).getText().toString()))
                && (view.getId() != View.NO_ID || text != null)) {
            // the screen was drawn anew meanwhile (an answer came): the same control on it, where there is one, looked
            // for down its list from the top, as a finger scrolls
            View again = sameControl(root, view, text);
            for (int step = 0; again == null && list != null && list.isAttachedToWindow() && step < 60; step++) {
                list.scrollBy(0, step == 0 ? -100_000 : 300);
                again = sameControl(root, view, text);
            }
            view = again != null ? again : view;
        }
        if (!view.isShown()) {
            Object hidden = view;
            while (hidden instanceof View && ((View) hidden).getVisibility() == View.VISIBLE) {
                hidden = ((View) hidden).getParent();
            }
            fail(name + " is not shown: " + (hidden instanceof View ? name((View) hidden) + " is hidden" : "it is off the screen's window"));
        }
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        Rect shown = new Rect();
        for (int step = 0; step < 5 && (!view.getGlobalVisibleRect(shown) || shown.height() < view.getHeight()); step++) {
            // off the screen or cut, or moved since it was found (a picture came in above it): scrolled to where it is
            // now, as a finger scrolls, and a frame let by for the list to lay it out there
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(name + " is off the screen", view.getGlobalVisibleRect(shown));
        // the view, or the row or cell that holds it (a tap on a title clicks its row), is to take the click
        boolean[] clicked = {false};
        java.util.Map<View, View.AccessibilityDelegate> own = new java.util.HashMap<>();
        for (Object part = view; part instanceof View; part = ((View) part).getParent()) {
            View.AccessibilityDelegate delegate = ((View) part).getAccessibilityDelegate();
            own.put((View) part, delegate);
            ((View) part).setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void sendAccessibilityEvent(View host, int eventType) {
                    clicked[0] |= eventType == AccessibilityEvent.TYPE_VIEW_CLICKED;
                    if (delegate != null) {
                        delegate.sendAccessibilityEvent(host, eventType);
                    } else {
                        super.sendAccessibilityEvent(host, eventType);
                    }
                }
            });
        }
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, shown.exactCenterX(), shown.exactCenterY(), 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // a list's item click waits for the pressed state's time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() + 1));
        own.forEach(View::setAccessibilityDelegate);
        assertTrue("a tap at " + name + "'s place (" + shown.centerX() + "," + shown.centerY() + ") did not click it or what holds it", clicked[0]);
    }

    /** The one view under root with the id and the class of the given one and (a text view) the text, or null. */
    private static View sameControl(View root, View control, String text) {
        java.util.List<View> found = new java.util.ArrayList<>();
        java.util.ArrayDeque<View> next = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!next.isEmpty()) {
            View view = next.poll();
            if (view.getId() == control.getId() && view.getClass() == control.getClass()
                    && (text == null || text.equals(((TextView) view).getText().toString()))) {
                found.add(view);
            }
            for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                next.add(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return found.size() == 1 ? found.get(0) : null;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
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

    /** Logs in as the stand-in's seeded user through the My tab's 登录/注册 and the login screen, as a user does. */
    protected static void login() throws InterruptedException {
        login(R.id.my_info_name);
    }

    /** Logs in as the stand-in's seeded user through a control of the My tab that asks for a login, and the login
     *  screen; gives the screen that the control opens once logged in. */
    protected static Intent login(int control) throws InterruptedException {
        LoginActivity activity = fromMyTab(control);
        ((EditText) activity.findViewById(R.id.login_name_zh)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.login_name_password)).setText("123456");
        shadowOf(activity).clearNextStartedActivities();
        click(activity.findViewById(R.id.login_login));
        waitFor(() -> !TextUtils.isEmpty(BaseApplication.BasePreferences.getToken()));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // the login screen closed, the main screen is back: its My tab shows the user
        main.pause().resume();
        waitFor(() -> !texts(main.get().findViewById(R.id.my_info_name)).equals(main.get().getString(R.string.login_register) + "\n"));
        return opened;
    }

    /** The last main screen opened, to pause and resume it as the screens opened over it come and go. */
    private static ActivityController<MainActivity> main;

    /** The main screen, as the app shows it once the agreement and the guide are done. */
    protected static MainActivity mainScreen() {
        BaseApplication.BasePreferences.saveIsAgreement(true);
        BaseApplication.BasePreferences.saveIsGuide(true);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /** Opens the screen that a control of the main screen's My tab starts. */
    protected static <T extends Activity> T fromMyTab(int control) throws InterruptedException {
        MainActivity main = mainScreen();
        click(main.findViewById(R.id.navigation5));
        waitFor(() -> main.findViewById(control) != null);
        shadowOf(main).clearNextStartedActivities(); // what the tabs asked for on the way, e.g. the location permission
        click(main.findViewById(control));
        return started(main);
    }

    /** Opens the screen that a main screen's tab starts from its entry that shows the text, the tab's list scrolled to it
     *  as a finger scrolls. */
    protected static <T extends Activity> T fromTab(int tab, String text) throws InterruptedException {
        MainActivity main = mainScreen();
        click(main.findViewById(tab));
        View frame = main.findViewById(R.id.main_frame_layout);
        waitFor(() -> scrolledTo(frame, text) != null);
        shadowOf(main).clearNextStartedActivities(); // what the tabs asked for on the way, e.g. the location permission
        click(scrolledTo(frame, text));
        return started(main);
    }

    /** The shown text under root, or null once the list that holds it has been scrolled a step further down. */
    protected static TextView scrolledTo(View root, String text) {
        return scrolledTo(root, 0, text);
    }

    /** The shown text under root with the id (unless 0), or null once the list that holds it has been scrolled a step
     *  further down towards it. */
    protected static TextView scrolledTo(View root, int id, String text) {
        TextView shown = withText(root, id, text);
        java.util.ArrayDeque<View> next = new java.util.ArrayDeque<>(java.util.List.of(root));
        // a list item is laid out a little below the screen's bottom: scrolled on until it is on the screen
        while ((shown == null || !shown.getGlobalVisibleRect(new Rect())) && !next.isEmpty()) {
            View view = next.poll();
            if (view instanceof android.support.v7.widget.RecyclerView && view.isShown() && view.canScrollVertically(1)) {
                view.scrollBy(0, 300);
                return null;
            }
            for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                next.add(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return shown;
    }

    /** The view with the id, the list with the id listId scrolled down until it is shown, as a finger scrolls. */
    protected static View scrolledTo(Activity screen, int listId, int id) throws InterruptedException {
        View list = screen.findViewById(listId);
        waitFor(() -> {
            if (screen.findViewById(id) != null && screen.findViewById(id).isShown()) {
                return true;
            }
            list.scrollBy(0, 200);
            return false;
        });
        return screen.findViewById(id);
    }

    /** Drags a finger from the middle of the view's shown part by dy pixels, as a user moves a page. */
    protected static void drag(View view, int dy) {
        Rect shown = new Rect();
        assertTrue(name(view) + " is off the screen", view.getGlobalVisibleRect(shown));
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, shown.exactCenterX(), shown.exactCenterY() + dy * step / 10f, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Plays a view's sliding (a drawer coming in, a list flung) to its end, as the screen's frames do: Robolectric draws
     *  none, so what slides by the frame stands still until a test plays it. */
    protected static void settle(View view) {
        for (int frame = 0; frame < 100; frame++) {
            view.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Whether a screen has been asked to open, the permission requests on the way dropped from the queue: it is the
     *  whole app's, so an earlier screen's request may come late. */
    protected static boolean opens(Activity from) {
        Intent intent;
        while ((intent = shadowOf(from).peekNextStartedActivity()) != null && intent.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
        }
        return intent != null;
    }

    /** The screen that the given one asked to open next, past the permission requests on the way. */
    protected static Intent next(Activity from) throws InterruptedException {
        waitFor(() -> opens(from));
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen that the given one started next, as the system does, past the permission requests on the way. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T started(Activity from) throws InterruptedException {
        Intent intent = next(from);
        try {
            return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().windowFocusChanged(true).get(); // its window takes the focus once drawn, as on a phone
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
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
