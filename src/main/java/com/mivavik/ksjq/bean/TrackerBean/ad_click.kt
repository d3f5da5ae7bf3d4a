/*
 * Bundles ad scene, type, source and two placement ids as a TDTrackerEventBean.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class ad_click(val ad_scene:String,val ad_type:Int,val ad_source:String,
               val major_placement_id:String,val minor_placement_id:String):TDTrackerEventBean()
