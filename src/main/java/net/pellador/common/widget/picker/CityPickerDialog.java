/*
 * Builds a two-wheel province and city picker from the address.json asset and reports the chosen
 * pair to a listener. The constructor reads and parses the JSON into two parallel lists, where the
 * city list at index i belongs to the province at index i, then hands both to an
 * OptionsPickerView. The selection callback maps the wheel indices back through those same lists,
 * so callers only attach a listener and call show and dismiss.
 */
package net.pellador.common.widget.picker;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;

public class CityPickerDialog {

    /**
     * Province names in wheel order, kept the same length as cityListData so that one wheel index
     * selects a matching pair.
     */
    private ArrayList<String> proListData = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityListData = new ArrayList<ArrayList<String>>();

    private Context context;

    private OptionsPickerView pvOptions;

    private OnPickerSelectedListener onPickerSelectedListener;

    private Object tag;

    public CityPickerDialog(Context context, boolean showProNoLimit, boolean showCityNoLimit) {
        this.context = context;

        //  获取asset目录下的文件流
        try {
            // If opening, reading or parsing fails, the stack trace is printed and the picker is
            // still built from whatever entries were added before the failure, possibly none.
            InputStream in = this.context.getAssets().open("address.json");
            // 用BufferedReader对其进行读取
            BufferedReader br = new BufferedReader(new InputStreamReader(in));

            // 定义StringBuffer，用于存放读取的内容
            StringBuffer sb = new StringBuffer();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            String jsonData = new String(sb);
            JSONArray proinfo = new JSONArray(jsonData);

            //添加不限
            if( !showCityNoLimit ){
                proListData.add("不限");
                ArrayList<String> tempCityArr = new ArrayList<>();
                tempCityArr.add("不限");
                cityListData.add(tempCityArr);
            }
            for (int i = 0; i < proinfo.length(); i++) {
                proListData.add(proinfo.getJSONObject(i).getString("province_name"));
                JSONArray cityArr = proinfo.getJSONObject(i).getJSONArray("city_list");
                //某一省的所有市
                ArrayList<String> tempCityArr = new ArrayList<>();
                // When showProNoLimit is true, the first city of each province is skipped, so a
                // province listing [A, B, C] shows only [B, C].
                int beginIndex = showProNoLimit?1:0;
                for (int j = beginIndex; j < cityArr.length(); j++) {
                    tempCityArr.add(cityArr.getJSONObject(j).getString("city_name"));
                }
                cityListData.add(tempCityArr);
            }
            br.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        pvOptions = new OptionsPickerView(context);
        pvOptions.setPicker(proListData, cityListData, true);
        pvOptions.setTitle("选择城市");
        pvOptions.setCyclic(false, true, true);
        pvOptions.setSelectOptions(0, 0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                if (onPickerSelectedListener != null) {
                    // options1 picks the province and also the city sublist, and option2 indexes
                    // into that sublist.
                    onPickerSelectedListener.onPickerSelected(proListData.get(options1), cityListData.get(options1).get(option2));
                }
            }
        });
    }

    public void show() {
        pvOptions.show();
    }

    public void dismiss() {
        pvOptions.dismiss();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setOnPickerSelectedListener(OnPickerSelectedListener onPickerSelectedListener) {
        this.onPickerSelectedListener = onPickerSelectedListener;
    }

    public interface OnPickerSelectedListener{
        void onPickerSelected(String province, String city);
    }
}
