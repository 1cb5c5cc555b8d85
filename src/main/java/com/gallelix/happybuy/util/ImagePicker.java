package com.gallelix.happybuy.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 从设备选图片: start 打开系统的选图页面, onActivityResult 里 data.getData() 是所选图片的 Uri,
 * body 把它读成上传用的 RequestBody (头像、客服图片、晒单图片共用)
 */
public class ImagePicker {

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the whole picture, so call it off the main thread (e.g. inside the request chain).
     */
    public static RequestBody body(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return RequestBody.create(MediaType.parse("image/jpeg"), out.toByteArray());
        } finally {
            in.close();
        }
    }
}
