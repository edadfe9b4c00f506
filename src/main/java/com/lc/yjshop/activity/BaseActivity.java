/*
 * Base screen for the app's activities. It sets a light, transparent status bar, binds ButterKnife
 * views after setContentView and releases them in onDestroy, and offers title-bar helpers that
 * skip silently when a layout lacks the view. initRecyclerview creates the layout manager and
 * DelegateAdapter that setList, addList, clearAdapter and notifyDate use. setLinearLayoutManager
 * and add need the list view from setRecyclerView or initRecyclerview, and add also needs
 * setAddCar and setViewGroup. Scrolling drives a go-to-top button, and back presses hide the
 * keyboard and popup before the default handling.
 */
package com.lc.yjshop.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jaeger.library.StatusBarUtil;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.LoginCarNumberPost;
import com.lc.yjshop.conn.NoLoginCarNumberPost;
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.entity.GoodListInfo;
import com.lc.yjshop.eventbus.MainItem;
import com.lc.yjshop.eventbus.UserInfo;
import com.lc.yjshop.recycler.item.GoodsItem;
import com.lc.yjshop.utils.ConverUtils;
import com.lc.yjshop.utils.PropertyUtils;
import com.lc.yjshop.view.BezierTypeEvaluator;
import com.lc.yjshop.view.MyRecyclerview;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilKeyBoard;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends AppActivity {
    /**
     * Set by setContentView(int) and released in onDestroy; stays null when a subclass binds its
     * views another way.
     */
    public Unbinder unbinder;
    /**
     * Dismissed by onBackPressed when it is showing.
     */
    public PopupWindow popupWindow;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Holders for the title-bar spacer views found by onRelationID.
     */
    private View titleBarHigh;
    private View titleBarHigh1;
    private View titleBarHigh2;
    private View titleBarHigh3;
    private View titleBarHigh4;
    private View titleBarHigh5;
    private View titleBarHigh6;
    private View titleBarHigh7;


    @Override
    @RequiresApi(api = 18)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the policy built from a builder with no options set, replacing any VM policy
        // set earlier in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        StatusBarUtil.setLightMode(this);
        // Alpha 0 with a transparent colour means no tint is drawn over the status bar.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, android.R.color.transparent), 0);

    }

    private MyRecyclerview recyclerView;

    /**
     * Stores the list used by add and setLinearLayoutManager. relat is optional; when given, a tap
     * on it posts a MainItem carrying 3 and then calls BaseApplication.retainActivity with
     * MainActivity.
     */
    public void setRecyclerView(MyRecyclerview rl, RelativeLayout relat) {
        this.recyclerView = rl;
        if (relat != null) relat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean b = "2".equals("2");
                EventBus.getDefault().post(new MainItem(b == true ? 3 : 2));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        });
    }

    public ImageView addCar;

    /**
     * Target of the fly animation in add, which scales it back up from 0.6. It must be set before
     * add runs.
     */
    public void setAddCar(ImageView img) {
        this.addCar = img;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding comes after inflation because ButterKnife looks views up in the content just
        // set.
        unbinder = ButterKnife.bind(this);
    }

    public DelegateAdapter adapter;

    /**
     * Must run before setList, addList, clearAdapter, notifyDate or getVirtualLayoutManager is
     * used, since those read the adapter and layout manager created here. The DelegateAdapter is
     * built on the same VirtualLayoutManager the list uses.
     */
    public void initRecyclerview(MyRecyclerview rl) {
        this.recyclerView = rl;
        virtualLayoutManager = new VirtualLayoutManager(this);
        rl.setLayoutManager(virtualLayoutManager);

        viewPool = new RecyclerView.RecycledViewPool();
        rl.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0; other types keep the pool's default limit.
        viewPool.setMaxRecycledViews(0, 10);

        adapter = new DelegateAdapter(virtualLayoutManager);
        rl.setAdapter(adapter);
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    public void clearAdapter() {
        adapter.clear();
    }

    /**
     * Replaces every sub-adapter with the given one and jumps to the first item at offset 0, so a
     * new result set starts at the top.
     */
    public void setList(DelegateAdapter.Adapter adapterr) {
        adapter.clear();
        adapter.addAdapter(adapterr);
        getVirtualLayoutManager().scrollToPositionWithOffset(0, 0);
    }

    public void notifyDate() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends a sub-adapter after the existing ones without changing the scroll position.
     */
    public void addList(DelegateAdapter.Adapter adapterr) {
        adapter.addAdapter(adapterr);
        adapter.notifyDataSetChanged();
    }

    /**
     * Container that receives the temporary flying image in add; must be set before add runs.
     */
    public ViewGroup viewGroup;

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    /**
     * When set, onBackPressed also closes the keyboard for this field.
     */
    public EditText editText;

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText et) {
        this.editText = et;
    }

    /**
     * When the layout lacks title_name, findViewById returns null and the resulting exception is
     * swallowed. onRelationID still runs, so the spacers are sized even without a title.
     */
    public void setTitleName(String text) {
        try {
            TextView tv = findViewById(R.id.title_name);
            tv.setText(text);
        } catch (Exception e) {
        }
        onRelationID();
    }

    public void setKeyword(String text) {
        try {
            EditText tv = findViewById(R.id.title_keyword);
            tv.setText(text);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the trimmed text of title_keyword, or "" when the layout has no such view.
     */
    public String getKeyword() {
        String text = "";
        try {
            EditText tv = findViewById(R.id.title_keyword);
            text = tv.getText().toString().trim();
        } catch (Exception e) {
        }
        return text;
    }

    /**
     * A null text leaves the view's text and visibility unchanged; otherwise the view is shown
     * with the text.
     */
    public void setRightName(String text) {
        try {
            TextView tv = findViewById(R.id.title_right_name);
            if (text != null) {
                tv.setText(text);
                tv.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
        onRelationID();
    }

    /**
     * Works like setRightName for title_right_name2, but without the onRelationID pass.
     */
    public void setRightName2(String text) {
        try {
            TextView tv = findViewById(R.id.title_right_name2);
            if (text != null) {
                tv.setText(text);
                tv.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    public void setRightImage(int drawable) {
        try {
            ImageView img = (ImageView) findViewById(R.id.title_right_image);
            img.setImageResource(drawable);
            img.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
        onRelationID();
    }

    public void setRight1Image(int drawable) {
        try {
            ImageView img = (ImageView) findViewById(R.id.title_right_image1);
            img.setImageResource(drawable);
            img.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
        onRelationID();
    }

    /**
     * The list view must be registered first, via setRecyclerView or initRecyclerview. Tapping img
     * scrolls smoothly to position 0, and every scroll event passes the given manager to onScroll,
     * which shows or hides img.
     */
    public void setLinearLayoutManager(VirtualLayoutManager manager, ImageView img) {
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so older devices use the
        // RecyclerView scroll callback instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll(manager, img);
                }
            });
        else recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onScroll(manager, img);
            }
        });
    }

    /**
     * Does nothing here; a subclass overrides it to react.
     */
    public void onRightClick(View view) {

    }

    public void onRightClick2(View view) {

    }

    private VirtualLayoutManager virtualLayoutManager;

    public VirtualLayoutManager getVirtualLayoutManager() {
        return virtualLayoutManager;
    }

    public void onRightItemClick(View view) {
    }

    public void onRightMoreClick(View view) {

    }

    public void onRight1ItemClick(View view) {

    }

    public void onSearchDelete(View view) {

    }

    /**
     * True while the go-to-top button is shown or sliding in, so onScroll starts each slide
     * animation once rather than on every scroll event.
     */
    public boolean isGoTopAlive = false;

    public List<GoodItem> list = new ArrayList<>();
    public List<GoodsItem> lists = new ArrayList<>();

    /**
     * Page 0 starts over and any other page appends. For example, page 0 bringing 10 single items
     * leaves list at 10, and a following page 1 with 10 more makes 20. lists follows obj.list the
     * same way.
     */
    public void setdate(GoodListInfo obj, int page) {
        if (page == 0) {
            list.clear();
            lists.clear();
        }
        list.addAll(obj.singlelist);
        lists.addAll(obj.list);
    }

    /**
     * Applies hysteresis to the first visible position. With the button hidden, a position above 1
     * slides it in; with it shown, a position of 1 slides it out; a position of 2 or more while
     * shown changes nothing. Positions of 0 or below hide it at once, without animation.
     * Exceptions are swallowed.
     */
    private void onScroll(VirtualLayoutManager manager, ImageView img) {
        try {
            Log.e("onScroll: ", manager.findFirstVisibleItemPosition() + "xx");
            final Animation animation;
            if (manager.findFirstVisibleItemPosition() > 0) {
                if (!isGoTopAlive && manager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    animation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
                    img.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The button becomes visible as the slide-in starts, so it appears
                            // together with the animation.
                            img.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive && manager.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    animation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
                    img.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            img.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (manager.findFirstVisibleItemPosition() == 0) {
                    img.setVisibility(View.GONE);
                }
            } else {
                img.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Routes to onBackPressed so the same cleanup runs as for the back key.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    /**
     * Cleanup runs before the default handling. The title_keyword keyboard is closed and the field
     * cleared, the IME is hidden from the window, the registered editText keyboard is closed, and
     * a showing popup is dismissed. Dismissing the popup does not consume the press, so super
     * still runs, and any exception it throws is swallowed.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        try {
            UtilKeyBoard.closeKeybord((EditText) findViewById(R.id.title_keyword));
        } catch (Exception e) {
        }
        try {
            ((EditText) findViewById(R.id.title_keyword)).setText("");
        } catch (Exception e) {
        }
        InputMethodManager methodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (methodManager != null) {
            methodManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        }
        if (getEditText() != null) {
            UtilKeyBoard.closeKeybord(getEditText());
        }
        if (getPopupWindow() != null && getPopupWindow().isShowing()) {
            getPopupWindow().dismiss();
        }
        try {
            super.onBackPressed();
        } catch (Exception e) {
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }


    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes the application-wide loading dialog if it is still showing when this activity
        // goes away.
        if (BaseApplication.loadingDialog != null && BaseApplication.loadingDialog.isShowing()) {
            BaseApplication.loadingDialog.dismiss();
        }
        // Null unless setContentView(int) ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Flies a copy of the tapped image from view to the cart icon while shrinking it, then pops
     * the cart icon. view must be an ImageView, and addCar, recyclerView and viewGroup must
     * already be set.
     */
    public void add(final View view, int position) {

        int[] startLoc = new int[2];
        int[] endLoc = new int[2];
        int[] gLoc = new int[2];

        view.getLocationInWindow(startLoc);
        addCar.getLocationInWindow(endLoc);//目标view的坐标
        recyclerView.getLocationInWindow(gLoc);

        PointF startF = new PointF();
        PointF endF = new PointF();
        PointF controlF = new PointF();

        //开始位置减父容器的位置 得到实际位置 结束位置同理
        startF.x = startLoc[0];
        // y values are taken relative to the list's top, while x stays in window coordinates. For
        // example, an image at (100, 900) with the list top at 200 and the cart at (600, 1500)
        // gives a start of (100, 700) and an end of (600, 1300).
        startF.y = startLoc[1] - gLoc[1];
        endF.x = endLoc[0];
        endF.y = endLoc[1] - gLoc[1];
        // The evaluator gets a control point with the end's x and the start's y, which is (600,
        // 700) in that example.
        controlF.x = endF.x;
        controlF.y = startF.y;


        final ImageView imageView = new ImageView(this);
        ImageView img = (ImageView) view;
        Drawable drawable = img.getDrawable();
        // The copy shares the source's Drawable, so the original stays in place while the copy
        // moves.
        imageView.setImageDrawable(drawable);

        viewGroup.addView(imageView);

        imageView.setVisibility(View.VISIBLE);
        imageView.setX(startF.x);
        imageView.setY(startF.y);

        ObjectAnimator animScaleX = new ObjectAnimator();
        animScaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 0.0f);
        ObjectAnimator animScaleY = new ObjectAnimator();
        animScaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 0.0f);
        animScaleX.setInterpolator(new AccelerateInterpolator());
        animScaleY.setInterpolator(new AccelerateInterpolator());

        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierTypeEvaluator(controlF), startF, endF);
        // Each frame places the copy at the point the evaluator returns between startF and endF.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);

                Log.e("animtrace", "viewF:" + imageView.getX() + "," + imageView.getY());

            }
        });

        ObjectAnimator animScaleXT = new ObjectAnimator();
        animScaleXT = ObjectAnimator.ofFloat(addCar, "scaleX", 0.6f, 1.0f);
        ObjectAnimator animScaleYT = new ObjectAnimator();
        animScaleYT = ObjectAnimator.ofFloat(addCar, "scaleY", 0.6f, 1.0f);
        animScaleXT.setInterpolator(new AccelerateInterpolator());
        animScaleYT.setInterpolator(new AccelerateInterpolator());

        final AnimatorSet animatorSet = new AnimatorSet();
        // Each after call adds a prerequisite, so the path and both shrink animations start
        // together, and the cart's 0.6-to-1.0 scale-up begins only after all three end.
        // setDuration gives every child 800 ms.
        animatorSet.play(animScaleXT).with(animScaleYT).after(valueAnimator).after(animScaleX).after(animScaleY);
        animatorSet.setDuration(800);
        animatorSet.start();

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the copy from viewGroup once the path ends, so repeated taps do not pile
                // up views.
                viewGroup.removeView(imageView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Posts a UserInfo carrying the given state and the stored token on the default EventBus.
     */
    public void setBroad(int type) {
        UserInfo userInfo = new UserInfo();
        userInfo.state = type;
        userInfo.token = BaseApplication.BasePreferences.getToken();
        EventBus.getDefault().post(userInfo);
    }

    // Reads the system status bar height through the internal dimen resource
    private int getStateBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            // Any failure in the reflective lookup returns 0 instead of a height.
            int resId = Integer.parseInt(c.getField("status_bar_height").get(obj).toString());
            return getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Checks seven spacer ids, title_bar_high and title_bar_high1 to title_bar_high6. Each one
     * present in the layout is passed to ConverUtils.setStatusBarHeight with
     * PropertyUtils.getNoticeHeight(this). Each lookup fails on its own, so one error does not
     * skip the rest. The title-bar setters call this, so it runs again each time one of them is
     * used.
     */
    public void onRelationID() {
        try {
            titleBarHigh = findViewById(R.id.title_bar_high);
            if (titleBarHigh != null) {
                ConverUtils.setStatusBarHeight(titleBarHigh, PropertyUtils.getNoticeHeight(this));
            }
        } catch (Exception e) {

        }
        try {
            titleBarHigh1 = findViewById(R.id.title_bar_high1);
            if (titleBarHigh1 != null) {
                ConverUtils.setStatusBarHeight(titleBarHigh1, PropertyUtils.getNoticeHeight(this));
            }
        } catch (Exception e) {

        }
        try {
            titleBarHigh2 = findViewById(R.id.title_bar_high2);
            if (titleBarHigh2 != null) {
                ConverUtils.setStatusBarHeight(titleBarHigh2, PropertyUtils.getNoticeHeight(this));
            }
        } catch (Exception e) {

        }
        try {
            titleBarHigh3 = findViewById(R.id.title_bar_high3);
            if (titleBarHigh3 != null) {
                ConverUtils.setStatusBarHeight(titleBarHigh3, PropertyUtils.getNoticeHeight(this));
            }
        } catch (Exception e) {

        }
        try {
            titleBarHigh4 = findViewById(R.id.title_bar_high4);
            if (titleBarHigh4 != null) {
                ConverUtils.setStatusBarHeight(titleBarHigh4, PropertyUtils.getNoticeHeight(this));
            }
        } catch (Exception e) {

        }
        try {
            titleBarHigh5 = findViewById(R.id.title_bar_high5);
            if (titleBarHigh5 != null) {
                ConverUtils.setStatusBarHeight(titleBarHigh5, PropertyUtils.getNoticeHeight(this));
            }
        } catch (Exception e) {

        }
        try {
            titleBarHigh6 = findViewById(R.id.title_bar_high6);
            if (titleBarHigh6 != null) {
                ConverUtils.setStatusBarHeight(titleBarHigh6, PropertyUtils.getNoticeHeight(this));
            }
        } catch (Exception e) {

        }
    }


    /**
     * A blank stored token picks the not-logged-in request, otherwise the logged-in one. Either
     * way the count is written to carNumber, and view is shown only for a count above 0: 3 shows
     * "3", while 0 hides the badge but still sets "0".
     */
    public void setCarNumber(final TextView carNumber, final ViewGroup view) {

        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
                    view.setVisibility(info.number > 0 ? View.VISIBLE : View.GONE);
                    carNumber.setText(info.number + "");
                }
            }).execute(false);
        } else
            new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
                    view.setVisibility(info.number > 0 ? View.VISIBLE : View.GONE);
                    carNumber.setText(info.number + "");
                }
            }).execute(false);

    }

}
