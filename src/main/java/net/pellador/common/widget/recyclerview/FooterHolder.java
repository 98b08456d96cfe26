/*
 * View holder for the load-more footer row. It shows one of three child views (loading, end or
 * network error) according to a FooterState and keeps the last state it was given.
 */
package net.pellador.common.widget.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import net.pellador.common.R;

public class FooterHolder extends RecyclerView.ViewHolder {

     View mLoadingViewstub;

     View mEndViewstub;

     View mNetworkErrorViewstub;

     private LoadingFooter.FooterState mState = LoadingFooter.FooterState.Normal;

     /**
      * The footer layout must contain all three ids; a missing one leaves its field null, and
      * setAllGone then throws.
      */
     public FooterHolder(View itemView) {
          super(itemView);
          mLoadingViewstub = itemView.findViewById(R.id.loading_view_stub);
          mEndViewstub = itemView.findViewById(R.id.end_view_stub);
          mNetworkErrorViewstub = itemView.findViewById(R.id.network_error_view_stub);
     }

     void setAllGone(){
          mLoadingViewstub.setVisibility(View.GONE);
          mEndViewstub.setVisibility(View.GONE);
          mNetworkErrorViewstub.setVisibility(View.GONE);
     }

     public LoadingFooter.FooterState getState(){
          return mState;
     }

     public void setData(LoadingFooter.FooterState state){

          mState = state;

          // Hiding all three first means that switching states never leaves two views visible;
          // Normal ends with all of them hidden.
          setAllGone();

          switch (state){
               case Normal:
                    mEndViewstub.setVisibility(View.GONE);
                    break;
               case Loading:
                    mLoadingViewstub.setVisibility(View.VISIBLE);
                    break;
               case TheEnd:
                    mEndViewstub.setVisibility(View.VISIBLE);
                    break;
               case NetWorkError:
                    mNetworkErrorViewstub.setVisibility(View.VISIBLE);
                    break;
               default:
                    break;
          }
     }
}
