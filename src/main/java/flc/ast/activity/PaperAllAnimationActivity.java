/*
 * Shows a three-column grid of wallpapers for the first child tag returned by one tag request.
 * initData fetches the tags into listPaper and loads page 1 of the first tag's resources.
 * Pull-to-refresh resets page to 1 and reloads that tag, while load more raises page and appends.
 * Tapping an item hands its bean to PaperDetailActivity through a static field before starting it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenberen.bzko.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeWallpaperAdapter;
import flc.ast.databinding.ActivityPaperAllAnimationBinding;

import java.util.ArrayList;
import java.util.List;

import callback.TagListCallback;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * 全部动漫.
 */
public class PaperAllAnimationActivity extends BaseAc<ActivityPaperAllAnimationBinding> {
    private HomeWallpaperAdapter wallpaperAdapter;

    /**
     * Child tags from getAllAnimationData; only the first is ever used.
     */
    private List<StkTagResBean> listPaper = new ArrayList<>();
    /**
     * Delay in milliseconds passed to finishRefresh and finishLoadMore, so the spinner stops 200
     * ms after the gesture rather than when the data arrives.
     */
    private int refreshTime = 200;
    /**
     * Current page, shared between the refresh handlers and the getData callback.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_paper_all_animation;
    }

    @Override
    public void initView() {
        mDataBinding.ivAllAnimationPaperBack.setOnClickListener(view -> onBackPressed());
        wallpaperAdapter = new HomeWallpaperAdapter();
        mDataBinding.rvAllAnimationPaperList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvAllAnimationPaperList.setAdapter(wallpaperAdapter);
        wallpaperAdapter.setOnItemClickListener(this);
        mDataBinding.refreshWallpaperItem.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more and refresh do nothing until listPaper holds at least one tag.
                if (!listPaper.isEmpty()) {
                    // Example: from page 1, two load-more gestures request pages 2 then 3, and
                    // each answer is appended.
                    page++;
                    getData(listPaper.get(0).getHashid());
                }
                mDataBinding.refreshWallpaperItem.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                if (!listPaper.isEmpty()) {
                    getData(listPaper.get(0).getHashid());
                }
                mDataBinding.refreshWallpaperItem.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void initData() {
        getAllAnimationData();
    }


    /**
     * 获取子标签
     */
    private void getAllAnimationData() {
        StkResApi.getChildTagList(this, "http://api.tagres.example/api/tag/getTagResourceList/lBY2UzMKptH?page=1&pageSize=10", StkResApi.createParamMap(0, 3), true, new TagListCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                // The callback hands back an untyped object, cast here to the tag list. A null or
                // empty list leaves listPaper empty and the grid blank.
                List<StkTagResBean> allList = (List<StkTagResBean>) obj;
                if (success && allList != null && allList.size() > 0) {
                    listPaper.addAll(allList);
                    getData(listPaper.get(0).getHashid());
                }
            }
        });
    }

    /**
     * 获取标签资源数据
     */
    private void getData(String idStr) {
        StkResApi.getTagResourceList(this, "http://api.tagres.example/api/tag/getTagResourceList/" + idStr, StkResApi.createParamMap(page, 9), false, new TagListCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                // page is read here when the answer arrives, not when the request was sent.
                List<StkResBean> dataList = (List<StkResBean>) obj;
                if (success) {
                    // Page 1 replaces the grid, a later page appends; on failure the items stay.
                    if (page == 1) {
                        wallpaperAdapter.setList(dataList);
                    } else {
                        wallpaperAdapter.addData(dataList);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The detail screen reads the bean from this static field, so it must be set before the
        // activity starts.
        PaperDetailActivity.wallpaperBean = wallpaperAdapter.getItem(position);
        startActivity(PaperDetailActivity.class);
    }
}
