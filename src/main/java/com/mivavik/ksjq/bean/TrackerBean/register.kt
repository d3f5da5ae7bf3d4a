/*
 * Declares no fields of its own, so it adds nothing to TDTrackerEventBean.
 */
package com.mivavik.ksjq.bean.TrackerBean

class register :TDTrackerEventBean()
