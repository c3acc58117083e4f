/*
 * Writes and reads whole text files as UTF-8, absorbing errors instead of throwing them.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文本文件读写（UTF-8）
 */
public class FileIoUtils {
    public static void writeString(String content, String path) {
        // Replaces any existing content of the file; on IOException the trace is printed and the
        // method returns normally.
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String readString(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the length on disk, and the loop repeats because one read
            // may return fewer bytes than asked.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // If the file ended early, only the bytes actually read are decoded.
            return new String(data, 0, read, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
