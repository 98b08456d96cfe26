package com.pellador.ulink.event;

/*
筛选事件, 只用作标识, 不携带任何数据.
 */
public class FilterEvent {


}
