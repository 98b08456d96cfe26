package com.pellador.ulink.event;

/*
空事件, 不携带任何数据.
 */
public class EmptyEvent {


}
