/*
 * Empty open supertype of the Mustang_ad event classes, grouping them under one type.
 */
package com.mivavik.ksjq.bean.TrackerBean

open class TDTrackerEventBean
