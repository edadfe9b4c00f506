/*
 * Abstract quantity-entry dialog. The constructor inflates the layout, prefills the edit text with
 * the given number and routes both buttons to onClick, which checks the text and passes it to the
 * subclass through onAffirm.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.TextUtil;

public abstract class NumberDialog extends BaseDialog implements View.OnClickListener {

    public NumberDialog(Context context, String number) {
        super(context);
        setContentView(R.layout.dialog_number);
        Window window = getWindow();
        window.getAttributes();
        //软键盘弹出时不调整布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        editText = (EditText)findViewById(R.id.number_title);
        editText.setText(number);

        findViewById(R.id.number_affirm).setOnClickListener(this);
        findViewById(R.id.number_cancel).setOnClickListener(this);
        ChangeUtils.setViewColor((TextView)findViewById(R.id.number_affirm));
    }

    public abstract void onAffirm(String input);

    public EditText editText;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.number_affirm) {
            // Blank input only shows a toast. Text that fails to parse, including numbers beyond
            // int range, becomes 0 and is rejected like a literal 0, while a negative value such
            // as -3 passes.
            if (TextUtil.isNull(editText.getText().toString().trim())) {
                ToastUtils.showShort("请输入数量");
            } else {
                int count;
                try {
                    count = Integer.parseInt(editText.getText().toString().trim());
                } catch (NumberFormatException e) {
                    count = 0;
                }
                if (count == 0){
                    ToastUtils.showShort("输入有误");
                }else {
                    // The trimmed text, not the parsed int, is what onAffirm receives.
                    onAffirm(editText.getText().toString().trim());
                }
            }
        }
        // Runs for both buttons and after a rejected entry as well, so the error toast appears
        // while the dialog closes.
        dismiss();
    }
}
