package com.fenrilio.helper.rebound;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.fenrilio.helper.rebound.simple.SpringViewAnimator;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
@SuppressWarnings("deprecation")
public class StaggeredSpringAnimator {

	private List<SpringViewAnimator> items = new ArrayList<SpringViewAnimator>();
	
	public void addItem (SpringViewAnimator item) {
		//make sure the animator's view is INVISIBLE
		item.view.setVisibility(View.INVISIBLE);

		//Put the spring at its start value 1.0 so every run of the series
		//starts from the same conditions.
		item.spring.setCurrentValue(1.0);

		items.add(item);
	}
	public void startStaggered(){
		Handler handler=new Handler(){
			private int size=items.size();
			@Override  
        public void handleMessage(Message msg) {  
				try {
					SpringViewAnimator item =items.get(msg.what);
					item.animateTo(0.0);
					item.view.setVisibility(View.VISIBLE);
					if(msg.what<size-1)
						sendEmptyMessageDelayed(msg.what+1, 100);
					else
						items.clear();
				} catch (Exception e) {
				}
				
			}
		};
		handler.sendEmptyMessageDelayed(0, 200);
		
	}
}
