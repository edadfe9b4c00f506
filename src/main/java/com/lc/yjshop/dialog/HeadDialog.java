/*
 * Shows a bottom-anchored dialog with album, camera and cancel buttons. onCreate sets the layout
 * and wires the three buttons to onClick. onClick calls the subclass's onAlbum or onCamera and
 * then always dismisses, so cancel, which has no case, only closes the dialog.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.lc.yjshop.R;

public abstract class HeadDialog extends BaseDialog implements View.OnClickListener{

	public HeadDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_head);
		Window mWindow = getWindow();
		mWindow.getAttributes();
		mWindow.setSoftInputMode(0x30);
		mWindow.setGravity(Gravity.BOTTOM);

		findViewById(R.id.head_album).setOnClickListener(this);
		findViewById(R.id.head_camera).setOnClickListener(this);
		findViewById(R.id.head_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
			case R.id.head_album://相册
				onAlbum();
				break;
			case R.id.head_camera://拍照
				onCamera();
				break;
		}
		// Dismiss runs after the hook for every button, so a subclass starts its album or camera
		// action before the dialog closes.
		dismiss();
	}

	protected abstract void onCamera();

	protected abstract void onAlbum();

}
