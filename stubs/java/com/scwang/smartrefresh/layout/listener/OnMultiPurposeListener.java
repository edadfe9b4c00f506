// Stand-in for SmartRefreshLayout 1.x's OnMultiPurposeListener; the app uses only its refresh and
// load-more callbacks.
package com.scwang.smartrefresh.layout.listener;

public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener {
}
