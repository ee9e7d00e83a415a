package com.obrenix.adengine.lk_interfaces;

/**
 * 
 * 监听接口
 */
public interface Observer2
{
}
