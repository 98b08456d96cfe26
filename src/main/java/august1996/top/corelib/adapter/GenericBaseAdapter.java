/*
 * Backs a ListView with a list of items, inflating one fixed row layout and passing each row to
 * the subclass's setContent. getView inflates only when no recycled view is offered and keeps a
 * ViewHolder in the view's tag, so child lookups run once per row view. The list is edited in
 * place without notifying the view.
 */
package august1996.top.corelib.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的ListView适配器
 * 子类只需在setContent中绑定一行，行布局由构造时的layoutId给出
 */
public abstract class GenericBaseAdapter<T> extends BaseAdapter {
    /**
     * The list given at construction. setData, addAll and clear change its content, never the
     * reference, so a list handed in by setData is copied and not altered later.
     */
    protected List<T> mData;
    protected Context mContext;
    protected int mLayoutId;

    public GenericBaseAdapter(List<T> data, Context context, int layoutId) {
        // A null list becomes a fresh empty one; any other list must allow clear and addAll, which
        // setData and clear call on it.
        mData = data == null ? new ArrayList<T>() : data;
        mContext = context;
        mLayoutId = layoutId;
    }

    public abstract void setContent(ViewHolder holder, List<T> data, int position);

    public T getData(int position) {
        return mData.get(position);
    }

    /**
     * The list view is not told of the change; it shows after notifyDataSetChanged.
     */
    public void setData(List<T> data) {
        mData.clear();
        addAll(data);
    }

    public void addAll(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
    }

    public void clear() {
        mData.clear();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when rows before it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setContent(holder, mData, position);
        return convertView;
    }

    /**
     * Caches each looked-up child of one row by id.
     */
    public static class ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();
        private final View mConvertView;

        public ViewHolder(View convertView) {
            mConvertView = convertView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = mViews.get(id);
            // An id not found in the row caches null, so it is searched again on every call.
            if (view == null) {
                view = mConvertView.findViewById(id);
                mViews.put(id, view);
            }
            return (V) view;
        }
    }
}
