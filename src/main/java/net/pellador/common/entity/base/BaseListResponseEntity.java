/*
 * A response body whose payload is a list of T, on top of the status code and message from
 * BaseResponseEntity. getList returns null until setList runs.
 */
package net.pellador.common.entity.base;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public class BaseListResponseEntity<T> extends BaseResponseEntity {

    private List<T> list;

    static {
        fixHelper.fixfunc(new int[]{6605, 6606});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
