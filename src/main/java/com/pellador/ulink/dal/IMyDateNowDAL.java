package com.pellador.ulink.dal;

/**
 *  Desc: 我的约会详情界面
 */

public interface IMyDateNowDAL {
}
