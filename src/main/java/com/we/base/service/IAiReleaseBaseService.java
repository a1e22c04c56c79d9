/*
 * Contract the controller calls for work statistics; findCount also takes a Page for paging.
 */
package com.we.base.service;

import com.we.base.param.CollectSelectParam;
import com.we.core.db.page.Page;

import java.util.List;

public interface IAiReleaseBaseService {

    List<?> workQuantity(CollectSelectParam param);

    List<?> workDistribution(CollectSelectParam param);

    List<?> findCount(CollectSelectParam param, Page page);
}
