// Stand-in for PictureSelector 2.2 (com.luck.picture.lib): starts the device's gallery (pick) or camera (capture) and turns the result into LocalMedia files; previews media full screen.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final String TAG = "PictureSelector";
    /** Longest side of a compressed copy, in pixels. */
    private static final int COMPRESS_MAX_SIDE = 1280;

    /** The last pick started; its result is read by obtainMultipleResult. */
    private static PictureSelectionModel pendingRequest;
    private static Context appContext;
    /** Where the camera writes the photo, when the device gave a place for it. */
    private static Uri pendingCaptureUri;
    private static Intent lastResultIntent;
    private static List<LocalMedia> lastResult;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Picks from the device's gallery; mimeType is PictureMimeType.ofImage() or ofAudio(). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    /** Captures with the device's camera. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** Shows medias full screen from position on; swipe for the others, tap to close. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        if (medias == null || medias.isEmpty()) return;
        // The preview here is a dialog over the calling activity rather than the library's own
        // preview activity, and a null or empty list shows nothing and returns quietly.
        new PicturePreviewDialog(activity, medias, position).show();
    }

    void start(PictureSelectionModel request, int requestCode) {
        pendingRequest = request;
        appContext = activity.getApplicationContext();
        pendingCaptureUri = null;
        lastResultIntent = null;
        lastResult = null;
        Intent intent;
        if (request.camera) {
            if (request.mimeType == PictureConfig.TYPE_VIDEO) {
                intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            } else if (request.mimeType == PictureConfig.TYPE_AUDIO) {
                intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
            } else {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                pendingCaptureUri = newPhotoUri(activity);
                if (pendingCaptureUri != null) {
                    // full size photo there; without it the camera hands back a thumbnail in "data"
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingCaptureUri);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(mimeFilter(request.mimeType));
            if (request.selectionMode == PictureConfig.MULTIPLE && request.maxSelectNum > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, request.camera ? "没有可用的相机" : "没有可用的相册", Toast.LENGTH_SHORT).show();
        }
    }

    private static Uri newPhotoUri(Context context) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String mimeFilter(int mimeType) {
        switch (mimeType) {
            case PictureConfig.TYPE_IMAGE:
                return "image/*";
            case PictureConfig.TYPE_VIDEO:
                return "video/*";
            case PictureConfig.TYPE_AUDIO:
                return "audio/*";
            default:
                return "*/*";
        }
    }

    /**
     * The media of the result Intent the gallery or camera sent back (for the last pick started),
     * each copied to a file of the app so that LocalMedia.getPath() is a readable file.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel request = pendingRequest;
        if (request == null) return new ArrayList<>();
        // A second call with the same Intent returns a copy of the first call's list, so no files
        // are copied again; the library itself reads the list from the Intent's extras.
        if (lastResult != null && lastResultIntent == data) return new ArrayList<>(lastResult);

        List<Uri> uris = new ArrayList<>();
        Bitmap thumbnail = null;
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (data != null && data.getParcelableExtra("data") instanceof Bitmap) {
            thumbnail = data.getParcelableExtra("data");
        } else if (pendingCaptureUri != null) {
            uris.add(pendingCaptureUri);
        }
        // The device's gallery does not enforce a pick limit, so the limit is applied here. A
        // capture or a single-choice pick keeps one file, and a multiple pick keeps up to
        // maxSelectNum (9 by default) even when the gallery returned more.
        int max = request.camera || request.selectionMode != PictureConfig.MULTIPLE ? 1 : Math.max(1, request.maxSelectNum);

        List<LocalMedia> result = new ArrayList<>();
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        if (thumbnail != null) {
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, out);
                result.add(media(request, file, "image/jpeg"));
            } catch (IOException e) {
                Log.w(TAG, "cannot save the photo", e);
            }
        }
        for (int i = 0; i < uris.size() && result.size() < max; i++) {
            Uri uri = uris.get(i);
            String mime = mimeOf(uri, request.mimeType);
            try {
                result.add(media(request, toFile(uri, mime, dir, i), mime));
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "cannot read " + uri, e);
            }
        }
        lastResultIntent = data;
        lastResult = result;
        return new ArrayList<>(result);
    }

    private static LocalMedia media(PictureSelectionModel request, File file, String mime) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setPictureType(mime);
        media.setMimeType(PictureMimeType.pictureToVideo(mime));
        if (request.compress && media.getMimeType() == PictureConfig.TYPE_IMAGE) {
            File compressed = compress(file);
            if (compressed != null) {
                media.setCompressPath(compressed.getAbsolutePath());
                media.setCompressed(true);
            }
        }
        return media;
    }

    private static String mimeOf(Uri uri, int requested) {
        String mime = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            mime = appContext.getContentResolver().getType(uri);
        }
        if (mime == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
        }
        if (mime == null) {
            mime = requested == PictureConfig.TYPE_VIDEO ? "video/mp4"
                    : requested == PictureConfig.TYPE_AUDIO ? "audio/mpeg" : "image/jpeg";
        }
        return mime;
    }

    /** A file the app can read: a file Uri as it is, anything else copied into dir. */
    private static File toFile(Uri uri, String mime, File dir, int index) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File file = new File(dir, "MEDIA_" + System.currentTimeMillis() + "_" + index + "." + (extension == null ? "bin" : extension));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("no stream for " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /** A JPEG copy no larger than COMPRESS_MAX_SIDE on its longest side, or null when the image cannot be read. */
    private static File compress(File source) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        if (longest <= 0) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The image is decoded at half size repeatedly until its longest side fits. For example, a
        // 4000 px side goes to inSampleSize 2 (2000 px, still over 1280) and then 4 (1000 px),
        // where the loop stops.
        while (longest / options.inSampleSize > COMPRESS_MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) return null;
        File target = new File(source.getParentFile(), "compress_" + source.getName() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return target;
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
