/*
 * Lets callers push a badge string into any main-screen tab fragment.
 */
package com.pellador.ulink.view.fragment;

public interface IMainFragment {
    void setTabBadgeValue(String string);
}
