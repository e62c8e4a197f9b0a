package com.zaldaza.android.model;

/**
 * A reply carrying one data value, with paging when the data is a page of a list.
 */
public class BaseData<T> extends BaseVO {

    private T data;
    private Page page;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public static class Page {
        private int pageNo;
        private int totalPage;
        private int totalCount;

        public int getPageNo() {
            return pageNo;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
