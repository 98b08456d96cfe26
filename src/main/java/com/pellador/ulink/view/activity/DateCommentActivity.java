/*
 * Shows comment entries (each with a poster, a title and an activity id) in a list, loaded from
 * the network or from a local cache depending on the FROM_DATEHISTORY intent extra. The view model
 * holds the rows, and the adapter is built over mViewModel.getData(), so each change made through
 * the view model is followed by an adapter notification. Results arrive asynchronously as
 * GetMyDateCommentEvent in onGetDatas. Network rows are put at the head and saved, and cache pages
 * are appended. After either, the screen switches between its normal and empty states. Tapping the
 * last row asks for the next cache page, and any other tap opens a screen chosen by the comment
 * type.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;

import com.ali.fixHelper;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.MyDateCommentEntity;
import com.pellador.ulink.event.GetMyDateCommentEvent;
import com.pellador.ulink.util.PushManager;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.adapter.DateCommentAdapter;
import com.pellador.ulink.viewModel.DateCommentViewModel;

import java.util.List;

import net.pellador.common.util.MainActivityUtil;
import net.pellador.common.util.imageloader.UILPauseOnScrollListener;
import net.pellador.common.widget.EmptyView;

import org.greenrobot.eventbus.Subscribe;

public class DateCommentActivity extends ToolbarActivity<DateCommentViewModel> implements DateCommentAdapter.OnItemClickListener {
    @BindView(R.id.comment_rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.comment_ssrl)
    PullToRefreshLayout mSsrlRefresh;
    private DateCommentAdapter adapter;

    /**
     * Total number of rows received from the network in this session, used as the offset of the
     * next cache page. For example, network events of 5 and then 3 rows make it 8, so tapping the
     * last row loads from offset 8.
     */
    private int mDataLength;
    /**
     * Intent extra key. When the extra is absent it reads as true, so the cache is loaded unless a
     * caller passes false.
     */
    public static final String FROM_DATEHISTORY = "FromDateHistory";

    // 1 感兴趣, 2 再次发起活动, 其他为评论

    private final int INTERESTING = 1;
    /**
     * INTERESTING and POSTAGAIN are compared with getCommend_type() both for the row text and for
     * routing a tap; any other value is handled as a plain comment.
     */
    private final int POSTAGAIN = 2;

    @Override
    protected String provideTitle() {
        return "消息页";
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The loading state stays until onGetDatas picks the normal or empty state.
        setLoading();
        // Pull-down starts disabled; setEmpty turns it back on.
        mSsrlRefresh.setPullDownEnable(false);
        initRecycleView();
        EmptyView emptyView = getEmptyView();
        emptyView.setIconRes(R.mipmap.bg_empty_comment);
        emptyView.setTitle("你还没有收到信消息");
        if(!getIntent().getBooleanExtra(FROM_DATEHISTORY,true)){
            mViewModel.loadDataFromNet();
        }else{
            mViewModel.loadDataFromCache(0);
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    @NonNull
    protected DateCommentViewModel provideViewModel() {
        return new DateCommentViewModel();
    }

    @Override
    @NonNull
    protected Integer provideContentViewID() {
        return R.layout.activity_date_comment;
    }

    /**
     * Both pull gestures are disabled once rows are shown, so further cache pages come only from
     * tapping the last row.
     */
    @Override
    protected void setNormal() {
        super.setNormal();
        mSsrlRefresh.setRefreshing(false);
        mSsrlRefresh.setLoadMore(false);
        mSsrlRefresh.setPullDownEnable(false);
        mSsrlRefresh.setPullUpEnable(false);
        if (mRvContent.getVisibility() == View.GONE) {
            mRvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pull-down is enabled here, but with an empty list onPullDownToRefresh only stops the
     * indicators.
     */
    @Override
    protected void setEmpty() {
        super.setEmpty();
        mSsrlRefresh.setRefreshing(false);
        mSsrlRefresh.setLoadMore(false);
        mSsrlRefresh.setPullDownEnable(true);
        mSsrlRefresh.setPullUpEnable(false);
        if (mRvContent.getVisibility() == View.GONE) {
            mRvContent.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onGetDatas(GetMyDateCommentEvent event) {
        // Only a network error takes this fallback path, which reloads the cache from offset 0 and
        // shows the message; every other event is treated as data.
        if (event.getError() != null && event.isFromNet()) {
            mViewModel.loadDataFromCache(0);
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        } else {

            List<MyDateCommentEntity> data = event.getMyDateCommentEntities();
            // Read before the list changes, so start is the old size that the notifications below
            // rely on.
            int start = mViewModel.getData().size();
            int count = data.size();
            if (event.isFromNet()) {
                // Inserting at the head shifts every position, so the whole adapter is refreshed
                // rather than a range.
                mViewModel.insertToHead(data);
                adapter.notifyDataSetChanged();
                mViewModel.saveData(data);
                mDataLength += count;
                //收到消息要把消息数目清楚
                PushManager.getInstance().setCommentCount(0);
            } else {
                // This needs at least one row in the list; the row removed is the last one, whose
                // tap requested this page.
                int removePosition = mViewModel.getData().size() - 1;
                mViewModel.getData().remove(removePosition);
                mViewModel.loadMoreList(data);
                // From now on onClick no longer treats the last row as a request for a further
                // page.
                adapter.setLoadCache(true);
                // The blank row, the last of the old size, is dropped and the page goes in at its
                // place.
                adapter.notifyItemRemoved(start - 1);
                adapter.notifyItemRangeInserted(start - 1, count);
            }
            // The state is chosen from the merged list, so an empty network result on an empty
            // list shows the empty view.
            if (mViewModel.getData().size() == 0) {
                setEmpty();
            } else {
                setNormal();
            }

        }
    }


    /**
     * Type 1 maps to a fixed label indented by four spaces, type 2 to another fixed label, and any
     * other type to the comment text, with null shown as an empty string.
     */
    public String getCommentContent(MyDateCommentEntity myDateComment) {
        String content = "";
        switch (myDateComment.getCommend_type()) {
            case INTERESTING:
                content = "    感兴趣";
                break;
            case POSTAGAIN:
                content = "再次发起活动";
                break;
            default:
                content = myDateComment.getContent() == null ? "" : myDateComment.getContent();
                break;
        }



        return content;
    }


    /**
     * Sets up a vertical list, the pull listeners and an adapter subclass that fills each row's
     * name, content and title.
     */
    private void initRecycleView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mSsrlRefresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // The current size is the cache offset, so 12 rows request the page starting at
                // 12; with no rows the indicators are just stopped.
                int datasize = mViewModel.getData().size();
                if (datasize != 0) {
                    mViewModel.loadDataFromCache(datasize);
                } else {
                    mSsrlRefresh.setRefreshing(false);
                    mSsrlRefresh.setLoadMore(false);
                }
            }

            @Override
            public void onPullUpToRefresh() {
                // Pull-up loads nothing and only clears the indicators.
                mSsrlRefresh.setRefreshing(false);
                mSsrlRefresh.setLoadMore(false);
            }
        });

        // The adapter receives the view model's list, and onGetDatas notifies it after each change
        // made through the view model.
        adapter = new DateCommentAdapter(mViewModel.getData()) {
            // registers the native method body of this class
            static {
                fixHelper.fixfunc(new int[]{6389, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void setData(List<MyDateCommentEntity> data, DateCommentAdapter.CommentViewHolder holder, int position) {
                // getPoster() is dereferenced for the nick name, so each row needs a poster.
                MyDateCommentEntity comment = data.get(position);
                holder.setText(R.id.item_comment_tv_name, comment.getPoster().getNick_name());
                holder.setText(R.id.item_comment_tv_content, getCommentContent(comment));
                holder.setText(R.id.item_comment_tv_title, comment.getTitle());
            }
        };
        adapter.setOnItemClickListener(this);
        mRvContent.setAdapter(adapter);
        mRvContent.addOnScrollListener(new UILPauseOnScrollListener());
    }

    @Override
    public void onClick(List<MyDateCommentEntity> data, int position) {
        // A tap on the last row before any cache page has arrived requests the next page at offset
        // mDataLength.
        if (position == mViewModel.getData().size() - 1 && !adapter.isLoadCache()) {
            mViewModel.loadDataFromCache(mDataLength);
        } else {
            // Type 1 opens the repost screen with the title and activity id, type 2 opens the
            // activity's detail, and any other type opens a reply to the poster.
            if (data.get(position).getCommend_type() == INTERESTING) {
                Router.startRepostDate(this,data.get(position).getTitle(),data.get(position).getActivity_id());
            }else if(data.get(position).getCommend_type() == POSTAGAIN){
                Router.startDateDetail(this,data.get(position).getActivity_id());
            }else {
                MyDateCommentEntity myDateCommentEntity = data.get(position);
                Router.startCommentReply(DateCommentActivity.this,myDateCommentEntity.getActivity_id(),myDateCommentEntity.getPoster().getUser_id(),myDateCommentEntity.getPoster().getNick_name());
            }
        }

    }

    @Override
    public void onBackPressed() {
        // With no main activity alive, it is started on its date tab first, so going back does not
        // leave the app.
        if(MainActivityUtil.getMainActivity()==null){
            Router.startMainWithPosition(DateCommentActivity.this,MainActivity.POSITION_DATE);
        }
        // Called after the main activity may have been started, so this screen still finishes as
        // usual.
        super.onBackPressed();
    }
}
