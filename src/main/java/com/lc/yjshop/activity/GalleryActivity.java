/*
 * Full-screen image viewer: once the layout loads asynchronously, it hands the "images" list from
 * the intent to the gallery view and jumps to the "position" index, which defaults to the first
 * image.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.view.GalleryView;

import java.util.List;

public class GalleryActivity extends BaseActivity {


    @BindView(R.id.gallery_gallery_view)
    GalleryView galleryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_gallery);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding happens here rather than in onCreate, after the asynchronous layout call.
        ButterKnife.bind(this);
        List strings = (List) getIntent().getSerializableExtra("images");
        galleryView.setItemList(strings);
        galleryView.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
