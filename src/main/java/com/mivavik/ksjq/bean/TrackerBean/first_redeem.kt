/*
 * Holds the first_redeem Date as a UserPropertyBean subtype, compared by value.
 */
package com.mivavik.ksjq.bean.TrackerBean

import java.util.Date

data class first_redeem(val first_redeem: Date) : UserPropertyBean()
