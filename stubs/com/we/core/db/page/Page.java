package com.we.core.db.page;

import lombok.Data;

/** Stand-in for the core library's page request. */
@Data
public class Page {

    private int currentPage = 1;
    private int pageSize = 10;
}
