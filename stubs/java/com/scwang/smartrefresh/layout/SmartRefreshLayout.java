// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a frame
// around one scrolling content view. Pulling the content down at its top starts a refresh, pulling
// it up at its end starts a load-more; each calls its listener and lasts until finishRefresh /
// finishLoadMore. Own code, written from the app's calls; no header or footer art is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private final int touchSlop;
    private final int triggerDistance;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableOverScrollDrag;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = STATE_NONE;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Lets the content be dragged past its ends (and spring back) even where no action is enabled. */
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    /** Fling bounce is not drawn by this stand-in; the setting is accepted. */
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) {
            state = STATE_NONE;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == STATE_LOADING) {
            state = STATE_NONE;
        }
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canPullDown() {
        View content = content();
        return state == STATE_NONE && (enableRefresh || enableOverScrollDrag)
                && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = content();
        return state == STATE_NONE && (enableLoadMore || enableOverScrollDrag)
                && content != null && !content.canScrollVertically(1);
    }

    /** Starts a drag once the finger has moved past the slop in a direction the content can't scroll. */
    private boolean startDrag(float y) {
        float dy = y - downY;
        dragging = (dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp());
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging || startDrag(ev.getY());
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
            return canPullDown() || canPullUp();
        }
        if (action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return true;
        }
        if (!dragging && (action == MotionEvent.ACTION_CANCEL || !startDrag(ev.getY()))) {
            return true;
        }
        // The content follows half the finger's way, only in a direction it can be pulled.
        float dy = (ev.getY() - downY) / 2;
        float offset = dy > 0 ? (canPullDown() ? dy : 0) : (canPullUp() ? dy : 0);
        View content = content();
        if (action == MotionEvent.ACTION_MOVE) {
            if (content != null) {
                content.setTranslationY(offset);
            }
            return true;
        }
        dragging = false;
        if (content != null) {
            content.setTranslationY(0);
        }
        if (action == MotionEvent.ACTION_UP && offset >= triggerDistance && enableRefresh) {
            state = STATE_REFRESHING;
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        } else if (action == MotionEvent.ACTION_UP && offset <= -triggerDistance && enableLoadMore) {
            state = STATE_LOADING;
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        }
        return true;
    }
}
