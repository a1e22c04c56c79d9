package com.we.base.entity;

/**
 * Adds nothing to AiCollectEntity; names what collectMicroLectureShare returns.
 */
public class AiMicrolectureShareEntity extends AiCollectEntity {
}
