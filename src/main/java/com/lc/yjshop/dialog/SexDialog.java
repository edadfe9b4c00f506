/*
 * Abstract bottom-anchored dialog with two choices and a cancel button. Subclasses supply onMan
 * and onWoman, and every button press dismisses the dialog after any callback runs.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lc.yjshop.R;

/**
 * The dialog listens to its own three buttons. The layout is set in onCreate, so the buttons exist
 * only once the dialog is first shown.
 */
public abstract class SexDialog extends BaseDialog implements View.OnClickListener {
    public SexDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex);
        Window mWindow = getWindow();
        mWindow.getAttributes();
        // Keeps the window from adjusting when a soft keyboard opens.
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        mWindow.setGravity(Gravity.BOTTOM);
        findViewById(R.id.sex_man).setOnClickListener(this);
        findViewById(R.id.sex_woman).setOnClickListener(this);
        findViewById(R.id.sex_cancel).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sex_man:
                onMan();
                break;
            case R.id.sex_woman:
                onWoman();
                break;
            case R.id.sex_cancel:
                // Cancel runs no callback; the shared dismiss below closes the dialog.
                break;
        }
        // Dismiss comes after the callback, so onMan and onWoman run while the dialog is still
        // showing.
        dismiss();
    }

    protected abstract void onMan();

    protected abstract void onWoman();
}
