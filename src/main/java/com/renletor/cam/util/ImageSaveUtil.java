/*
 * A single static helper that writes a PNG to the shared Pictures folder, registers it and reports
 * the result.
 */
package com.renletor.cam.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.calbevik.common.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaveUtil {

    /**
     * Writes the bitmap as a PNG into the public Pictures folder, has the media scanner add it to
     * the gallery, toasts the outcome and returns whether it was written.
     */
    public static boolean saveToGallery(Context context, Bitmap bitmap, String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, fileName);
        boolean isOK;
        // An existing folder is fine; if one cannot be made, opening the stream throws and the
        // result is false.
        dir.mkdirs();
        // A file of the same name is overwritten, and the stream closes even when compress fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            isOK = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            isOK = false;
        }
        if (isOK) {
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{"image/png"}, null);
        }
        ToastUtil.showShortToast(isOK ? "保存成功" : "保存失败");
        return isOK;
    }
}
