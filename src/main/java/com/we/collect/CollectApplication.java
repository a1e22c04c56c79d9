/*
 * Boots the Spring application, registers the XXL-JOB executor, and sets up a Caffeine cache
 * manager that reads each cache's expiry from the cache's name. @EnableCaching is what makes the
 * controllers' @Cacheable methods go through that manager.
 */
package com.we.collect;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.xxl.job.core.executor.impl.XxlJobSpringExecutor;

import java.util.concurrent.TimeUnit;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cache.CacheManager;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.cache.caffeine.CaffeineCacheManager;
import org.springframework.context.annotation.Bean;

/**
 * Scanning com.we also picks up beans outside com.we.collect, such as the com.we.base services.
 */
@SpringBootApplication(scanBasePackages = "com.we")
@EnableCaching
public class CollectApplication {

    public static void main(String[] args) {
        SpringApplication.run(CollectApplication.class, args);
    }

    /**
     * The executor's settings bind from properties under xxl.job.executor.
     */
    @Bean
    @ConfigurationProperties("xxl.job.executor")
    public XxlJobSpringExecutor xxlJobExecutor() {
        return new XxlJobSpringExecutor();
    }

    @Bean
    public CacheManager cacheManager() {
        return new CaffeineCacheManager() {
            @Override
            protected Cache<Object, Object> createNativeCaffeineCache(String name) {
                // The text after '#' is the time to live in seconds, so ai-stat#600 expires
                // entries 600 seconds after they are written. A name without '#' throws
                // ArrayIndexOutOfBoundsException, and a non-numeric suffix throws
                // NumberFormatException.
                return Caffeine.newBuilder().expireAfterWrite(Long.parseLong(name.split("#")[1]), TimeUnit.SECONDS).build();
            }
        };
    }
}
