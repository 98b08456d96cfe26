/*
 * Totals the bytes of a file or of every file below a directory by walking the tree recursively.
 */
package august1996.top.corelib.store;

import java.io.File;

/**
 * 文件大小的计算
 */
public class FileSizeUtil {
    /**
     * 得到文件夹的大小(字节)，子文件夹也计算在内
     * @return 文件夹为null或者不存在时返回0，普通文件返回它自己的大小
     */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles gives null when the folder cannot be read, adding nothing.
        if (files != null) {
            for (File file : files) {
                size += getDirSize(file);
            }
        }
        return size;
    }
}
