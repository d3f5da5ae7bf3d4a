/*
 * Configures the NotificationView base screen with a fixed product id and SplashActivity as the
 * screen that follows it.
 */
package com.mivavik.ksjq.ui.activity

import com.example.notification.NotificationView

class PrivacyActivity : NotificationView() {
    override fun getProductId(): String {
        return "10004"
    }

    override fun getNextAcitivity(): Class<*> {
        return SplashActivity::class.java
    }
}
