package ezy.lite.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 流操作. Both methods close the input stream.
 */
public class IoUtil {

    /**
     * Reads the whole stream as UTF-8 text.
     */
    public static String readString(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            copy(is, out);
        } finally {
            is.close();
        }
        return out.toString("UTF-8");
    }

    /**
     * Writes the whole stream into file, replacing what it held.
     */
    public static void copy(InputStream is, File file) throws IOException {
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                copy(is, out);
            } finally {
                out.close();
            }
        } finally {
            is.close();
        }
    }

    private static void copy(InputStream is, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = is.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
