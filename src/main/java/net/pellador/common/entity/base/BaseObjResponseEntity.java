/*
 * A response body carrying one payload object of type T in the field objs, beside the status code
 * and message inherited from BaseResponseEntity.
 */
package net.pellador.common.entity.base;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class BaseObjResponseEntity<T> extends BaseResponseEntity {

    private T objs;

    static {
        fixHelper.fixfunc(new int[]{7003, 7004});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public T getObjs() {
        return objs;
    }

    public void setObjs(T objs) {
        this.objs = objs;
    }
}
