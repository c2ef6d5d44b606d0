// Stand-in for PictureSelector 2.2 (com.luck.picture.lib): media kinds and the mime text of a picked file mapped to them.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Pick images. */
    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    /** Pick audio. */
    public static int ofAudio() {
        return PictureConfig.TYPE_AUDIO;
    }

    /** The media type of a mime text ("image/jpeg", "video/mp4", "audio/mpeg"); anything else counts as an image. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null) {
            if (pictureType.startsWith("video")) return PictureConfig.TYPE_VIDEO;
            if (pictureType.startsWith("audio")) return PictureConfig.TYPE_AUDIO;
        }
        return PictureConfig.TYPE_IMAGE;
    }

    /** Same as pictureToVideo. */
    public static int isPictureType(String pictureType) {
        return pictureToVideo(pictureType);
    }
}
