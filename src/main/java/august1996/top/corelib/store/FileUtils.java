/*
 * File helpers: make a directory, replacing a plain file of the same name, and read a file name's
 * extension.
 */
package august1996.top.corelib.store;

import java.io.File;

/**
 * 业务相关的文件操作
 */
public class FileUtils {
    /**
     * 创建文件夹，已经有则不创建
     * 同名的普通文件会先被删除
     * @return 是否创建成功
     * 只有在创建之后才会返回true
     */
    public static boolean createDir(File dir){
        boolean mkNew = false;
        if (dir==null){
            return false;
        }
        if (dir.exists() && dir.isDirectory()){
            return false;
        }
        if (dir.exists()){
            dir.delete();
        }
        mkNew = dir.mkdirs();
        return mkNew;
    }

    /**
     * 得到文件后缀(不包含.)
     * @return 文件后缀
     */
    public static String getSuffix(String name){
        // "photo.jpg" gives "jpg"; a name with no dot returns whole, since lastIndexOf gives -1.
        return name.substring(name.lastIndexOf(".")+1);
    }
}
