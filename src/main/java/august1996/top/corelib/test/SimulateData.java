package august1996.top.corelib.test;

import august1996.top.corelib.store.SPUtil;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 随机生成对象数据，测试使用
 */
public class SimulateData {
    /**
     * 随机对象一个
     * @param cls 对象类型
     * @param <T> 泛型
     * @return 对象
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
    public static <T> T getSingle(Class<T> cls) throws IllegalAccessException, InstantiationException {
        // cls needs an accessible no-argument constructor, or newInstance throws.
        T data = cls.newInstance();
        Gson gson = new Gson();
        gson.fromJson("",SPUtil.class);

        // Only fields declared on cls itself are filled. Inherited fields keep their defaults.
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields){
            setField(field,data);
        }

        return Primitives.wrap(cls).cast(data);
    }

    /**
     * 给对象的属性赋随机值，判断方式是:获取属性名尾字段是否是对应类型
     * @param field 属性
     * @param obj 对象
     * @throws IllegalAccessException
     */
    private static void setField(Field field,Object obj) throws IllegalAccessException {
        // The value is chosen by the end of the field name, not by its declared type. Fields with
        // other names are left untouched.
        field.setAccessible(true);
        //数值类型
        if (field.getName().endsWith("int") || field.getName().endsWith("Integer")
                ||field.getName().endsWith("double") || field.getName().endsWith("Double")
                || field.getName().endsWith("float") || field.getName().endsWith("Float")){
            // Every numeric match gets a whole number from 0 to 9999, of the field's own type.
            field.set(obj,new Gson().fromJson(String.valueOf((int)(Math.random()*10000)),field.getType()));
        }else if (field.getName().endsWith("String")){
            // Produces text like 测试 followed by a number from 0 to 9999.
            field.set(obj,"测试"+(int)(Math.random()*10000));
        }

    }

    /**
     * 随机一批对象
     * @param cls 对象类型
     * @param list 存储对象的列表
     * @param <T> 泛型
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static <T >void getList(final Class<T> cls, Collection<T> list, int count)
            throws InstantiationException, IllegalAccessException {
        // A null collection is rejected before any object is built. A count of zero or less adds
        // nothing.
        if (list == null){
            throw new IllegalArgumentException("集合不能为空");
        }
        for (int i=0;i<count;i++){
            T data = getSingle(cls);
            list.add(Primitives.wrap(cls).cast(data));
        }
    }

    public static <T>Collection<T> getListFromNetWork(Class<T> cls,int millis){
        Collection<T> list = new ArrayList<>();
        // Failures are only printed. The caller then gets whatever was added, which is empty if
        // the sleep was interrupted; the interrupt is kept for the caller to see.
        try {
            //延迟
            Thread.sleep(millis);

            // Always asks for a batch of 20 after the delay.
            getList(cls,list,20);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return list;
    }
}
