package net.pellador.common.util;

import android.Manifest;

/**
 * 各功能需要申请的运行时权限
 */
public class RequirePermission {
    /**
     * 启动应用：存储与手机状态
     */
    public static final String[] INIT_APP = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * 聊天与录像：相机、录音与存储
     */
    public static final String[] IM = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 定位
     */
    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
}
