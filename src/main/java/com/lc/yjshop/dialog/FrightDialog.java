/*
 * Bottom sheet that walks through four address levels using one shared request.
 * provineCityPost.type is the current level. load clears the list and asks for the children of the
 * picked parent, and the callback refills list and adapter in the same order. choose stores the
 * pick, updates the path text, then loads the next level or, after the fourth, reports all four
 * picks and resets to provinces.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.ProvineCityPost;
import com.lc.yjshop.recycler.item.ExpressAddressItem;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择所在地区：省、市、县、街道依次选择，街道可选"暂不选择"
 */
public class FrightDialog extends BaseDialog {

    /**
     * Indexes 0 to 3 hold the picks for levels 1 to 4; on the next pass the entries are
     * overwritten, not cleared.
     */
    private ExpressAddressItem[] chosen = new ExpressAddressItem[4];
    private List<ExpressAddressItem> list = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView path;
    private GetAddress getAddress;

    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProvineCityPost.Info info) throws Exception {
            list.clear();
            // Only the fourth level gets an extra first row with an empty id, so the user can
            // finish without choosing a street.
            if (provineCityPost.type == 4) {
                ExpressAddressItem none = new ExpressAddressItem();
                none.type = 4;
                none.id = "";
                none.name = "暂不选择";
                list.add(none);
            }
            list.addAll(info.list);
            adapter.clear();
            for (ExpressAddressItem item : list) adapter.add(item.name);
            adapter.notifyDataSetChanged();
        }
    });

    public FrightDialog(Context context, String title, GetAddress getAddress) {
        super(context);
        setContentView(R.layout.dialog_fright);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        this.getAddress = getAddress;
        path = findViewById(R.id.fright_path);
        path.setText(title == null ? "所在地区" : title);
        findViewById(R.id.fright_close).setOnClickListener(v -> dismiss());
        ListView listView = findViewById(R.id.fright_list);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        // Positions match list because the adapter is filled from list in the same order.
        listView.setOnItemClickListener((parent, view, position, id) -> choose(list.get(position)));
        load(1, null);
    }

    private void load(int type, String parentId) {
        list.clear();
        adapter.clear();
        provineCityPost.type = type;
        provineCityPost.parent_id = parentId;
        provineCityPost.execute(false);
    }

    private void choose(ExpressAddressItem item) {
        // The level comes from the request's type, so it is the level whose items are currently
        // shown.
        int level = provineCityPost.type;
        chosen[level - 1] = item;
        StringBuilder text = new StringBuilder();
        // For example, after picking a province and then a city at level 2, the path reads
        // "Province City".
        for (int i = 0; i < level; i++) text.append(chosen[i].name).append(" ");
        path.setText(text.toString().trim());
        if (level < 4) {
            load(level + 1, item.id);
        } else {
            getAddress.getAddress(chosen[0], chosen[1], chosen[2], chosen[3]);
            dismiss();
            // Reloads provinces so the next time the dialog is shown it starts again from level 1.
            load(1, null);
        }
    }

    public interface GetAddress {
        void getAddress(ExpressAddressItem p, ExpressAddressItem c, ExpressAddressItem a, ExpressAddressItem s);
    }
}
