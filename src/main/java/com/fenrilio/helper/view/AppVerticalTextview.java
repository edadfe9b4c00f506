/*
 * Cycles a list of strings through a TextSwitcher one line at a time, each new line sliding up as
 * the old one leaves. Callers must run setAnimTime, which installs the view factory and
 * animations, and setTextStillTime, which creates the handler, before startAutoScroll or
 * stopAutoScroll. The handler reposts a scroll message every animTime ms; currentId only counts up
 * and is reduced modulo the list size to pick text, report position and route clicks.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * 垂直的跑马灯
 */
public class AppVerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory{

	/**
	 * Clicks are dropped while this is null.
	 */
	private OnItemClickListener itemClickListener;
	//当前要显示的文字的位置
	private int	 position;
	//存储文字的列表
	private ArrayList<String>	textList;
	//文字的大小
	private float mTextSize = 16;
	//文字间的间隔
	private int mPadding = 5;
	//文字的颜色
	private int textColor = Color.BLACK;
	//上下文
	private Context mContext;
	//当前要显示的文字的位置
	private int currentId = -1;
	//开始滚动文字
	private static final int FLAG_START_AUTO_SCROLL = 0;
	//停止滚动文字
	private static final int FLAG_STOP_AUTO_SCROLL = 1;
	//发送自定义消息的消息处理器
	private Handler	handler;

	/**
	 * setText's style values are read in makeView, which setFactory calls right away, so set style
	 * before setAnimTime.
	 */
	public AppVerticalTextview(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		textList = new ArrayList<String>();
	}

	/**
	 * 配置滚动文字的大小、间隔、颜色
	 * @param textSize		文字大小
	 * @param padding		文字间隔
	 * @param tvColor		文字颜色
	 */
	public void setText(float textSize, int padding, int tvColor) {
		//配置滚动文字的大小
		mTextSize = textSize;
		//配置滚动文字的间隔
		mPadding = padding;
		//配置滚动文字的颜色
		textColor = tvColor;
	}

	public AppVerticalTextview(Context context) {
		this(context, null);
		mContext = context;
	}

	/**
	 * 设置文字动画的显示时间
	 * @param animDuration	单个文字动画的显示时间
	 */
	public void setAnimTime(long animDuration) {
		//设置生成文字视图的工厂
		setFactory(this);
		//向上移动动画
		Animation moveIn = new TranslateAnimation(0,0, animDuration, 0);
		// The slide distance reuses animDuration as pixels, so a 500 ms duration also moves text
		// 500 px in and 500 px out.
		moveIn.setDuration(animDuration);
		//加速插值器
		moveIn.setInterpolator(new AccelerateInterpolator());
		//向上移动动画
		Animation moveOut = new TranslateAnimation(0,0,0, -animDuration);
		moveOut.setDuration(animDuration);
		//加速插值器
		moveOut.setInterpolator(new AccelerateInterpolator());
		//设置入场动画
		setInAnimation(moveIn);
		//设置出场动画
		setOutAnimation(moveOut);
	}

	/**
	 * 单个文字在屏幕中显示的时间
	 * @param animTime 时间（毫秒）
	 */
	public void setTextStillTime(final long animTime) {
		//定义发送消息处理器
		handler = new Handler() {
			public void handleMessage(Message msg) {
				// With three items, currentId runs 0, 1, 2, 3 and shows items 0, 1, 2, 0.
				switch (msg.what) {
				//滚动文字
				case FLAG_START_AUTO_SCROLL:
					// With an empty list nothing is shown but the message still reposts, so
					// scrolling picks up by itself once setTextList adds items.
					if(textList.size() > 0){
						//position向前滚一位
						currentId++;
						//更新显示的文字
						setText(textList.get(currentId % textList.size()));
					}
					//发送滚动文字消息
					handler.sendEmptyMessageDelayed(0, animTime);
					break;
				// Clears pending scroll messages (what 0), ending the repost chain until
				// startAutoScroll sends one again.
				case FLAG_STOP_AUTO_SCROLL:
					//移除待发送的滚动消息
					handler.removeMessages(0);
					break;
				default:
					break;
				}
			}
		};

	}

	/**
	 * 设置滚动文字列表
	 * @param list 文字列表
	 */
	public void setTextList(ArrayList<String> list) {
		//替换文字列表并重置位置
		textList.clear();
		textList.addAll(list);
		// Back to -1, so the next tick shows item 0 and clicks and getPosition report nothing
		// until then.
		currentId = -1;
	}

	/**
	 * 开始滚动文字
	 */
	public void startAutoScroll(){
		// Needs the handler from setTextStillTime; calling again while running adds a second
		// repost chain.
		handler.sendEmptyMessage(FLAG_START_AUTO_SCROLL);
	}

	/**
	 * 停止滚动文字
	 */
	public void stopAutoScroll(){
		handler.sendEmptyMessage(FLAG_STOP_AUTO_SCROLL);
	}

	/**
	 * 自定义ViewSwitch中的内容
	 */
	@Override
	public View makeView() {
		//新建文本显示器
		TextView tv = new TextView(mContext);
		//设置文本垂直居中并靠左显示
		tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		//配置单行显示
		tv.setMaxLines(1);
		//配置文本四个方面的间隔
		tv.setPadding(mPadding, mPadding, mPadding, mPadding);
		//配置文本字体颜色
		tv.setTextColor(textColor);
		//配置文本字体大小
		tv.setTextSize(mTextSize); 
		tv.setClickable(true);
		tv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both views made by the factory share this rule: nothing is reported before the
				// first tick or with an empty list, otherwise the shown index is.
				if(itemClickListener != null && textList.size() > 0 && currentId != -1){
					itemClickListener.onItemClick(currentId % textList.size());
				}
			}
		});
		return tv;
	}
	/**
	 * 设置监听器
	 * @param listener 条目点击监听器
	 */
	public void setOnItemClickListener(OnItemClickListener listener){
		itemClickListener = listener;
	}

	/**
	 * 获取当前显示item
	 * @return 当前显示文字在列表中的位置
	 */
	public int getPosition(){
		// Returns -1 until the first tick after a list is set; otherwise the index of the line
		// last shown.
		if(textList.size() == 0 || currentId == -1){
			return -1;
		}
		return currentId % textList.size();
	}

	/**
	 * 监听滚动内容回调接口
	 */
	public interface OnItemClickListener{
		void onItemClick(int position);
	}
}
