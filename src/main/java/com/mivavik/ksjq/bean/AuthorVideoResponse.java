/*
 * Read-only holder of a hasMore value kept as a String and a list of AuthorVideo items, stored in
 * a field named List.
 */
package com.mivavik.ksjq.bean;

import java.util.List;

public class AuthorVideoResponse {

    private String hasMore;
    private List<AuthorVideo> List;

    public String getHasMore() {
        return hasMore;
    }

    public List<AuthorVideo> getList() {
        return List;
    }


}
