/*
 * Binds each service tag's name and content into tv_tag_name and tv_tag_content of a layout that
 * the caller supplies, and that layout must contain both ids.
 */
package com.lc.yjshop.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.yjshop.R;
import com.lc.yjshop.entity.TagEntity;

import java.util.List;

/**
 * 商品服务标签弹窗的列表：标签名与说明
 */
public class ServiceTagAdapter extends BaseQuickAdapter<TagEntity, BaseViewHolder> {

    public ServiceTagAdapter(int layoutResId, List<TagEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagEntity item) {
        helper.setText(R.id.tv_tag_name, item.name)
                .setText(R.id.tv_tag_content, item.content);
    }
}
