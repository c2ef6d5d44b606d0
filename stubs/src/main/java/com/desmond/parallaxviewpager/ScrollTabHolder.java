// Stand-in for ParallaxViewPager (com.desmond.parallaxviewpager): what the host activity of the parallax pages implements to hear their scrolling.
package com.desmond.parallaxviewpager;

public interface ScrollTabHolder {

    /** The page at pagePosition scrolled its content to scrollY (pixels from its top). */
    void onScroll(int scrollY, int pagePosition);
}
