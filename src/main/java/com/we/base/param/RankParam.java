/*
 * Adds the :limit value for ranking queries, which is 10 unless a request sets it.
 */
package com.we.base.param;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RankParam extends CollectSelectParam {

    private int limit = 10;
}
