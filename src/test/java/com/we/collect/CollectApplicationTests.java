/*
 * End-to-end checks of the ai-stat endpoints against an in-memory H2 database in MySQL mode.
 * Before each test, actions for RANGE are copied into ai_collect. Each test then calls endpoints
 * through MockMvc and compares the JSON with its keys and quotes stripped. All tests share one
 * database, so the counts they expect depend on the rows the other tests leave behind.
 */
package com.we.collect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.executor.XxlJobExecutor;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * MODE=MySQL accepts replace into and limit. DATABASE_TO_LOWER makes unquoted names lowercase, so
 * queryForMap keys print in lowercase, as the ai_down_question check expects.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:test;MODE=MySQL;DATABASE_TO_LOWER=TRUE")
@AutoConfigureMockMvc
class CollectApplicationTests {

    /**
     * Covers two whole days; FILTER's < keeps the end instant itself out.
     */
    static final String RANGE = "?beginTime=2026-01-01 00:00:00&endTime=2026-01-03 00:00:00";

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbcTemplate;

    // the answer without keys and quotes
    String call(String path) throws Exception {
        // For example, {"user_id":11,"count":2} becomes {11,2}, and a string value "wrong" becomes
        // wrong.
        return mvc.perform(get("/ai-stat/" + path)).andReturn().getResponse().getContentAsString().replaceAll("\"(\\w+\":)?", "");
    }

    void check(String expected, String path) throws Exception {
        assertEquals(expected, call(path));
    }

    /**
     * Runs before every test; only update-task's reply is checked, and the replies of the other
     * two calls are ignored.
     */
    @BeforeEach
    void copyJanuary() throws Exception {
        call("collect-range" + RANGE);
        check("更新成功", "update-task" + RANGE);
        call("manual-update" + RANGE);
    }

    @Test
    void collect() throws Exception {
        // Collecting RANGE a second time must leave the identify counts unchanged.
        check("success", "collect-range" + RANGE);
        check("[{11,2},{12,1}]", "identify-capture-rank");
        // The values follow ai_action's column order. A timestamp five minutes back falls inside
        // what the collect job reads, as the next assertions show.
        jdbcTemplate.update("insert into ai_action values ('view', 99, 13, 2, 2, 1, localtimestamp - interval '5' minute)");
        // Looks up the handler registered as collect and runs it in-process, with no scheduler
        // involved.
        assertEquals(ReturnT.SUCCESS, XxlJobExecutor.loadJobHandler("collect").execute(""));
        assertEquals(13, jdbcTemplate.queryForObject("select user_id from ai_collect where id = 99", Integer.class));
        // Removing the row keeps the view counts in the other tests unchanged, because they share
        // this database.
        jdbcTemplate.update("delete from ai_collect where id = 99");
    }

    @Test
    void ranksAndStatistics() throws Exception {
        check("[{12,2},{11,1}]", "microlecture-view-rank");
        check("[{1,2},{2,1}]", "microlecture-operate-rank");
        // limit=1 keeps only the top-ranked user.
        check("[{11,2}]", "identify-capture-rank?limit=1");
        check("[{12,1}]", "identify-capture-rank?areaCode=120");
        // Newest first: the two latest rows are wrong rows, with ids 19 and then 18.
        assertTrue(call("activity-dynamics?limit=2").matches("\\[\\{wrong,19,.*\\{wrong,18,[^{]*}]"));
        assertTrue(call("activity-overview").contains("{wrong,4,3}"));
        check("[{2,4,18}]", "dx-activity-overview");
        check("[{1,11},{2,7}]", "dx-school-ranking");
        assertTrue(call("trend-analysis").contains("{2026-01-02,view,2}"));
        check("[{1,3},{2,1}]", "subject-wrong-count");
        check("[{1,A}]", "front-school-list?areaCode=110");
    }

    @Test
    void homework() throws Exception {
        check("[{3,2}]", "homework-assignment");
        check("[{2,2}]", "work-answer");
        check("[{2026-01-01,1},{2026-01-02,2}]", "work-quantity");
        check("[{1,2},{2,1}]", "work-distribution");
        // currentPage 2 with pageSize 1 gives offset 1, so only the second-ranked school comes
        // back.
        check("[{2,1}]", "find-count?currentPage=2&pageSize=1");
        check("[{1,2},{2,1}]", "find-count2");
        check("更新成功", "add-down-question?userId=21");
        // User 99 takes the failure branch, so no row is written for that user.
        check("更新失败", "add-down-question?userId=99");
        assertEquals("{class_id=501, school_id=1, area_code=110}",
                jdbcTemplate.queryForMap("select class_id, school_id, area_code from ai_down_question where user_id = 21").toString());
    }

    @Test
    void wrongBook() throws Exception {
        check("[{1,1,1},{2,3,2}]", "teacher-student-analyze");
        check("[{2026-01-01,1},{2026-01-02,2}]", "student-user-time-analyze");
        check("[{1,2},{2,1}]", "student-user-subject-analyze");
        check("[{1,1}]", "teacher-subject-analyze");
    }
}
