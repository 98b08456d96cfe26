/*
 * Lets the user pick at most MAX_TAG_COUNT tags from a list and hands the picks back to the
 * caller. The caller must pass a type under KEY_TYPE and may pass earlier picks under
 * KEY_SELECTED_TAG_LIST. The view model keeps both and loads the tag list, whose result arrives as
 * a GetTagEvent from the cache or the network. Tapping a row toggles it in the view model's picked
 * list and redraws the selected strip, and the confirm button returns that list with RESULT_OK.
 */
package com.pellador.ulink.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;
import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.ulink.R;
import com.pellador.ulink.event.GetTagEvent;
import com.pellador.ulink.viewModel.TagSelectViewModel;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.widget.TagLayout;

import org.greenrobot.eventbus.Subscribe;

public class TagSelectActivity extends ToolbarActivity<TagSelectViewModel> {
    @BindView(R.id.tag_select_rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.tag_select_tl_selected)
    TagLayout mTlSelected;

    /**
     * Limit on picked tags; a tap on an unpicked tag when this many are already picked is refused
     * with a toast.
     */
    private static final int MAX_TAG_COUNT = 5;

    public static final String KEY_TYPE = "type";
    public static final String KEY_SELECTED_TAG_LIST = "selected_tag_list";

    GenericRecyclerAdapter<String> mAdapter;

    @Override
    protected String provideTitle() {
        return "标签";
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The list shows the loading state until a non-empty tag list arrives in onGetTagEvent.
        setLoading();
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mViewModel.loadTags();
        mTlSelected.setTags(mViewModel.getSelectTagList());
    }

    @Override
    protected View provideNormalView() {
        return findViewById(R.id.tag_select_rv_content);
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_tag_select;
    }

    @Override
    protected void initIntentData(@Nullable Bundle savedInstanceState, Intent intent) {
        super.initIntentData(savedInstanceState, intent);
        // -1 is the default when the caller passed no type; the screen then shows a toast and
        // closes without setting a result.
        int type = intent.getIntExtra(KEY_TYPE, -1);
        if (type == -1) {
            ToastMgr.getInstance().showShort("请传入类型");
            this.finish();
        } else {
            ArrayList<String> selectedTagList = intent.getStringArrayListExtra(KEY_SELECTED_TAG_LIST);
            mViewModel.setSelectTagList(selectedTagList);
            mViewModel.setType(type);
        }
    }

    @Nullable
    @Override
    protected TagSelectViewModel provideViewModel() {

        return new TagSelectViewModel();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Subscribe
    public void onGetTagEvent(GetTagEvent event) {
        // A network error is shown and ends the handling; an error on a cached event falls
        // through, and its list is still used if it has one.
        if (event.getError() != null && !event.isFromCache()) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
            return;
        }
        List<String> tagList = event.getTagList();
        // A null or empty list changes nothing, so an empty first result leaves the loading state
        // in place.
        if (tagList != null && tagList.size() != 0) {
            setNormal();
            mViewModel.setTagList(tagList);
            // Only network lists are written to the cache; cached lists are not stored again.
            if (!event.isFromCache()) {
                mViewModel.cacheTagList(tagList);
            }
            // The adapter and its click listener are built on the first non-empty list; later
            // lists, such as a network result after a cached one, only replace its data.
            if (mAdapter != null) {
                mAdapter.setList(tagList);
            } else {
                mAdapter = new GenericRecyclerAdapter<String>(mViewModel.getTagList(), R.layout.item_tag_select) {
                    @Override
                    public void setData(GenericRecyclerAdapter.ViewHolder holder, List<String> list, int position) {
                        String item = mViewModel.getTagList().get(position);
                        Button tvTag = holder.getView(R.id.item_tag_select_tv_tag);
                        // State 2 means the tag is already picked and gets the green background
                        // and the selected flag, while 1 means not picked; the state is also
                        // stored on the button under tag_key_state.
                        int state = mViewModel.getSelectTagList().indexOf(item) != -1 ? 2 : 1;
                        if (state == 2) {
                            tvTag.setBackgroundResource(R.drawable.bg_square_corner_solid_green);
                        } else {
                            tvTag.setBackgroundResource(R.drawable.bg_square_corner_solid_white);
                        }
                        tvTag.setSelected(state == 2);
                        tvTag.setTag(R.id.tag_key_state, state);
                        tvTag.setText(item);
                    }
                };
                mAdapter.setOnItemClickListener(new GenericRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        String tag = mViewModel.getTagList().get(position);
                        Button tvTag = (Button) view.findViewById(R.id.item_tag_select_tv_tag);
                        // Toggles by index in the picked list. With 5 tags picked, tapping a sixth
                        // only shows a toast, while tapping a picked one removes it and leaves 4.
                        int pos = mViewModel.getSelectTagList().indexOf(tag);
                        if (pos == -1) {
                            if (mViewModel.getSelectTagList().size() < MAX_TAG_COUNT) {
                                mViewModel.getSelectTagList().add(tag);
                                tvTag.setSelected(true);
                                tvTag.setBackgroundResource(R.drawable.bg_square_corner_solid_green);
                            } else {
                                ToastMgr.getInstance().showShort("标签太多啦");
                            }
                        } else {
                            mViewModel.getSelectTagList().remove(pos);
                            tvTag.setSelected(false);
                            tvTag.setBackgroundResource(R.drawable.bg_square_corner_solid_white);

                        }
                        // The strip is redrawn after every tap, refused ones included, so it
                        // follows the picked list.
                        mTlSelected.setTags(mViewModel.getSelectTagList());
                    }
                });
                mRvContent.setAdapter(mAdapter);
            }
        }
    }

    @OnClick(R.id.tag_select_btn_sure)
    public void clickOk() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(KEY_SELECTED_TAG_LIST,
                (ArrayList) mViewModel.getSelectTagList());
        setResult(RESULT_OK, intent);
        this.finish();
    }
}
