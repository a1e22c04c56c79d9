package com.we.base.entity;

/**
 * Adds nothing to AiCollectEntity; names what collectMicroLectureCreate returns.
 */
public class AiMicrolectureCreateEntity extends AiCollectEntity {
}
