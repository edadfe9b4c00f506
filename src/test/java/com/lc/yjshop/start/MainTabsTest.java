package com.lc.yjshop.start;

import android.view.View;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The main screen's five tabs, each showing the stand-in's data. */
public class MainTabsTest extends AppCase {

    private MainActivity main;

    private MainActivity main() {
        return main = mainScreen();
    }

    /** Clicks a tab and waits until the content frame shows the text. */
    private void tabShows(int tab, String text) throws Exception {
        click(main.findViewById(tab));
        View frame = main.findViewById(R.id.main_frame_layout);
        waitFor(() -> texts(frame).contains(text));
    }

    @Test
    public void fiveTabsShowTheStandInsData() throws Exception {
        main();
        tabShows(R.id.navigation1, "零食搭配指南");
        assertTrue(texts(main.findViewById(R.id.main_frame_layout)).contains("拼团"));
        tabShows(R.id.navigation3, "优佳自营超市");
        tabShows(R.id.navigation5, "登录/注册");
        tabShows(R.id.navigation2, "服饰鞋包");
        // the right side shows the first category picked, once its second-level list has come
        waitFor(() -> texts(main.findViewById(R.id.main_frame_layout)).split("食品生鲜", -1).length > 2);
        // logging in reloads the cart and the user's summary
        login();
        tabShows(R.id.navigation4, "黄油曲奇饼干 500g");
        tabShows(R.id.navigation5, "优佳会员");
        // the spokesman's income, as the distribution centre computes it
        assertEquals("50.00", ((TextView) scrolledTo(main, R.id.my_rec, R.id.mine_distribu_income)).getText().toString());
    }
}
