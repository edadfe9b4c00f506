/*
 * Reuses AffirmDialog's layout, shows the title that the base hides, and then replaces the confirm
 * button's text with the one given.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.yjshop.R;

/**
 * 带标题的确认弹窗，确定按钮文字由调用方给出
 */
public abstract class AffirmLeftConfirmDialog extends AffirmDialog {

    public AffirmLeftConfirmDialog(Context context, String title, String content, String confirm) {
        super(context, content);
        TextView titleView = findViewById(R.id.affirm_title);
        titleView.setText(title);
        // Has to come after super, because the base constructor sets the title to GONE.
        titleView.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.affirm_confirm)).setText(confirm);
    }
}
