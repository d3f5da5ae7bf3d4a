/*
 * Wraps a list of TaskBean entries; daily_tasks can be replaced after creation.
 */
package com.mivavik.ksjq.bean.data

import com.mivavik.ksjq.bean.TaskBean
import java.util.ArrayList

class DailyTaskBean(
    var daily_tasks: ArrayList<TaskBean>
)
