/** Stand-in for SmartRefreshLayout's RefreshLayout interface (what an OnRefreshLoadMoreListener is told about). */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
