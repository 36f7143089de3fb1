package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout 1.x's RefreshLayout: the layout that an {@link com.scwang.smartrefresh.layout.listener.OnRefreshListener} is told about. */
public interface RefreshLayout {
}
