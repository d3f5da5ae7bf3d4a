package com.mivavik.ksjq.bean.TrackerBean

/**
 * Holds one project_id string as a UserPropertyBean subtype, compared by value.
 */
data class project_id(val project_id:String) : UserPropertyBean()
