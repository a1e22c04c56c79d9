package com.we.base.entity;

/**
 * Adds nothing to AiCollectEntity; names what collectMicroLectureView returns.
 */
public class AiMicrolectureViewEntity extends AiCollectEntity {
}
