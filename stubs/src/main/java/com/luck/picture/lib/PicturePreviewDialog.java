// Stand-in for PictureSelector 2.2 (com.luck.picture.lib): the full-screen preview of media (local files or URLs), one page each.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

class PicturePreviewDialog extends Dialog {

    PicturePreviewDialog(Activity activity, List<LocalMedia> medias, int position) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        List<LocalMedia> pages = new ArrayList<>(medias);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(activity);
        TextView counter = new TextView(activity);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(16);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        counter.setPadding(pad, pad, pad, pad);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                LocalMedia media = pages.get(index);
                String path = media.isCompressed() ? media.getCompressPath()
                        : media.isCut() ? media.getCutPath() : media.getPath();
                Glide.with(activity).load(path).into(image);
                container.addView(image, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                counter.setText((index + 1) + "/" + pages.size());
            }
        });
        int start = Math.max(0, Math.min(position, pages.size() - 1));
        pager.setCurrentItem(start, false);
        counter.setText((start + 1) + "/" + pages.size());
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(counter, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }
}
