/*
 * Bottom-anchored dialog that, while being constructed, fills two linked string lists and hands
 * them to a pickerview OptionsPickerView in dialog mode, then shows that picker at once. The outer
 * list gives the first-column rows, and the nested list gives each row's second-column choices by
 * index. The picker's own custom layout wires a cancel view that closes both the picker and this
 * dialog. The select listener is empty, so picking an option stores nothing here.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lc.yjshop.R;

import java.util.ArrayList;
import java.util.List;

public class TcsdDialog extends BaseDialog{
    /**
     * Assigned in initCustomOptionPicker and read by the cancel handler, which can only fire after
     * build() has returned and set it.
     */
    private OptionsPickerView pvCustomOptions;
    public TcsdDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_tcsd_time);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);
        // This later call replaces the CENTER gravity set just above, so the window sits at the
        // bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        // Runs last, after the window is configured; it both builds and shows the picker, so
        // constructing the dialog is enough to display it.
        initCustomOptionPicker();
    }

    /**
     * First-column labels, one per picker row.
     */
    private List<String> list=new ArrayList<>();
    /**
     * Second-column options; every element of list2 is this same object, so each add here grows
     * the options of every row.
     */
    private List<String> list3=new ArrayList<>();
    /**
     * Linked data: index i holds the options for row i of list, so it must keep the same length as
     * list.
     */
    private List<List<String>> list2=new ArrayList<>();

    private void initCustomOptionPicker() {
        // Each round adds one label, one more reference to list3 and one more slot. After all 16
        // rounds, list has 16 labels, list2 has 16 references and list3 has 16 slots, so every row
        // offers the same 16 slots.
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");

        // The callback receives the chosen row indexes but does nothing with them.
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
            }
        })

                .setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The lookup runs inside the picker's inflated custom layout, not in this
                        // dialog's own content view.
                        final TextView dialogTvCancle = (TextView) v.findViewById(R.id.dialog_tv_cancle);
                        //取消
                        dialogTvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The picker is closed first, then the host dialog, so one tap
                                // removes both windows.
                                pvCustomOptions.dismiss();
                                dismiss();
                            }
                        });
                    }
                })
                .isDialog(true)//是否显示为对话框样式
                .build();
        // list feeds column one, and list2 feeds the column linked to it by row index.
        pvCustomOptions.setPicker(list, list2);//添加数据
        // The picker is shown here, during construction, not on a later show() of this dialog.
        pvCustomOptions.show();
    }
}
