package com.jz.ad.core.model

/**
 * 定位信息
 */
class LocationInfo(val latitude: Double, val longitude: Double)
