// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener: both pull directions.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
