/*
 * Empty open supertype for user property classes such as acc_ad_duration.
 */
package com.mivavik.ksjq.bean.TrackerBean

open class UserPropertyBean
