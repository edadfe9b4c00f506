package com.lc.yjshop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start, for stubs/start (not a test: run only as `mvn test -Dtest=AppLauncher`).
 * Robolectric creates the manifest's Application; this starts the manifest's launcher activity, runs the main
 * looper, starts each activity the app asks for, and prints the texts each screen shows.
 * With -Dyjshop.start.tour=true it also does what a new user does on the way: agrees to the agreement, pages
 * through the guide to its end, and opens the main screen's five tabs one after another.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        String name = found.isEmpty() ? null : found.get(0).activityInfo.name;
        if (name == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        Intent intent = new Intent(launch).setClassName(RuntimeEnvironment.getApplication(), name);
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        long seconds = Long.getLong("yjshop.start.seconds", 15);
        String last = "";
        for (long end = System.currentTimeMillis() + seconds * 1000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                continue;
            }
            String shown = describe(activity);
            if (!shown.equals(last)) {
                System.out.println(shown);
                last = shown;
                if (Boolean.getBoolean("yjshop.start.tour")) {
                    tour(activity);
                }
            }
            Thread.sleep(100);
        }
    }

    /** The user's part of the tour on this screen. */
    static void tour(Activity activity) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View agree = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), "同意") : null;
        if (agree != null) {
            agree.performClick();
        } else if (activity instanceof com.lc.yjshop.activity.GuideActivity) {
            android.support.v4.view.ViewPager guide = activity.findViewById(R.id.guide_guide_view);
            guide.setCurrentItem(guide.getAdapter().getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            guide.getChildAt(guide.getChildCount() - 1).performClick();
        } else if (activity instanceof com.lc.yjshop.activity.MainActivity) {
            int[] tabs = {R.id.navigation1, R.id.navigation2, R.id.navigation3, R.id.navigation4, R.id.navigation5};
            for (int tab : tabs) {
                activity.findViewById(tab).performClick();
                for (int i = 0; i < 30; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                }
                StringBuilder out = new StringBuilder("== MainActivity, tab " + ((TextView) ((ViewGroup) activity.findViewById(tab)).getChildAt(1)).getText() + "\n");
                texts(activity.findViewById(R.id.main_frame_layout), out);
                System.out.println(out);
            }
        }
    }

    /** The visible view whose text is the given one. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The screen's name and the texts of its visible views, and those of a dialog in front of it. */
    static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finished)" : "") + "\n");
        texts(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("  [dialog ").append(dialog.getClass().getSimpleName()).append("]\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append("  ").append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
