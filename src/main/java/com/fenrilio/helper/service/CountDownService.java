package com.fenrilio.helper.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 倒计时服务：按 tag 保存倒计时，每秒通知该 tag 的时间监听（AppCountDown），
 * 开始与结束时通知状态监听（isRunning）
 */
public class CountDownService {

    public interface OnServiceCallBack {
        void onService(CountDownService service);
    }

    public interface OnTimerStateCallBack {
        void onTimerState(boolean isRunning) throws Exception;
    }

    public interface OnTimeCallBack {
        /** 剩余毫秒 */
        void onTime(long remain);
    }

    private static CountDownService instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Long> endTimes = new HashMap<>();
    private final Map<String, List<OnTimerStateCallBack>> stateCallBacks = new HashMap<>();
    private final Map<String, List<OnTimeCallBack>> timeCallBacks = new HashMap<>();
    private boolean ticking;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            ticking = false;
            long now = SystemClock.elapsedRealtime();
            for (String tag : new ArrayList<>(endTimes.keySet())) {
                long remain = Math.max(0, endTimes.get(tag) - now);
                notifyTime(tag, remain);
                if (remain == 0) {
                    endTimes.remove(tag);
                    notifyState(tag, false);
                }
            }
            schedule();
        }
    };

    public static CountDownService getInstance() {
        if (instance == null) {
            instance = new CountDownService();
        }
        return instance;
    }

    /** 取得服务后回调 */
    public static void StartService(OnServiceCallBack callBack) {
        if (callBack != null) {
            callBack.onService(getInstance());
        }
    }

    private void schedule() {
        if (!ticking && !endTimes.isEmpty()) {
            ticking = true;
            handler.postDelayed(tick, 1000);
        }
    }

    /** 开始（或重设）tag 的倒计时，seconds 为剩余秒数 */
    public void countDown(String tag, long seconds) {
        endTimes.put(tag, SystemClock.elapsedRealtime() + Math.max(0, seconds) * 1000);
        notifyState(tag, seconds > 0);
        notifyTime(tag, Math.max(0, seconds) * 1000);
        if (seconds <= 0) {
            endTimes.remove(tag);
        }
        schedule();
    }

    public void countDown(String tag, String seconds) {
        long value = 0;
        try {
            value = (long) Double.parseDouble(seconds);
        } catch (Exception e) {
        }
        countDown(tag, value);
    }

    public void countDown(String tag, long seconds, OnTimerStateCallBack callBack) {
        addDownTimerStateCallBack(tag, callBack);
        countDown(tag, seconds);
    }

    public void countDown(String tag, String seconds, OnTimerStateCallBack callBack) {
        addDownTimerStateCallBack(tag, callBack);
        countDown(tag, seconds);
    }

    public boolean isRunning(String tag) {
        return endTimes.containsKey(tag);
    }

    /** tag 的剩余毫秒 */
    public long getRemain(String tag) {
        Long end = endTimes.get(tag);
        return end == null ? 0 : Math.max(0, end - SystemClock.elapsedRealtime());
    }

    public void addDownTimerStateCallBack(String tag, OnTimerStateCallBack callBack) {
        if (callBack == null) {
            return;
        }
        List<OnTimerStateCallBack> list = stateCallBacks.get(tag);
        if (list == null) {
            stateCallBacks.put(tag, list = new ArrayList<>());
        }
        if (!list.contains(callBack)) {
            list.add(callBack);
        }
    }

    public void addTimeCallBack(String tag, OnTimeCallBack callBack) {
        List<OnTimeCallBack> list = timeCallBacks.get(tag);
        if (list == null) {
            timeCallBacks.put(tag, list = new ArrayList<>());
        }
        if (!list.contains(callBack)) {
            list.add(callBack);
        }
        callBack.onTime(getRemain(tag));
    }

    public void removeTimeCallBack(String tag, OnTimeCallBack callBack) {
        List<OnTimeCallBack> list = timeCallBacks.get(tag);
        if (list != null) {
            list.remove(callBack);
        }
    }

    private void notifyTime(String tag, long remain) {
        List<OnTimeCallBack> list = timeCallBacks.get(tag);
        if (list != null) {
            for (OnTimeCallBack callBack : new ArrayList<>(list)) {
                callBack.onTime(remain);
            }
        }
    }

    private void notifyState(String tag, boolean isRunning) {
        List<OnTimerStateCallBack> list = stateCallBacks.get(tag);
        if (list != null) {
            for (OnTimerStateCallBack callBack : new ArrayList<>(list)) {
                try {
                    callBack.onTimerState(isRunning);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
