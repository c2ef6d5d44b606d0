/*
 * Feeds a ViewPager three full-bleed splash images. All three ImageViews are built once in the
 * constructor and kept for the adapter's life. Pages are attached to the pager on demand and
 * detached when the pager drops them, so the same three instances are reused each time.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.zenmetro.magicwork.R;

import java.util.ArrayList;

public class SplashAdapter extends PagerAdapter {

    /**
     * Holds the prebuilt page views, in page order; its size of 3 is the page count.
     */
    private ArrayList<ImageView> mFragments = new ArrayList<>();
    private Context mContext;


    /**
     * All images are created eagerly with CENTER_CROP, so each fills its page and any overflow is
     * cropped.
     */
    public SplashAdapter(Context activity) {
        mContext = activity;
        ImageView iv_image1 =new ImageView(mContext);
        iv_image1.setImageResource(R.drawable.splash1);
        ImageView iv_image2 =new ImageView(mContext);
        iv_image2.setImageResource(R.drawable.splash2);
        ImageView iv_image3 =new ImageView(mContext);
        iv_image3.setImageResource(R.drawable.splash3);
        iv_image1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv_image2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv_image3.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mFragments.add(iv_image1);
        mFragments.add(iv_image2);
        mFragments.add(iv_image3);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cached view is added as is. This works only because destroyItem removes it first,
        // since a view may have only one parent.
        container.addView(mFragments.get(position));
        return mFragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaching here lets the same instance be added again when the page comes back.
        container.removeView(mFragments.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity is the match.
        return view == object;
    }
}
