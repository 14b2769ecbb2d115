package com.zaltatro.ultimatetv.entity;

import java.util.List;

/**
 * One page of a paged server list: its items, their count, and the page number and size that the
 * request decorators write back.
 */
public interface IPage<T> {

    List<T> getList();

    int getListSize();

    void setPage(int page);

    void setPagesize(int pagesize);

    /**
     * An item that remembers which list it came from.
     */
    interface IPageItem {
        void setFromSource(String fromSource);
    }
}
