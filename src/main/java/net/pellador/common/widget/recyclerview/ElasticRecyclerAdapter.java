/*
 * Base RecyclerView adapter that shows the items of a list through one item layout and appends a
 * single footer row after them for load-more status. Positions below the list size bind a
 * NormalHolder, which subclasses fill in through setData using its cached view helpers. The
 * position equal to the list size binds a FooterHolder that shows the stored FooterState. Item
 * clicks go to an optional listener along with the whole list and the position.
 */
package net.pellador.common.widget.recyclerview;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.pellador.common.R;

public abstract class ElasticRecyclerAdapter<T> extends RecyclerView.Adapter {

     private final int NORMAL_LAYOUT = 1;

     private final int FOOTER_LAYOUT = 2;

     /**
      * Must be non-null once the adapter is attached, because getItemCount and getItemViewType
      * call size on it.
      */
     private List<T> mData;

     private OnItemClickListener<T> mOnItemClickListener;

     private FooterHolder footerHolder;

     private LoadingFooter.FooterState state = LoadingFooter.FooterState.Normal;

     private int layoutID;

     public ElasticRecyclerAdapter(List<T> data ,int LayoutID){
          mData = data;
          layoutID = LayoutID;
     }

     /**
      * Only swaps the list reference; rows change only after the caller notifies the adapter of
      * the change.
      */
     public void setList(List<T> data){
          mData = data;
     }

     @Override
     public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          if (viewType == FOOTER_LAYOUT) {
               return new FooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.on_load_more_layout, parent, false));
          }
          return new NormalHolder(LayoutInflater.from(parent.getContext()).inflate(layoutID, parent, false));
     }

     @Override
     public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
          if( holder instanceof NormalHolder ){
               holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         if (mOnItemClickListener != null) {
                              // position is the value captured at bind time, so the reported index
                              // is the one the row had when it was last bound.
                              mOnItemClickListener.onItemClick(v, mData, position);
                         }
                    }
               });
               setData(mData,(NormalHolder)holder,position);
          }else if(holder instanceof FooterHolder){
               footerHolder = (FooterHolder) holder;
               footerHolder.setData(state);
          }
     }

     protected abstract void setData(List<T> data ,NormalHolder holder,int position);

     /**
      * Only records the state; the footer shows it the next time it is bound.
      */
     public void setState(LoadingFooter.FooterState footState){
          state = footState;
     }

     public LoadingFooter.FooterState getState(){
          return state;
     }

     @Override
     public int getItemViewType(int position) {
          // The footer sits at index mData.size(): with three items, positions 0 to 2 are normal
          // rows and position 3 is the footer.
          if (mData.size() == position) {
               return FOOTER_LAYOUT;
          }
          return NORMAL_LAYOUT;
     }

     @Override
     public int getItemCount() {
          // One more than the list size to make room for the footer, so an empty list still shows
          // the footer row.
          return mData.size() + 1;
     }

     public static class NormalHolder extends RecyclerView.ViewHolder{

          /**
           * Cache from view id to the child found under itemView, filled lazily by getView.
           */
          private SparseArray<View> views;

          public NormalHolder(View itemView) {
               super(itemView);
               views = new SparseArray<>();
          }

          public View getView(int viewID){
               View view = null;
               // indexOfKey is used rather than a null check, so an id whose lookup returned null
               // is cached and not searched again.
               if( views.indexOfKey(viewID) >= 0 ){
                    view = views.get(viewID);
               }else{
                    view = itemView.findViewById(viewID);
                    views.put(viewID,view);
               }
               return view;
          }

          public void setText(int viewID, String text){
               // The view with this id must be a TextView, or the cast throws; a missing view is
               // skipped silently.
               TextView textView = (TextView) getView(viewID);
               if( textView != null ){
                    textView.setText(text);
                    return;
               }
          }

          public void setRescouceImage(int viewID, int resID){
               ImageView imageView = (ImageView) getView(viewID);
               if( imageView != null ){
                    imageView.setImageResource(resID);
                    return;
               }
          }

          public void setBitmapImage(int viewID, Bitmap bitmap){
               ImageView imageView = (ImageView) getView(viewID);
               if( imageView != null ){
                    imageView.setImageBitmap(bitmap);
                    return;
               }
          }

          public void setImageURL(int viewID, String url){
               ImageView imageView = (ImageView) getView(viewID);
               if( imageView != null ){
                    // Loads through the application context, so the request is bound to the
                    // application lifecycle rather than to an activity.
                    Glide.with(itemView.getContext().getApplicationContext()).load(url).into(imageView);
                    return;
               }
          }

          public void setOnClickListener(int viewID ,View.OnClickListener listener){
               View view = getView(viewID);
               if( view != null ){
                    view.setOnClickListener(listener);
               }
          }

          public void setOnLongClickListener(int viewID ,View.OnLongClickListener listener){
               View view = getView(viewID);
               if( view != null ){
                    view.setOnLongClickListener(listener);
               }
          }
     }

     public void setOnItemClickListener(OnItemClickListener<T> listener) {
          mOnItemClickListener = listener;
     }

     public interface OnItemClickListener<T> {
          /*holder的事件绑定*/
          void onItemClick(View view, List<T> list, int position);
     }
}
