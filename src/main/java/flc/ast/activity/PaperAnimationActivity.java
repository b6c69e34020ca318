/*
 * Lists wallpapers in a three-column grid, drawn from the first child tag of a fixed parent tag.
 * Startup asks for the child tags, keeps them in listPaper and loads page 1 for the first one.
 * Refreshing sets page back to 1 and reloads, and loading more moves to the next page and appends.
 * A tapped wallpaper is placed in PaperDetailActivity.wallpaperBean before that screen opens.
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
import flc.ast.databinding.ActivityPaperAnimationBinding;

import java.util.ArrayList;
import java.util.List;

import callback.TagListCallback;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * 动漫壁纸.
 */
public class PaperAnimationActivity extends BaseAc<ActivityPaperAnimationBinding> {
    private HomeWallpaperAdapter wallpaperAdapter;

    /**
     * Filled once by getAnimationData; index 0 supplies the tag whose resources fill the grid.
     */
    private List<StkTagResBean> listPaper = new ArrayList<>();
    /**
     * Passed to finishLoadMore and finishRefresh as a delay in milliseconds; the indicator closes
     * after 200 ms whether or not getData has answered.
     */
    private int refreshTime = 200;
    /**
     * Starts at 1 and is shared by the refresh handlers and the getData callback.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_paper_animation;
    }

    @Override
    public void initView() {
        mDataBinding.ivAnimationPaperBack.setOnClickListener(view -> onBackPressed());
        wallpaperAdapter = new HomeWallpaperAdapter();
        mDataBinding.rvAnimationPaperList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvAnimationPaperList.setAdapter(wallpaperAdapter);
        wallpaperAdapter.setOnItemClickListener(this);
        mDataBinding.refreshWallpaperItem.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both refresh paths do nothing until listPaper holds at least one tag.
                if (!listPaper.isEmpty()) {
                    // Page advances before the request, for example from 2 to 3, so getData asks
                    // for the next page.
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
        getAnimationData();
    }


    /**
     * 获取子标签
     */
    private void getAnimationData() {
        StkResApi.getChildTagList(this, "http://api.tagres.example/api/tag/getChildTagList/XjSyz7LSdHw", StkResApi.createParamMap(0, 3), true, new TagListCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                // An unsuccessful, null or empty answer adds no tags, so the grid stays empty and
                // later gestures only close the indicator.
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
                // The page check below uses page as it stands when this answer arrives.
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
        // Stored statically for PaperDetailActivity to read once it starts.
        PaperDetailActivity.wallpaperBean = wallpaperAdapter.getItem(position);
        startActivity(PaperDetailActivity.class);
    }
}
