package com.pellador.ulink.view.fragment.date;

/**
 * 约会模块Fragment接口
 */

public interface IDateFragment {

}
