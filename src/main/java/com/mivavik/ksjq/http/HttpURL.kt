/*
 * Declares a reassignable base address and a fixed activation path for HTTP requests.
 */
package com.mivavik.ksjq.http

var toBURLTest = "https://api.service.example"

val KS_ACT_URL = "/api/v1/kuaishou/kuaishou/activate_back"
