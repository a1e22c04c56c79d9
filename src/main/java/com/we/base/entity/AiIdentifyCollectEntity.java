package com.we.base.entity;

/**
 * Adds nothing to AiCollectEntity; gives collectIdentify its own element type.
 */
public class AiIdentifyCollectEntity extends AiCollectEntity {
}
