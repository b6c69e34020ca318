/*
 * Shows cartoon wallpapers in a three-column grid, taken from the child tag at index type of the
 * same parent tag PaperAnimationActivity uses. Startup fetches the child tags and, if the fourth
 * exists, stores them all and loads page 1 for it. Refresh returns to page 1 and reloads, and load
 * more steps to the next page and appends. Tapping an item stores its bean in
 * PaperDetailActivity.wallpaperBean and opens that screen.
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
import flc.ast.databinding.ActivityPaperCartoonBinding;

import java.util.ArrayList;
import java.util.List;

import callback.TagListCallback;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * 卡通壁纸.
 */
public class PaperCartoonActivity extends BaseAc<ActivityPaperCartoonBinding> {
    private HomeWallpaperAdapter wallpaperAdapter;

    /**
     * All child tags, kept only when the answer holds at least type + 1 of them.
     */
    private List<StkTagResBean> listPaper = new ArrayList<>();
    /**
     * Delay in milliseconds for finishLoadMore and finishRefresh; the indicator closes after 200
     * ms regardless of the request.
     */
    private int refreshTime = 200;
    /**
     * Shared by the refresh handlers and the getData callback, which reads it when the answer
     * arrives.
     */
    private int page = 1;
    /**
     * Index 3 selects the fourth child tag; an answer with fewer tags loads nothing.
     */
    private int type = 3;

    @Override
    public int onCreate() {
        return R.layout.activity_paper_cartoon;
    }

    @Override
    public void initView() {
        mDataBinding.ivCCartoonPaperBack.setOnClickListener(view -> onBackPressed());
        wallpaperAdapter = new HomeWallpaperAdapter();
        mDataBinding.rvCartoonPaperList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvCartoonPaperList.setAdapter(wallpaperAdapter);
        wallpaperAdapter.setOnItemClickListener(this);
        mDataBinding.refreshWallpaperItem.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Refresh and load more reuse the same tag at index type, so they do nothing until
                // the tag list holds it.
                if (listPaper.size() > type) {
                    // Example: after the first load page is 1, so one load more requests page 2
                    // and appends it.
                    page++;
                    getData(listPaper.get(type).getHashid());
                }
                mDataBinding.refreshWallpaperItem.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                if (listPaper.size() > type) {
                    getData(listPaper.get(type).getHashid());
                }
                mDataBinding.refreshWallpaperItem.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void initData() {
        getCartoonData();
    }


    /**
     * 获取子标签
     */
    private void getCartoonData() {
        StkResApi.getChildTagList(this, "http://api.tagres.example/api/tag/getChildTagList/XjSyz7LSdHw", StkResApi.createParamMap(0, 3), true, new TagListCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List<StkTagResBean> allList = (List<StkTagResBean>) obj;
                // Example: an answer with 3 tags fails size() > 3, so listPaper stays empty and
                // the grid is never filled; with 4 or more tags, the tag at index 3 is loaded.
                if (success && allList != null && allList.size() > type) {
                    listPaper.addAll(allList);
                    getData(listPaper.get(type).getHashid());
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
        // The detail screen picks the bean up from this static field, so it is set before
        // startActivity.
        PaperDetailActivity.wallpaperBean = wallpaperAdapter.getItem(position);
        startActivity(PaperDetailActivity.class);
    }
}
