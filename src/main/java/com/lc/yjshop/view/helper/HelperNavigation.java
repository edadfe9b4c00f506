/*
 * Drives a bottom bar of up to five tabs bound from fixed view ids, switching their icons and
 * label colours and reporting clicks by 0-based position. Callers fill the icon, colour and label
 * lists through the chained add methods, call initView to bind and label the tabs, then usually
 * call initClick to select the first. Each click goes through checkClick, which, for positions
 * from checkStartPosition on, may open the login screen instead of reporting the click. When login
 * succeeds, the callback stores the new user_id and replays the click. Selection is shown by
 * resetting every tab to its res1 icon and giving the clicked tab its res2 icon.
 */
package com.lc.yjshop.view.helper;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HelperNavigation implements View.OnClickListener {

    private final String TAG = HelperNavigation.class.getSimpleName();

    protected ViewGroup navigation1, navigation2, navigation3, navigation4, navigation5;
    protected ImageView navigationImg1, navigationImg2, navigationImg3, navigationImg4, navigationImg5;
    protected TextView navigationText1, navigationText2, navigationText3, navigationText4, navigationText5;

    /**
     * Default icons per tab, indexed by position; the size of this list sets how many tabs are
     * shown.
     */
    List<Integer> res1 = new ArrayList<>();
    /**
     * Selected icons per tab; initView requires this list to be the same size as res1.
     */
    List<Integer> res2 = new ArrayList<>();
    /**
     * Index 0 is read for default tabs and index 1 for the selected tab, so this list needs at
     * least two entries once any tab is styled.
     */
    List<Integer> textColor = new ArrayList<>();
    /**
     * Label string resource ids per position; it needs at least as many entries as res1.
     */
    List<Integer> strRes = new ArrayList<>();

    private ItemClicked clicked;
    /**
     * Tabs at this position and after may require login; with the default of -1, every position is
     * checked.
     */
    private int checkStartPosition = -1;
    private String loginClassName = "";
    /**
     * Read once from the stored token when the object is created; after that, only the login
     * callback changes it, and an empty value means no user is logged in.
     */
    public String user_id = BaseApplication.BasePreferences.getToken();
    ViewGroup conatiner;
    Activity activity;


    public HelperNavigation(Activity activity) {
        this.activity = activity;
    }

    public HelperNavigation addRes1(Integer... res) {

        for (int i = 0; i < res.length; i++) {
            res1.add(res[i]);
        }

        return this;
    }

    public HelperNavigation addRes2(Integer... res) {

        for (int i = 0; i < res.length; i++) {
            res2.add(res[i]);
        }

        return this;
    }

    public HelperNavigation addTextColor(Integer... res) {

        for (int i = 0; i < res.length; i++) {
            textColor.add(res[i]);
        }

        return this;
    }

    public HelperNavigation addStrRes(Integer... res) {

        for (int i = 0; i < res.length; i++) {
            strRes.add(res[i]);
        }

        return this;
    }

    /**
     * 设置登陆界面
     *
     * @param classname 类名
     * @return this
     */
    public HelperNavigation setLoginClassName(String classname) {

        loginClassName = classname;

        return this;
    }

    /**
     * 从哪一个item开始需要验证登陆
     *
     * @param position position
     * @return this
     */
    public HelperNavigation setCheckStartPosition(int position) {

        checkStartPosition = position;
        return this;
    }

    /**
     * 初始化模拟点击第一个
     */
    public void initClick() {

        // initView must have run first, or navigation1 is still null.
        onClick(navigation1);
    }

    /**
     * id点击
     *
     * @param id id
     */
    public void clickById(int id) {

        // A view whose id matches none of the five tab ids falls through every branch of onClick.
        onClick(activity.findViewById(id));
    }

    @Override
    public void onClick(View v) {

        // Clicks that Utils.notFastClick rejects are dropped before any tab logic runs.
        if (!Utils.notFastClick()) {
            return;
        }

        if (v.getId() == R.id.navigation1) {

            //包含if（判定是否属于需要登陆的）
            checkClick(0, v);

            // The first tab is restyled without the login condition that the other tabs use.
            initNaviBar();
            setNaviBarTextImg(navigation1, textColor.get(1), res2.get(0), 0);
            return;
        }

        if (v.getId() == R.id.navigation2) {
            //包含if（判定是否属于需要登陆的）
            checkClick(1, v);

            // Restyles only when the tab lies before checkStartPosition or a user is known;
            // otherwise the tab keeps its old look. Example: with checkStartPosition 2 and an
            // empty user_id, tab 2 (position 1) gives 1 < 2, so it is selected.
            if (1 < checkStartPosition || !TextUtils.isEmpty(user_id)) {

                initNaviBar();
                setNaviBarTextImg(navigation2, textColor.get(1), res2.get(1), 0);

            }
            return;
        }

        if (v.getId() == R.id.navigation3) {
            //包含if（判定是否属于需要登陆的）
            checkClick(2, v);

            if (2 < checkStartPosition || !TextUtils.isEmpty(user_id)) {

                initNaviBar();

                setNaviBarTextImg(navigation3, textColor.get(1), res2.get(2), 0);

            }
            return;
        }

        if (v.getId() == R.id.navigation4) {
            //包含if（判定是否属于需要登陆的）
            checkClick(3, v);

            if (3 < checkStartPosition || !TextUtils.isEmpty(user_id)) {

                initNaviBar();
                setNaviBarTextImg(navigation4, textColor.get(1), res2.get(3), 0);

            }
            return;
        }

        if (v.getId() == R.id.navigation5) {
            //包含if（判定是否属于需要登陆的）
            checkClick(4, v);

            if (4 < checkStartPosition || !TextUtils.isEmpty(user_id)) {

                initNaviBar();
                setNaviBarTextImg(navigation5, textColor.get(1), res2.get(4), 0);
            }
        }

    }

    /**
     * Reports the click to clicked unless login is needed first. bool ends up true when v is the
     * tab at position for positions 1 to 4, and false for the first tab, so the first tab never
     * triggers login. Example: with checkStartPosition 2, an empty user_id and tab 4, position 3 ≥
     * 2 and bool is true, so the login screen opens and itemClicked is not called.
     */
    private void checkClick(int position, final View v) {

        if (position >= checkStartPosition) {

            boolean bool = false;

            switch (position) {

                case 0:
                case 1:
                    bool = (v.getId() == R.id.navigation2)
                            || (v.getId() == R.id.navigation3)
                            || (v.getId() == R.id.navigation4)
                            || (v.getId() == R.id.navigation5);
                    break;
                case 2:
                    bool = (v.getId() == R.id.navigation3)
                            || (v.getId() == R.id.navigation4)
                            || (v.getId() == R.id.navigation5);
                    break;
                case 3:
                    bool = (v.getId() == R.id.navigation4)
                            || (v.getId() == R.id.navigation5);
                    break;
                case 4:
                    bool = (v.getId() == R.id.navigation5);
                    break;
            }

            try {

                // If no class named by loginClassName can be loaded, the login check is skipped
                // and the click is reported directly.
                Class.forName(loginClassName);

                if (bool && TextUtils.isEmpty(user_id)) {
                    // The callback stores the new user_id and replays the same click, which then
                    // passes the check; returning here keeps itemClicked from firing before login.
                    LoginActivity.CheckLoginStartActivity(activity,
                            new LoginActivity.LoginCallBack() {

                                @Override
                                public void login(String user_id) {
                                    HelperNavigation.this.user_id = user_id;
                                    onClick(v);
                                }

                            }, 0);
                    return;
                }

            } catch (ClassNotFoundException e) {

                if (clicked != null) {
                    clicked.itemClicked(position);
                }
                return;
            }

        }

        if (clicked != null) {

            clicked.itemClicked(position);
        }

    }

    /**
     * Resets each existing tab to its res1 icon in the default state; tabs beyond the size of res1
     * are left untouched.
     */
    private void initNaviBar() {

        if (res1.size() >= 5) {
            setNaviBarTextImg(navigation5, textColor.get(0), res1.get(4), 1);
        }

        if (res1.size() >= 4) {
            setNaviBarTextImg(navigation4, textColor.get(0), res1.get(3), 1);
        }

        if (res1.size() >= 3) {
            setNaviBarTextImg(navigation3, textColor.get(0), res1.get(2), 1);
        }
        if (res1.size() >= 2) {
            setNaviBarTextImg(navigation2, textColor.get(0), res1.get(1), 1);
        }

        if (res1.size() >= 1) {
            setNaviBarTextImg(navigation1, textColor.get(0), res1.get(0), 1);
        }
    }

    /**
     * 设置底部的状态
     *
     * @param navigation
     * @param state      0为选择状态，1为默认状态
     */
    public void setNaviBarTextImg(ViewGroup navigation, int color, int res, int state) {
        // The tab layout must hold its ImageView at child 0 and its TextView at child 1, or these
        // casts fail.
        ImageView navigationImg = (ImageView) navigation.getChildAt(0);
        navigationImg.setImageResource(res);

        TextView navigationText = (TextView) navigation.getChildAt(1);

        // State 0 takes both its text and icon colours from ChangeUtils.
        if (state == 0) {
            ChangeUtils.setTextColor(navigationText);
            ChangeUtils.setImageColor(navigationImg);
        } else {
            // Both comparisons are between two fixed, unequal strings, so the default state always
            // uses R.color.s66 for the text and setImageColorDefeault for the icon.
            navigationText.setTextColor("2".equals("1") ? activity.getResources().getColor(R.color.da) : activity.getResources().getColor(R.color.s66));
            if ("2".equals("1")) {
                ChangeUtils.setImageColor(navigationImg, activity.getResources().getColor(R.color.da));
            } else {
                ChangeUtils.setImageColorDefeault(navigationImg);
            }
        }
    }


    public HelperNavigation setItemClicked(ItemClicked clicked) {

        this.clicked = clicked;
        return this;
    }

    public void initView(View view) {

        // Returns before binding anything when the icon lists differ in size, which leaves every
        // tab field null.
        if (res1 == null||res1.size()!=res2.size())
            return;

        navigationImg1 = (ImageView) view.findViewById(R.id.navigation_img1);
        navigationText1 = (TextView) view.findViewById(R.id.navigation_text1);
        navigation1 = (ViewGroup) view.findViewById(R.id.navigation1);

        navigationImg2 = (ImageView) view.findViewById(R.id.navigation_img2);
        navigationText2 = (TextView) view.findViewById(R.id.navigation_text2);
        navigation2 = (ViewGroup) view.findViewById(R.id.navigation2);

        navigationImg3 = (ImageView) view.findViewById(R.id.navigation_img3);
        navigationText3 = (TextView) view.findViewById(R.id.navigation_text3);
        navigation3 = (ViewGroup) view.findViewById(R.id.navigation3);

        navigationImg4 = (ImageView) view.findViewById(R.id.navigation_img4);
        navigationText4 = (TextView) view.findViewById(R.id.navigation_text4);
        navigation4 = (ViewGroup) view.findViewById(R.id.navigation4);

        navigationImg5 = (ImageView) view.findViewById(R.id.navigation_img5);
        navigationText5 = (TextView) view.findViewById(R.id.navigation_text5);
        navigation5 = (ViewGroup) view.findViewById(R.id.navigation5);

        // Only the first res1.size() tabs are made visible and labelled; the rest keep the
        // visibility set in the layout.
        if (res1.size() >= 5) {
            navigation5.setVisibility(View.VISIBLE);
            navigationText5.setText(activity.getResources().getString(strRes.get(4)));
        }
        if (res1.size() >= 4) {
            navigation4.setVisibility(View.VISIBLE);
            navigationText4.setText(activity.getResources().getString(strRes.get(3)));
        }
        if (res1.size() >= 3) {
            navigation3.setVisibility(View.VISIBLE);
            navigationText3.setText(activity.getResources().getString(strRes.get(2)));
        }
        if (res1.size() >= 2) {
            navigation2.setVisibility(View.VISIBLE);
            navigationText2.setText(activity.getResources().getString(strRes.get(1)));
        }
        if (res1.size() >= 1) {
            navigation1.setVisibility(View.VISIBLE);
            navigationText1.setText(activity.getResources().getString(strRes.get(0)));
        }

        if (res1.size() == 0)
            conatiner.setVisibility(View.GONE);

        // Listeners are set on all five tabs, including any that were not made visible.
        navigation1.setOnClickListener(this);
        navigation2.setOnClickListener(this);
        navigation3.setOnClickListener(this);
        navigation4.setOnClickListener(this);
        navigation5.setOnClickListener(this);

    }


    /**
     * Commits the passed transaction itself, so the caller must not commit it again; a null
     * fragment leaves the transaction uncommitted.
     */
    public void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        if (fragment != null) {
            transaction.hide(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * 某个item被点击了
     */
    public interface ItemClicked {

        /**
         * Receives the 0-based tab position, reported from checkClick.
         */
        void itemClicked(int position);

    }

}
