package com.mivavik.ksjq.bean;

/**
 * One entry of AuthorVideoResponse's list.
 */
public class AuthorVideo {
}
