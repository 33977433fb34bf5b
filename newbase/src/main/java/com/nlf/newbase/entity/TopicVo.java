package com.nlf.newbase.entity;

/**
 * Topic of a circle post (nothing reads its fields).
 */
public class TopicVo {
}
