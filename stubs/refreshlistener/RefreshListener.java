/** Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener: pull down refreshes, pull up loads more. */
package refreshlistener;

import androidx.annotation.NonNull;

import refreshlayout.RefreshLayout;

public interface RefreshListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
