/*
 * Reads and writes one field of an object by name through reflection, opening private access
 * first; failures are printed and come back as null or false.
 */
package august1996.top.corelib.tool;

import a.does.not.Exists2;

import android.os.Build;

import java.lang.reflect.Field;

public class ReflectUtil {

    public ReflectUtil(){
        if (Build.VERSION.SDK_INT <= 0){
            Exists2.class.toString();
        }
    }

    public static Object getField(Object obj , String fieldName){

        Class<?> clz = obj.getClass();
        Object data = null;
        try {

            // getDeclaredField looks only at the object's own runtime class, so a field declared
            // in a superclass is not found and null is returned, the same as a field holding null.
            Field field = clz.getDeclaredField(fieldName);
            field.setAccessible(true);
            data = field.get(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static boolean setFiled(Object obj,String filedName,Object val){
        boolean flag = false;
        Class<?> clz = obj.getClass();
        try {
            Field field = clz.getDeclaredField(filedName);
            if (field != null){
                field.setAccessible(true);
                field.set(obj,val);
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }
}
