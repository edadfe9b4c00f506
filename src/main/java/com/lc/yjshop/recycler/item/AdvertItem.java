/*
 * The list field starts empty and holds PicItem entries; PicItem is a non-static inner class, so
 * each one must be created through an AdvertItem instance.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价的图片与视频，list 为其中的各项
 */
public class AdvertItem extends Item {
    public List<PicItem> list = new ArrayList<>();

    public class PicItem extends Item {
        public int position;
        public String picUrl;
        public String videoUrl;
        public String video_snapshot;
    }
}
