// Stand-in for MVPArms (com.jess.arms): the image loader the components hand out (the app loads images with Glide itself).
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
